/*
 * Shows a horizontally paged strip of home banners with a row of indicator dots. setUtilitiesData
 * collapses the strip for a null or empty list. Otherwise it sizes the pager from the screen
 * width, installs a looping BannerPagerAdapter and builds one dot per banner. It also attaches a
 * scroll helper and a page-change listener, and both receive this holder and the list.
 * fireImpressionEvent logs an analytics event for a banner once, marking the banner model so later
 * calls skip it; the preferences util passed in supplies that event's first-session-of-week flag.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.StaticHelpers;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import util.StringUtils;
import app.analytics.params.HomeCardUtils;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.ui.activity.ViewClickAction;
import in.landeno.pregnancy.baby.app.ui.adapter.BannerPagerAdapter;

import java.util.Objects;

import java.util.ArrayList;

public class UtilitiesViewHolder extends RecyclerView.ViewHolder {

    public ViewPager vpBanners;
    public LinearLayout rlBannerMain;
    public LinearLayout llPageIndicator;
    ImageView[] ivArrayDotsPager;
    private SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    boolean fromCommunity = false;

    public UtilitiesViewHolder(View view, SharedPreferencesUtil sharedPreferencesUtil) {
        super(view);
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        vpBanners = view.findViewById(R.id.vp_banners);
        llPageIndicator = view.findViewById(R.id.ll_page_indicator);
        rlBannerMain = view.findViewById(R.id.rl_banner_main);

        firebaseAnalyticsUtil = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class)).getCache();
    }

    /**
     * Throws a NullPointerException if the item view's context does not resolve to an Activity.
     * Returns the x of the size StaticHelpers.displaySize reports for the default display.
     */
    private int getScreenWidth() {
        Activity activity = HomeCardUtils.getActivityFromContext(itemView.getContext());
        Objects.requireNonNull(activity);
        Display display = activity.getWindowManager().getDefaultDisplay();
        return StaticHelpers.displaySize(display).x;
    }

    /**
     * With zero or one banner the indicator is hidden and no dots are built, since a single page
     * needs no indicator.
     */
    private void setupPagerIndicatorDots(int size) {

        if (size <= 1) {
            llPageIndicator.setVisibility(View.GONE);
            return;
        } else {
            llPageIndicator.setVisibility(View.VISIBLE);
        }

        // The dot array is rebuilt on every call, and old dot views are removed first so that
        // rebinding does not append extra dots.
        ivArrayDotsPager = new ImageView[size];

        llPageIndicator.removeAllViews();
        for (int i = 0; i < ivArrayDotsPager.length; i++) {

            ivArrayDotsPager[i] = new ImageView(itemView.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the gap is 5 px on each side regardless of density.
            params.setMargins(5, 0, 5, 0);

            ivArrayDotsPager[i].setLayoutParams(params);

            ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselector);
            // Each dot gets its own ViewClickAction with code 3.
            ivArrayDotsPager[i].setOnClickListener(new ViewClickAction(3));

            // On the first pass this overrides the unselected drawable just set on dot 0, so the
            // first dot starts highlighted. Later passes set it again to the same drawable.
            if (ivArrayDotsPager.length > 0) {
                ivArrayDotsPager[0].setImageResource(R.drawable.page_indicator_selector);
            }
            llPageIndicator.addView(ivArrayDotsPager[i]);
            llPageIndicator.bringToFront();
        }
    }

    /**
     * Starts at 0. fireImpressionEvent picks the banner by this field, not by its parameter.
     */
    int currentPosition = 0;
    public void setUtilitiesData(ArrayList<ResponseListHomeBannerCardsDetails> response, int bottomMargin) {
        new ArrayList<>();
        // A null list collapses the strip to zero height and hides it, so no empty gap remains in
        // the feed.
        if (response == null) {
            rlBannerMain.getLayoutParams().height = 0;
            rlBannerMain.setVisibility(View.GONE);
            return;
        }
        if(response!=null){
            rlBannerMain.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rlBannerMain.setVisibility(View.VISIBLE);
        }

        // An empty list collapses the strip the same way as null.
        if (response.size() == 0) {
            rlBannerMain.getLayoutParams().height = 0;
            rlBannerMain.setVisibility(View.GONE);
            return;
        }

        rlBannerMain.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rlBannerMain.setVisibility(View.VISIBLE);


        ViewGroup.LayoutParams layoutParams = vpBanners.getLayoutParams();

        // One banner: (width − 2 × margin_12_dp) × 0.4. For example, (1080 − 2 × 36) × 0.4 =
        // 403.2, which becomes 403 px. Several banners: 0.84 × width × 0.4, so 1080 gives 362.88,
        // which becomes 362 px, leaving room for neighbouring pages.
        if(response.size() == 1){
            layoutParams.height = (int)(((getScreenWidth() - (itemView.getContext().getResources().getDimension(R.dimen.margin_12_dp) * 2f)) * 0.4));
        }
        else {
            layoutParams.height = (int)((0.84f * getScreenWidth()) * 0.4);
        }

        vpBanners.setLayoutParams(layoutParams);

        // A new adapter is created on each bind, with looping turned on before it is attached to
        // the pager.
        BannerPagerAdapter mAdapter = new BannerPagerAdapter(itemView.getContext(), response);
        mAdapter.loopEnabled = Boolean.TRUE;
        vpBanners.setAdapter(mAdapter);
        setupPagerIndicatorDots(response.size());

        mAdapter.scrollHelper = new HomeHolderCallback(UtilitiesViewHolder.this, response);
        // Old page listeners are cleared first so that rebinding this recycled holder does not
        // stack duplicate listeners.
        vpBanners.clearOnPageChangeListeners();
        vpBanners.addOnPageChangeListener(new UtilitiesPageChangeListener(UtilitiesViewHolder.this, response, response, bottomMargin));
    }

    /**
     * Collapses the strip the same way as a null or empty list.
     */
    public void hideBanners() {
        rlBannerMain.getLayoutParams().height = 0;
        rlBannerMain.setVisibility(View.GONE);
    }

    /**
     * Precondition: the currentPosition field must index into the list, or get throws
     * IndexOutOfBoundsException. The "position" value in the bundle comes from the parameter,
     * while the banner data comes from the field.
     */
    public void fireImpressionEvent(ArrayList<ResponseListHomeBannerCardsDetails> responseListHomeBannerCardsDetails, int currentPosition) {
        if (responseListHomeBannerCardsDetails != null && responseListHomeBannerCardsDetails.size() > 0 && !responseListHomeBannerCardsDetails.get(this.currentPosition).isImpressionEventFired()) {
            int bannerID = responseListHomeBannerCardsDetails.get(this.currentPosition).getId();
            Bundle bundleForIntoPosts = StringUtils.buildBundle(currentPosition, "position");
            bundleForIntoPosts.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
            bundleForIntoPosts.putInt("banner_id", bannerID);
            bundleForIntoPosts.putString("screen", "home");
            // A null deeplink value, deeplink or title would throw on isEmpty. Empty strings are
            // simply left out of the bundle.
            if (responseListHomeBannerCardsDetails.get(this.currentPosition) != null && !responseListHomeBannerCardsDetails.get(this.currentPosition).getDeeplink_value().isEmpty()) {
                // The deeplink value is logged under both card_id and deeplink_value.
                bundleForIntoPosts.putString("card_id", responseListHomeBannerCardsDetails.get(this.currentPosition).getDeeplink_value());
                bundleForIntoPosts.putString("deeplink_value", responseListHomeBannerCardsDetails.get(this.currentPosition).getDeeplink_value());
            }
            if (responseListHomeBannerCardsDetails.get(this.currentPosition) != null && !responseListHomeBannerCardsDetails.get(this.currentPosition).getDeeplink().isEmpty()) {
                bundleForIntoPosts.putString("deeplink", responseListHomeBannerCardsDetails.get(this.currentPosition).getDeeplink());
            }
            if (responseListHomeBannerCardsDetails.get(this.currentPosition) != null && !responseListHomeBannerCardsDetails.get(this.currentPosition).getTitle().isEmpty()) {
                bundleForIntoPosts.putString("card_name", responseListHomeBannerCardsDetails.get(this.currentPosition).getTitle());
            }
            bundleForIntoPosts.putString("section_name", "home banner");

            ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_utility_banner", bundleForIntoPosts);
            // The flag is set only after logging and lives on the list's model object, so each
            // banner fires at most once for as long as that list is kept.
            responseListHomeBannerCardsDetails.get(this.currentPosition).setImpressionEventFired(true);
        }
    }
}
