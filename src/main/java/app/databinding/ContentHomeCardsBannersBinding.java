/*
 * Abstract data-binding holder that keeps two LinearLayout tabs and a ViewPager as final fields,
 * set once by a subclass constructor, and tells ViewDataBinding it observes zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentHomeCardsBannersBinding extends ViewDataBinding {
    public final LinearLayout leftTab;

    public final LinearLayout rightTab;

    public final ViewPager pager;

    public ContentHomeCardsBannersBinding(DataBindingComponent bindingComponent, View root_, LinearLayout leftTab, LinearLayout rightTab, ViewPager pager) {
        super(bindingComponent, root_, 0);
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.pager = pager;
    }
}
