/*
 * Stores the views and the nested binding that a subclass passes in, as final fields set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the coordinator, tabs, toolbar, pager, list and container. loadingLayout is a nested
 * LayoutLoadingAnimBinding, not a View.
 */
public abstract class ActivityBrandProfileBinding extends androidx.databinding.ViewDataBinding {
    /**
     * coordinator is the first View parameter; ActivityBrandProfileBindingImpl passes its appBar
     * argument here.
     */
    public final CoordinatorLayout coordinator;
    public final LayoutLoadingAnimBinding loadingLayout;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    public ActivityBrandProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinator,
            LayoutLoadingAnimBinding loadingLayout, RelativeLayout container, RecyclerView recyclerView,
            TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        // The 1 is the number of local field slots the base class reserves for observed objects.
        super(bindingComponent, root, 1);
        this.coordinator = coordinator;
        // ActivityBrandProfileBindingImpl dereferences loadingLayout without a null check in its
        // binding, invalidation and lifecycle overrides, so it must be non-null.
        this.loadingLayout = loadingLayout;
        this.container = container;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
