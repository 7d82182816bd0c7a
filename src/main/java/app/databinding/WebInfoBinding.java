/*
 * Abstract data binding base for a web content screen that keeps final references to its views: a
 * WebView, text views, image views and the layouts that group them. Subclasses hand in
 * already-inflated views through the constructor, which stores each in a same-named field and
 * passes the root to ViewDataBinding. No variables or bind logic live here, so callers reach the
 * views through these fields without lookups.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class WebInfoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed as the third ViewDataBinding constructor argument, which that class takes as its
     * count of observed local fields; 0 means this binding tracks none.
     */
    public static final int rootIndex = 0;

    /**
     * Container views of the layout; each is set once in the constructor and never reassigned, as
     * with every field below.
     */
    public final ConstraintLayout thirdSection;
    public final ConstraintLayout twoBottomBtnWithSuccessLayout;
    public final RelativeLayout rlUserImageInfoLayout;
    public final ConstraintLayout tvReasonFailureWebViewError;
    public final AppCompatImageView ivImageCardGeneral;
    public final AppCompatImageView ivArrowThirdSection;
    public final AppCompatImageView ivActionRedirectWeb;
    public final AppCompatImageView ivDotMoreWebView;
    public final LinearLayout twoTextTitle;
    public final LinearLayout twoBtnWithLinearLayout;
    public final LinearLayout featureByAvatarInfo;
    public final CardView mainLayoutFastWebView;
    public final TextView tvStoriesTagViewToeSilde;
    public final TextView tvMomName;
    public final TextView tvViewSubTitleStoryWebView;
    public final TextView tvDoctorInfoPostedBack;
    public final TextView tvUerWebViewProfile;
    public final TextView tvEditStorieInfoViewWebView;
    public final TextView tvProducPriceStoriesView;
    public final TextView textViewProductNameCericim;
    public final TextView tvStoriesSummaryDescText;
    public final TextView tvStoriesTagViewToeSildeRateText;
    /**
     * The binding only holds this reference; it loads nothing and sets no WebView options itself.
     */
    public final WebView fastWebView;
    public final TextView tvReasonFailureWebView;

    /**
     * Arguments map one to one onto same-named fields; none is null-checked, so a null argument
     * leaves that field null.
     */
    public WebInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, ConstraintLayout thirdSection, ConstraintLayout twoBottomBtnWithSuccessLayout, RelativeLayout rlUserImageInfoLayout, ConstraintLayout tvReasonFailureWebViewError, AppCompatImageView ivImageCardGeneral, AppCompatImageView ivArrowThirdSection, AppCompatImageView ivActionRedirectWeb, AppCompatImageView ivDotMoreWebView, LinearLayout twoTextTitle, LinearLayout twoBtnWithLinearLayout, LinearLayout featureByAvatarInfo, CardView mainLayoutFastWebView, TextView tvStoriesTagViewToeSilde, TextView tvMomName, TextView tvViewSubTitleStoryWebView, TextView tvDoctorInfoPostedBack, TextView tvUerWebViewProfile, TextView tvEditStorieInfoViewWebView, TextView tvProducPriceStoriesView, TextView textViewProductNameCericim, TextView tvStoriesSummaryDescText, TextView tvStoriesTagViewToeSildeRateText, WebView fastWebView, TextView tvReasonFailureWebView) {
        // bindingComponent and rootView go to the superclass, which keeps the root for getRoot.
        super(bindingComponent, rootView, rootIndex);
        this.thirdSection = thirdSection;
        this.twoBottomBtnWithSuccessLayout = twoBottomBtnWithSuccessLayout;
        this.rlUserImageInfoLayout = rlUserImageInfoLayout;
        this.tvReasonFailureWebViewError = tvReasonFailureWebViewError;
        this.ivImageCardGeneral = ivImageCardGeneral;
        this.ivArrowThirdSection = ivArrowThirdSection;
        this.ivActionRedirectWeb = ivActionRedirectWeb;
        this.ivDotMoreWebView = ivDotMoreWebView;
        this.twoTextTitle = twoTextTitle;
        this.twoBtnWithLinearLayout = twoBtnWithLinearLayout;
        this.featureByAvatarInfo = featureByAvatarInfo;
        this.mainLayoutFastWebView = mainLayoutFastWebView;
        this.tvStoriesTagViewToeSilde = tvStoriesTagViewToeSilde;
        this.tvMomName = tvMomName;
        this.tvViewSubTitleStoryWebView = tvViewSubTitleStoryWebView;
        this.tvDoctorInfoPostedBack = tvDoctorInfoPostedBack;
        this.tvUerWebViewProfile = tvUerWebViewProfile;
        this.tvEditStorieInfoViewWebView = tvEditStorieInfoViewWebView;
        this.tvProducPriceStoriesView = tvProducPriceStoriesView;
        this.textViewProductNameCericim = textViewProductNameCericim;
        this.tvStoriesSummaryDescText = tvStoriesSummaryDescText;
        this.tvStoriesTagViewToeSildeRateText = tvStoriesTagViewToeSildeRateText;
        this.fastWebView = fastWebView;
        this.tvReasonFailureWebView = tvReasonFailureWebView;
    }
}
