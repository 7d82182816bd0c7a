/*
 * Abstract binding base that keeps two references, contentView and contentHolder, filled
 * differently by each of three constructors depending on which views the layout supplies.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ScreenContentBinding2 extends androidx.databinding.ViewDataBinding {
    public final View contentView;
    /**
     * Typed Object because the constructors store a View, a WebView or a LayoutLoadingAnimBinding here,
     * so readers must check its type before casting.
     */
    public final Object contentHolder;

    public ScreenContentBinding2(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final View contentView, final View contentHolder) {
        super(dataBindingComponent, view, 0);
        this.contentView = contentView;
        this.contentHolder = contentHolder;
    }

    /**
     * Stores the CoordinatorLayout as contentView and the WebView as contentHolder; the
     * AppBarLayout passed as contentView, the tab layout, relative layout and pager are not kept.
     */
    public ScreenContentBinding2(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final AppBarLayout contentView, final TabLayout tabLayout, final CoordinatorLayout contentHolder, final RelativeLayout relativeLayout, final ViewPager2 viewPager2, final WebView webView) {
        super(dataBindingComponent, view, 0);
        this.contentView = contentHolder;
        this.contentHolder = webView;
    }

    /**
     * Passes 1 rather than 0 as the local field count to ViewDataBinding, reserving one observable
     * slot, while the other two constructors reserve none.
     */
    public ScreenContentBinding2(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final RelativeLayout contentView, final LayoutLoadingAnimBinding contentHolder) {
        super(dataBindingComponent, view, 1);
        this.contentView = contentView;
        this.contentHolder = contentHolder;
    }
}
