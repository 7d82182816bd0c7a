/*
 * Stores 21 views as public final fields, each assigned once by the constructor in parameter
 * order, and keeps no other state. LayoutGeneralVideosReelViewV2BindingImpl supplies the
 * dirty-flag handling and maps 20 view ids to slots. That subclass's argument names differ from
 * these field names, so the field that holds a given view is fixed by position alone.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.ui.adapter.util.CustomScrollBar;

/**
 * Holds 21 view references. Three of them, overlay, dividerOne and dividerTwo, are typed only as
 * View.
 */
public abstract class LayoutGeneralVideosReelViewV2Binding extends androidx.databinding.ViewDataBinding {
    /**
     * The Impl passes its backGroundView argument here.
     */
    public final View overlay;
    public final ConstraintLayout topLayout;
    /**
     * topLayout gets the Impl's clBelow and this field gets clHeadingBranding.
     */
    public final ConstraintLayout bottomLayout;
    public final CustomScrollBar scrollBar;
    public final CardView cardView;
    /**
     * leftLayout gets headingCl and rightLayout gets headingNormalCl.
     */
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final ImageView imageView;
    /**
     * Receives the Impl's ivArrow argument.
     */
    public final AppCompatImageView iconView;
    /**
     * dividerOne gets line2 and dividerTwo gets line3, whose id in the Impl comes from
     * com.razorpay.R.
     */
    public final View dividerOne;
    public final View dividerTwo;
    /**
     * Receives the Impl's rootLayout, the one view with no slot in its id map.
     */
    public final ConstraintLayout emptyLayout;
    public final RecyclerView recyclerView;
    /**
     * Receives the Impl's scrollBarCl argument.
     */
    public final ConstraintLayout footerLayout;
    /**
     * closeIcon gets sectionBgImage and infoIcon gets sectionBgImageBottom.
     */
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView infoIcon;
    /**
     * Receives the Impl's tvHeading argument.
     */
    public final AppCompatTextView titleText;
    /**
     * subtitleText gets tvHeadingBrand and bodyText gets tvHeadingBrandTopic.
     */
    public final TextView subtitleText;
    public final TextView bodyText;
    /**
     * Receives the Impl's tvSubHeading, and hintText below gets tvViewAll.
     */
    public final AppCompatTextView actionText;
    public final TextView hintText;

    /**
     * 21 views plus bindingComponent and root make 23 positional parameters. overlay, dividerOne
     * and dividerTwo are plain View, so any view can be passed there without a compile error.
     * Other same-type pairs are topLayout and bottomLayout, leftLayout and rightLayout, closeIcon
     * and infoIcon, and subtitleText and bodyText. titleText and actionText are AppCompatTextView,
     * which also fit the TextView slots, so a swap there compiles too.
     */
    public LayoutGeneralVideosReelViewV2Binding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                View overlay,
                                ConstraintLayout topLayout,
                                ConstraintLayout bottomLayout,
                                CustomScrollBar scrollBar,
                                CardView cardView,
                                ConstraintLayout leftLayout,
                                ConstraintLayout rightLayout,
                                ImageView imageView,
                                AppCompatImageView iconView,
                                View dividerOne,
                                View dividerTwo,
                                ConstraintLayout emptyLayout,
                                RecyclerView recyclerView,
                                ConstraintLayout footerLayout,
                                AppCompatImageView closeIcon,
                                AppCompatImageView infoIcon,
                                AppCompatTextView titleText,
                                TextView subtitleText,
                                TextView bodyText,
                                AppCompatTextView actionText,
                                TextView hintText) {
        // The 0 passes no local observed fields, so ViewDataBinding tracks none for this binding.
        super(bindingComponent, root, 0);
        this.overlay = overlay;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.scrollBar = scrollBar;
        this.cardView = cardView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.imageView = imageView;
        this.iconView = iconView;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.hintText = hintText;
    }

    public static final int layoutIndex = 0;
}
