/*
 * Declares the six views of the tab-more row and inflates R.layout.item_profile_tab_more through
 * DataBindingUtil. The constructor takes the root first and the binding component last. It
 * forwards them to the base in the base's order with 0 observed fields, then stores each view.
 * inflate passes attachToParent straight through, so the caller decides whether the root joins
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemProfileTabMoreBinding extends androidx.databinding.ViewDataBinding {

    public final TextView captionText;

    public final View dividerView;

    public final ImageView iconView;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * root comes first and bindingComponent last. titleText, subtitleText and captionText are
     * positional TextViews, so a swap compiles but binds the wrong views.
     */
    public ItemProfileTabMoreBinding(View root,  View dividerView,  ImageView iconView,  TextView titleText,  TextView subtitleText,  TextView captionText,  ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent bindingComponent) {
        // The base expects the component before the root, the reverse of this constructor's
        // parameter order.
        super(bindingComponent, root, 0);
                this.captionText = captionText;
                this.dividerView = dividerView;
                this.iconView = iconView;
                this.rootLayout = rootLayout;
                this.subtitleText = subtitleText;
                this.titleText = titleText;
            }

    public static final int defaultFlag = 0;

    /** Inflates R.layout.item_profile_tab_more, whose binding this is. */
    public static ItemProfileTabMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic inflate infers the return type, so no cast is written here.
        return DataBindingUtil.inflate(inflater, R.layout.item_profile_tab_more, parent, attachToParent);
    }
}
