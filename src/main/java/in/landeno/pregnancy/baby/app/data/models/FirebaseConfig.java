package in.landeno.pregnancy.baby.app.data.models;

import com.google.gson.Gson;

import eq.a_2;

import hf.RecyclerViewUtils;

import in.landeno.pregnancy.baby.app.data.models.asknudge.AskNudgeData;
import in.landeno.pregnancy.baby.app.data.models.discovertools.DiscoverToolView;
import in.landeno.pregnancy.baby.app.data.models.firebase.AddToCartSimilarProductsPopupData;
import in.landeno.pregnancy.baby.app.data.models.firebase.ArticleDetailFontSize;
import in.landeno.pregnancy.baby.app.data.models.firebase.DateConfirmHomeCard;
import in.landeno.pregnancy.baby.app.data.models.firebase.EventsFirstCardForYou;
import in.landeno.pregnancy.baby.app.data.models.firebase.ExitNudgeNotification;
import in.landeno.pregnancy.baby.app.data.models.firebase.NotificationThrottling;
import in.landeno.pregnancy.baby.app.data.models.firebase.NotificationThrottlingConfig;
import in.landeno.pregnancy.baby.app.data.models.firebase.PDPClinicCollapsibleWidget;
import in.landeno.pregnancy.baby.app.data.models.firebase.PDPCollapsibleWidget;
import in.landeno.pregnancy.baby.app.data.models.firebase.PDPYoutubeVideo;
import in.landeno.pregnancy.baby.app.data.models.firebase.PrivacyPolicyLanguageScreen;
import in.landeno.pregnancy.baby.app.data.models.firebase.ProfileProductVisibility;
import in.landeno.pregnancy.baby.app.data.models.firebase.ShopFirstExitNudgeNotification;
import in.landeno.pregnancy.baby.app.data.models.firebase.TopicHomeDetailSpanCount;
import in.landeno.pregnancy.baby.app.data.models.firebase.WaterTrackerNotif;
import in.landeno.pregnancy.baby.app.data.models.firebase.ttcnotification.TtcNotificationData;
import in.landeno.pregnancy.baby.app.data.models.hometabs.HomeTabData;
import in.landeno.pregnancy.baby.app.data.models.inappnotif.InappNotificationData;
import in.landeno.pregnancy.baby.app.data.models.mylosupport.MyloSupport;
import in.landeno.pregnancy.baby.app.data.models.notifexperiment.NotifExperimentResponse;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.AppCacheMaxSizeInMb;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.AppFooterTabCampaigns;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.AppOpenLanding;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.BadgeThanksMessages;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.BirthclubNudgeCommentModel;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.BirthclubNudgeModel;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.CommerceArticleProductListing;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.DailyTipShareButton;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.GullackPrepaidConversion;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.HidePostRemoteModel;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeCardsVisibility;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTopicsForYouViewMore;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.NuxTooltip;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.OfferFab;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.OfferPopupText;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.P2MPopupConfig;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.PDPInclusiveOfAllTaxes;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.RatingBannerInDetailPage;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ReferralSharePopup;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ReferralSnippet;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ScanTestNotification;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ScreenshotShareMenu;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.SearchPage;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIcon;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShowHandAnimOnbCal;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.StageOptionsOnboarding;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.Tabs;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.TextFormatting;
import in.landeno.pregnancy.baby.app.mvvm.models.MemoriesInstructionList;
import in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys;

import java.util.ArrayList;

import org.json.JSONObject;

import tp.b_2;

import um.CrashReporter;

/**
 * Typed accessors over the remote config held in mFirebaseRemoteConfig. Nothing is cached. Every
 * call reads its key again, and object getters build a new Gson and parse again, so each call
 * returns a fresh object and edits to a returned object never reach later calls. Keys are matched
 * by exact string, and a getter's name does not always match its key, so trace a value by
 * searching for the key string.
 */
public class FirebaseConfig {
    /**
     * Assigned only by the constructor, and this class has no setter, so the source is fixed for
     * the life of the instance.
     */
    private b_2 mFirebaseRemoteConfig;

    /**
     * Leaves mFirebaseRemoteConfig null. Getters without a try block then throw
     * NullPointerException. Getters with one catch it as an Exception, report it and return their
     * fallback, so such an instance yields defaults instead of failing.
     */
    public FirebaseConfig() {}

    /**
     * Stores the given source as is. A null argument behaves the same as the no-arg constructor.
     */
    public FirebaseConfig(b_2 mFirebaseRemoteConfig) {
        this.mFirebaseRemoteConfig = mFirebaseRemoteConfig;
    }

    public boolean isGuest_on_only_12501_error() {
        return this.mFirebaseRemoteConfig.c("guest_on_only_12501_error");
    }

    /**
     * Boolean.valueOf boxes a primitive, so the returned Boolean is never null even though the
     * type would allow it.
     */
    public Boolean isShowSignUpTermView() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.c("show_sign_up_term_view"));
    }

    public boolean isMandate_gmail() {
        return this.mFirebaseRemoteConfig.c("mandate_gmail");
    }

    public boolean isFirebase_phone_popup() {
        return this.mFirebaseRemoteConfig.c("firebase_phone_popup");
    }

    public String getOld_user_login() {
        return this.mFirebaseRemoteConfig.f("old_user_login");
    }

    public String getComplete_profile() {
        return this.mFirebaseRemoteConfig.f("complete_profile");
    }

    public String getFeedback_dialog_shown_after() {
        return this.mFirebaseRemoteConfig.f("feedback_dialog_shown_after");
    }

    public String getD0_community_landing_tab() {
        return this.mFirebaseRemoteConfig.f("d0_community_landing_tab");
    }

    public boolean isExitNudgeD0() {
        return this.mFirebaseRemoteConfig.c("exit_nudge_d0");
    }

    public String getProduct_for_you() {
        return this.mFirebaseRemoteConfig.f("product_for_you");
    }

    public String getGullack_red_dot_days() {
        return this.mFirebaseRemoteConfig.f("gullack_red_dot_days");
    }

    public String getDailyTipBannerOrientation() {
        return this.mFirebaseRemoteConfig.f("daily_tip_banner_orientation");
    }

    public Boolean showP2MBabyNameScreen() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.c("p2m_baby_name_screen"));
    }

    public String getUser_type() {
        return this.mFirebaseRemoteConfig.f("user_type");
    }

    public Boolean isShowBlockuserOption() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.c("show_block_user_option"));
    }

    /**
     * No try block, so an exception from the read, or a null source, propagates to the caller
     * instead of falling back.
     */
    public int getAdd_memory_placement() {
        return (int) this.mFirebaseRemoteConfig.e("add_memory_placement");
    }

    public boolean isEnable_memory_nudge() {
        return this.mFirebaseRemoteConfig.c("enable_memory_nudge");
    }

    public boolean isShow_toggle_notif_daily_tip() {
        return this.mFirebaseRemoteConfig.c("show_toggle_notif_daily_tip");
    }

    /**
     * The cast to ArrayList is unchecked, and no element is verified to be a String here. A
     * non-string entry surfaces only when a caller reads it as a String. On any exception the
     * result is whatever RecyclerViewUtils.handleError returns, unlike the CrashReporter-and-null
     * path used by most getters in this class.
     */
    public ArrayList<String> getExpertFlowDisabledPaymentMethods() {
        try {
            return (ArrayList) new Gson().d(ArrayList.class, this.mFirebaseRemoteConfig.f("expert_flow_disabled_payment_methods"));
        } catch (Exception ex) {
            return RecyclerViewUtils.handleError(ex);
        }
    }

    public Boolean getShowBangladeshAddress() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.c("show_bangladesh_address"));
    }

    public Boolean getBaby_diet_chart_new_visible() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.c("baby_diet_chart_new_visible"));
    }

    public Boolean getCommunity_cards_no_margin() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.c("community_cards_no_margin"));
    }

    public String getMylo_customer_care_number() {
        return this.mFirebaseRemoteConfig.f("mylo_customer_care_number");
    }

    public boolean isEnable_weekday_options() {
        return this.mFirebaseRemoteConfig.c("enable_weekday_options");
    }

    /**
     * Object getters of this form report a parse failure to CrashReporter and return null, so
     * callers must null-check the result.
     */
    public NewWeekdayLogic getNew_weekday_logic() {
        try {
            return (NewWeekdayLogic) new Gson().d(NewWeekdayLogic.class, this.mFirebaseRemoteConfig.f("new_weekday_logic"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public boolean isDaily_first_open_home() {
        return this.mFirebaseRemoteConfig.c("daily_first_open_home");
    }

    public boolean isWeb_user_login_follow_enable() {
        return this.mFirebaseRemoteConfig.c("web_user_login_follow_enable");
    }

    public GullackPrepaidConversion getGullackPrepaidConversion() {
        try {
            return (GullackPrepaidConversion) new Gson().d(GullackPrepaidConversion.class, this.mFirebaseRemoteConfig.f("gullack_prepaid_conversion"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public P2MPopupConfig getP2MPopup() {
        try {
            return (P2MPopupConfig) new Gson().d(P2MPopupConfig.class, this.mFirebaseRemoteConfig.f("p2m_popup"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public boolean isShow_dp_in_sidebar_icon() {
        return this.mFirebaseRemoteConfig.c("show_dp_in_sidebar_icon");
    }

    public AddToCartSimilarProductsPopupData getAddToCartSimilarProductsPopupData() {
        try {
            return (AddToCartSimilarProductsPopupData) new Gson().d(AddToCartSimilarProductsPopupData.class, this.mFirebaseRemoteConfig.f("add_to_cart_similar_products"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * Unguarded read like getAdd_memory_placement, and an int despite the enable-style key name.
     * Callers compare numbers, not a flag.
     */
    public int getEnable_question_for_you() {
        return (int) this.mFirebaseRemoteConfig.e("enable_question_for_you");
    }

    public boolean isEnable_resend_on_dismiss_client_side() {
        return this.mFirebaseRemoteConfig.c("enable_resend_on_dismiss_client_side");
    }

    public boolean isDoctor_daily_auto_play() {
        return this.mFirebaseRemoteConfig.c("doctor_daily_auto_play");
    }

    public boolean isEnable_asker_feedback() {
        return this.mFirebaseRemoteConfig.c("enable_asker_feedback");
    }

    /**
     * Unlike most int getters here, this read is wrapped. Any exception, including a null source,
     * is reported and 1 is returned.
     */
    public int getMaxClicksForHomeYoutubeVideo() {
        try {
            return (int) this.mFirebaseRemoteConfig.e("max_clicks_for_home_youtube_video");
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return 1;
        }
    }

    /**
     * Wrapped read with a fallback of 3 on any exception.
     */
    public int getMaxImpressionForHomeYoutubeVideo() {
        try {
            return (int) this.mFirebaseRemoteConfig.e("max_impression_for_home_youtube_video");
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return 3;
        }
    }

    public PillReminder getPillReminder() {
        try {
            return (PillReminder) new Gson().d(PillReminder.class, this.mFirebaseRemoteConfig.f("pill_reminder"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public RecordImpressionForYou getRecordImpressionForYou() {
        try {
            return (RecordImpressionForYou) new Gson().d(RecordImpressionForYou.class, this.mFirebaseRemoteConfig.f("record_impressions_in_for_you"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * Reads "payment_page_trust_strip" into LangCTAData; the model name does not follow the key.
     */
    public LangCTAData getPaymentPageTrustStrip() {
        try {
            return (LangCTAData) new Gson().d(LangCTAData.class, this.mFirebaseRemoteConfig.f("payment_page_trust_strip"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public ArrayList<TagsWithID> getChange_content_tag() {
        try {
            // The empty braces create an anonymous subclass of a_2, which keeps
            // ArrayList<TagsWithID> in its generic superclass signature despite erasure; a bare
            // class literal carries no element type. Gson returns null for an empty or blank
            // string without throwing. A null result can therefore mean an empty value as well as
            // a logged parse failure.
            return (ArrayList) new Gson().fromJson(this.mFirebaseRemoteConfig.f("change_content_tag"), new a_2<ArrayList<TagsWithID>>() {
            }.getType());
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public ArrayList<ReportSpamModel> getReportSpamMessages() {
        try {
            // Same anonymous-subclass form as getChange_content_tag, here with ReportSpamModel
            // elements. An empty value gives null without a CrashReporter entry.
            return (ArrayList) new Gson().fromJson(this.mFirebaseRemoteConfig.f("report_spam_messages"), new a_2<ArrayList<ReportSpamModel>>() {
            }.getType());
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public ArrayList<ReportSpamModel> getReportAnIssue() {
        try {
            // Uses the same element type as getReportSpamMessages but reads the period tracker
            // key, so both values must share the ReportSpamModel JSON shape.
            return (ArrayList) new Gson().fromJson(this.mFirebaseRemoteConfig.f("report_an_issue_in_period_tracker"), new a_2<ArrayList<ReportSpamModel>>() {
            }.getType());
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * On failure this returns a new default WaterTrackerNotif instead of null. Its fields then
     * hold whatever the no-arg constructor sets, not config values.
     */
    public WaterTrackerNotif getWaterTrackerNotif() {
        try {
            return (WaterTrackerNotif) new Gson().d(WaterTrackerNotif.class, this.mFirebaseRemoteConfig.f("water_tracker_notification"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return new WaterTrackerNotif();
        }
    }

    public ArrayList<String> getWeb_cache_id() {
        try {
            // The anonymous subclass keeps String as the element type. An empty value yields null
            // without an exception.
            return (ArrayList) new Gson().fromJson(this.mFirebaseRemoteConfig.f("web_cache_id"), new a_2<ArrayList<String>>() {
            }.getType());
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public ArrayList<String> getAppMultiLanguageSupport() {
        try {
            // Same unchecked raw-list form and RecyclerViewUtils.handleError error path as
            // getExpertFlowDisabledPaymentMethods.
            return (ArrayList) new Gson().d(ArrayList.class, this.mFirebaseRemoteConfig.f("app_multilanguage_support"));
        } catch (Exception ex) {
            return RecyclerViewUtils.handleError(ex);
        }
    }

    public String getDailyTipP2MPosition() {
        return this.mFirebaseRemoteConfig.f("daily_tip_p2m_position");
    }

    public Boolean isTopicFilterView() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.c("topic_filter_visible"));
    }

    public AppOpenLanding getAppOpenLanding() {
        try {
            return (AppOpenLanding) new Gson().d(AppOpenLanding.class, this.mFirebaseRemoteConfig.f("set_app_open_landing"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * Unguarded read; exceptions reach the caller.
     */
    public int getAd_cta_placement() {
        return (int) this.mFirebaseRemoteConfig.e("ad_cta_placement");
    }

    /**
     * Unguarded read; exceptions reach the caller.
     */
    public int getApp_update_snackbar_after() {
        return (int) this.mFirebaseRemoteConfig.e("app_update_snackbar_after");
    }

    public HomeTabData getHome_tabs() {
        try {
            return (HomeTabData) new Gson().d(HomeTabData.class, this.mFirebaseRemoteConfig.f("home_tabs"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public BirthclubNudgeModel getBirthclub_nudge() {
        try {
            return (BirthclubNudgeModel) new Gson().d(BirthclubNudgeModel.class, this.mFirebaseRemoteConfig.f("birthclub_nudge"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * Reads "littlebirds_enabled".
     */
    public boolean isLbE() {
        return this.mFirebaseRemoteConfig.c("littlebirds_enabled");
    }

    public Boolean getShowProfileServicesBottomSheet() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.c("show_profile_bottom_sheet"));
    }

    public ShadowBanFeedback getShadow_ban_feedback() {
        try {
            return (ShadowBanFeedback) new Gson().d(ShadowBanFeedback.class, this.mFirebaseRemoteConfig.f("shadow_ban_feedback"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public NewFeedbackLogic getNewFeedbackLogic() {
        try {
            return (NewFeedbackLogic) new Gson().d(NewFeedbackLogic.class, this.mFirebaseRemoteConfig.f("new_feedback_logic"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public MultiLanguageKeys getNew_feedback_dialog_message() {
        try {
            return (MultiLanguageKeys) new Gson().d(MultiLanguageKeys.class, this.mFirebaseRemoteConfig.f("new_feedback_dialog_message"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public MultiLanguageKeys getFive_star_toast_message() {
        try {
            return (MultiLanguageKeys) new Gson().d(MultiLanguageKeys.class, this.mFirebaseRemoteConfig.f("five_star_toast_message"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public ScanTestNotification getScan_test_notification() {
        try {
            return (ScanTestNotification) new Gson().d(ScanTestNotification.class, this.mFirebaseRemoteConfig.f("scan_test_notification"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public ShopFirstExitNudgeNotification getShopFirstExitNudgeNotification() {
        try {
            return (ShopFirstExitNudgeNotification) new Gson().d(ShopFirstExitNudgeNotification.class, this.mFirebaseRemoteConfig.f("shop_first_exit_notif"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * Reads "shop_first_exit_on_off", a flag paired with the shop_first_exit_notif object read by
     * getShopFirstExitNudgeNotification.
     */
    public Boolean getShopFirstExitTab() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.c("shop_first_exit_on_off"));
    }

    public ShowHandAnimOnbCal getShow_hand_animation_onb_calendar() {
        try {
            return (ShowHandAnimOnbCal) new Gson().d(ShowHandAnimOnbCal.class, this.mFirebaseRemoteConfig.f("show_hand_animation_onb_calendar"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public BadgeThanksMessages getBadge_thanks_messages() {
        try {
            return (BadgeThanksMessages) new Gson().d(BadgeThanksMessages.class, this.mFirebaseRemoteConfig.f("badge_thanks_messages"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public ReferralSharePopup getReferralSharePopUp() {
        try {
            return (ReferralSharePopup) new Gson().d(ReferralSharePopup.class, this.mFirebaseRemoteConfig.f("sharing_referral_popup"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public ArticleDetailFontSize getArticleDetailFontSize() {
        try {
            return (ArticleDetailFontSize) new Gson().d(ArticleDetailFontSize.class, this.mFirebaseRemoteConfig.f("article_detail_font_size"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * Same model as getArticleDetailFontSize but a separate key, so the two sizes can be set
     * independently.
     */
    public ArticleDetailFontSize getArticleNewDetailFontSize() {
        try {
            return (ArticleDetailFontSize) new Gson().d(ArticleDetailFontSize.class, this.mFirebaseRemoteConfig.f("article_new_detail_font_size"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public NotificationThrottlingConfig getNotificationThrottlingConfig() {
        try {
            return (NotificationThrottlingConfig) new Gson().d(NotificationThrottlingConfig.class, this.mFirebaseRemoteConfig.f("notification_throttling_config"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public DateConfirmHomeCard getDue_date_home_card() {
        try {
            // The stored value is a wrapper object, and only its "data" member is parsed into
            // DateConfirmHomeCard. Malformed JSON or a missing "data" key makes org.json throw
            // JSONException, which lands in the catch and yields null. getString also turns a
            // nested object under "data" into its JSON text, so "data" may hold either an object
            // or a JSON-encoded string.
            return (DateConfirmHomeCard) new Gson().fromJson(new JSONObject(this.mFirebaseRemoteConfig.f("due_date_home_card")).getString("data"), new a_2<DateConfirmHomeCard>() {
            }.getType());
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public DateConfirmHomeCard getDob_home_card() {
        try {
            // Same wrapper layout as getDue_date_home_card: only the "data" member of
            // "dob_home_card" is parsed, and a missing key or malformed JSON gives null.
            return (DateConfirmHomeCard) new Gson().fromJson(new JSONObject(this.mFirebaseRemoteConfig.f("dob_home_card")).getString("data"), new a_2<DateConfirmHomeCard>() {
            }.getType());
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public NotificationThrottling getNotification_throttling() {
        try {
            return (NotificationThrottling) new Gson().d(NotificationThrottling.class, this.mFirebaseRemoteConfig.f("notification_throttling"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * Reads "product_profile_visibility", with the words in a different order from the getter
     * name. On failure it returns a default-constructed object rather than null.
     */
    public ProfileProductVisibility getProfileProductVisibility() {
        try {
            return (ProfileProductVisibility) new Gson().d(ProfileProductVisibility.class, this.mFirebaseRemoteConfig.f("product_profile_visibility"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return new ProfileProductVisibility();
        }
    }

    /**
     * On failure it returns a default-constructed TopicHomeDetailSpanCount rather than null, so
     * span counts come from that class's own defaults.
     */
    public TopicHomeDetailSpanCount getSpanCountForTopic() {
        try {
            return (TopicHomeDetailSpanCount) new Gson().d(TopicHomeDetailSpanCount.class, this.mFirebaseRemoteConfig.f("topic_span_count"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return new TopicHomeDetailSpanCount();
        }
    }

    public PDPClinicCollapsibleWidget getPDPClincCollapsibleWidget() {
        try {
            return (PDPClinicCollapsibleWidget) new Gson().d(PDPClinicCollapsibleWidget.class, this.mFirebaseRemoteConfig.f("pdp_clinic_collapsible_widget"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * On failure it returns a default-constructed PDPYoutubeVideo rather than null.
     */
    public PDPYoutubeVideo getPDPYoutubeVideo() {
        try {
            return (PDPYoutubeVideo) new Gson().d(PDPYoutubeVideo.class, this.mFirebaseRemoteConfig.f("pdp_youtube_video"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return new PDPYoutubeVideo();
        }
    }

    public PDPCollapsibleWidget getPDPCollapsibleWidget() {
        try {
            return (PDPCollapsibleWidget) new Gson().d(PDPCollapsibleWidget.class, this.mFirebaseRemoteConfig.f("pdp_collapsible_widget"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public OfferFab getOfferFab() {
        try {
            return (OfferFab) new Gson().d(OfferFab.class, this.mFirebaseRemoteConfig.f("offer_fab"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public SearchPage getSearch_page() {
        try {
            return (SearchPage) new Gson().d(SearchPage.class, this.mFirebaseRemoteConfig.f("search_page"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public EmojiList getEmojiList() {
        try {
            return (EmojiList) new Gson().d(EmojiList.class, this.mFirebaseRemoteConfig.f("emoji_list"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public TtcNotificationData getTtc_notification_article() {
        try {
            return (TtcNotificationData) new Gson().d(TtcNotificationData.class, this.mFirebaseRemoteConfig.f("ttc_notification_article"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public InappNotificationData getInapp_notif_data() {
        try {
            return (InappNotificationData) new Gson().d(InappNotificationData.class, this.mFirebaseRemoteConfig.f("inapp_notif_data"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public ExitNudgeNotification getExit_nudge_notification() {
        try {
            return (ExitNudgeNotification) new Gson().d(ExitNudgeNotification.class, this.mFirebaseRemoteConfig.f("exit_nudge_notification"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public ShareTextIcon getShare_text_icon() {
        try {
            return (ShareTextIcon) new Gson().d(ShareTextIcon.class, this.mFirebaseRemoteConfig.f("share_text_icon"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public CommerceArticleProductListing getCommerce_article_product_listing() {
        try {
            return (CommerceArticleProductListing) new Gson().d(CommerceArticleProductListing.class, this.mFirebaseRemoteConfig.f("commerce_article_product_listing"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public PDPInclusiveOfAllTaxes getInclusiveOfAllTaxes() {
        try {
            return (PDPInclusiveOfAllTaxes) new Gson().d(PDPInclusiveOfAllTaxes.class, this.mFirebaseRemoteConfig.f("pdp_inclusive_of_all_taxes"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public DiscoverToolView getDiscover_tools_view() {
        try {
            return (DiscoverToolView) new Gson().d(DiscoverToolView.class, this.mFirebaseRemoteConfig.f("discover_tools_view"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public String getDiscuss_button_text() {
        return this.mFirebaseRemoteConfig.f("discuss_button_text");
    }

    public String getDiscuss_button_text_hindi() {
        return this.mFirebaseRemoteConfig.f("discuss_button_text_hindi");
    }

    public String getDiscover_query_params() {
        return this.mFirebaseRemoteConfig.f("discover_query_params");
    }

    public String getDaily_tip_mode() {
        return this.mFirebaseRemoteConfig.f("daily_tip_mode");
    }

    public ReferralSnippet getReferral_snippet() {
        try {
            return (ReferralSnippet) new Gson().d(ReferralSnippet.class, this.mFirebaseRemoteConfig.f("referral_snippet"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public PrivacyPolicyLanguageScreen getPrivacy_policy_language_screen() {
        try {
            return (PrivacyPolicyLanguageScreen) new Gson().d(PrivacyPolicyLanguageScreen.class, this.mFirebaseRemoteConfig.f("privacy_policy_language_screen"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * Reuses PrivacyPolicyLanguageScreen, so "terms_of_use" must carry the same JSON shape as
     * "privacy_policy_language_screen".
     */
    public PrivacyPolicyLanguageScreen getTerms_of_use() {
        try {
            return (PrivacyPolicyLanguageScreen) new Gson().d(PrivacyPolicyLanguageScreen.class, this.mFirebaseRemoteConfig.f("terms_of_use"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public OfferPopupText getOfferPopupTextData() {
        try {
            return (OfferPopupText) new Gson().d(OfferPopupText.class, this.mFirebaseRemoteConfig.f("offer_popup_text"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public BirthclubNudgeCommentModel getPrefill_bc_intro_comment() {
        try {
            // Reads the "_new" variant of the key; the getter name does not include that suffix.
            return (BirthclubNudgeCommentModel) new Gson().d(BirthclubNudgeCommentModel.class, this.mFirebaseRemoteConfig.f("prefill_bc_intro_comment_new"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public HidePostRemoteModel getHide_post() {
        try {
            return (HidePostRemoteModel) new Gson().d(HidePostRemoteModel.class, this.mFirebaseRemoteConfig.f("hide_post"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public HomeCardsVisibility getHome_cards_visibility() {
        try {
            return (HomeCardsVisibility) new Gson().d(HomeCardsVisibility.class, this.mFirebaseRemoteConfig.f("home_cards_visibility"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public String getExitable_tabs() {
        return this.mFirebaseRemoteConfig.f("exitable_tabs");
    }

    public EventsFirstCardForYou getEventsFirstCardForYou() {
        try {
            return (EventsFirstCardForYou) new Gson().d(EventsFirstCardForYou.class, this.mFirebaseRemoteConfig.f("events_first_card_for_you"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public HomeTopicsForYouViewMore getHome_topics_for_you_view_more() {
        try {
            return (HomeTopicsForYouViewMore) new Gson().d(HomeTopicsForYouViewMore.class, this.mFirebaseRemoteConfig.f("home_topics_for_you_view_more"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public NuxTooltip getNux_tooltips() {
        try {
            return (NuxTooltip) new Gson().d(NuxTooltip.class, this.mFirebaseRemoteConfig.f("nux_tooltips"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public ShopTooltip getShop_tooltip() {
        try {
            return (ShopTooltip) new Gson().d(ShopTooltip.class, this.mFirebaseRemoteConfig.f("shop_tooltip_on_back"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public EnableBabyProfileHighlight getEnableBabyProfileHighlight() {
        try {
            return (EnableBabyProfileHighlight) new Gson().d(EnableBabyProfileHighlight.class, this.mFirebaseRemoteConfig.f("enable_baby_profile_highlight"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public RatingBannerInDetailPage getRatingBannerInDetailPage() {
        try {
            return (RatingBannerInDetailPage) new Gson().d(RatingBannerInDetailPage.class, this.mFirebaseRemoteConfig.f("rating_banner_in_detail_page"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public DailyTipShareButton getDaily_tip_share_button() {
        try {
            return (DailyTipShareButton) new Gson().d(DailyTipShareButton.class, this.mFirebaseRemoteConfig.f("daily_tip_share_button"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public ScreenshotShareMenu getScreenshot_share_menu() {
        try {
            return (ScreenshotShareMenu) new Gson().d(ScreenshotShareMenu.class, this.mFirebaseRemoteConfig.f("screenshot_share_menu"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public AppFooterTabCampaigns getAppFooterTabCampaigns() {
        try {
            return (AppFooterTabCampaigns) new Gson().d(AppFooterTabCampaigns.class, this.mFirebaseRemoteConfig.f("app_footer_tab_campaigns"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public BottomBarNudgeDots getBottomBarNudgeDots() {
        try {
            return (BottomBarNudgeDots) new Gson().d(BottomBarNudgeDots.class, this.mFirebaseRemoteConfig.f("bottom_bar_nudge_dots"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public boolean isMemory_upload_on_activity() {
        return this.mFirebaseRemoteConfig.c("memory_upload_on_activity");
    }

    public String getFirebase_memories_tag_ids() {
        return this.mFirebaseRemoteConfig.f("firebase_memories_tag_ids");
    }

    public Tabs getAppFooter() {
        try {
            return (Tabs) new Gson().d(Tabs.class, this.mFirebaseRemoteConfig.f("app_footer"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * Reads "shop_username_feature_enable".
     */
    public Boolean getShopFeatureModerator() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.c("shop_username_feature_enable"));
    }

    /**
     * Unguarded read; exceptions reach the caller.
     */
    public int getShop_native_product_limit() {
        return (int) this.mFirebaseRemoteConfig.e("shop_native_product_limit");
    }

    /**
     * Wrapped read with a fallback of 52 on any exception.
     */
    public int getGrowthTrackerWeeks() {
        try {
            return (int) this.mFirebaseRemoteConfig.e("growth_tracker_weeks");
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return 52;
        }
    }

    public FeedingTrackerInputList getFeedingTrackerInputList() {
        try {
            return (FeedingTrackerInputList) new Gson().d(FeedingTrackerInputList.class, this.mFirebaseRemoteConfig.f("feeding_tracker_input"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public AskNudgeData getAskNudgeData() {
        try {
            return (AskNudgeData) new Gson().d(AskNudgeData.class, this.mFirebaseRemoteConfig.f("ask_nudge"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public MyloSupport getMyloSupport() {
        try {
            return (MyloSupport) new Gson().d(MyloSupport.class, this.mFirebaseRemoteConfig.f("mylo_support_tags"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * On failure it returns an empty default MemoriesInstructionList rather than null.
     */
    public MemoriesInstructionList getMemoriesInstructionList() {
        try {
            return (MemoriesInstructionList) new Gson().d(MemoriesInstructionList.class, this.mFirebaseRemoteConfig.f("memories_instruction"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return new MemoriesInstructionList();
        }
    }

    /**
     * On failure it returns a default NotifExperimentResponse rather than null.
     */
    public NotifExperimentResponse getNotifExperimentResponse() {
        try {
            return (NotifExperimentResponse) new Gson().d(NotifExperimentResponse.class, this.mFirebaseRemoteConfig.f("notif_experiment"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return new NotifExperimentResponse();
        }
    }

    public PersistantDismissCampaign getPersistantDismissCampaign() {
        try {
            // The key "persistant_dismiss_campaings" is matched exactly as written. Changing its
            // spelling here without changing the stored key would stop this getter from finding
            // the value.
            return (PersistantDismissCampaign) new Gson().d(PersistantDismissCampaign.class, this.mFirebaseRemoteConfig.f("persistant_dismiss_campaings"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public AppCacheMaxSizeInMb getAppCacheMaxSizeInMb() {
        try {
            return (AppCacheMaxSizeInMb) new Gson().d(AppCacheMaxSizeInMb.class, this.mFirebaseRemoteConfig.f("app_cache_max_size_in_mb"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * Reads "micro_community_featured_list_size"; any exception is reported and 4 is returned.
     */
    public int getInterestFeaturedListSize() {
        try {
            return (int) this.mFirebaseRemoteConfig.e("micro_community_featured_list_size");
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return 4;
        }
    }

    public TextFormatting getTextFormatting() {
        try {
            // Reads "content_lines_truncate_logic" into TextFormatting.
            return (TextFormatting) new Gson().d(TextFormatting.class, this.mFirebaseRemoteConfig.f("content_lines_truncate_logic"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public ExitNudgeMainModel getExitNudgeData() {
        try {
            // The a_2 subclass is used here for a non-generic model, so it only carries
            // ExitNudgeMainModel as the target type. The key is "exit_nudge_data_new", not the
            // getter name.
            return (ExitNudgeMainModel) new Gson().fromJson(this.mFirebaseRemoteConfig.f("exit_nudge_data_new"), new a_2<ExitNudgeMainModel>() {
            }.getType());
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    /**
     * Failure yields an empty array, not null, so a loop over the result runs zero times after a
     * parse error.
     */
    public String[] inAppReviewPopupScreen() {
        try {
            return (String[]) new Gson().d(String[].class, this.mFirebaseRemoteConfig.f("in_app_review_popup_screen"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return new String[0];
        }
    }

    public StageOptionsOnboarding getStageOptionsOnboarding() {
        try {
            return (StageOptionsOnboarding) new Gson().d(StageOptionsOnboarding.class, this.mFirebaseRemoteConfig.f("stage_options_in_onboarding"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }

    public MultiLanguageKeys getComment_like_back_follow_dialog_header() {
        try {
            return (MultiLanguageKeys) new Gson().d(MultiLanguageKeys.class, this.mFirebaseRemoteConfig.f("comment_like_back_follow_dialog"));
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            return null;
        }
    }
}
