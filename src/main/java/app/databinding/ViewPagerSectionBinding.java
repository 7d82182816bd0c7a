package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a section with a view pager and two recycler views.
 */
public abstract class ViewPagerSectionBinding extends ViewDataBinding {

    /**
     * A static final assigned in a static block is not a compile-time constant. Callers therefore
     * read the field at runtime instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;
    public final ViewPager viewPager;
    public final ConstraintLayout container;
    public final RecyclerView carouselRecycler;
    public final ImageView iconView;
    public final LinearLayout headerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the six views handed in by a subclass and passes root and bindingComponent to ViewDataBinding
     * unchanged.
     */
    public ViewPagerSectionBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            ViewPager viewPager, ConstraintLayout container, RecyclerView carouselRecycler, ImageView iconView, LinearLayout headerLayout) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
        this.container = container;
        this.carouselRecycler = carouselRecycler;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
    }
}
