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
public abstract class ItemPdpBannerNewBinding extends ViewDataBinding {

    /**
     * A static final assigned in a static block is not a compile-time constant. Callers therefore
     * read the field at runtime instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    public final RecyclerView featuresRv;
    public final ViewPager bannerVp;
    public final ConstraintLayout clPageIndicator;
    public final RecyclerView bannerRv;
    public final ImageView ivVideoMuteUnmute;
    public final LinearLayout llPageIndicator;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the six views handed in by a subclass and passes root and bindingComponent to ViewDataBinding
     * unchanged.
     */
    public ItemPdpBannerNewBinding(DataBindingComponent bindingComponent, View root, RecyclerView featuresRv,
            ViewPager bannerVp, ConstraintLayout clPageIndicator, RecyclerView bannerRv, ImageView ivVideoMuteUnmute, LinearLayout llPageIndicator) {
        super(bindingComponent, root, 0);
        this.featuresRv = featuresRv;
        this.bannerVp = bannerVp;
        this.clPageIndicator = clPageIndicator;
        this.bannerRv = bannerRv;
        this.ivVideoMuteUnmute = ivVideoMuteUnmute;
        this.llPageIndicator = llPageIndicator;
    }
}
