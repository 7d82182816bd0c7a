/*
 * Declares the abstract binding for a screen with an app bar, a tab layout, a view pager and one
 * included top-strip binding; the constructor runs the superclass first, then stores each passed
 * view and the nested binding in a final field.
 */
package app.databinding;

import android.view.View;

public abstract class ActivityAllTagsBinding extends androidx.databinding.ViewDataBinding{

    public ActivityAllTagsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, final com.google.android.material.appbar.AppBarLayout ablHome, app.databinding.TopStripBinding itemTopStrip, final com.google.android.material.tabs.TabLayout tlHome, final androidx.viewpager.widget.ViewPager vpHome) {
        // The 1 matches the single nested binding, itemTopStrip; the bindings here with no nested
        // binding pass 0.
        super(_bindingComponent, _root, 1);
        this.ablHome = ablHome;
        this.itemTopStrip = itemTopStrip;
        this.tlHome = tlHome;
        this.vpHome = vpHome;
    }
    public final com.google.android.material.appbar.AppBarLayout ablHome;
    /**
     * A nested binding, not a view; its views are reached through this object.
     */
    public final app.databinding.TopStripBinding itemTopStrip;
    public final com.google.android.material.tabs.TabLayout tlHome;
    public final androidx.viewpager.widget.ViewPager vpHome;
}
