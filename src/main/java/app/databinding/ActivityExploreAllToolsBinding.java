/*
 * Abstract holder for six views and one nested TopStripBinding, each stored once by the subclass
 * constructor and never reassigned here; any of them is null if the caller passes null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for a scrolling screen under an app bar. toolbarBinding is a nested binding, not a view.
 */
public abstract class ActivityExploreAllToolsBinding extends androidx.databinding.ViewDataBinding {

    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;
    /**
     * ActivityExploreAllToolsBindingImpl reads this from binding slot 2 and invalidates it,
     * executes it and checks it for pending work together with itself.
     */
    public final TopStripBinding toolbarBinding;
    public final AppCompatImageView logoIv;
    public final LinearLayout headerLayout;
    public final NestedScrollView scrollView;
    public final TextView titleTv;

    /**
     * Every parameter has a distinct type, so a subclass that passes them out of order fails to
     * compile rather than filling the wrong field.
     */
    public ActivityExploreAllToolsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppBarLayout appBar
            , FrameLayout contentFrame
            , TopStripBinding toolbarBinding
            , AppCompatImageView logoIv
            , LinearLayout headerLayout
            , NestedScrollView scrollView
            , TextView titleTv
        ) {
        // Passes 1, like the other bases here that hold a nested binding.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.toolbarBinding = toolbarBinding;
        this.logoIv = logoIv;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.titleTv = titleTv;
    }
}
