/*
 * Holds direct references to the twelve views of one bottom sheet layout so callers reach them
 * without lookups. The subclass constructor passes every view in, and this constructor stores each
 * one in a final field in parameter order; no field is set anywhere else. The base ViewDataBinding
 * is told to observe no fields, so nothing in this class triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public abstract class BottomSheetFreebieProductDetailBinding extends ViewDataBinding {
    public final RecyclerView recycler;

    public final ConstraintLayout topContainer;

    public final ConstraintLayout bottomContainer;

    public final CustomRatingBar ratingBar;

    public final TextView nameText;

    public final CircularImageView avatar;

    public final LinearLayout infoContainer;

    public final TextView dateText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView footerText;

    /**
     * Each argument must be the view already found for its slot; a null is stored as is, and
     * readers of that field then get null for the binding's whole life, since the fields are
     * final.
     */
    public BottomSheetFreebieProductDetailBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recycler, ConstraintLayout topContainer,
            ConstraintLayout bottomContainer, CustomRatingBar ratingBar,
            TextView nameText, CircularImageView avatar, LinearLayout infoContainer,
            TextView dateText, TextView titleText, TextView subtitleText, TextView detailText,
            TextView footerText) {
        // Passes 0 as the count of locally observed fields, so this binding registers no
        // observable listeners.
        super(_bindingComponent, _root, 0);
        this.recycler = recycler;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.avatar = avatar;
        this.infoContainer = infoContainer;
        this.dateText = dateText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

}
