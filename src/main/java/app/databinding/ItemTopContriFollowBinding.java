/*
 * Declares the abstract binding for a follow card. Nine views, from the root container down to
 * four text views, are handed in once and kept as public final fields, and inflate builds the
 * binding from its layout. ItemTopContriFollowBindingImpl supplies the views in constructor order
 * and adds the dirty-flag tracking.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding class holding a card with a circular image and four texts.
 */
public abstract class ItemTopContriFollowBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed as the second argument to the androidx.databinding.ViewDataBinding constructor, and it is 0 here.
     */
    public static final int defaultFlag = 0;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final CircleImageView circleImage;

    /**
     * A plain View rather than a TextView, filled from lineViewSeparator by the concrete subclass.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView countText;

    public ItemTopContriFollowBinding(
            @Nullable androidx.databinding.DataBindingComponent component,
            @NonNull View rootView,
            @NonNull ConstraintLayout container,
            @NonNull CardView cardView,
            @NonNull FrameLayout frameLayout,
            @NonNull CircleImageView circleImage,
            @NonNull View divider,
            @NonNull TextView nameText,
            @NonNull TextView dateText,
            @NonNull TextView captionText,
            @NonNull TextView countText
    ) {
        super(component, rootView, defaultFlag);

        this.container = container;

        this.cardView = cardView;

        this.frameLayout = frameLayout;

        this.circleImage = circleImage;

        this.divider = divider;

        this.nameText = nameText;

        this.dateText = dateText;

        this.captionText = captionText;

        this.countText = countText;
    }

    /** Inflates R.layout.item_top_contri_follow, whose binding this is. */
    public static ItemTopContriFollowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil infers the binding type from this return type, so a layout that maps to
        // a binding of another class fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_top_contri_follow, parent, attachToParent);
    }
}
