/*
 * Binds one home-feed daily tip card in a RecyclerView and lets the user open, share or answer it.
 * setDailyTipData renders the first feed entry and keeps an optional second entry. It wires click
 * handlers that save both entries as JSON in preferences and then call the detail screen launcher.
 * When there is no content it collapses the card to zero height. showLoading swaps the card body
 * for its loading layout, handleQuestion shows a one-time question strip, and prepareShareText
 * builds the share payload. Two timed or on-demand animations and a tooltip run only while the
 * hosting activity is not finishing.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.P2MNewLangData;
import in.landeno.pregnancy.baby.app.data.models.Question;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues;
import in.landeno.pregnancy.baby.app.ui.activity.DailyTipDetailActivity;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.analytics.params.HomeCardUtils;
import app.component.SingletonComponentImpl;
import app.helpers.ServiceLocator;
import app.helpers2.SharedHelpers;
import app.helpers3.CommonHelpers;
import app.share.ShareContent;
import app.share.ShareSnippetSender;
import app.tracker.CacheStore;
import app.dispatch9.TaskDispatcher;
import articledetail.AppUtils;
import app.utils.helpers.AppUiUtils;
import app.launch.AppEntryPoint;
import preferences.PreferenceHelper;
import app.tooltip.TooltipBuilder;
import app.tooltip.TooltipPosition;
import app.tooltip.TooltipGravity;
import app.tooltip.TooltipView;
import app.tooltip.Tooltip;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import app.util2.CommonUtils;

/**
 * Holds every child view of the card, looked up once in the constructor, plus the preference,
 * analytics and remote-config helpers that the binding and click code share.
 */
public class DailyTipViewHolder extends RecyclerView.ViewHolder {

    ConstraintLayout clHeading;
    public TextView title;

    public TextView headingDailyTip;
    public TextView subheadingDailyTip;
    public TextView description;

    public TextView tvBody;
    public TextView tvHeading;
    public TextView tvEndorsedBy;
    public LinearLayout llEndorsedBy;
    public TextView tvFeatured;
    public AppCompatImageView ivDailyTip;
    public RelativeLayout rlQuestion;
    public TextView tvQuestion;
    public TextView tvCta1;
    public TextView tvCta2;
    public CardView cvReadTip;
    public TextView tvShare;

    public TextView tvDate;
    public AppCompatImageView ivDailyTipV2;
    ConstraintLayout clTopStrip;
    public CardView cvMain;
    LinearLayout llCardloading;

    /**
     * Both flags start at 0 and are passed unchanged into every daily tip click event, as the
     * emotional and question markers.
     */
    int isQuestion = 0;
    int isEmotional = 0;

    LinearLayout llCard;
    ImageView imageHelp;
    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Starts as an empty object and is replaced only when a bind receives exactly two entries.
     * Whatever it holds at click time is serialized for the detail screen, so an empty object's
     * JSON is stored when no second entry exists.
     */
    private CommonFeedV2Outer dailyTipSecond = new CommonFeedV2Outer();

    /**
     * Set by showP2mToolTip to the tooltip it shows. It stays null until that method succeeds.
     */
    private TooltipView tooltipView = null;
    private FirebaseConfig firebaseConfig;

    /**
     * Resolves the shared helpers through the service locator and the config from the dispatcher
     * singleton, then caches each child view. findViewById returns null for ids missing from the
     * inflated layout, and llEndorsedBy and ivDailyTipV2 are null-checked before use. The title
     * and is_emotional arguments are not stored.
     */
    public DailyTipViewHolder(View view, String title, boolean is_emotional) {
        super(view);
        // The located component is cast to SingletonComponentImpl. Its session and cache objects
        // are later cast to AppPreferences and AnalyticsTracker at each use, so they must really
        // be those types.
        SingletonComponentImpl a = (SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
        sharedPreferencesUtil = a.getSession();
        firebaseAnalyticsUtil = a.getCache();
        this.firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().config;
        clHeading = (ConstraintLayout) view.findViewById(R.id.clHeading);
        this.title = (TextView) view.findViewById(R.id.tv_title);
        headingDailyTip = (TextView) view.findViewById(R.id.headingDailyTip);
        subheadingDailyTip = (TextView) view.findViewById(R.id.subheadingDailyTip);
        this.description = (TextView) view.findViewById(R.id.tv_description);
        this.tvBody = (TextView) view.findViewById(R.id.tvBody);
        this.tvHeading = (TextView) view.findViewById(R.id.tvHeading);
        this.tvEndorsedBy = (TextView) view.findViewById(R.id.tvEndorsedBy);
        this.llEndorsedBy = (LinearLayout) view.findViewById(R.id.llEndorsedBy);
        this.tvFeatured = (TextView) view.findViewById(R.id.tvFeatured);
        this.ivDailyTip = (AppCompatImageView) view.findViewById(R.id.ivDailyTip);
        this.rlQuestion = (RelativeLayout) view.findViewById(R.id.rlQuestion);
        tvQuestion = (TextView) view.findViewById(R.id.tvQuestion);
        tvCta1 = (TextView) view.findViewById(R.id.tvCta1);
        tvCta2 = (TextView) view.findViewById(R.id.tvCta2);
        cvReadTip = (CardView) view.findViewById(R.id.cvReadTip);
        tvShare = (TextView) view.findViewById(R.id.tvShare);
        this.tvDate = (TextView) view.findViewById(R.id.tv_date);
        this.ivDailyTipV2 = (AppCompatImageView) view.findViewById(R.id.ivDailyTipV2);
        this.clTopStrip = (ConstraintLayout) view.findViewById(R.id.clTopStrip);
        this.cvMain = (CardView) view.findViewById(R.id.cvMain);
        this.llCardloading = (LinearLayout) view.findViewById(R.id.llCardloading);
        this.llCard = (LinearLayout) view.findViewById(R.id.llCard);
        this.imageHelp = (ImageView) view.findViewById(R.id.imageHelp);

    }

    /**
     * Renders only when the list is non-null and non-empty and its first entry has content. For
     * example, two entries with content show entry 0 and keep entry 1 for the detail screen, while
     * an empty or null list hides the card. data may be null: the title and click tracking are
     * guarded, and the heading block catches the failure.
     */
    public void setDailyTipData(ResponseListFetchHomeCards data, ArrayList<CommonFeedV2Outer> outer, int pos, final Context context) {
        Log.d("DailyTipDebug", "setDailyTipData called | dataNull=" + (outer == null) +
                " | dataSize=" + (outer != null ? outer.size() : -1) +
                " | contentNull=" + (outer != null && !outer.isEmpty() ? outer.get(0).getContent() == null : "N/A") +
                " | title=" + (data != null ? data.getTitle() : "null") +
                " | bgColor=" + (data != null ? data.getHeadingBgColor() : "null"));
        if (outer != null && !outer.isEmpty() && outer.get(0).getContent() != null) {
            Log.d("DailyTipDebug", "INSIDE if block — card WILL render");
            tvDate.setVisibility(View.VISIBLE);
            if (llEndorsedBy != null) {
                llEndorsedBy.setVisibility(View.GONE);
            }
            // Delayed animation
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    showReadTipAnim();
                }
            }, 2500);

            // The date shown is the device's current date at bind time, not a date taken from the
            // feed data.
            Calendar calendar = Calendar.getInstance();
            String formattedDate = app.dates.CommonUtils.formatCalendar(calendar, 10);
            tvDate.setText(formattedDate);
            // clHeading is hidden first, so it stays hidden even when a null data makes the next
            // line throw. The exception is recorded and the subheading is then left as it was.
            try {
                clHeading.setVisibility(View.GONE);
                headingDailyTip.setText(data.getTitle());
                // The subheading is changed only for a non-empty description. Otherwise it keeps
                // its earlier text, which on a reused holder may come from a previous bind.
                if (data.getDescription() != null && !data.getDescription().isEmpty())
                    subheadingDailyTip.setText(data.getDescription());
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (data != null)
                this.title.setText(data.getTitle());
            try {
                // Color.parseColor throws on a null or unparseable string. The exception is
                // recorded and the strip keeps its previous background.
                int color = Color.parseColor(data.getHeadingBgColor());
                clTopStrip.setBackgroundColor(color);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Force the strip visible before anything else
            clTopStrip.setVisibility(View.VISIBLE);
            // Assumes the strip's parent is a View that already has layout params. The parent and
            // the strip are both forced visible at full width with wrapped height before the
            // layout request.
            View parent = (View) clTopStrip.getParent();
            parent.setVisibility(View.VISIBLE);
            parent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            parent.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            parent.requestLayout();
            clTopStrip.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            clTopStrip.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            clTopStrip.requestLayout();
            Log.d("DailyTipDebug", "Forced layout on clTopStrip and parent");
            // The posted runnable runs after the next layout pass, so the logged width and height
            // are the measured values rather than zeros from before layout.
            clTopStrip.post(new Runnable() {
                @Override
                public void run() {
                    Log.d("DailyTipDebug", "clTopStrip POST-LAYOUT | " +
                            "width=" + clTopStrip.getWidth() + " height=" + clTopStrip.getHeight() +
                            " | parent visibility=" + ((View) clTopStrip.getParent()).getVisibility() +
                            " parentHeight=" + ((View) clTopStrip.getParent()).getHeight());
                }
            });

            CommonFeedV2Outer item = outer.get(0);
            // Only a list of exactly two keeps the second entry. A list of three or more ignores
            // everything after index 0, and dailyTipSecond then keeps its earlier value.
            if (outer.size() == 2)
                dailyTipSecond = outer.get(1);
            final CommonFeedV2 commonFeed = item.getContent();
            tvHeading.setText(commonFeed.getTitle());

            try {
                // An empty-string body shows only the parsed heading. Any other body, including
                // null, appends the read-more string to the heading before HTML parsing: body ""
                // gives "Heading", body null gives "Heading" plus the read-more text.
                if (commonFeed.getBody() != null && commonFeed.getBody().equals("")) {
                    tvBody.setText(Html.fromHtml(commonFeed.getHeading()));
                } else {
                    tvBody.setText(Html.fromHtml(commonFeed.getHeading() + itemView.getContext().getString(R.string.text_read_more)));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            handleQuestion(item.getQuestion());

            // Tracks the click, stops both animations, and stores the first entry and
            // dailyTipSecond as JSON under fixed keys before calling start2. This is the same
            // sequence as the read-tip button handler below.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data != null)
                        ((AnalyticsTracker) firebaseAnalyticsUtil).trackDailyTipClick(commonFeed.getTitle(), pos, isEmotional, data.getId(), isQuestion, commonFeed.getFeedId(), ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                    ivDailyTip.clearAnimation();
                    cvReadTip.clearAnimation();
                    // item and commonFeed are captured at bind time, so a click always refers to
                    // the entry bound most recently to this listener.
                    String jsonOuter = new Gson().toJson(item);
                    ((AppPreferences) sharedPreferencesUtil).getContextEditor().putString("setDailyTipOuterCardData", jsonOuter).apply();
                    String json = new Gson().toJson(dailyTipSecond);
                    CommonUtils.putPreferenceString((AppPreferences) sharedPreferencesUtil, "setDailyTipSecondCardData", json);
                    DailyTipDetailActivity.start2(itemView.getContext());
                }
            });
            cvReadTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data != null)
                        ((AnalyticsTracker) firebaseAnalyticsUtil).trackDailyTipClick(commonFeed.getTitle(), pos, isEmotional, data.getId(), isQuestion, commonFeed.getFeedId(), ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
                    ivDailyTip.clearAnimation();
                    cvReadTip.clearAnimation();
                    String jsonOuter = new Gson().toJson(item);
                    ((AppPreferences) sharedPreferencesUtil).getContextEditor().putString("setDailyTipOuterCardData", jsonOuter).apply();
                    String json = new Gson().toJson(dailyTipSecond);
                    CommonUtils.putPreferenceString((AppPreferences) sharedPreferencesUtil, "setDailyTipSecondCardData", json);
                    DailyTipDetailActivity.start2(itemView.getContext());
                }
            });

            // The share label and icon are applied only when remote config enables the button. The
            // click listener below is attached in both cases.
            if (firebaseConfig.getDaily_tip_share_button().getShow_button()) {
                AppUtils.setShareTextWithIcon(tvShare, "daily_tip_feed");
            } else {
                tvShare.setVisibility(View.GONE);
            }

            // The share event records the visible label with spaces turned into underscores, so
            // "Share now" is sent as "Share_now".
            tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackShareEvent(commonFeed.getFeedId(), "dailytip", "feed", "daily_tip", item.getFeedId(), tvShare.getText().toString().replaceAll(" ", "_"), "dailytip");
                    prepareShareText(item);
                }
            });
            // Undoes the else branch below: a holder collapsed on an earlier bind gets wrapped
            // height and visibility back, and the loading layout is hidden.
            cvMain.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            cvMain.setVisibility(View.VISIBLE);
            cvMain.requestLayout();
            llCard.setVisibility(View.VISIBLE);
            llCardloading.setVisibility(View.GONE);
        } else {
            Log.d("DailyTipDebug", "INSIDE else block — card HIDDEN");
            // Height 0 together with GONE collapses the row, so an empty daily tip leaves no gap
            // in the list.
            cvMain.getLayoutParams().height = 0;
            cvMain.setVisibility(View.GONE);
            llCard.setVisibility(View.GONE);
        }
    }

    /**
     * The strip appears only when three things hold: the session is not a mother session, the
     * "answerDailyTip" flag is still false, and the question text is non-empty. Each answer button
     * is shown only when its label is non-empty. Either click records the side, hides the strip
     * and sets the flag, so later binds skip the strip entirely.
     */
    private void handleQuestion(Question question) {
        Context context = itemView.getContext();
        if (!SessionManager2.Companion.getInstance(context).isMother()
                && !((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("answerDailyTip", false)
                && question != null && question.getQuestion() != null && !question.getQuestion().isEmpty()) {
            rlQuestion.setVisibility(View.VISIBLE);
            tvQuestion.setText(question.getQuestion());
            if (question.getCta1_text() != null && !question.getCta1_text().isEmpty()) {
                tvCta1.setText(question.getCta1_text());
                tvCta1.setVisibility(View.VISIBLE);
            } else tvCta1.setVisibility(View.GONE);
            if (question.getCta2_text() != null && !question.getCta2_text().isEmpty()) {
                tvCta2.setText(question.getCta2_text());
                tvCta2.setVisibility(View.VISIBLE);
            } else tvCta2.setVisibility(View.GONE);
            tvCta1.setOnClickListener(v -> {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackDailyTipQuestionClick("left", "" + tvCta1.getText().toString());
                // The answer dialog opens only when the chosen option carries a non-empty cta
                // value. The strip is hidden and the flag saved either way.
                if (question.getCta1() != null && !question.getCta1().isEmpty())
                    SharedHelpers.showDailyTipAnswerDialog(HomeCardUtils.getActivityFromContext(itemView.getContext()));
                rlQuestion.setVisibility(View.GONE);
                //update shared prefs so that we dont have to show this anywhere again
                PreferenceHelper.putBoolean((AppPreferences) sharedPreferencesUtil, "answerDailyTip", true);
            });
            tvCta2.setOnClickListener(v -> {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackDailyTipQuestionClick("right", "" + tvCta2.getText().toString());
                if (question.getCta2() != null && !question.getCta2().isEmpty())
                    SharedHelpers.showDailyTipAnswerDialog(HomeCardUtils.getActivityFromContext(itemView.getContext()));
                rlQuestion.setVisibility(View.GONE);
                PreferenceHelper.putBoolean((AppPreferences) sharedPreferencesUtil, "answerDailyTip", true);
            });
        } else {
            rlQuestion.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the share with the snippet variant from the "daily_tip_feed" config and builds the
     * share content. The description is taken from tvBody's displayed text, so it includes the
     * read-more suffix when that was appended. The snippet sender then loads and sends the
     * snippet, and the referral id and content type are saved afterwards.
     */
    private void prepareShareText(CommonFeedV2Outer dataForShare) {
        ShareTextIconValues mShareTextResult = AppUtils.getShareTextIconValues("daily_tip_feed");
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackShareWithSnippet("dailytip", "home", "daily_tip", "whatsapp_share",
                dataForShare.getContent().getFeedId(), "dailytip", tvShare.getText().toString(),
                mShareTextResult.getIcon(), mShareTextResult.getSnippet_variant(), "", dataForShare.getFeedId());
        ShareContent share = new ShareContent();
        share.title = dataForShare.getContent().getTitle();
        share.description = tvBody.getText().toString();
        AppUiUtils.logEvent("DailyTip", "" + dataForShare.getContent().getFeedId());
        // Expert fields are filled only when the entry carries an expert tip with content. The
        // doctor line additionally needs both endorsement values to be present.
        if (dataForShare.getExpertTipObject() != null && dataForShare.getExpertTipObject().getContent() != null) {
            CommonFeedV2Outer dailyTip = dataForShare.getExpertTipObject();
            if (dailyTip.getContent() != null && dailyTip.getContent().getFeatureEndorsed() != null &&
                    dailyTip.getContent().getFeatureEndorsed().getSpecialist() != null &&
                    dailyTip.getContent().getFeatureEndorsed().getEndorsed() != null) {
                // Only the literal "<b>" is removed before the specialist is appended in
                // parentheses: "<b>Name" with "Gyn" gives "Name(Gyn)".
                share.expert_tip_doctor = dailyTip.getContent().getFeatureEndorsed().getEndorsed().replaceAll("<b>", "") + "(" + dailyTip.getContent().getFeatureEndorsed().getSpecialist() + ")";
            }
            // The body is copied even when the endorsement is missing, so a share can carry an
            // expert body without a doctor line.
            share.expert_tip_body = dailyTip.getContent().getBody();
        }
        new ShareSnippetSender(itemView.getContext(), "daily_tip_feed", firebaseAnalyticsUtil, false, share).loadSnippet();
        ((AppPreferences) sharedPreferencesUtil).setReferralContentId(CommonHelpers.appendOuterFeedId(dataForShare, new StringBuilder("")));
        ((AppPreferences) sharedPreferencesUtil).setShareContentType("dailytip");
    }


    /**
     * Shows the card at wrapped height with only its loading layout visible. A later
     * setDailyTipData either swaps in the content or collapses the card.
     */
    public void showLoading() {
        cvMain.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        cvMain.setVisibility(View.VISIBLE);
        cvMain.requestLayout();
        llCard.setVisibility(View.GONE);
        llCardloading.setVisibility(View.VISIBLE);
    }

    /**
     * The tooltip text falls back to a fixed English string unless the cached "p2m_data_new" JSON
     * has a non-empty English daily tip entry. Every step runs inside one catch, so a null cache
     * value or malformed JSON is recorded and no tooltip is shown.
     */
    public void showP2mToolTip(Context context) {
        try {
            String tooltipText = "Explore Daily Tip";
            String p2m_data = CacheStore.getInstance(itemView.getContext()).getString("p2m_data_new");
            if (!p2m_data.isEmpty()) {
                P2MNewLangData allData = (P2MNewLangData) new Gson().fromJson(p2m_data, P2MNewLangData.class);
                if (allData != null && allData.getEn() != null) {
                    P2MNewData data_os = allData.getEn();
                    if (data_os != null && data_os.getToolTipData() != null && data_os.getToolTipData().getDailyTip() != null && !data_os.getToolTipData().getDailyTip().isEmpty())
                        tooltipText = data_os.getToolTipData().getDailyTip();
                }
            }
            ((AppPreferences) sharedPreferencesUtil).setTooltipP2m(3);
            // The builder's fields are written directly, each after an ensureNotBuilt check. The
            // tooltip is anchored below the read-tip card, lasts 6000 ms with offset 10, and
            // cannot be cancelled.
            TooltipBuilder builder = new TooltipBuilder(125);
            builder.ensureNotBuilt();
            builder.ensureNotBuilt();
            builder.offset = 10;
            builder.duration = 6000L;
            builder.ensureNotBuilt();
            builder.text = tooltipText;
            builder.applyText();
            builder.style(R.style.ToolTipLayoutDefaultStyle_Custom1);
            TooltipPosition position = TooltipPosition.DEFAULT;
            builder.ensureNotBuilt();
            builder.position = position;
            DidYouGetPeriodsTooltipListener listener = new DidYouGetPeriodsTooltipListener(DailyTipViewHolder.this);
            builder.ensureNotBuilt();
            builder.listener = listener;
            builder.ensureNotBuilt();
            builder.cancelable = false;
            builder.attachTo(cvReadTip, TooltipGravity.BOTTOM);
            builder.build();
            // The shown tooltip is kept in tooltipView, with this holder passed to the listener
            // created above.
            tooltipView = Tooltip.make(context, builder);
            tooltipView.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Runs from the 2500 ms post in setDailyTipData. It shakes the read-tip card and logs a
     * tooltip-viewed event each time, but only while the hosting activity is not finishing. Only
     * NullPointerException is caught, for example when no activity is found for the context.
     */
    public void showReadTipAnim() {
        try {
            if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing()) {
                Animation shake = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.shake_dailytip);
                cvReadTip.startAnimation(shake);
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackTooltipViewed(null, "daily_tip");
            }
        } catch (NullPointerException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Plays the translate animation on ivDailyTipV2 when that view exists in the layout, under the
     * same not-finishing check. Unlike showReadTipAnim, it catches every exception.
     */
    public void startAnimationNew() {
        try {
            if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing()) {
                Animation clock_anim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate_animation);
                if (ivDailyTipV2 != null) this.ivDailyTipV2.startAnimation(clock_anim);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
