/*
 * Abstract binding that holds thirteen view references for the item_clinic_user_assesment layout:
 * two images, four ConstraintLayouts, a Lottie animation view, a ProgressBar and five text views.
 * The constructor stores the first eight views under their parameter names and the five text views
 * under different field names, and it passes 0 observable local fields to ViewDataBinding. The
 * static inflate() creates the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClinicUserAssesmentBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView arrowIv;
    public final AppCompatImageView bannerIv;
    public final ConstraintLayout ctaAfterCl;
    public final ConstraintLayout ctaBeforeCl;
    public final LottieAnimationView formSubmitIv;
    public final ConstraintLayout loaderCl;
    public final ConstraintLayout mShimmerLayout;
    public final ProgressBar progressLoader;
    public final AppCompatTextView mTitleText;
    public final AppCompatTextView mSubtitleText;
    public final AppCompatTextView mBodyText;
    public final AppCompatTextView mActionText;
    public final AppCompatTextView mCaptionText;

    /**
     * Text views are renamed on the way in: tvTitle becomes mTitleText, tvDesc becomes
     * mSubtitleText, tvCta2 becomes mBodyText, tvCta1 becomes mActionText and tvCtaBefore1 becomes
     * mCaptionText. Callers must pass views in exactly this order, because all five share one
     * type.
     */
    public ItemClinicUserAssesmentBinding(DataBindingComponent bindingComponent, View root_, AppCompatImageView arrowIv, AppCompatImageView bannerIv, ConstraintLayout ctaAfterCl, ConstraintLayout ctaBeforeCl, LottieAnimationView formSubmitIv, ConstraintLayout loaderCl, ConstraintLayout mShimmerLayout, ProgressBar progressLoader, AppCompatTextView tvTitle, AppCompatTextView tvDesc, AppCompatTextView tvCta2, AppCompatTextView tvCta1, AppCompatTextView tvCtaBefore1) {
        super(bindingComponent, root_, 0);
        this.arrowIv = arrowIv;
        this.bannerIv = bannerIv;
        this.ctaAfterCl = ctaAfterCl;
        this.ctaBeforeCl = ctaBeforeCl;
        this.formSubmitIv = formSubmitIv;
        this.loaderCl = loaderCl;
        this.mShimmerLayout = mShimmerLayout;
        this.progressLoader = progressLoader;
        mTitleText = tvTitle;
        mSubtitleText = tvDesc;
        mBodyText = tvCta2;
        mActionText = tvCta1;
        mCaptionText = tvCtaBefore1;
    }

  /** Inflates item_clinic_user_assesment, whose binding (ItemClinicUserAssesmentBindingImpl) extends this class. */
  public static ItemClinicUserAssesmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed through unchanged; with false, the caller adds the root itself.
    // Because the return type is inferred, the implied cast throws ClassCastException if a
    // different binding class comes back.
    return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_clinic_user_assesment, parent, attachToParent);
  }
}
