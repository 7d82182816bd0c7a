/*
 * Declares the view fields for a screen built from an app bar, a toolbar, a coordinator layout and
 * a content frame, plus one nested TopStripBinding. The constructor stores each argument once, and
 * all fields stay final.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMedicineBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout containerLayout;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The only field that holds a binding rather than a view. The subclass forwards execution,
     * invalidation and lifecycle calls to it.
     */
    public final TopStripBinding includedContent;
    public final Toolbar toolbar;

    /**
     * The frameLayout parameter is stored as containerLayout. The 1 passed to super matches the
     * single nested binding, includedContent.
     */
    public ActivityMedicineBinding(DataBindingComponent bindingComponent, View view, AppBarLayout appBarLayout, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout, TopStripBinding includedContent, Toolbar toolbar) {
        super(bindingComponent, view, 1);
        this.appBarLayout = appBarLayout;
        this.containerLayout = frameLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.includedContent = includedContent;
        this.toolbar = toolbar;
    }
}
