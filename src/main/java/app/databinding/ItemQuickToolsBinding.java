/*
 * Declares the binding for a quick tools item layout. It holds an image, a ConstraintLayout, a
 * title, a LinearLayout and three text views in final fields, filled from constructor arguments in
 * that order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemQuickToolsBinding extends androidx.databinding.ViewDataBinding
{
    /**
     * It is set to 0 in the static block, so it is not a compile-time constant; the constructor
     * passes a literal 0 as the local field count.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatImageView thumbnailView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    public final LinearLayout footerLayout;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView countView;
    
    /**
     * The short parameter names map by position: iv, cl, tv and ll fill thumbnailView, rootLayout,
     * titleView and footerLayout, and tv2, tv3 and tv4 fill subtitleView, dateView and countView.
     */
    public ItemQuickToolsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View parentView, final AppCompatImageView iv, final ConstraintLayout cl, final AppCompatTextView tv, final LinearLayout ll, final TextView tv2, final TextView tv3, final TextView tv4) {
        super(bindingComponent, parentView, 0);
        this.thumbnailView = iv;
        this.rootLayout = cl;
        this.titleView = tv;
        this.footerLayout = ll;
        this.subtitleView = tv2;
        this.dateView = tv3;
        this.countView = tv4;
    }
    
    static {
        LOCAL_FIELD_COUNT = 0;
    }
}
