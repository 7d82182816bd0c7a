/*
 * Declares the abstract binding for a top-contributor row. A root layout, an avatar, three text
 * views and a divider are handed in once and kept as public final fields, and inflate builds the
 * binding from its layout. The concrete subclass passes clTopLayout, ivProfileImage, tvUserName,
 * tvUserLevel, tvUserStage and viewDot in that order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTopContributorBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned in the static block, so it is not inlined as a compile-time constant, and the
     * constructor passes the literal 0 rather than reading it.
     */
    public static final int noViewId;

    static {
        noViewId = 0;
    }

    public final CircleImageView avatarImage;

    public final TextView bioText;

    public final TextView countText;

    public final View divider;

    public final TextView nameText;

    public final ConstraintLayout rootLayout;

    /**
     * Parameter names differ from the fields: cvSimilar becomes rootLayout, civImageView
     * avatarImage, tvBio bioText, tvContent countText, tvTitle nameText, and tvPriceTag (a plain
     * View) divider.
     */
    public ItemTopContributorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, ConstraintLayout cvSimilar,
              CircleImageView civImageView, TextView tvBio, TextView tvContent, TextView tvTitle,
              View tvPriceTag) {
        super(bindingComponent, root_, 0);
        this.avatarImage = civImageView;
        this.bioText = tvBio;
        this.countText = tvContent;
        this.divider = tvPriceTag;
        this.nameText = tvTitle;
        this.rootLayout = cvSimilar;
    }


    /** Inflates R.layout.item_top_contributor, whose binding this is. */
    public static ItemTopContributorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflated view is not added to parent, and parent only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_top_contributor, parent, attachToParent);
    }
}
