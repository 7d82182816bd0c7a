/*
 * Declares the abstract base binding for a pager screen: the constructor stores a CallbackRouter
 * and a ViewPager2 in final fields and reports zero observable local fields to the base.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.common.CallbackRouter;

public abstract class FragmentReelsVideoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Typed as CallbackRouter. Like viewPager, it is fixed at construction.
     */
    public final CallbackRouter tabAdapter;
    public final ViewPager2 viewPager;

    /**
     * FragmentReelsVideoBindingImpl passes null for tabAdapter and slot 2 for viewPager.
     */
    public FragmentReelsVideoBinding(final androidx.databinding.DataBindingComponent component, final View view, final CallbackRouter tabAdapter,
                           final ViewPager2 viewPager) {
        super(component, view, 0);
        this.tabAdapter = tabAdapter;
        this.viewPager = viewPager;
    }

}
