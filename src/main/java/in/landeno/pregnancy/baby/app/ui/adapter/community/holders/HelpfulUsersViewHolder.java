/*
 * Binds a carousel card listing helpful users: a header image or a title and subtitle, a
 * horizontal RecyclerView filled by HelpfulUserAdapter, and one of two call-to-action buttons.
 * handleUI decides what shows and attaches the listeners. The click classes come back through the
 * static entry points to the private handlers, which log analytics and then open a deeplink,
 * BadgeWinnersListDetailActivity or a list dialog. The say-thanks button's original text and icons
 * are captured once in the constructor, so a recycled holder can restore them after a bind
 * replaced them.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.holders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.click.ClickHandler;
import app.component.SingletonComponentImpl;
import app.utils.helpers.AppUiUtils;
import app.helpers.ServiceLocator;
import app.prefs.SharedPreferencesUtil;
import app.prefs.AppPreferences;
import app.util.EnumMappers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserModel;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.MultiClickListener;
import in.landeno.pregnancy.baby.app.ui.activity.BadgeWinnersListDetailActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.community.HelpfulUserAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

import app.launch.AppEntryPoint;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class HelpfulUsersViewHolder extends RecyclerView.ViewHolder {
    private TextView tvTitle, tvSayThanks, tvSubtitle, tvViewAll;
    private RelativeLayout ll_title;
    private RecyclerView rvUsers;
    private CardView cvKnowMore, cvSayThanks;
    private ImageView bodyImage;
    public ImageView headerImage;
    /**
     * Holds the stored creation date that is compared against the model's created_cache_date to
     * decide whether the know-more button shows.
     */
    SharedPreferencesUtil sharedPreferencesUtil;
    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Carousel name fixed at construction; it is passed to HelpfulUserAdapter and included in the
     * CTA and view-all events.
     */
    public String carouselName;
    /**
     * Snapshot of tvSayThanks as inflated from the layout; handleUI writes it back when a model
     * has no CTA text.
     */
    private CharSequence defaultSayThanksText;
    /**
     * Both the absolute and the relative compound drawables are kept because a layout may set
     * either kind, and handleUI restores whichever kind is present.
     */
    private Drawable[] defaultSayThanksDrawables, defaultSayThanksRelative;

    public HelpfulUsersViewHolder(@NonNull View view, FirebaseAnalyticsUtil firebaseAnalyticsUtil, String carouselName) {
        super(view);
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.carouselName = carouselName;
        sharedPreferencesUtil = ((SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class)).getSession();

        tvTitle = view.findViewById(R.id.tv_title);
        tvSayThanks = view.findViewById(R.id.tvSayThanks);
        tvSubtitle = view.findViewById(R.id.tv_subtitle);
        tvViewAll = view.findViewById(R.id.tvViewAll);
        rvUsers = view.findViewById(R.id.rvUsers);
        cvKnowMore = view.findViewById(R.id.cvKnowMore);
        cvSayThanks = view.findViewById(R.id.cvSayThanks);
        headerImage = view.findViewById(R.id.headerImage);
        ll_title = view.findViewById(R.id.ll_title);
        bodyImage = view.findViewById(R.id.bodyImage);
        // Captured before any bind, while the view still holds its layout defaults; reading them
        // later could pick up a previous model's CTA text or the cleared icons.
        defaultSayThanksText = tvSayThanks.getText();
        defaultSayThanksDrawables = tvSayThanks.getCompoundDrawables();
        defaultSayThanksRelative = tvSayThanks.getCompoundDrawablesRelative();
    }

    // Entry points used by the click listener classes.
    public static void onKnowMoreClicked(HelpfulUsersViewHolder holder, View view) {
        holder.handleKnowMoreClick(view);
    }

    public static void onSayThanksClicked(HelpfulUsersViewHolder holder, HelpfulUserModel model, View view) {
        holder.handleSayThanksClick(model, view);
    }

    public static void onViewAllClicked(HelpfulUsersViewHolder holder, View view) {
        holder.handleViewAllClick(view);
    }

    public void fireImpression(HelpfulUserModel animatedImage, String review_carousel) {
        // Uses the first user's id as the carousel id, so the model's data list must hold at least
        // one entry.
        String carouselId = String.valueOf(animatedImage.getData().get(0).getId());
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackCarouselImpression(review_carousel, carouselId);
    }

    public void handleUI(CommonFeedV2Outer feedData, @SuppressLint("RecyclerView") int position, String review_carousel) {
        HelpfulUserModel model = feedData.getHelpful_user();
        // A non-empty header image replaces the title row and becomes clickable; an empty or null
        // one shows the title and subtitle text instead.
        if (model.getHeader_img() != null && !model.getHeader_img().isEmpty()) {
            ll_title.setVisibility(View.GONE);
            headerImage.setVisibility(View.VISIBLE);

            in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(headerImage, new GlideImageModel(model.getHeader_img(), 0.1F, null, null, true, null, false));
            headerImage.setOnClickListener(new ClickHandler(this, review_carousel, model, 2));

            // The body background is loaded only together with a header image, and only when its
            // URL is non-empty.
            if (model.getBody_bg_img() != null && !model.getBody_bg_img().isEmpty()) {
                in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(bodyImage, new GlideImageModel(model.getBody_bg_img(), 0.1F, null, null, true, null, false));
            }
        } else {
            ll_title.setVisibility(View.VISIBLE);
            headerImage.setVisibility(View.GONE);

            tvTitle.setText(model.getTitle());
            tvSubtitle.setText(model.getSub_title());
        }

        // CTA choice: server CTA text wins and is shown without icons. Otherwise Know More appears
        // only when the model's created_cache_date equals the date saved under
        // "helpful_user_created_date". In every other case the default Say Thanks label and icons
        // are restored.
        if (model.getCta_text() != null && !model.getCta_text().isEmpty()) {
            cvKnowMore.setVisibility(View.GONE);
            cvSayThanks.setVisibility(View.VISIBLE);
            tvSayThanks.setText(model.getCta_text());
            // Passing 0 for all four resource ids removes the compound icons, which is why the
            // last branch must restore the defaults.
            tvSayThanks.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (model.getCreated_cache_date().equals(((AppPreferences) sharedPreferencesUtil).getContextPrefs().getString("helpful_user_created_date", ""))) {
            cvKnowMore.setVisibility(View.VISIBLE);
            cvSayThanks.setVisibility(View.GONE);
        } else {
            cvKnowMore.setVisibility(View.GONE);
            cvSayThanks.setVisibility(View.VISIBLE);
            tvSayThanks.setText(defaultSayThanksText);
            // Relative drawables are restored when their start or end slot was set; otherwise the
            // absolute set is used, keeping the icons in their original positions.
            if (defaultSayThanksRelative[0] != null || defaultSayThanksRelative[2] != null)
                tvSayThanks.setCompoundDrawablesRelative(defaultSayThanksRelative[0], defaultSayThanksRelative[1], defaultSayThanksRelative[2], defaultSayThanksRelative[3]);
            else
                tvSayThanks.setCompoundDrawables(defaultSayThanksDrawables[0], defaultSayThanksDrawables[1], defaultSayThanksDrawables[2], defaultSayThanksDrawables[3]);
        }

        rvUsers.getContext();
        // A new layout manager and adapter are created on every bind, so the inner list always
        // reflects the current model's data.
        layoutManager = new WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        rvUsers.setLayoutManager(layoutManager);
        HelpfulUserAdapter mHelpfulUserAdapter = new HelpfulUserAdapter(model.getData(), carouselName);
        rvUsers.setAdapter(mHelpfulUserAdapter);
        rvUsers.setHasFixedSize(true);

        // tvViewAll and cvKnowMore share one listener class, told apart by the code 0 or 1;
        // cvSayThanks also gets the model because handleSayThanksClick needs it.
        tvViewAll.setOnClickListener(new HelpfulUsersClickListener(this, 0));
        cvKnowMore.setOnClickListener(new HelpfulUsersClickListener(this, 1));
        cvSayThanks.setOnClickListener(new MultiClickListener(22, this, model));
    }

    /**
     * Repeats the CTA-text test from handleUI. A button that showed server text follows the
     * model's deeplink; one showing the default label opens the weekly winners list dialog, built
     * from the model's date and users.
     */
    private void handleSayThanksClick(HelpfulUserModel model, View view) {
        if (model.getCta_text() != null && !model.getCta_text().isEmpty()) {
            try {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackCarouselCtaClick("for_you", carouselName, model.getCta_text());
                ResponseListHomeBannerCardsDetails mDataBean = new ResponseListHomeBannerCardsDetails();
                mDataBean.setDeeplink(model.getDeeplink());
                mDataBean.setDeeplink_value(model.getDeeplink_value());
                Intent intent = new DeeplinkHandler(cvSayThanks.getContext()).getDeeplinkIntent(mDataBean);
                if (intent != null)
                    cvSayThanks.getContext().startActivity(intent);
            } catch (Exception e) {
                // Failures while resolving or starting the deeplink are reported to Crashlytics
                // instead of reaching the click dispatcher; the CTA click has already been logged
                // by then.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            ((AnalyticsTracker) this.firebaseAnalyticsUtil).trackCarouselCtaClick("for_you", "weekly_badge_winners", "say_thanks");
            AppUiUtils.showListDialog(cvSayThanks.getContext(), model.getCreated_cache_date(), model.getData());
        }
    }

    /**
     * Opens the winners list first, then logs clicked_carousel_view_all, with the screen and
     * carousel name passed as key and value pairs to EnumMappers.buildBundle.
     */
    private void handleViewAllClick(View view) {
        Context context = tvViewAll.getContext();
        Intent mBadgeWinnersListDetailActivity = new Intent(context, BadgeWinnersListDetailActivity.class);
        context.startActivity(mBadgeWinnersListDetailActivity);

        AnalyticsTracker analytics = (AnalyticsTracker) firebaseAnalyticsUtil;
        Bundle bundle = EnumMappers.buildBundle(analytics, "screen", "for_you", "carousel_name", carouselName);
        analytics.sendEvent(bundle, "clicked_carousel_view_all");
    }

    /**
     * Logs the know-more CTA before navigating, then opens the same winners list screen as View
     * All.
     */
    private void handleKnowMoreClick(View view) {
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackCarouselCtaClick("for_you", carouselName, "know_more");
        Context context = cvKnowMore.getContext();
        Intent mBadgeWinnersListDetailActivity = new Intent(context, BadgeWinnersListDetailActivity.class);
        context.startActivity(mBadgeWinnersListDetailActivity);
    }
}
