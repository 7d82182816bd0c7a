/*
 * Feeds a ViewPager carousel with one page per feed item. Items of shoppable type 2 become native
 * ad pages; every other item becomes a product banner with title, subtext, CTA text, an optional
 * tinted right icon and its first WebP image, loaded through Glide. Banner views are kept in
 * pageViews so startIconAnimation can find a page's iv_ad image and pulse it: page 0 on creation,
 * other pages through setSelectedPosition. A tap handled by handleItemClick logs analytics,
 * resolves the item's deeplink into an Intent and starts it, pauses the owner's timer and saves
 * the position under "last_served".
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import community.NativeAdViewHolder;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.helpers3.CommonHelpers;
import ui.animation.PaymentClickListener;
import app.prefs.SharedPreferencesUtil;
import app.prefs.AppPreferences;

import java.util.ArrayList;

public final class HomeBannerPagerAdapter extends PagerAdapter {

    public final Context context;
    public final ArrayList<CommonFeedV2Outer> items;
    /**
     * The constructor does not set this, yet handleItemClick passes it to PdpUtils.saveInt as
     * AppPreferences.
     */
    public SharedPreferencesUtil sharedPreferencesUtil;
    public final FirebaseAnalyticsUtil analyticsUtil;
    /**
     * Holds the inflated banner page roots, looked up by page position in startIconAnimation.
     * instantiateItem replaces or appends entries, and destroyItem never removes them.
     */
    public final ArrayList pageViews;
    public int currentPage = 0;
    public int previousPage = 0;
    /**
     * Length in milliseconds of each half of the icon pulse, growing or shrinking.
     */
    public final int animationDuration;
    /**
     * Stored as a ViewHolder, but the constructor casts it from TimerControl and handleItemClick
     * casts it back to pause the timer, so the object must be both.
     */
    public final RecyclerView.ViewHolder timerControl;
    public int sectionPosition = -1;
    /**
     * When true, banners use the alternate bottom layout with their own CTA click handler, and the
     * icon pulse is skipped.
     */
    public boolean showGradient = false;
    /**
     * Chooses the detailed clicked_product_for_you event in handleItemClick instead of the
     * tracker's trackProductForYouClick helper.
     */
    public boolean isProductForYou = false;

    public HomeBannerPagerAdapter(Context context, ArrayList<CommonFeedV2Outer> items, FirebaseAnalyticsUtil analyticsUtil, int animationDuration, TimerControl timerControl, int sectionPosition) {
        this.context = context;
        this.items = items;
        this.analyticsUtil = analyticsUtil;
        this.pageViews = new ArrayList();
        this.animationDuration = animationDuration;
        this.timerControl = (RecyclerView.ViewHolder) timerControl;
        this.sectionPosition = sectionPosition;
    }

    /**
     * Runs when a banner is tapped. The item at position must have content with a non-null
     * shoppable block, since every step reads that block without a null check.
     */
    public void handleItemClick(int position) {
        if (isProductForYou) {
            String deeplinkValue = items.get(position).getContent().getContent_shoppable().getDeeplink_value();
            String contentId = CommonHelpers.appendOuterFeedId(items.get(position), new StringBuilder(""));
            String objectId = "" + items.get(position).getContent().getFeedId();
            String deeplink = items.get(position).getContent().getContent_shoppable().getDeeplink();
            AnalyticsTracker tracker = (AnalyticsTracker) analyticsUtil;
            Bundle bundle = tracker.getDefaultBundle();
            // Trims the product URL to 100 characters
            if (deeplinkValue != null && deeplinkValue.length() > 100) {
                deeplinkValue = deeplinkValue.substring(0, 100);
            }
            // Values of 100 characters or fewer, and null, pass through unchanged. The same value
            // fills both prod_url and card_id.
            bundle.putString("prod_url", deeplinkValue);
            bundle.putString("card_id", deeplinkValue);
            bundle.putString("content_id", contentId);
            bundle.putInt("position", position);
            bundle.putInt("section_position", sectionPosition);
            bundle.putString("object_id", objectId);
            bundle.putString("deeplink", deeplink);
            bundle.putString("cta", "Know More");
            tracker.sendEvent(bundle, "clicked_product_for_you");
        } else {
            ((AnalyticsTracker) analyticsUtil).trackProductForYouClick(position,
                    items.get(position).getContent().getContent_shoppable().getDeeplink_value(),
                    CommonHelpers.appendOuterFeedId(items.get(position), new StringBuilder("")),
                    "" + items.get(position).getContent().getFeedId(),
                    sectionPosition,
                    items.get(position).getContent().getContent_shoppable().getDeeplink());
        }

        ResponseListHomeBannerCardsDetails bannerCardsDetails = new ResponseListHomeBannerCardsDetails();
        bannerCardsDetails.setDeeplink(items.get(position).getContent().getContent_shoppable().getDeeplink());
        try {
            // A null deeplink makes equals throw; the catch records it and the click carries on.
            if (bannerCardsDetails.getDeeplink().equals("90")) {
                // Of these "90" fields, only medium, term and content survive, because source and
                // campaign are overwritten for every item a few steps later.
                bannerCardsDetails.setSource("app");
                bannerCardsDetails.setMedium("home");
                bannerCardsDetails.setCampagin("productsforyou");
                bannerCardsDetails.setTerm("oneliner");
                bannerCardsDetails.setContent(String.valueOf(items.get(position).getContent().getFeedId()));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // A missing deeplink value is sent as an empty string, and query params are copied only
        // when present.
        if (items.get(position).getContent().getContent_shoppable().getDeeplink_value() != null) {
            bannerCardsDetails.setDeeplink_value(items.get(position).getContent().getContent_shoppable().getDeeplink_value());
        } else {
            bannerCardsDetails.setDeeplink_value("");
        }
        if (items.get(position).getContent().getContent_shoppable().getQuery_params() != null) {
            bannerCardsDetails.setDeeplinkExtraValue(items.get(position).getContent().getContent_shoppable().getQuery_params());
        }
        bannerCardsDetails.setSource("Home");
        bannerCardsDetails.setCampagin("productforyou");

        DeeplinkHandler handler = new DeeplinkHandler(context);
        Intent intent = handler.getDeeplinkIntent(bannerCardsDetails);
        // With no resolvable Intent, nothing opens and no ad click is logged, but the timer is
        // still paused and the position still saved.
        if (intent != null) {
            int shoppableType = PdpUtils.getShoppable2(items.get(position));
            String contentId = CommonHelpers.appendOuterFeedId(items.get(position), new StringBuilder(""));
            ((AnalyticsTracker) analyticsUtil).trackAdClick("products-for_you", position, shoppableType, "NA", contentId);

            context.startActivity(intent);
        }
        ((TimerControl) timerControl).pauseTimer();

        PdpUtils.saveInt((AppPreferences) sharedPreferencesUtil, "last_served", position);
    }


    /**
     * Starts an endless pulse on the iv_ad image of the banner view stored at this index of
     * pageViews.
     */
    public void startIconAnimation(int position) {
        ArrayList views = pageViews;

        // An index beyond the stored views, or a null slot, leaves nothing to animate.
        if (views.size() <= position || views.get(position) == null) {
            return;
        }

        View rightIcon = (AppCompatImageView) ((ViewGroup) views.get(position)).findViewById(R.id.iv_ad);

        // The method also stops in gradient mode, so those banners never pulse.
        if (rightIcon == null || showGradient) {
            return;
        }


        // The image grows to 115% and back around its centre. With REVERSE repeats, a duration of
        // 600 means 600 ms growing, then 600 ms shrinking.
        ScaleAnimation scaleAnim = new ScaleAnimation(
                1.0f, 1.15f,
                1.0f, 1.15f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );

        scaleAnim.setDuration(animationDuration);
        scaleAnim.setRepeatCount(Integer.MAX_VALUE);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setInterpolator(new LinearInterpolator());

        rightIcon.startAnimation(scaleAnim);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        viewGroup.removeView((RelativeLayout) object);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = LayoutInflater.from(context);

        ViewGroup viewGroup = null;
        // Shoppable type 2 marks an ad slot. The native ad layout is inflated and wired up, then
        // returned early, which skips the banner setup and the attach step below.
        if (PdpUtils.getShoppable2(items.get(position)) == 2) {
            viewGroup = (ViewGroup) inflater.inflate(R.layout.view_google_ads, container, false);
            NativeAdView adView = viewGroup.findViewById(R.id.ad_view);

            MediaView adMediaView = viewGroup.findViewById(R.id.adMediaView);
            TextView tv_ad = viewGroup.findViewById(R.id.tv_ad);
            TextView tv_subtext = viewGroup.findViewById(R.id.tv_subtext);
            ProgressBar progressBar = viewGroup.findViewById(R.id.progress_bar);

            // The holder gets the ad views, plus null for the slots this layout lacks; no
            // reference to it is kept here.
            new NativeAdViewHolder(context,
                    adView,
                    adMediaView,
                    tv_ad,
                    null,
                    null,
                    null,
                    null,
                    null,
                    tv_subtext,
                    progressBar
            );

            // Ad pages are neither tracked in pageViews nor animated
            container.addView(viewGroup);
            return viewGroup;
        } else {
            viewGroup = (ViewGroup) inflater.inflate(R.layout.view_shop_product_ads, container, false);
            AppCompatImageView iv_ad = viewGroup.findViewById(R.id.iv_ad);
            AppCompatImageView ivRightIcon = viewGroup.findViewById(R.id.ivRightIcon);
            TextView tv_ad = viewGroup.findViewById(R.id.tv_ad);
            TextView tv_subtext = viewGroup.findViewById(R.id.tv_subtext);
            View strip = viewGroup.findViewById(R.id.view);
            tv_ad.setText(items.get(position).getContent().getTitle());


            TextView tvKnowMoreNew = viewGroup.findViewById(R.id.tvKnowMoreNew);
            TextView tv_subtext_new = viewGroup.findViewById(R.id.tv_subtext_new);
            // Gradient mode hides the gradient views and the default title and subtext, shows
            // clBottom with its own title, and routes CTA taps to PaymentClickListener with the
            // position and 15.
            if (showGradient) {
                View viewGradient = viewGroup.findViewById(R.id.viewGradient);
                viewGradient.setVisibility(View.GONE);
                ImageView ivGradient = viewGroup.findViewById(R.id.ivGradient);
                ivGradient.setVisibility(View.GONE);
                ConstraintLayout clBottom = viewGroup.findViewById(R.id.clBottom);
                clBottom.setVisibility(View.VISIBLE);
                tv_ad.setVisibility(View.GONE);
                tv_subtext.setVisibility(View.GONE);
                TextView tv_adNew = viewGroup.findViewById(R.id.tv_adNew);
                tv_adNew.setText(items.get(position).getContent().getTitle());

                tvKnowMoreNew.setOnClickListener(new PaymentClickListener(this, position, 15));
            }

            // Subtext, CTA text, the right icon and the strip's touch handler are set up only when
            // the item has a shoppable block.
            if (items.get(position).getContent().getContent_shoppable() != null) {
                String subtext = items.get(position).getContent().getContent_shoppable().getSubtext();
                String description = items.get(position).getContent().getContent_shoppable().getCta_text();

                // Null or empty subtext hides the line. In gradient mode, a present subtext goes
                // to tv_subtext_new while tv_subtext stays hidden.
                if (subtext == null || subtext.isEmpty()) {
                    tv_subtext.setVisibility(View.GONE);
                } else {
                    tv_subtext.setVisibility(View.VISIBLE);
                    tv_subtext.setText(subtext);
                    if (showGradient) {
                        tv_subtext_new.setText(subtext);
                        tv_subtext.setVisibility(View.GONE);
                    }
                }

                if (description != null && !description.isEmpty()) {
                    tvKnowMoreNew.setText(description);
                }

                // A non-empty right-icon URL is loaded with centerInside and resource disk
                // caching, then shown and tinted black; otherwise the icon is hidden.
                // ImageFallbackListener gets 0 here and 1 for the main image.
                if (items.get(position).getContent().getContent_shoppable().getRightIcon() != null && !items.get(position).getContent().getContent_shoppable().getRightIcon().isEmpty()) {
                    Glide.with(context)
                            .load(items.get(position).getContent().getContent_shoppable().getRightIcon())
                            .apply(((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions()
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                                    .centerInside()
                            )
                            .listener(new ImageFallbackListener(this, position, 0)).into(ivRightIcon);

                    ivRightIcon.setVisibility(View.VISIBLE);
                    ivRightIcon.setColorFilter(context.getResources().getColor(R.color.black));
                } else {
                    ivRightIcon.setVisibility(View.GONE);
                }
                strip.setOnTouchListener(new AutoPauseTouchListener(this, position));
            }

            // Only the first WebP image is loaded into iv_ad, and an empty list leaves iv_ad
            // without a loaded image.
            if (items.get(position).getContent().getWebpImages().size() > 0) {
                if (context != null) {
                    Glide.with(context)
                            .load((String) items.get(position).getContent().getWebpImages().get(0))
                            .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) PdpUtils.createDefaultInstance())
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                                    .centerInside()
                            )
                            .listener(new ImageFallbackListener(this, position, 1)).into(iv_ad);
                }
            }
        }

        container.addView(viewGroup);

        // An existing non-null entry at this position is swapped for the new view; otherwise the
        // view is appended. For example, with pages 0 and 1 stored, recreating page 1 replaces
        // index 1, and creating page 2 adds index 2.
        if (pageViews.size() > position && pageViews.get(position) != null) {
            pageViews.remove(position);
            pageViews.add(position, viewGroup);
        } else {
            pageViews.add(viewGroup);
        }

        // Page 0 is the first page shown, so its pulse starts as soon as its view exists; other
        // pages start through setSelectedPosition.
        if (position == 0) {
            startIconAnimation(0);
        }

        return viewGroup;
    }


    /**
     * The page the carousel has moved to (its page-change listener calls this on each selection):
     * that page's icon starts the pulse page 0 starts when it is created.
     */
    public void setSelectedPosition(int position) {
        startIconAnimation(position);
    }
}
