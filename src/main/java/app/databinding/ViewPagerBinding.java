package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import p4.b_2;
import p4.f_2;

/**
 * Two tab rows and a ViewPager, held as plain views.
 */
public abstract class ViewPagerBinding extends f_2 {
    public final LinearLayout leftTab;

    public final LinearLayout rightTab;

    public final ViewPager pager;

    public ViewPagerBinding(b_2 bindingComponent, View root_, LinearLayout leftTab, LinearLayout rightTab, ViewPager pager) {
        // 0 because no field here is a nested binding.
        super(root_, 0, bindingComponent);
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.pager = pager;
    }
}
