/*
 * Declares thirteen final view references for a category filter layout and stores them from
 * constructor parameters taken strictly by position. The parameter names differ from the field
 * names, and the two concrete bindings pass different slots. A field's contents therefore depend
 * on which subclass constructed it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryFilterBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView mBannerImage;
    public final CardView mCardView;
    public final ImageView mAvatarImage;
    /**
     * Not the binding root: both subclasses fill it with the lineRed view, typed only as View.
     */
    public final View mRootView;
    public final ConstraintLayout mTopLayout;
    /**
     * May be null: ItemCategoryFilterBindingHiImpl passes null, while
     * ItemCategoryFilterBindingImpl passes the root layout.
     */
    public final ConstraintLayout mBottomLayout;
    public final RecyclerView mListView;
    public final RecyclerView mSecondListView;
    public final AppCompatImageView mImageCta;
    public final TextView mTitleText;
    public final TextView mSubtitleText;
    public final TextView mPriceText;
    public final TextView mFooterText;

    public ItemCategoryFilterBinding(DataBindingComponent bindingComponent, View root_, AppCompatImageView ivBanner, CardView cvMain, ImageView ivGriefSupport, View llNearbyPharmacy, ConstraintLayout llTopView, ConstraintLayout llBottomView, RecyclerView rvVideo, RecyclerView rvBlogs, AppCompatImageView ivVideo, TextView tvCta, TextView tvBlogTitle, TextView tvTitle, TextView tvBlog) {
        // The 0 is the local-field-count argument, so no observable fields are tracked.
        super(bindingComponent, root_, 0);
        this.mBannerImage = ivBanner;
        this.mCardView = cvMain;
        this.mAvatarImage = ivGriefSupport;
        this.mRootView = llNearbyPharmacy;
        this.mTopLayout = llTopView;
        this.mBottomLayout = llBottomView;
        this.mListView = rvVideo;
        this.mSecondListView = rvBlogs;
        this.mImageCta = ivVideo;
        this.mTitleText = tvCta;
        this.mSubtitleText = tvBlogTitle;
        this.mPriceText = tvTitle;
        this.mFooterText = tvBlog;
    }
}
