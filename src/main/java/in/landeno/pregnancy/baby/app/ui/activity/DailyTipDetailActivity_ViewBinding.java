/*
 * Looks up each view of the daily tip detail screen by its resource id, checks its type and stores
 * it in a field of the activity, then clears those fields again on request. The constructor does
 * all the lookups in one pass over the source view, and `unbind` undoes them, using the stored
 * `target` as the shared state between the two. The expected order is one construction after the
 * activity's layout exists, then at most one `unbind`. A second `unbind` throws, because the first
 * one clears `target`. Any view added to the binding needs a line in both methods.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.UnifiedGoogleAds;

/**
 * Implements ButterKnife's `Unbinder`, so the activity can keep this object and later release
 * every view reference through the one `unbind` call. Nothing here handles clicks or other events:
 * this class only assigns fields, and all behaviour stays in the activity.
 */
public class DailyTipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in, from construction until `unbind`. A null value
   * is how `unbind` detects that the bindings were already cleared. The field is public, so
   * outside code that nulls it makes the next `unbind` throw.
   */
  public DailyTipDetailActivity target;

  /**
   * The `source` view must be a root whose subtree holds every id listed below. `findRequiredView`
   * throws when an id is absent, and `castView` throws when the view found is not of the expected
   * class. Assignments run top to bottom, so an exception partway through leaves the earlier
   * fields set and the later ones untouched.
   */
  public DailyTipDetailActivity_ViewBinding(DailyTipDetailActivity target, View source) {
    // Stored before any lookup so that `unbind` can reach the activity and clear its fields.
    this.target = target;

    // Each line follows one pattern. The id is searched for under `source`, and the quoted
    // description only names the field in the error message if the lookup or cast fails.
    // `castView` then returns the view typed as the given class. The toolbar's id,
    // `toolbar_daily_tip`, differs from the field name, so renaming the layout id means changing
    // both arguments on this line.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_daily_tip, "field 'toolbar'"), R.id.toolbar_daily_tip, "field 'toolbar'", Toolbar.class);
    target.tvHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'"), R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.tvBody = Utils.castView(Utils.findRequiredView(source, R.id.tvBody, "field 'tvBody'"), R.id.tvBody, "field 'tvBody'", TextView.class);
    target.rlQuestion = Utils.castView(Utils.findRequiredView(source, R.id.rlQuestion, "field 'rlQuestion'"), R.id.rlQuestion, "field 'rlQuestion'", RelativeLayout.class);
    target.tvQuestion = Utils.castView(Utils.findRequiredView(source, R.id.tvQuestion, "field 'tvQuestion'"), R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvCta1 = Utils.castView(Utils.findRequiredView(source, R.id.tvCta1, "field 'tvCta1'"), R.id.tvCta1, "field 'tvCta1'", TextView.class);
    target.tvCta2 = Utils.castView(Utils.findRequiredView(source, R.id.tvCta2, "field 'tvCta2'"), R.id.tvCta2, "field 'tvCta2'", TextView.class);
    target.tvCurrentDate = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentDate, "field 'tvCurrentDate'"), R.id.tvCurrentDate, "field 'tvCurrentDate'", TextView.class);
    target.tvComingIn = Utils.castView(Utils.findRequiredView(source, R.id.tvComingIn, "field 'tvComingIn'"), R.id.tvComingIn, "field 'tvComingIn'", TextView.class);
    // The CardView fields such as `cvCta1` and `cvCta2` sit alongside the TextViews `tvCta1` and
    // `tvCta2` bound just above. Both the card and its inner text are kept, so the activity can
    // change either one on its own.
    target.cvCta1 = Utils.castView(Utils.findRequiredView(source, R.id.cvCta1, "field 'cvCta1'"), R.id.cvCta1, "field 'cvCta1'", CardView.class);
    target.cvCta2 = Utils.castView(Utils.findRequiredView(source, R.id.cvCta2, "field 'cvCta2'"), R.id.cvCta2, "field 'cvCta2'", CardView.class);
    target.tvShare = Utils.castView(Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare'"), R.id.tvShare, "field 'tvShare'", TextView.class);
    target.ivMascot2 = Utils.castView(Utils.findRequiredView(source, R.id.ivMascot2, "field 'ivMascot2'"), R.id.ivMascot2, "field 'ivMascot2'", AppCompatImageView.class);
    target.tvA = Utils.castView(Utils.findRequiredView(source, R.id.tvA, "field 'tvA'"), R.id.tvA, "field 'tvA'", TextView.class);
    target.tvB = Utils.castView(Utils.findRequiredView(source, R.id.tvB, "field 'tvB'"), R.id.tvB, "field 'tvB'", TextView.class);
    target.cvExpert = Utils.castView(Utils.findRequiredView(source, R.id.cvExpert, "field 'cvExpert'"), R.id.cvExpert, "field 'cvExpert'", CardView.class);
    target.rlExpert = Utils.castView(Utils.findRequiredView(source, R.id.rlExpert, "field 'rlExpert'"), R.id.rlExpert, "field 'rlExpert'", RelativeLayout.class);
    target.ivExpert = Utils.castView(Utils.findRequiredView(source, R.id.ivExpert, "field 'ivExpert'"), R.id.ivExpert, "field 'ivExpert'", CircularImageView.class);
    target.tvExpertName = Utils.castView(Utils.findRequiredView(source, R.id.tvExpertName, "field 'tvExpertName'"), R.id.tvExpertName, "field 'tvExpertName'", TextView.class);
    target.tvExpertBody = Utils.castView(Utils.findRequiredView(source, R.id.tvExpertBody, "field 'tvExpertBody'"), R.id.tvExpertBody, "field 'tvExpertBody'", TextView.class);
    // `ProductRepostView` and `CustomPostView` are app-specific view classes. The cast succeeds
    // only if the layout declares exactly these classes, or subclasses of them, under these ids.
    target.productView = Utils.castView(Utils.findRequiredView(source, R.id.productView, "field 'productView'"), R.id.productView, "field 'productView'", ProductRepostView.class);
    target.customPost = Utils.castView(Utils.findRequiredView(source, R.id.customPost, "field 'customPost'"), R.id.customPost, "field 'customPost'", CustomPostView.class);
    target.clDailyNotification = Utils.castView(Utils.findRequiredView(source, R.id.clDailyNotification, "field 'clDailyNotification'"), R.id.clDailyNotification, "field 'clDailyNotification'", ConstraintLayout.class);
    target.llNotificationSeperator = Utils.castView(Utils.findRequiredView(source, R.id.llNotificationSeperator, "field 'llNotificationSeperator'"), R.id.llNotificationSeperator, "field 'llNotificationSeperator'", LinearLayout.class);
    target.tvNextTip = Utils.castView(Utils.findRequiredView(source, R.id.tvNextTip, "field 'tvNextTip'"), R.id.tvNextTip, "field 'tvNextTip'", TextView.class);
    target.cuteTv = Utils.castView(Utils.findRequiredView(source, R.id.cuteTv, "field 'cuteTv'"), R.id.cuteTv, "field 'cuteTv'", TextView.class);
    target.naughtyTv = Utils.castView(Utils.findRequiredView(source, R.id.naughtyTv, "field 'naughtyTv'"), R.id.naughtyTv, "field 'naughtyTv'", TextView.class);
    // The field `redDot` is bound to the id `redDot1Tv`, while the later `redDot2` uses the id
    // `redDot2`. Field and id names don't match here, so search by the id when tracing this view
    // in the layout.
    target.redDot = Utils.castView(Utils.findRequiredView(source, R.id.redDot1Tv, "field 'redDot'"), R.id.redDot1Tv, "field 'redDot'", TextView.class);
    target.cuteCl = Utils.castView(Utils.findRequiredView(source, R.id.cuteCl, "field 'cuteCl'"), R.id.cuteCl, "field 'cuteCl'", ConstraintLayout.class);
    target.cuteBgTv = Utils.castView(Utils.findRequiredView(source, R.id.cuteBgTv, "field 'cuteBgTv'"), R.id.cuteBgTv, "field 'cuteBgTv'", TextView.class);
    target.naughtyCl = Utils.castView(Utils.findRequiredView(source, R.id.naughtyCl, "field 'naughtyCl'"), R.id.naughtyCl, "field 'naughtyCl'", ConstraintLayout.class);
    // The field is named `naughtyBgTv` but the id is `naughtyTvBg`. The word order differs between
    // the two names.
    target.naughtyBgTv = Utils.castView(Utils.findRequiredView(source, R.id.naughtyTvBg, "field 'naughtyBgTv'"), R.id.naughtyTvBg, "field 'naughtyBgTv'", TextView.class);
    target.tipsCv = Utils.castView(Utils.findRequiredView(source, R.id.tipsCv, "field 'tipsCv'"), R.id.tipsCv, "field 'tipsCv'", CardView.class);
    target.mainCardLl = Utils.castView(Utils.findRequiredView(source, R.id.mainCardLl, "field 'mainCardLl'"), R.id.mainCardLl, "field 'mainCardLl'", LinearLayout.class);
    target.tabFirst = Utils.castView(Utils.findRequiredView(source, R.id.tabFirst, "field 'tabFirst'"), R.id.tabFirst, "field 'tabFirst'", ConstraintLayout.class);
    target.tabSecond = Utils.castView(Utils.findRequiredView(source, R.id.tabSecond, "field 'tabSecond'"), R.id.tabSecond, "field 'tabSecond'", ConstraintLayout.class);
    // The id is spelled `mainDailTipLL`, without a "y", while the field is `mainDailyTipLL`.
    // Despite the LL suffix, it is cast to `NestedScrollView`. Changing that view in the layout to
    // a LinearLayout would make this cast throw.
    target.mainDailyTipLL = Utils.castView(Utils.findRequiredView(source, R.id.mainDailTipLL, "field 'mainDailyTipLL'"), R.id.mainDailTipLL, "field 'mainDailyTipLL'", NestedScrollView.class);
    // `swipeDailyTip` is typed as `SwipeRefreshLayout`, so the activity can attach a refresh
    // listener and toggle the refreshing state on this field.
    target.swipeDailyTip = Utils.castView(Utils.findRequiredView(source, R.id.swipeDailyTip, "field 'swipeDailyTip'"), R.id.swipeDailyTip, "field 'swipeDailyTip'", SwipeRefreshLayout.class);
    target.redDot2 = Utils.castView(Utils.findRequiredView(source, R.id.redDot2, "field 'redDot2'"), R.id.redDot2, "field 'redDot2'", TextView.class);
    target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LinearLayout.class);
    // This id comes from an external library's resource class, not from the app's own ids. The
    // layout must therefore use that library's `progress_bar` id for the view. The view found
    // there must also be a LinearLayout, or the cast throws.
    target.progress_bar = Utils.castView(Utils.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'progress_bar'"), com.facebook.R.id.progress_bar, "field 'progress_bar'", LinearLayout.class);
    target.tvBodyLineCount = Utils.castView(Utils.findRequiredView(source, R.id.tvBodyLineCount, "field 'tvBodyLineCount'"), R.id.tvBodyLineCount, "field 'tvBodyLineCount'", TextView.class);
    target.shimmerLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmerLayout, "field 'shimmerLayout'"), R.id.shimmerLayout, "field 'shimmerLayout'", LinearLayout.class);
    target.dailyText = Utils.castView(Utils.findRequiredView(source, R.id.dailyText, "field 'dailyText'"), R.id.dailyText, "field 'dailyText'", LinearLayout.class);
    // The prefix `rl` suggests a RelativeLayout, but the view is cast to `LinearLayout`. The
    // layout must keep a LinearLayout, or a subclass of it, under `rl_banner_main`.
    target.rlBannerMain = Utils.castView(Utils.findRequiredView(source, R.id.rl_banner_main, "field 'rlBannerMain'"), R.id.rl_banner_main, "field 'rlBannerMain'", LinearLayout.class);
    target.llPageIndicator = Utils.castView(Utils.findRequiredView(source, R.id.llPageIndicator, "field 'llPageIndicator'"), R.id.llPageIndicator, "field 'llPageIndicator'", LinearLayout.class);
    // `vpBanners` is typed as `ViewPager`, while `rvBanners` further down is a `RecyclerView`.
    // Both ids must be present even if only one of them is shown at a time.
    target.vpBanners = Utils.castView(Utils.findRequiredView(source, R.id.vp_banners, "field 'vpBanners'"), R.id.vp_banners, "field 'vpBanners'", ViewPager.class);
    // The id is the singular `unifiedGoogleAd`, while the field is `unifiedGoogleAds`. The view
    // must be the app's `UnifiedGoogleAds` class.
    target.unifiedGoogleAds = Utils.castView(Utils.findRequiredView(source, R.id.unifiedGoogleAd, "field 'unifiedGoogleAds'"), R.id.unifiedGoogleAd, "field 'unifiedGoogleAds'", UnifiedGoogleAds.class);
    target.clHelpful1 = Utils.castView(Utils.findRequiredView(source, R.id.clHelpful1, "field 'clHelpful1'"), R.id.clHelpful1, "field 'clHelpful1'", ConstraintLayout.class);
    target.tvYes = Utils.castView(Utils.findRequiredView(source, R.id.tvYes, "field 'tvYes'"), R.id.tvYes, "field 'tvYes'", TextView.class);
    target.tvNo = Utils.castView(Utils.findRequiredView(source, R.id.tvNo, "field 'tvNo'"), R.id.tvNo, "field 'tvNo'", TextView.class);
    target.clThanksFeedback = Utils.castView(Utils.findRequiredView(source, R.id.clThanksFeedback, "field 'clThanksFeedback'"), R.id.clThanksFeedback, "field 'clThanksFeedback'", ConstraintLayout.class);
    target.thanksText = Utils.castView(Utils.findRequiredView(source, R.id.thanksText, "field 'thanksText'"), R.id.thanksText, "field 'thanksText'", TextView.class);
    // The field `mainHelpCL` has a CL suffix but is bound to the id `llfeedbackhelp` and cast to
    // `LinearLayout`. Neither its name nor its id matches the pattern used by the other fields.
    target.mainHelpCL = Utils.castView(Utils.findRequiredView(source, R.id.llfeedbackhelp, "field 'mainHelpCL'"), R.id.llfeedbackhelp, "field 'mainHelpCL'", LinearLayout.class);
    target.llExpertSays = Utils.castView(Utils.findRequiredView(source, R.id.llExpertSays, "field 'llExpertSays'"), R.id.llExpertSays, "field 'llExpertSays'", LinearLayout.class);
    target.tvExpertInfo = Utils.castView(Utils.findRequiredView(source, R.id.tvExpertInfo, "field 'tvExpertInfo'"), R.id.tvExpertInfo, "field 'tvExpertInfo'", TextView.class);
    target.tvKnowMore = Utils.castView(Utils.findRequiredView(source, R.id.tvKnowMore, "field 'tvKnowMore'"), R.id.tvKnowMore, "field 'tvKnowMore'", TextView.class);
    target.ivKnowMore = Utils.castView(Utils.findRequiredView(source, R.id.ivKnowMore, "field 'ivKnowMore'"), R.id.ivKnowMore, "field 'ivKnowMore'", AppCompatImageView.class);
    target.llKnowMore = Utils.castView(Utils.findRequiredView(source, R.id.llKnowMore, "field 'llKnowMore'"), R.id.llKnowMore, "field 'llKnowMore'", LinearLayout.class);
    target.rlP2M = Utils.castView(Utils.findRequiredView(source, R.id.rlP2M, "field 'rlP2M'"), R.id.rlP2M, "field 'rlP2M'", RelativeLayout.class);
    target.ivP2MImg = Utils.castView(Utils.findRequiredView(source, R.id.ivP2MImg, "field 'ivP2MImg'"), R.id.ivP2MImg, "field 'ivP2MImg'", AppCompatImageView.class);
    target.ivP2MBgImage = Utils.castView(Utils.findRequiredView(source, R.id.ivP2MBgImage, "field 'ivP2MBgImage'"), R.id.ivP2MBgImage, "field 'ivP2MBgImage'", AppCompatImageView.class);
    target.tvP2MTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvP2MTitle, "field 'tvP2MTitle'"), R.id.tvP2MTitle, "field 'tvP2MTitle'", TextView.class);
    target.tvP2MSubtitle = Utils.castView(Utils.findRequiredView(source, R.id.tvP2MSubtitle, "field 'tvP2MSubtitle'"), R.id.tvP2MSubtitle, "field 'tvP2MSubtitle'", TextView.class);
    target.tvP2MBoy = Utils.castView(Utils.findRequiredView(source, R.id.tvP2MBoy, "field 'tvP2MBoy'"), R.id.tvP2MBoy, "field 'tvP2MBoy'", TextView.class);
    target.tvP2MGirl = Utils.castView(Utils.findRequiredView(source, R.id.tvP2MGirl, "field 'tvP2MGirl'"), R.id.tvP2MGirl, "field 'tvP2MGirl'", TextView.class);
    target.ivP2MBoy = Utils.castView(Utils.findRequiredView(source, R.id.ivP2MBoy, "field 'ivP2MBoy'"), R.id.ivP2MBoy, "field 'ivP2MBoy'", AppCompatImageView.class);
    target.ivP2MGirl = Utils.castView(Utils.findRequiredView(source, R.id.ivP2MGirl, "field 'ivP2MGirl'"), R.id.ivP2MGirl, "field 'ivP2MGirl'", AppCompatImageView.class);
    // The fields `cvP2MBoy` and `cvP2MGirl` use the shorter ids `cvBoy` and `cvGirl`. By contrast,
    // the `Top` variants below keep the `P2M` part in their ids.
    target.cvP2MBoy = Utils.castView(Utils.findRequiredView(source, R.id.cvBoy, "field 'cvP2MBoy'"), R.id.cvBoy, "field 'cvP2MBoy'", CardView.class);
    target.cvP2MGirl = Utils.castView(Utils.findRequiredView(source, R.id.cvGirl, "field 'cvP2MGirl'"), R.id.cvGirl, "field 'cvP2MGirl'", CardView.class);
    // From here to `cvP2MGirlTop`, a second set of views repeats the set bound just above, with a
    // `Top` suffix on each name. Both sets are required in the layout, so removing either block
    // from the XML makes construction throw.
    target.ivP2MImgTop = Utils.castView(Utils.findRequiredView(source, R.id.ivP2MImgTop, "field 'ivP2MImgTop'"), R.id.ivP2MImgTop, "field 'ivP2MImgTop'", AppCompatImageView.class);
    target.ivP2MBgImageTop = Utils.castView(Utils.findRequiredView(source, R.id.ivP2MBgImageTop, "field 'ivP2MBgImageTop'"), R.id.ivP2MBgImageTop, "field 'ivP2MBgImageTop'", AppCompatImageView.class);
    target.tvP2MTitleTop = Utils.castView(Utils.findRequiredView(source, R.id.tvP2MTitleTop, "field 'tvP2MTitleTop'"), R.id.tvP2MTitleTop, "field 'tvP2MTitleTop'", TextView.class);
    target.tvP2MSubtitleTop = Utils.castView(Utils.findRequiredView(source, R.id.tvP2MSubtitleTop, "field 'tvP2MSubtitleTop'"), R.id.tvP2MSubtitleTop, "field 'tvP2MSubtitleTop'", TextView.class);
    target.tvP2MBoyTop = Utils.castView(Utils.findRequiredView(source, R.id.tvP2MBoyTop, "field 'tvP2MBoyTop'"), R.id.tvP2MBoyTop, "field 'tvP2MBoyTop'", TextView.class);
    target.tvP2MGirlTop = Utils.castView(Utils.findRequiredView(source, R.id.tvP2MGirlTop, "field 'tvP2MGirlTop'"), R.id.tvP2MGirlTop, "field 'tvP2MGirlTop'", TextView.class);
    target.ivP2MBoyTop = Utils.castView(Utils.findRequiredView(source, R.id.ivP2MBoyTop, "field 'ivP2MBoyTop'"), R.id.ivP2MBoyTop, "field 'ivP2MBoyTop'", AppCompatImageView.class);
    target.ivP2MGirlTop = Utils.castView(Utils.findRequiredView(source, R.id.ivP2MGirlTop, "field 'ivP2MGirlTop'"), R.id.ivP2MGirlTop, "field 'ivP2MGirlTop'", AppCompatImageView.class);
    target.cvP2MBoyTop = Utils.castView(Utils.findRequiredView(source, R.id.cvP2MBoyTop, "field 'cvP2MBoyTop'"), R.id.cvP2MBoyTop, "field 'cvP2MBoyTop'", CardView.class);
    target.cvP2MGirlTop = Utils.castView(Utils.findRequiredView(source, R.id.cvP2MGirlTop, "field 'cvP2MGirlTop'"), R.id.cvP2MGirlTop, "field 'cvP2MGirlTop'", CardView.class);
    // `rlP2MAbove` is a separate RelativeLayout from `rlP2M`. Each is a container the activity can
    // show or hide on its own.
    target.rlP2MAbove = Utils.castView(Utils.findRequiredView(source, R.id.rlP2MAbove, "field 'rlP2MAbove'"), R.id.rlP2MAbove, "field 'rlP2MAbove'", RelativeLayout.class);
    // The two stubs are bound as `ViewStub` objects. Per the Android ViewStub contract, inflating
    // a stub replaces it in its parent, so these fields still point to the detached stub
    // afterwards. The inflated views are not stored by this binding.
    target.viewAboveStub = Utils.castView(Utils.findRequiredView(source, R.id.viewAboveStub, "field 'viewAboveStub'"), R.id.viewAboveStub, "field 'viewAboveStub'", ViewStub.class);
    target.viewBelowStub = Utils.castView(Utils.findRequiredView(source, R.id.viewBelowStub, "field 'viewBelowStub'"), R.id.viewBelowStub, "field 'viewBelowStub'", ViewStub.class);
    target.rvBanners = Utils.castView(Utils.findRequiredView(source, R.id.rvBanners, "field 'rvBanners'"), R.id.rvBanners, "field 'rvBanners'", RecyclerView.class);
    // `ivCross` and `ivBackPress` are cast to the plain `ImageView`. Other icons here, such as
    // `ivKnowMore` and `ivPlus`, use `AppCompatImageView`. A layout may use either class for the
    // plain ones, since AppCompatImageView extends ImageView.
    target.ivCross = Utils.castView(Utils.findRequiredView(source, R.id.ivCross, "field 'ivCross'"), R.id.ivCross, "field 'ivCross'", ImageView.class);
    target.tvCurrentDate1 = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentDate1, "field 'tvCurrentDate1'"), R.id.tvCurrentDate1, "field 'tvCurrentDate1'", TextView.class);
    // `appBar` is an `AppBarLayout`. The activity gets both it and `toolbar` as separate fields.
    target.appBar = Utils.castView(Utils.findRequiredView(source, R.id.appBar, "field 'appBar'"), R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.ivBackPress = Utils.castView(Utils.findRequiredView(source, R.id.ivBackPress, "field 'ivBackPress'"), R.id.ivBackPress, "field 'ivBackPress'", ImageView.class);
    target.tvTitleDailyTip = Utils.castView(Utils.findRequiredView(source, R.id.tvTitleDailyTip, "field 'tvTitleDailyTip'"), R.id.tvTitleDailyTip, "field 'tvTitleDailyTip'", TextView.class);
    target.ivDailyTipBanner = Utils.castView(Utils.findRequiredView(source, R.id.ivDailyTipBanner, "field 'ivDailyTipBanner'"), R.id.ivDailyTipBanner, "field 'ivDailyTipBanner'", ImageView.class);
    target.clImageViewBanner = Utils.castView(Utils.findRequiredView(source, R.id.clImageViewBanner, "field 'clImageViewBanner'"), R.id.clImageViewBanner, "field 'clImageViewBanner'", ConstraintLayout.class);
    target.cvNewAdded = Utils.castView(Utils.findRequiredView(source, R.id.cvNewAdded, "field 'cvNewAdded'"), R.id.cvNewAdded, "field 'cvNewAdded'", CardView.class);
    // Here `castView` is skipped and the result of `findRequiredView` is stored directly. Any View
    // subclass is accepted under `viewDivider`, and only a missing id can fail this line.
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    target.cvMainDailyTip = Utils.castView(Utils.findRequiredView(source, R.id.cvMainDailyTip, "field 'cvMainDailyTip'"), R.id.cvMainDailyTip, "field 'cvMainDailyTip'", CardView.class);
    target.cvToolsRedirection = Utils.castView(Utils.findRequiredView(source, R.id.cvToolsRedirection, "field 'cvToolsRedirection'"), R.id.cvToolsRedirection, "field 'cvToolsRedirection'", CardView.class);
    target.tvToolsRedirection = Utils.castView(Utils.findRequiredView(source, R.id.tvToolsRedirection, "field 'tvToolsRedirection'"), R.id.tvToolsRedirection, "field 'tvToolsRedirection'", TextView.class);
    target.llTimer = Utils.castView(Utils.findRequiredView(source, R.id.llTimer, "field 'llTimer'"), R.id.llTimer, "field 'llTimer'", LinearLayout.class);
    target.llBabySays = Utils.castView(Utils.findRequiredView(source, R.id.llBabySays, "field 'llBabySays'"), R.id.llBabySays, "field 'llBabySays'", LinearLayout.class);
    target.tvBabySays = Utils.castView(Utils.findRequiredView(source, R.id.tvBabySays, "field 'tvBabySays'"), R.id.tvBabySays, "field 'tvBabySays'", TextView.class);
    target.tvExpertTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvExpertTitle, "field 'tvExpertTitle'"), R.id.tvExpertTitle, "field 'tvExpertTitle'", TextView.class);
    // From here to `tvBNew`, a `New` set of question views repeats the earlier set `rlQuestion`,
    // `tvQuestion`, `tvCta1`/`tvCta2`, `cvCta1`/`cvCta2` and `tvA`/`tvB`. That earlier set is
    // wrapped in a RelativeLayout, while this one uses a ConstraintLayout. Both sets are bound at
    // once, so both must exist in the layout.
    target.clQuestionNew = Utils.castView(Utils.findRequiredView(source, R.id.clQuestionNew, "field 'clQuestionNew'"), R.id.clQuestionNew, "field 'clQuestionNew'", ConstraintLayout.class);
    target.tvQuestionNew = Utils.castView(Utils.findRequiredView(source, R.id.tvQuestionNew, "field 'tvQuestionNew'"), R.id.tvQuestionNew, "field 'tvQuestionNew'", TextView.class);
    target.tvCta1New = Utils.castView(Utils.findRequiredView(source, R.id.tvCta1New, "field 'tvCta1New'"), R.id.tvCta1New, "field 'tvCta1New'", TextView.class);
    target.tvCta2New = Utils.castView(Utils.findRequiredView(source, R.id.tvCta2New, "field 'tvCta2New'"), R.id.tvCta2New, "field 'tvCta2New'", TextView.class);
    target.cvCta1New = Utils.castView(Utils.findRequiredView(source, R.id.cvCta1New, "field 'cvCta1New'"), R.id.cvCta1New, "field 'cvCta1New'", CardView.class);
    target.cvCta2New = Utils.castView(Utils.findRequiredView(source, R.id.cvCta2New, "field 'cvCta2New'"), R.id.cvCta2New, "field 'cvCta2New'", CardView.class);
    target.tvANew = Utils.castView(Utils.findRequiredView(source, R.id.tvANew, "field 'tvANew'"), R.id.tvANew, "field 'tvANew'", TextView.class);
    target.tvBNew = Utils.castView(Utils.findRequiredView(source, R.id.tvBNew, "field 'tvBNew'"), R.id.tvBNew, "field 'tvBNew'", TextView.class);
    target.ivPlus = Utils.castView(Utils.findRequiredView(source, R.id.ivPlus, "field 'ivPlus'"), R.id.ivPlus, "field 'ivPlus'", AppCompatImageView.class);
    // This is the last lookup. If every earlier line succeeded, every field of the activity listed
    // here is non-null when the constructor returns.
    target.tvDoctorSays = Utils.castView(Utils.findRequiredView(source, R.id.tvDoctorSays, "field 'tvDoctorSays'"), R.id.tvDoctorSays, "field 'tvDoctorSays'", TextView.class);
  }

  /**
   * Releases the references to the views so the activity no longer holds on to the hierarchy it
   * was bound to. After this call, every bound field reads null, and any use of one throws a
   * NullPointerException.
   */
  @Override
  public final void unbind() {
    // The activity is copied into a local before `this.target` is cleared. The field assignments
    // below still need it after the instance field is gone.
    DailyTipDetailActivity target = this.target;
    // A null `target` means `unbind` already ran. A second call therefore throws
    // `IllegalStateException` instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before any field is touched, so even if a later line failed, the next
    // `unbind` would still report the bindings as cleared.
    this.target = null;

    // The fields are nulled in the same order the constructor assigned them. Keeping the two lists
    // parallel makes it easy to check that a new binding has both its lookup and its clearing
    // line.
    target.toolbar = null;
    target.tvHeading = null;
    target.tvBody = null;
    target.rlQuestion = null;
    target.tvQuestion = null;
    target.tvCta1 = null;
    target.tvCta2 = null;
    target.tvCurrentDate = null;
    target.tvComingIn = null;
    target.cvCta1 = null;
    target.cvCta2 = null;
    target.tvShare = null;
    target.ivMascot2 = null;
    target.tvA = null;
    target.tvB = null;
    target.cvExpert = null;
    target.rlExpert = null;
    target.ivExpert = null;
    target.tvExpertName = null;
    target.tvExpertBody = null;
    target.productView = null;
    target.customPost = null;
    target.clDailyNotification = null;
    target.llNotificationSeperator = null;
    target.tvNextTip = null;
    target.cuteTv = null;
    target.naughtyTv = null;
    target.redDot = null;
    target.cuteCl = null;
    target.cuteBgTv = null;
    target.naughtyCl = null;
    target.naughtyBgTv = null;
    target.tipsCv = null;
    target.mainCardLl = null;
    target.tabFirst = null;
    target.tabSecond = null;
    target.mainDailyTipLL = null;
    target.swipeDailyTip = null;
    target.redDot2 = null;
    target.loading = null;
    // `progress_bar` is cleared like the rest, even though its id comes from an external library's
    // resource class.
    target.progress_bar = null;
    target.tvBodyLineCount = null;
    target.shimmerLayout = null;
    target.dailyText = null;
    target.rlBannerMain = null;
    target.llPageIndicator = null;
    target.vpBanners = null;
    target.unifiedGoogleAds = null;
    target.clHelpful1 = null;
    target.tvYes = null;
    target.tvNo = null;
    target.clThanksFeedback = null;
    target.thanksText = null;
    target.mainHelpCL = null;
    target.llExpertSays = null;
    target.tvExpertInfo = null;
    target.tvKnowMore = null;
    target.ivKnowMore = null;
    target.llKnowMore = null;
    target.rlP2M = null;
    target.ivP2MImg = null;
    target.ivP2MBgImage = null;
    target.tvP2MTitle = null;
    target.tvP2MSubtitle = null;
    target.tvP2MBoy = null;
    target.tvP2MGirl = null;
    target.ivP2MBoy = null;
    target.ivP2MGirl = null;
    target.cvP2MBoy = null;
    target.cvP2MGirl = null;
    target.ivP2MImgTop = null;
    target.ivP2MBgImageTop = null;
    target.tvP2MTitleTop = null;
    target.tvP2MSubtitleTop = null;
    target.tvP2MBoyTop = null;
    target.tvP2MGirlTop = null;
    target.ivP2MBoyTop = null;
    target.ivP2MGirlTop = null;
    target.cvP2MBoyTop = null;
    target.cvP2MGirlTop = null;
    target.rlP2MAbove = null;
    // Clearing the stub fields drops only the references to the stubs. Any views inflated from
    // them stay reachable through the activity's hierarchy or other fields, if those exist.
    target.viewAboveStub = null;
    target.viewBelowStub = null;
    target.rvBanners = null;
    target.ivCross = null;
    target.tvCurrentDate1 = null;
    target.appBar = null;
    target.ivBackPress = null;
    target.tvTitleDailyTip = null;
    target.ivDailyTipBanner = null;
    target.clImageViewBanner = null;
    target.cvNewAdded = null;
    // `viewDivider` is cleared like the typed fields, even though it was stored as a plain `View`
    // without a cast.
    target.viewDivider = null;
    target.cvMainDailyTip = null;
    target.cvToolsRedirection = null;
    target.tvToolsRedirection = null;
    target.llTimer = null;
    target.llBabySays = null;
    target.tvBabySays = null;
    target.tvExpertTitle = null;
    target.clQuestionNew = null;
    target.tvQuestionNew = null;
    target.tvCta1New = null;
    target.tvCta2New = null;
    target.cvCta1New = null;
    target.cvCta2New = null;
    target.tvANew = null;
    target.tvBNew = null;
    target.ivPlus = null;
    // Final clearing step. Any field added to the constructor must also be nulled here, or the
    // activity keeps a reference to that view after `unbind`.
    target.tvDoctorSays = null;
  }
}
