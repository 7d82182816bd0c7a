package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.triggertrap.seekarc.SeekArc;

import in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.BottomStripUI;
import in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.TopStripUI;

/**
 * Abstract holder for the main toolbar's 21 views. All of them are final and assigned once.
 */
public abstract class ActivityBabySizeComparisonNewBinding extends androidx.databinding.ViewDataBinding {

    public final BottomStripUI stripUi;

    public final AppCompatImageView menuIcon;

    public final Toolbar toolbar;

    public final LinearLayout headerLayout;

    public final TextView subtitleText;

    public final AppCompatImageView leftIcon;

    public final TopStripUI topStripUi;

    public final AppCompatImageView rightIcon;

    public final AppCompatImageView shareIcon;

    public final TextView titleText;

    public final Toolbar secondaryToolbar;

    public final TextView rightSubtitleText;

    public final AppCompatImageView micIcon;

    public final AppCompatImageView searchIcon;

    public final SeekArc seekArc;

    public final AppCompatImageView closeIcon;

    public final AppBarLayout appBar;

    public final ViewPager pager;

    public final TextView rightTitleText;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView tabTitle;

    /**
     * Parameter order is not field order. Several arguments share a type: seven
     * AppCompatImageView, four TextView and two Toolbar. A swapped argument of the same type
     * compiles and binds the wrong view, so match arguments to this signature by name.
     */
    public ActivityBabySizeComparisonNewBinding( androidx.databinding.DataBindingComponent bindingComponent, View root_view, AppBarLayout appBar, BottomStripUI stripUi,
        AppCompatImageView leftIcon, AppCompatImageView rightIcon,
        AppCompatImageView menuIcon, AppCompatImageView shareIcon,
        AppCompatImageView searchIcon, AppCompatImageView micIcon,
        SeekArc seekArc, Toolbar toolbar, Toolbar secondaryToolbar, LinearLayout headerLayout,
        TopStripUI topStripUi, TextView titleText, TextView subtitleText,
        TextView rightTitleText, TextView rightSubtitleText, ConstraintLayout contentLayout,
        AppCompatImageView closeIcon, ViewPager pager, AppCompatTextView tabTitle) {
        // The superclass runs before any field below is assigned. Code reached from it sees these
        // fields as null.
        super(bindingComponent, root_view, 0);
        this.stripUi = stripUi;
        this.menuIcon = menuIcon;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.topStripUi = topStripUi;
        this.rightIcon = rightIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.secondaryToolbar = secondaryToolbar;
        this.rightSubtitleText = rightSubtitleText;
        this.micIcon = micIcon;
        this.searchIcon = searchIcon;
        this.seekArc = seekArc;
        this.closeIcon = closeIcon;
        this.appBar = appBar;
        this.pager = pager;
        this.rightTitleText = rightTitleText;
        this.contentLayout = contentLayout;
        this.tabTitle = tabTitle;
        this.detailPanel = headerLayout;
        this.backgroundImage = micIcon;
        this.weekSeekBar = seekArc;
        this.appBarLayout = appBar;
    }

    /**
     * headerLayout under the name the baby size screen's scroll listener reads: it checks it is
     * not GONE before hidePanel, as BabySizeComparisonNew.hidePanelIfVisible checks headerLayout.
     */
    public final LinearLayout detailPanel;

    /**
     * micIcon (rippleBg in the week detail layout) under the name the baby image listener reads; it sets
     * the same ic_baby_bg_circle_new that BabySizeComparisonNew.loadWeekImage sets on micIcon.
     */
    public final AppCompatImageView backgroundImage;

    /** seekArc under the name the week pager's listener reads when it moves to the selected week. */
    public final SeekArc weekSeekBar;

    /** appBar (appBarArticleNew, the layout's one AppBarLayout) under the name the week pager's listener reads. */
    public final AppBarLayout appBarLayout;
}
