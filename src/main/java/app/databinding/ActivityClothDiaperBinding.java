/*
 * Holds final references to the views of one layout, plus one nested LayoutLoadingAnimBinding, so
 * callers reach each view through a field instead of looking it up. Each field is final and is set
 * exactly once, in the constructor. The constructor takes its arguments in a different order from
 * the field declarations. Each argument is stored into the field of the same name. The subclass
 * supplies the arguments by position, so the parameter order decides which object each field
 * receives.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Unlike the views, stateView is a nested LayoutLoadingAnimBinding that this binding holds.
 */
public abstract class ActivityClothDiaperBinding extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView avatarImage;

    public final ConstraintLayout constraintBody;

    public final ConstraintLayout constraintRoot;

    public final ConstraintLayout constraintStats;

    /**
     * The subclass drives this nested binding. It forwards the lifecycle owner, pending-work
     * checks and binding execution to it, so the nested layout stays in step with this one.
     */
    public final LayoutLoadingAnimBinding stateView;

    public final CardView cardProfile;

    public final RecyclerView recyclerPosts;

    public final RelativeLayout relativeFour;

    public final RelativeLayout relativeHeader;

    public final RelativeLayout relativeOne;

    public final RelativeLayout relativeThree;

    public final RelativeLayout relativeTwo;

    public final ShapeableImageView shapeCover;

    public final ShapeableImageView shapeImage;

    public final SwipeRefreshLayout refreshLayout;

    public final AppCompatImageView iconAction;

    public final AppCompatImageView iconBadge;

    public final AppCompatImageView iconShare;

    public final AppCompatTextView bioText;

    public final TextView countText;

    public final TextView labelFirst;

    public final TextView labelSecond;

    public final TextView nameText;

    /**
     * The subclass relies on this parameter order because it passes its arguments by position.
     * Reordering parameters that share a type, such as the four RelativeLayouts relativeOne to
     * relativeFour, still compiles but quietly routes views into the wrong fields.
     */
    public ActivityClothDiaperBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout constraintRoot,
            ConstraintLayout constraintBody,
            RelativeLayout relativeHeader,
            ShapeableImageView avatarImage,
            AppCompatImageView iconBadge,
            ShapeableImageView shapeImage,
            TextView nameText,
            AppCompatTextView bioText,
            LayoutLoadingAnimBinding stateView,
            CardView cardProfile,
            ConstraintLayout constraintStats,
            TextView countText,
            RelativeLayout relativeOne,
            RelativeLayout relativeTwo,
            RelativeLayout relativeThree,
            RelativeLayout relativeFour,
            RecyclerView recyclerPosts,
            ShapeableImageView shapeCover,
            AppCompatImageView iconAction,
            SwipeRefreshLayout refreshLayout,
            AppCompatImageView iconShare,
            TextView labelFirst,
            TextView labelSecond) {
        // The 1 is the local field count handed to ViewDataBinding, which sizes its table of
        // observed fields. The subclass's onFieldChange returns false, so no observed field ever
        // marks this binding dirty.
        super(bindingComponent, root, 1);
        // These assignments go by name, so their order here has no effect; only the parameter
        // order above matters.
        this.avatarImage = avatarImage;
        this.constraintBody = constraintBody;
        this.constraintRoot = constraintRoot;
        this.constraintStats = constraintStats;
        this.stateView = stateView;
        this.cardProfile = cardProfile;
        this.recyclerPosts = recyclerPosts;
        this.relativeFour = relativeFour;
        this.relativeHeader = relativeHeader;
        this.relativeOne = relativeOne;
        this.relativeThree = relativeThree;
        this.relativeTwo = relativeTwo;
        this.shapeCover = shapeCover;
        this.shapeImage = shapeImage;
        this.refreshLayout = refreshLayout;
        this.iconAction = iconAction;
        this.iconBadge = iconBadge;
        this.iconShare = iconShare;
        this.bioText = bioText;
        this.countText = countText;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.nameText = nameText;
    }
}
