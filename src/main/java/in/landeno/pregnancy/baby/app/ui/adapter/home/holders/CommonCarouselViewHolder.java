/*
 * Binds a home-feed banner carousel. handleUI takes the feed's banners, sizes the pager from the
 * screen width, sorts the banners, builds a BannerCarouselAdapter with page-width fractions, draws
 * one dot per banner and opens on the first banner not yet seen. Seen banners are stored as id
 * strings in SharedPreferencesUtil: fireImpression appends the current id, and getPositionToShow
 * reads the list back and empties it once every banner is seen. handleUI must run before
 * fireImpression, which reads the pager's current page.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.StaticHelpers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonCarouseltemDetails;
import in.landeno.pregnancy.baby.app.data.models.CommonCarouseltemDetailsComparator;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FeedBannerModel;
import in.landeno.pregnancy.baby.app.ui.customviews.SlowViewPager;
import in.landeno.pregnancy.baby.app.ui.adapter.home.BannerCarouselAdapter;

import app.analytics.params.HomeCardUtils;
import app.analytics.FirebaseAnalyticsUtil;
import app.prefs.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class CommonCarouselViewHolder extends RecyclerView.ViewHolder {

    public boolean fireEvent = false;

    private SlowViewPager viewPager;
    private LinearLayout ccPageIndicator;
    ProgressBar[] progressBars;
    ImageView[] dots;
    int currentItem = 0;
    private BannerCarouselAdapter adapter;
    /**
     * This is the same list instance that handleUI sorts and hands to the adapter, so its indexes
     * match pager pages.
     */
    private ArrayList<CommonCarouseltemDetails> responseBanners;
    private SharedPreferencesUtil sharedPreferencesUtil;
    private FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private long leftMS;

    public CommonCarouselViewHolder(@NonNull View itemView,
                                    SharedPreferencesUtil sharedPreferencesUtil,
                                    FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        super(itemView);
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;

        viewPager = (SlowViewPager) itemView.findViewById(R.id.cc_vp);
        ccPageIndicator = (LinearLayout) itemView.findViewById(R.id.cc_page_indicator);

    }

    /**
     * Returns the index of the first banner whose id is not stored, so ids 5, 7, 9 with stored "5"
     * give 1. A null stored list or no banners gives 0. If every id is already stored, it also
     * returns 0, after the reset below.
     */
    private int getPositionToShow() {
        ArrayList<String> impressionList = sharedPreferencesUtil.getBannerCarouselImpressionIndex();
        if (impressionList != null) {
            if (responseBanners != null && responseBanners.size() != 0) {
                int index = 0;
                for (CommonCarouseltemDetails item : responseBanners) {
                    if (!impressionList.contains(String.valueOf(item.getId()))) {
                        return index;
                    }
                    index++;
                }
            } else {
                return 0;
            }
            // every banner has been seen: start the rotation over
            sharedPreferencesUtil.setBannerCarouselImpressionIndex(new ArrayList<>());
        }
        return 0;
    }

    /**
     * Rebuilds the dot row for count pages. At 0 or 1 pages the row is hidden and both arrays are
     * left empty. Old dots are removed first because a rebound holder reuses the same
     * LinearLayout.
     */
    private void setupPagerIndicators(int count) {
        if (count<=1){
            progressBars = new ProgressBar[0];
            dots = new ImageView[0];
            ccPageIndicator.setVisibility(View.GONE);
            return;
        }
        ccPageIndicator.setVisibility(View.VISIBLE);
        progressBars = new ProgressBar[count];
        dots = new ImageView[count];
        ccPageIndicator.removeAllViews();
        ccPageIndicator.setWeightSum(count);

        for (int i = 0; i < count; i++) {
            dots[i] = new ImageView(this.itemView.getContext());
            if (i == 0)
                dots[i].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(itemView.getContext().getApplicationContext(), R.drawable.active_dot));
            else
                dots[i].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(itemView.getContext().getApplicationContext(), R.drawable.non_active_dot));

            // The height of 16 and the 4-unit margins are raw pixels, since LayoutParams and
            // setMargins take pixel values.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, 16);
            params.setMargins(4,0,4,0);

            ccPageIndicator.addView(dots[i], params);
            // Raises the indicator above its siblings so the dots draw over the pager.
            ccPageIndicator.bringToFront();
        }
    }

    private int getScreenWidth(Context context){
        Display display = context.getDisplay();
        Point displaySize = StaticHelpers.displaySize(display);

       return displaySize.x;
    }

    public void handleUI(CommonFeedV2Outer feed, int feedPosition,String tabName) {
        ArrayList<CommonCarouseltemDetails> banners = feed.getBanner_card().getData();
        viewPager.setDurationScroll(500);
        // This is stored before the empty check, so getPositionToShow sees this bind's list, even
        // when it is empty, and not the previous bind's list.
        this.responseBanners = banners;

        if (banners== null || banners.size() == 0) {
            return;
        }

        ViewGroup.LayoutParams params = viewPager.getLayoutParams();

        // With several banners the height is 40% of 84% of the screen width: on a 1080-pixel
        // screen, 1080 × 0.84 × 0.4 = 362.88, cast to 362. A single banner uses the full width
        // minus value_5 instead.
        float carouselWidth = 0.84f;
        if (banners.size() == 1) {
            params.height = (int) (((getScreenWidth(itemView.getContext()) - itemView.getContext().getResources().getDimension(R.dimen.value_5)) * 0.4));
        } else {
            params.height = (int) (((getScreenWidth(itemView.getContext()) * carouselWidth) * 0.4));
        }
        viewPager.setLayoutParams(params);

        // The sort runs before the adapter and getPositionToShow read the list, so both use the
        // comparator's order.
        Collections.sort(banners, new CommonCarouseltemDetailsComparator());
        Context context = this.itemView.getContext();
        BannerCarouselAdapter carouselAdapter = new BannerCarouselAdapter();
        carouselAdapter.selectedPosition = 0;
        carouselAdapter.pageWidth = 0.9f;
        carouselAdapter.edgePageWidth = 0.9f;
        carouselAdapter.items = banners;
        carouselAdapter.analyticsUtil = firebaseAnalyticsUtil;
        carouselAdapter.instantiatedViews = new ArrayList<>();
        carouselAdapter.feed = feed;
        carouselAdapter.feedPosition = feedPosition;
        carouselAdapter.tabName = tabName;
        // page widths are fractions of the window width; a single banner fills the whole pager
        int windowWidth = StaticHelpers.displaySize(HomeCardUtils.getActivityFromContext(context).getWindowManager().getDefaultDisplay()).x;
        if (banners.size() == 1) {
            carouselAdapter.edgePageWidth = 1.0f;
            carouselAdapter.pageWidth = 1.0f;
        } else {
            float width = windowWidth;
            float bannerWidth = carouselWidth * width;
            // This simplifies to 0.84 + margin/width. With width 1080 and margin_12_dp at 36
            // pixels, pageWidth is 0.84 + 0.033 = 0.873, and edgePageWidth below, with two
            // margins, is 0.907.
            carouselAdapter.pageWidth = 1.0f - (width - (context.getResources().getDimension(R.dimen.margin_12_dp) + bannerWidth)) / width;
            carouselAdapter.edgePageWidth = 1.0f - (width - (context.getResources().getDimension(R.dimen.margin_12_dp) * 2.0f + bannerWidth)) / width;
        }
        this.adapter = carouselAdapter;
        viewPager.setAdapter(this.adapter);
        setupPagerIndicators(banners.size());
        // Clearing first keeps a rebound holder from stacking one listener per bind.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new CarouselPageChangeListener(this));
        int positionToShow = getPositionToShow();
        this.viewPager.setCurrentItem(positionToShow);
    }

    /**
     * Indexes feed's data by the pager's current page, so that list must be in the same order as
     * the one bound in handleUI.
     */
    public void fireImpression(FeedBannerModel feed){
        CommonCarouseltemDetails item = feed.getData().get(viewPager.getCurrentItem());
        String itemId = String.valueOf(item.getId());
        firebaseAnalyticsUtil.trackCarouselImpression("banner_carousel",itemId);

        ArrayList<String> impressionList = new ArrayList<>();

        if (sharedPreferencesUtil.getBannerCarouselImpressionIndex() != null &&
                sharedPreferencesUtil.getBannerCarouselImpressionIndex().size() > 0) {
            // Stored ids pass through a HashSet, which drops duplicates and their order. The
            // current id is then appended and the whole list is written back.
            ArrayList<String> tempList = new ArrayList<>(new HashSet<String>(sharedPreferencesUtil.getBannerCarouselImpressionIndex()));
            if (tempList.size() > 0) {
                impressionList.addAll(tempList);
            }
        }
        impressionList.add(itemId);

        sharedPreferencesUtil.setBannerCarouselImpressionIndex(impressionList);
    }
}
