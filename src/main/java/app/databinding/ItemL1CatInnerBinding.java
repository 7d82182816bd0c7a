/*
 * Abstract data binding for a first-level category row holding two constraint layouts, an icon, a
 * linear layout, a divider view and a label. The constructor stores each in a final field and
 * passes zero as the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemL1CatInnerBinding
extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconImage;
    public final LinearLayout detailsLayout;
    public final View dividerView;
    public final TextView labelText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two ConstraintLayout parameters are told apart only by position: the first becomes
     * rootLayout and the second contentLayout.
     */
    public ItemL1CatInnerBinding(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, LinearLayout linearLayout, View view2, TextView textView) {
        super(component, view, 0);
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.iconImage = appCompatImageView;
        this.detailsLayout = linearLayout;
        this.dividerView = view2;
        this.labelText = textView;
    }
}
