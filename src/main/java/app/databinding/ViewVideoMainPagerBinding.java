/*
 * Holds a typed reference to a ViewPager2 and passes root and component to ViewDataBinding with
 * zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewVideoMainPagerBinding extends androidx.databinding.ViewDataBinding {

    public final ViewPager2 pager;

    public ViewVideoMainPagerBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.pager = pager;
    }

}
