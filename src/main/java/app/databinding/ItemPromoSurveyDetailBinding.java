/*
 * Holds six views of a promo survey detail layout in final fields set from constructor arguments:
 * a profile image, a progress bar, a list and three text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPromoSurveyDetailBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VIEW_TYPE = 0;
    public final RecyclerView dateItemsRv;
    public final ShapeableImageView ivProfile;
    public final ProgressBar pbProfile;
    public final TextView tvDate, tvDocName, tvDocSpeciality;
    /**
     * Arguments are positional and three are TextViews, so a caller that swaps tvDate, tvDocName
     * or tvDocSpeciality still compiles but fills the wrong fields.
     */
    public ItemPromoSurveyDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, final ShapeableImageView ivProfile, final ProgressBar pbProfile, final RecyclerView dateItemsRv, final TextView tvDate, final TextView tvDocName, final TextView tvDocSpeciality) {
        // The 0 is the local field count, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.ivProfile = ivProfile;
        this.pbProfile = pbProfile;
        this.dateItemsRv = dateItemsRv;
        this.tvDate = tvDate;
        this.tvDocName = tvDocName;
        this.tvDocSpeciality = tvDocSpeciality;
    }
}
