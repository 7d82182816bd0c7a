/*
 * Base binding for the feeding-position row. It keeps six view references supplied by the subclass
 * constructor and offers a static inflate() that goes through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedingPositionBinding extends ViewDataBinding {

    /**
     * Passed to the ViewDataBinding constructor as the count of observed local fields, so 0 means
     * none are tracked.
     */
    public static final int bindingIndex = 0;

    public final AppCompatImageView ivThumbNail;
    public final View view;
    public final LinearLayout linearContainer;
    public final RelativeLayout rootLayout;
    public final View divider;
    public final TextView tvCta;

    public ItemFeedingPositionBinding(DataBindingComponent component, View root, AppCompatImageView ivThumbNail, View view, LinearLayout linearContainer, RelativeLayout rootLayout, View divider, TextView tvCta) {
        super(component, root, bindingIndex);
        this.ivThumbNail = ivThumbNail;
        this.view = view;
        this.linearContainer = linearContainer;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.tvCta = tvCta;
    }

    /** Inflates R.layout.item_feeding_position, whose binding this is. */
    public static ItemFeedingPositionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is checked against ItemFeedingPositionBinding at this return, so a
        // ClassCastException follows if the layout resolves to another binding class.
        return DataBindingUtil.inflate(inflater, R.layout.item_feeding_position, parent, attachToParent);
    }
}
