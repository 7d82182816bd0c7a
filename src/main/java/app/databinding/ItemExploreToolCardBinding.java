/*
 * Holds seven final view references of the explore tool card layout and offers a static inflate()
 * that builds the binding through DataBindingUtil; subclass constructors assign the views once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

abstract public class ItemExploreToolCardBinding extends androidx.databinding.ViewDataBinding 
{

    /**
     * Assigned in the static block instead of at the declaration, so it is not a compile-time
     * constant and readers fetch it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout constraintRoot;
    public final FrameLayout frameContainer;
    public final AppCompatImageView avatarImage;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemExploreToolCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    ,ConstraintLayout constraintRoot,FrameLayout frameContainer,AppCompatImageView avatarImage,ImageView iconImage,TextView titleText,TextView subtitleText,TextView footerText
    ) {
        // Zero observable local fields, so the base class tracks none.
        super(bindingComponent, root, 0);

        this.constraintRoot = constraintRoot;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Inflates item_explore_tool_card (the layout the data-binding mapper builds this binding's subclasses for).
     */
    public static ItemExploreToolCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as ItemExploreToolCardBinding. With attachToRoot true the
        // view is added to root, which must then be non-null; with false, root only supplies
        // layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_explore_tool_card, root, attachToRoot);
    }
}
