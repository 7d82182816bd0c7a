/*
 * Holds the title, icon, divider, list and subtitle views of a bundle variant popup and hands them
 * to the data-binding base with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPopupBundleInnerVariantBinding extends ViewDataBinding {

    /**
     * Set in the static block, so unlike a literal it is not a compile-time constant; its value,
     * 0, is the observed-field count given to the base.
     */
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;

    public ViewPopupBundleInnerVariantBinding(
            DataBindingComponent component,
            View root,
            AppCompatTextView titleText,
            AppCompatImageView iconImage,
            View divider,
            RecyclerView recyclerView,
            TextView subtitleText
    ) {
        super(component, root, FLAG_NONE);

        this.titleText = titleText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
    }
}
