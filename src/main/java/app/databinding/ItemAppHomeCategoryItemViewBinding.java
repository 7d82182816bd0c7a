/*
 * Abstract data-binding holder that keeps six child views of a home category item as public final
 * fields. The constructor passes the binding component and root view to ViewDataBinding, then
 * stores each view in the field named by its parameter, while subclasses supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemAppHomeCategoryItemViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed as the base's third constructor argument, the count of observable fields the binding
     * tracks, so 0 means none are tracked.
     */
    public static final int rootIndex = 0;

    public final ConstraintLayout clEmi;
    public final AppCompatImageView ivEmiIcon;
    public final ShimmerFrameLayout shimmerEmi;

    public final TextView textView24;
    public final AppCompatImageView ivArrow;
    public final TextView textView22;

    /**
     * Fields are assigned straight from the parameters in order, and nothing here checks them for
     * null.
     */
    public ItemAppHomeCategoryItemViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, ConstraintLayout clEmi, AppCompatImageView ivEmiIcon, ShimmerFrameLayout shimmerEmi, TextView textView24, AppCompatImageView ivArrow, TextView textView22) {
        super(bindingComponent, rootView, rootIndex);
        this.clEmi = clEmi;
        this.ivEmiIcon = ivEmiIcon;
        this.shimmerEmi = shimmerEmi;
        this.textView24 = textView24;
        this.ivArrow = ivArrow;
        this.textView22 = textView22;
    }
}
