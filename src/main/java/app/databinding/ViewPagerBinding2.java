package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a single ViewPager2, and the superclass receives 0 as its second argument.
 */
public abstract class ViewPagerBinding2 extends p4.f_2 {

    public final ViewPager2 pager;

    public ViewPagerBinding2(final p4.b_2 _bindingComponent, final View _root, final ViewPager2 pager) {
        super(_root, 0, _bindingComponent);
        this.pager = pager;
    }

}
