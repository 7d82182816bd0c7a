package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.common.CallbackRouter;

public abstract class PagerBinding extends p4.f_2 {
    /**
     * Typed as CallbackRouter. Like viewPager, it is fixed at construction.
     */
    public final CallbackRouter tabAdapter;
    public final ViewPager2 viewPager;

    public PagerBinding(final p4.b_2 component, final View view, final CallbackRouter tabAdapter,
                           final ViewPager2 viewPager) {
        super(view, 0, component);
        this.tabAdapter = tabAdapter;
        this.viewPager = viewPager;
    }

}
