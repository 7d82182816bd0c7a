/*
 * Base binding for a featured-posts item with a container, a title and a divider. Its inflate
 * method builds the binding from the item_featured_posts layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeaturedPostsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final View divider;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * mbTitle becomes titleText and view becomes divider. The divider arrives last, although it is
     * declared before titleText.
     */
    public ItemFeaturedPostsBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container, TextView mbTitle, View view) {
        // 0 tells the superclass that no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleText = mbTitle;
        this.divider = view;
    }

    /** Inflates R.layout.item_featured_posts, whose binding this is. */
    public static ItemFeaturedPostsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so the compiler casts its result to this type. A
        // layout that maps to another binding class fails at this return with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_featured_posts, parent, attachToParent);
    }
}
