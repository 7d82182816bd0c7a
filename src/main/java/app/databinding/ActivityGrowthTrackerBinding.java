/*
 * Abstract data binding that holds nine final references to the views of one layout. Each field is
 * stored once by the constructor from the argument in the same position, so a subclass decides
 * which view fills which field by the order it passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.BottomStripUI;
import in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.TopStripUI;

public abstract class ActivityGrowthTrackerBinding extends androidx.databinding.ViewDataBinding {

    public final AppBarLayout appBar;
    public final BottomStripUI bottomStrip;
    public final AppCompatImageView backIv;
    public final AppCompatImageView shareIv;
    public final Toolbar toolbar;
    public final TopStripUI topStrip;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final ViewPager viewPager;

    public ActivityGrowthTrackerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppBarLayout appBar
            , BottomStripUI bottomStrip
            , AppCompatImageView backIv
            , AppCompatImageView shareIv
            , Toolbar toolbar
            , TopStripUI topStrip
            , TextView titleTv
            , TextView subtitleTv
            , ViewPager viewPager
        ) {
        // The 0 is ViewDataBinding's count of locally observed fields, so this binding watches no
        // observable objects.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.bottomStrip = bottomStrip;
        this.backIv = backIv;
        this.shareIv = shareIv;
        this.toolbar = toolbar;
        this.topStrip = topStrip;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.viewPager = viewPager;
        // This is assigned from the same argument as appBar, so appBar and appBarLayout hold one
        // object, and a final field must get its value here before the constructor returns.
        this.appBarLayout = appBar;
    }

    /**
     * appBar (the layout's one AppBarLayout) under the name the week pager's listener reads, as it
     * reads ActivityBabySizeComparisonNewBinding's appBar for the baby size screen.
     */
    public final AppBarLayout appBarLayout;
}
