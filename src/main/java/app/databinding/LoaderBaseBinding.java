package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding thirteen final view references, passed in through the constructor.
 */
public abstract class LoaderBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView mLeftIcon;
    public final AppCompatImageView mRightIcon;
    public final ConstraintLayout mContentLayout;
    public final ConstraintLayout mHeaderLayout;
    public final LottieAnimationView mLoaderAnimation;
    public final ConstraintLayout mFooterLayout;
    public final ConstraintLayout mShimmerLayout;
    public final ProgressBar mProgressBar;
    public final AppCompatTextView mTitleText;
    public final AppCompatTextView mSubtitleText;
    public final AppCompatTextView mBodyText;
    public final AppCompatTextView mActionText;
    public final AppCompatTextView mCaptionText;

    /**
     * Parameter names do not follow field types or roles: comingSoonLl is a LottieAnimationView
     * stored as mLoaderAnimation, llTapToOpen becomes mContentLayout and doctorFeeTextView becomes
     * mCaptionText. Go by position.
     */
    public LoaderBaseBinding(DataBindingComponent bindingComponent, View root_, AppCompatImageView ivExclusive, AppCompatImageView imageView51, ConstraintLayout llTapToOpen, ConstraintLayout clHospitalName, LottieAnimationView comingSoonLl, ConstraintLayout llComingshowChanged, ConstraintLayout loaderClShimmer, ProgressBar pinCodeProg, AppCompatTextView tvTitle, AppCompatTextView tvName, AppCompatTextView tvPrice, AppCompatTextView tvTapToOpen, AppCompatTextView doctorFeeTextView) {
        super(bindingComponent, root_, 0);
        this.mLeftIcon = ivExclusive;
        this.mRightIcon = imageView51;
        this.mContentLayout = llTapToOpen;
        this.mHeaderLayout = clHospitalName;
        this.mLoaderAnimation = comingSoonLl;
        this.mFooterLayout = llComingshowChanged;
        this.mShimmerLayout = loaderClShimmer;
        // These assignments drop the this prefix. No parameter shadows these fields, so they
        // behave the same as the lines above.
        mProgressBar = pinCodeProg;
        mTitleText = tvTitle;
        mSubtitleText = tvName;
        mBodyText = tvPrice;
        mActionText = tvTapToOpen;
        mCaptionText = doctorFeeTextView;
    }
}
