/*
 * Declares five view handles for the V3 variant option row (an icon, a label, a content layout, a
 * badge layout and a value text), set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemVariantOptionV3Binding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView iconView;

    public final TextView labelView;

    public final LinearLayout contentLayout;

    public final RelativeLayout badgeLayout;

    public final TextView valueView;

    public static final int ITEM_TYPE = 0;

    public ItemVariantOptionV3Binding( androidx.databinding.DataBindingComponent dataBindingComponent, View root_view, AppCompatImageView iconView,
        TextView labelView, LinearLayout contentLayout,
        RelativeLayout badgeLayout, TextView valueView) {
        // Zero observed fields are passed, so no observable value is tracked.
        super(dataBindingComponent, root_view, 0);
        this.iconView = iconView;
        this.labelView = labelView;
        this.contentLayout = contentLayout;
        this.badgeLayout = badgeLayout;
        this.valueView = valueView;
    }

}
