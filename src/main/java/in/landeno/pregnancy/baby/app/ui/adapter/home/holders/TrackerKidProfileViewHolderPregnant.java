/*
 * Binds one pregnancy tracker card in a RecyclerView and switches it between an expanded layout
 * and a collapsed layout. handleCard is the bind entry. It compares the stored week with the new
 * one, restores the expanded or collapsed state from preferences, fills the week, day, heading and
 * greeting views, and saves the new week, day and a timestamp. It then starts six Glide image
 * loads, wires the click listeners and ends with setWeeklyGrowthTrackerAnimation.
 * showCollapsedView and showExpandedView each write both the collapseView field and the
 * "showTrackerCollapsed" preference. The animation runs only when a cached JSON list contains the
 * onboarding digit, and per-holder fields stop it from replaying for the same fruit text.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import util.StringUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.StaticHelpers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.activity.BabySizeComparisonNew;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.tracker.CacheStore;
import app.analytics.params.HomeCardUtils;
import app.launch.AppEntryPoint;
import androidx.core.content.res.ResourcesCompat;
import app.helpers.ServiceLocator;
import app.network2.ApiService;
import preferences.PreferenceHelper;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import session.SessionHelperFactory;
import textanim.TextAnimations;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.dates.CommonUtils;

/**
 * Most views exist in up to three variants, unsuffixed and with Cv or New suffixes, spread over
 * the expanded and collapsed layouts, so each state switch sets visibility on every variant it
 * touches. The fields below carry state from one bind of the same holder to the next.
 */
public class TrackerKidProfileViewHolderPregnant extends RecyclerView.ViewHolder {

    /**
     * True while the collapsed layout is shown. handleCardClick uses it to choose between
     * expanding and opening the detail screen, and setWeeklyGrowthTrackerAnimation plays nothing
     * while it is true.
     */
    private boolean collapseView = true;
    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Used here only to call fetchDefaultResult before the animation config is read from
     * CacheStore.
     */
    private ApiService dataManager;
    /**
     * Updated only when a bind has a non-empty heading, and sent with the weekly tracker click
     * tracking; it stays "" until then.
     */
    private String card_heading = "";
    /**
     * Compared with each abUserIds entry. handleCard updates it only when the stored string is all
     * digits; otherwise it keeps its earlier value, starting at 0.
     */
    private int lastOnboardingDigit = 0;
    /**
     * True when the week saved by the previous bind differs from the current one. It is one of the
     * two conditions that let the animation play.
     */
    private boolean isWeekChanged = false;
    /**
     * Together with lastAnimatedFruit, this blocks a replay of the typewriter when the same
     * fruitText was already animated. Both expand paths reset it to allow a replay.
     */
    private boolean isAnimationPlayedThisSession = false;
    private String lastAnimatedFruit = "";
    /**
     * Filled by handleCard only for cards without a heading; otherwise they keep their earlier
     * value, which starts empty. They are written into lookMummaTv and tvFruit either at once or
     * by the typewriter.
     */
    String lookText ="";
    String fruitText ="";
    private AppCompatImageView ivGreeting;
    private TextView tvGreeting;
    private AppCompatImageView ivFruit;
    private AppCompatImageView ivFruitCv;
    private TextView tvDays;
    private TextView tvWeeks;
    private TextView tvWeeksCv;
    private TextView tvDaysCv;
    private LinearLayout llExpandedView;
    private ConstraintLayout collapseWeekView;
    public ConstraintLayout cvTracker;
    private TextView tvTrackerDetail;
    private AppCompatImageView ivUp;
    RelativeLayout rlLoading;
    private LinearLayout llTracker;

    private CardView llTrackUp;
    private TextView prgTxt, card_heading_string, lookMummaTv,days,daysCv,prgTxtCv;
    private LinearLayout weekLl;
    private ConstraintLayout babyImageCl, greetingcl,clImageMain,imageMainCv,imageMainNew;
    private AppCompatImageView ivBaby, ivBabyCv,ivBabyNew,ivFruitNew;
    private TextView tvFruit,prgTxtCvNew,prgTxtNew;
    /**
     * Read for isHomeLoadCompleted, which gates the analytics events in the expand and collapse
     * methods.
     */
    private NewHomeCardsAdapter adapter;

    /**
     * Takes the session, analytics and API objects from the app-wide component, then looks up
     * every view once so binds need no further searches. findViewById returns null for an id
     * missing from the layout, and the later calls on that view would then throw
     * NullPointerException.
     */
    public TrackerKidProfileViewHolderPregnant(View view, NewHomeCardsAdapter adapter) {
        super(view);
        // The object located for AppEntryPoint must be a SingletonComponentImpl, or this cast
        // throws ClassCastException.
        SingletonComponentImpl component = ((SingletonComponentImpl) ((AppEntryPoint) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class)));
        sharedPreferencesUtil = component.getSession();
        firebaseAnalyticsUtil = component.getCache();
        dataManager = component.getStore();
        this.adapter = adapter;
        ivGreeting = view.findViewById(R.id.ivGreetingPreg);
        tvGreeting = view.findViewById(R.id.tvGreetingPreg);
        ivFruit = view.findViewById(R.id.ivFruit);
        ivFruitCv = view.findViewById(R.id.ivFruitCv);
        tvDays = view.findViewById(R.id.tvDays);
        tvWeeks = view.findViewById(R.id.tvWeeks);
        tvWeeksCv = view.findViewById(R.id.tvWeeksCv);
        tvDaysCv = view.findViewById(R.id.tvDaysCv);
        llExpandedView = view.findViewById(R.id.llExpandedView);
        collapseWeekView = view.findViewById(R.id.collapseWeekView);
        cvTracker = view.findViewById(R.id.cvTracker);
        tvTrackerDetail = view.findViewById(R.id.tvTrackerDetail);
        ivUp = view.findViewById(R.id.ivUpDown);
        rlLoading = view.findViewById(R.id.rl_loading);
        llTracker = view.findViewById(R.id.llTracker);
        llTrackUp = view.findViewById(R.id.llTrackUp);
        weekLl = view.findViewById(R.id.weeksLL);
        prgTxt = view.findViewById(R.id.prgTxt);
        babyImageCl = view.findViewById(R.id.babyImageCl);
        ivBaby = view.findViewById(R.id.ivBaby);
        card_heading_string = view.findViewById(R.id.card_heading_string);
        lookMummaTv = view.findViewById(R.id.lookMumma);
        days = view.findViewById(R.id.days);
        daysCv = view.findViewById(R.id.daysCv);
        prgTxtCv = view.findViewById(R.id.prgTxtCv);
        greetingcl = view.findViewById(R.id.greetingclPreg);
        ivBabyCv = view.findViewById(R.id.ivBabyCv);
        tvFruit = view.findViewById(R.id.tvFruit);
        clImageMain = view.findViewById(R.id.imageMain);
        imageMainCv = view.findViewById(R.id.imageMainCv);
        imageMainNew = view.findViewById(R.id.imageMainNew);
        ivBabyNew = view.findViewById(R.id.ivBabyNew);
        prgTxtCvNew = view.findViewById(R.id.prgTxtCvNew);
        ivFruitNew = view.findViewById(R.id.ivFruitNew);
        prgTxtNew = view.findViewById(R.id.prgTxtNew);

    }


    /**
     * A tap on the collapsed card expands it. A tap on the expanded card opens
     * BabySizeComparisonNew and schedules a collapse that runs one second later.
     */
    private void handleCardClick(int position, View view) {
        if (collapseView) {
            showExpandedView(position, false);
        } else {
            Context context = itemView.getContext();
            context.startActivity(new Intent(context, BabySizeComparisonNew.class));
            showCollapsedViewAfterDetailOpen(position);
        }
    }

    /**
     * Decides by the visibility of collapseWeekView, not by the collapseView field. Expanding
     * resets the played flag and asks for the animation again.
     */
    private void handleWeekCardClick(int position, View view) {
        if (collapseWeekView.getVisibility() == View.VISIBLE) {
            showExpandedView(position, false);
            // Resetting the flag lets the next call replay the typewriter even when the fruit text
            // has not changed.
            isAnimationPlayedThisSession = false;
            setWeeklyGrowthTrackerAnimation();
        } else {
            showCollapsedView(position, false);
        }
    }

    /**
     * Used as the completion callback of the typewriter. The view is made visible first, because
     * showExpandedView and the animation path leave it INVISIBLE.
     */
    private void showFruitPopAnimation() {
        ivFruitNew.setVisibility(View.VISIBLE);
        Animation scaleUpAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pop_out_in);
        ivFruitNew.startAnimation(scaleUpAnim);
    }

    /**
     * Runs from the delayed handler. The collapse is skipped when the activity found from the item
     * context is finishing. Passing true makes showCollapsedView also send the click-tracking
     * event.
     */
    private void collapseCardAfterDelay(int position) {
        if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing()) {
            showCollapsedView(position, true);
        }
    }

    /**
     * Analytics are sent only after the adapter reports the home load complete. The tracked state
     * is "expanded", the state the card is leaving; showExpandedView passes "collapsed" in the
     * same way.
     */
    private void showCollapsedView(int position, Boolean isAutoClick) {
        if (adapter.isHomeLoadCompleted) {
            final Bundle parameters = StringUtils.buildBundle(position, "position");
            ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("collapse_weekly_tracker_card", parameters);
            if (isAutoClick) {
                 ((AnalyticsTracker) firebaseAnalyticsUtil).trackWeeklyTrackerCardClick(
                        position, "expanded", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome(), card_heading);
            }
        }
        // Persisting true makes the next handleCard bind restore the collapsed layout through the
        // check on "showTrackerCollapsed".
        PreferenceHelper.setBoolean((AppPreferences) sharedPreferencesUtil, "showTrackerCollapsed", true);
        collapseView = true;
        ivFruit.setVisibility(View.GONE);
        imageMainNew.setVisibility(View.GONE);
        ivFruitNew.setVisibility(View.GONE);
        clImageMain.setVisibility(View.GONE);
        weekLl.setVisibility(View.GONE);
        prgTxt.setVisibility(View.GONE);
        babyImageCl.setVisibility(View.GONE);
        // Hides every expanded-only view, then shows collapseWeekView with its imageMainCv and
        // prgTxtCvNew; ivFruitCv stays hidden.
        llExpandedView.setVisibility(View.GONE);
        collapseWeekView.setVisibility(View.VISIBLE);
        ivUp.setImageResource(R.drawable.ic_down_mother);
        llTracker.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.pregnancy_card_top_collapsed));
        ivFruitCv.setVisibility(View.GONE);
        imageMainCv.setVisibility(View.VISIBLE);
        prgTxtCvNew.setVisibility(View.VISIBLE);
        prgTxtCv.setVisibility(View.GONE);
    }

    /**
     * The preference is written and applied at once, so a rebind during the delay already shows
     * the collapsed layout. collapseView itself changes only when the delayed collapse runs.
     */
    private void showCollapsedViewAfterDetailOpen(int position) {

        ((AppPreferences) sharedPreferencesUtil).getContextEditor().putBoolean("showTrackerCollapsed", true);
        ((AppPreferences) sharedPreferencesUtil).getContextEditor().apply();
        // The collapse runs 1000 ms later on the main thread, with the position captured by the
        // lambda.
        new Handler(Looper.getMainLooper()).postDelayed(() -> collapseCardAfterDelay(position), 1000);

    }

    /**
     * Mirrors showCollapsedView. It also restarts the animation check, so each expand may animate
     * again.
     */
    private void showExpandedView(int position, Boolean isAutoClick) {

        if (adapter.isHomeLoadCompleted) {
            Bundle parameters = StringUtils.buildBundle(position, "position");
            ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("expand_weekly_tracker_card", parameters);
            if (isAutoClick) {
                 ((AnalyticsTracker) firebaseAnalyticsUtil).trackWeeklyTrackerCardClick(
                        position, "collapsed", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome(), card_heading);
            }
        }
        // INVISIBLE keeps the space the views take in the layout. ivFruitNew becomes visible
        // later, either through the typewriter callback or directly in
        // setWeeklyGrowthTrackerAnimation.
        ivFruitNew.setVisibility(View.INVISIBLE);
        ivFruit.setVisibility(View.INVISIBLE);
        ivFruitCv.setVisibility(View.INVISIBLE);
        PreferenceHelper.setBoolean((AppPreferences) sharedPreferencesUtil, "showTrackerCollapsed", false);
        collapseView = false;
        collapseWeekView.setVisibility(View.GONE);
        llExpandedView.setVisibility(View.VISIBLE);
        ivUp.setImageResource(R.drawable.ic_large_arrow);
        weekLl.setVisibility(View.VISIBLE);
        babyImageCl.setVisibility(View.VISIBLE);
        llTracker.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.pregnancy_expanded_new));
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

// Set the margin values (left, top, right, bottom)
            ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, 0, 0);

        imageMainNew.setVisibility(View.VISIBLE);
        clImageMain.setVisibility(View.GONE);
        ivFruit.setVisibility(View.GONE);
        tvFruit.setVisibility(View.VISIBLE);
        prgTxt.setVisibility(View.GONE);
        prgTxtNew.setVisibility(View.VISIBLE);
        // Resetting the flag allows the animation to play on each expand, even when the fruit text
        // has not changed.
        isAnimationPlayedThisSession = false;
        setWeeklyGrowthTrackerAnimation();
    }

    /**
     * Binds the card data. Order matters: the stored week is read before it is overwritten near
     * the end, and the text fields are filled before the final animation call reads them.
     */
    public void handleCard(ResponseListFetchHomeCardsDetails list, int position) {

        // The stored week must be read before pregnancy_week is saved below, or isWeekChanged
        // would always be false. For example, stored 23 and a new week of 24 give true. With
        // nothing stored, the default of 0 counts as a change for any week other than 0.
        int lastWeek = ((AppPreferences) sharedPreferencesUtil).getContextPrefs().getInt("pregnancy_week", 0);
        int currentWeek = list.getWeek();
        // The digits-only check keeps parseInt from failing on other text. A digit string beyond
        // the int range would still throw NumberFormatException.
        if (((AppPreferences) sharedPreferencesUtil).getOnboardingLastDigit() != null && ((AppPreferences) sharedPreferencesUtil).getOnboardingLastDigit().matches("\\d+")) { 
            lastOnboardingDigit = Integer.parseInt(((AppPreferences) sharedPreferencesUtil).getOnboardingLastDigit()); 
        }
        isWeekChanged = lastWeek != currentWeek;
        // isMale on the helper from this factory selects the daddy or mumma variant of every text
        // resource below.
        SessionHelperFactory sharedPreferencesUtil1 = SessionManager2.helperFactory;
        // The texts are built here only for cards without a heading; the later heading branch
        // builds them again in the same case.
        if (list.getCard_heading() == null || list.getCard_heading().isEmpty()) {
        if (sharedPreferencesUtil1.getHelperInstance(itemView.getContext()).isMale()) {
            lookText = itemView.getContext().getString(R.string.text_look_daddy);
        } else {
            lookText = itemView.getContext().getString(R.string.text_look_mumma);
        }

            // The fruit description is inserted into the text_I_am_as_fruit format string.
            fruitText = String.format(itemView.getContext().getString(R.string.text_I_am_as_fruit), list.getFruit_description());

        }
        llTracker.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        // "showDetailWeeklyTracker" defaults to true, so the very first bind expands the card and
        // clears the flag. Later binds follow "showTrackerCollapsed", which defaults to false,
        // meaning expanded.
        if (((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("showDetailWeeklyTracker", true)) {
            ((AppPreferences) sharedPreferencesUtil).setShowDetailWeeklyTracker(false);
            showExpandedView(position, false);
        } else {
            if (((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("showTrackerCollapsed", false)) {
                showCollapsedView(position, false);
            } else {
                showExpandedView(position, false);
            }
        }
        // Greeting by hour: 4–11 morning, 12–16 afternoon, 17–22 evening, and 23 or 0–3 night. For
        // example, hour 23 falls through to the moon icon. greetingcl is set GONE in both
        // branches, so the filled greeting stays hidden.
        if (position == 0) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);

            if (hour >= 4 && hour < 12) {
                ivGreeting.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_morning));
                if (sharedPreferencesUtil1.getHelperInstance(itemView.getContext()).isMale()) {
                    PdpUtils.setTextFromResource(itemView, R.string.text_good_morning_daddy, tvGreeting);
                } else {
                    PdpUtils.setTextFromResource(itemView, R.string.text_good_morning_mumma, tvGreeting);
                }
            } else if (hour >= 12 && hour < 17) {
                ivGreeting.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_afternoon));
                if (sharedPreferencesUtil1.getHelperInstance(itemView.getContext()).isMale()) {
                    PdpUtils.setTextFromResource(itemView, R.string.text_good_afternoon_daddy, tvGreeting);
                } else {
                    PdpUtils.setTextFromResource(itemView, R.string.text_good_afternoon_mumma, tvGreeting);
                }
            } else if (hour >= 17 && hour < 23) {
                ivGreeting.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_evening));
                if (sharedPreferencesUtil1.getHelperInstance(itemView.getContext()).isMale()) {
                    PdpUtils.setTextFromResource(itemView, R.string.text_good_evening_daddy, tvGreeting);
                } else {
                    PdpUtils.setTextFromResource(itemView, R.string.text_good_evening_mumma, tvGreeting);
                }
            } else {
                ivGreeting.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_moon));
                if (sharedPreferencesUtil1.getHelperInstance(itemView.getContext()).isMale()) {
                    PdpUtils.setTextFromResource(itemView, R.string.text_good_night_daddy, tvGreeting);
                } else {
                    PdpUtils.setTextFromResource(itemView, R.string.text_good_night_mumma, tvGreeting);
                }
            }

            greetingcl.setVisibility(View.GONE);
        } else {
            greetingcl.setVisibility(View.GONE);
        }

        // A day of 0 hides every day label. For day 3 the texts become " & 3 " and, in the
        // collapsed view, "  & 3 " with an extra leading space.
        if (list.getDay() != 0) {
            tvDays.setText(" & " + list.getDay() + " ");
            tvDaysCv.setText("  & " + list.getDay() + " ");
            daysCv.setVisibility(View.VISIBLE);
            days.setVisibility(View.VISIBLE);
            tvDaysCv.setVisibility(View.VISIBLE);
            tvDays.setVisibility(View.VISIBLE);
            prgTxt.setVisibility(View.GONE);
            prgTxtCv.setVisibility(View.VISIBLE);
        } else {
            daysCv.setVisibility(View.GONE);
            days.setVisibility(View.GONE);
            prgTxt.setText("");
            prgTxt.setVisibility(View.GONE);
            // setPadding takes pixels, so this top gap of 40 is not scaled by screen density.
            clImageMain.setPadding(0,40,0,0);
            prgTxtCv.setVisibility(View.GONE);
            tvDaysCv.setVisibility(View.GONE);
            tvDays.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind so that it captures the current position.
        cvTracker.setOnClickListener(v -> {
            handleCardClick(position, v);
        });
        // A non-empty heading is shown in paleocean_green with the regular font and saved into
        // card_heading. Otherwise the heading view is hidden, although its text is still set to
        // the grown string in the bold font.
        boolean isNull = list.getCard_heading() == null;
        if (!isNull && !list.getCard_heading().isEmpty()) {
            this.card_heading_string.setText(list.getCard_heading());
            lookMummaTv.setVisibility(View.VISIBLE);
            tvFruit.setVisibility(View.VISIBLE);
            card_heading_string.setTextColor(itemView.getContext().getResources().getColor(R.color.paleocean_green));
            Typeface typeface1 = ResourcesCompat.getFont(itemView.getContext(), R.font.fsaldrin_regular);
            card_heading_string.setTypeface(typeface1);
            card_heading = list.getCard_heading();
        } else {
            lookMummaTv.setVisibility(View.VISIBLE);
            tvFruit.setVisibility(View.VISIBLE);
            this.card_heading_string.setVisibility(View.GONE);
            card_heading_string.setText(sharedPreferencesUtil1.getHelperInstance(itemView.getContext()).isMale() ?
                    itemView.getContext().getResources().getString(R.string.text_look_daddy_i_have_grown) :
                    itemView.getContext().getResources().getString(R.string.text_look_mumma_i_have_grown));
            card_heading_string.setTextColor(itemView.getContext().getResources().getColor(R.color.black_80));
            if (sharedPreferencesUtil1.getHelperInstance(itemView.getContext()).isMale()) {
                lookText = itemView.getContext().getString(R.string.text_look_daddy);
            } else {
                lookText = itemView.getContext().getString(R.string.text_look_mumma);
            }

                fruitText = String.format(itemView.getContext().getString(R.string.text_I_am_as_fruit), list.getFruit_description());
            Typeface typeface2 = ResourcesCompat.getFont(itemView.getContext(), R.font.font_fsaldrin_bold);
            card_heading_string.setTypeface(typeface2);

        }
        // Saved after the comparison above; the next bind reads this value as lastWeek.
        PdpUtils.saveInt((AppPreferences) sharedPreferencesUtil, "pregnancy_week", list.getWeek());
        PdpUtils.saveInt((AppPreferences) sharedPreferencesUtil, "pregnancy_day", list.getDay());
        // Records the time of this bind as text formatted by CommonUtils.formatDate.
        StaticHelpers.putString((AppPreferences) sharedPreferencesUtil, "user_data_timestamp", CommonUtils.formatDate(3, new Date()));

        // Six loads follow, each skipped while the activity is finishing. The first three load the
        // size-comparison image into the fruit views with ic_default_fruit as placeholder and
        // error image; the last three load the baby image with default_kid_profile. Each listener
        // gets its own index from 0 to 5.
        if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing())
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(list.getSize_comparision_image())
                    .override(ivFruit.getWidth(), ivFruit.getHeight()))
                    .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) com.bumptech.glide.request.RequestOptions.placeholderOf(
                                    R.drawable.ic_default_fruit)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).centerInside()).error(R.drawable.ic_default_fruit))
                    .listener(new HomeCardImageLoadListener(this, list, 0))
                    .into(ivFruit);
        if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing())
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(list.getSize_comparision_image())
                    .override(ivFruitCv.getWidth(), ivFruitCv.getHeight()))
                    .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) com.bumptech.glide.request.RequestOptions.placeholderOf(
                            R.drawable.ic_default_fruit)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).centerInside()).error(R.drawable.ic_default_fruit))
                    .listener(new HomeCardImageLoadListener(this, list, 1))
                    .into(ivFruitCv);
        if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing())
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(list.getSize_comparision_image())
                    .override(ivFruitNew.getWidth(), ivFruitNew.getHeight()))
                    .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) com.bumptech.glide.request.RequestOptions.placeholderOf(
                            R.drawable.ic_default_fruit)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).centerInside()).error(R.drawable.ic_default_fruit))
                    .listener(new HomeCardImageLoadListener(this, list, 2))
                    .into(ivFruitNew);
        if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing())
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(list.getImage())
                    .override(ivBaby.getWidth(), ivBaby.getHeight()))
                    .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.default_kid_profile))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).centerInside()).error(R.drawable.default_kid_profile))
                    .listener(new HomeCardImageLoadListener(this, list, 3))
                    .into(ivBaby);
        if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing())
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(list.getImage())
                    .override(ivBabyCv.getWidth(), ivBabyCv.getHeight()))
                    .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.default_kid_profile))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).centerInside()).error(R.drawable.default_kid_profile))
                    .listener(new HomeCardImageLoadListener(this, list, 4))
                    .into(ivBabyCv);
        if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing())
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(list.getImage())
                    .override(ivBabyNew.getWidth(), ivBabyNew.getHeight()))
                    .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) com.bumptech.glide.request.RequestOptions.placeholderOf(
                            R.drawable.default_kid_profile))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).centerInside()).error(R.drawable.default_kid_profile))
                    .listener(new HomeCardImageLoadListener(this, list, 5))
                    .into(ivBabyNew);

        // The expanded week text has a leading space and the collapsed one does not, matching the
        // day text spacing.
        tvWeeks.setText(" " + list.getWeek() + " ");
        tvWeeksCv.setText(list.getWeek() + " ");
        tvTrackerDetail.setText(list.getBody());
        // The header tap toggles between the states through handleWeekCardClick, with this bind's
        // position.
        llTrackUp.setOnClickListener((View v) -> {
            handleWeekCardClick(position, v);
        });

        // Runs last, so the animation or plain text uses the lookText and fruitText of this bind.
        setWeeklyGrowthTrackerAnimation();

    }

    /**
     * Plays only when all of these hold: an abUserIds entry equals lastOnboardingDigit, the card
     * is expanded, and it is either the first home session of the week or the week changed. For
     * example, abUserIds [1,3,5] with digit 3 matches at index 1. Any other case writes the texts
     * at once.
     */
    public void setWeeklyGrowthTrackerAnimation() {
        dataManager.fetchDefaultResult();
        // Malformed JSON, a missing abUserIds key or a non-numeric entry throws JSONException,
        // which leads to the plain-text fallback below.
        String growthTrackerAnimation = CacheStore.getString("weekly_growth_tracker_animation");
        try {
            JSONObject json = new JSONObject(growthTrackerAnimation);
            JSONArray arr = json.getJSONArray("abUserIds");
            boolean shouldPlay = false;
            for (int i = 0; i < arr.length(); i++) {
                boolean isDigitMatch = arr.getInt(i) == lastOnboardingDigit;
                if (isDigitMatch) {
                    shouldPlay = true;
                    break;
                }
            }
            if(shouldPlay && !collapseView && (((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome() || isWeekChanged)){

                // Returning here leaves the texts and the fruit view as they were, so an identical
                // replay in the same holder is skipped.
                if (isAnimationPlayedThisSession && fruitText.equals(lastAnimatedFruit)) {
                    return;
                }

                isAnimationPlayedThisSession = true;
                lastAnimatedFruit = fruitText;

                // Each baby image variant gets its own loaded Animation instance.
                Animation popOutIn2 = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pulse);
                ivBaby.startAnimation(popOutIn2);
                Animation popOutIn1 = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pulse);
                ivBabyNew.startAnimation(popOutIn1);
                Animation popOutIn3 = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pulse);
                ivBabyCv.startAnimation(popOutIn3);

                // Clear and hide fruit before animation
                ivFruitNew.clearAnimation();
                ivFruitNew.setVisibility(View.INVISIBLE);

                // Type out the texts, then pop the fruit in
                TextAnimations.typewriter(
                        Arrays.asList(lookMummaTv, tvFruit),
                        Arrays.asList(lookText, fruitText),
                        this::showFruitPopAnimation
                );
            } else{
                // Without the animation, both texts and the fruit appear at once.
                lookMummaTv.setText(lookText);
                tvFruit.setText(fruitText);
                // Show without pop animation
                ivFruitNew.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // A bad or missing config gives the same result as a non-matching user.
            lookMummaTv.setText(lookText);
            tvFruit.setText(fruitText);
            // Show without pop animation
            ivFruitNew.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the card content behind the loading layout; handleCard reverses this.
     */
    public void showLoading() {
        llTracker.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Posted pop of the fruit image (HolderActionRunnable kind 16).
     */
    public static void showFruitPopAnimation(TrackerKidProfileViewHolderPregnant holder) {
        // Delegates to the private instance method, so code outside this class can trigger the pop
        // with only the holder reference.
        holder.showFruitPopAnimation();
    }
}
