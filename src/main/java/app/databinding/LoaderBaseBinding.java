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
    public final AppCompatImageView bannerIv;
    public final AppCompatImageView formSubmitIv;
    public final ConstraintLayout tittleCl;
    public final ConstraintLayout ctaAfterCl;
    public final LottieAnimationView progressLoader;
    public final ConstraintLayout loaderCl;
    public final ConstraintLayout ctaBeforeCl;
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
    public LoaderBaseBinding(DataBindingComponent bindingComponent, View root_, AppCompatImageView bannerIv, AppCompatImageView formSubmitIv, ConstraintLayout tittleCl, ConstraintLayout ctaAfterCl, LottieAnimationView progressLoader, ConstraintLayout loaderCl, ConstraintLayout ctaBeforeCl, ProgressBar pinCodeProg, AppCompatTextView tvTitle, AppCompatTextView tvDesc, AppCompatTextView tvCta2, AppCompatTextView tvCta1, AppCompatTextView tvCtaBefore1) {
        super(bindingComponent, root_, 0);
        this.bannerIv = bannerIv;
        this.formSubmitIv = formSubmitIv;
        this.tittleCl = tittleCl;
        this.ctaAfterCl = ctaAfterCl;
        this.progressLoader = progressLoader;
        this.loaderCl = loaderCl;
        this.ctaBeforeCl = ctaBeforeCl;
        // These assignments drop the this prefix. No parameter shadows these fields, so they
        // behave the same as the lines above.
        mProgressBar = pinCodeProg;
        mTitleText = tvTitle;
        mSubtitleText = tvDesc;
        mBodyText = tvCta2;
        mActionText = tvCta1;
        mCaptionText = tvCtaBefore1;
    }

  /** Inflates item_clinic_user_assesment, whose binding (ActionBannerBinding) extends this class. */
  public static LoaderBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_clinic_user_assesment, parent, attachToParent);
  }
}
