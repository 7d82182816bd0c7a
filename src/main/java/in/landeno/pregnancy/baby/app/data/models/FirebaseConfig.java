/*
 * Gives the app typed read access to settings held in a FirebaseRemoteConfig instance, with each
 * getter reading one fixed key. Flags, counts and plain text come straight from getBoolean,
 * getLong or getString. Structured settings arrive as JSON text and a new Gson per call turns them
 * into model objects, lists or arrays; two home-card getters first pull a "data" member out with
 * org.json. The only state is the remote config reference given to the constructor, and nothing
 * parsed is kept, so every call reads and parses again and returns a fresh object. Failures mostly
 * go to Crashlytics and are replaced by null, an empty model, an empty array or a fixed number,
 * chosen per getter.
 */
package in.landeno.pregnancy.baby.app.data.models;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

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

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Getters can be called in any order and from any number of places, since none of them writes
 * state. None of them fetches or activates remote values, so results depend on what the held
 * instance has already activated.
 */
public class FirebaseConfig {
    /**
     * Sole field, assigned only by the one-argument constructor. Every getter dereferences it, so
     * it must be non-null before any getter is called.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Leaves the remote config reference null. On such an instance the plain getters throw
     * NullPointerException. Getters wrapped in try/catch catch it and hand back their fallback:
     * the Crashlytics-logging ones return null, an empty model, an empty array or a fixed number,
     * and the two list getters that call RecyclerViewUtils.handleError return whatever that call
     * gives.
     */
    public FirebaseConfig() {}

    /**
     * The reference is stored without a null check, and every getter reads through it on each
     * call. Values activated on this same instance afterwards are therefore seen by later calls.
     */
    public FirebaseConfig(FirebaseRemoteConfig mFirebaseRemoteConfig) {
        this.mFirebaseRemoteConfig = mFirebaseRemoteConfig;
    }

    public boolean isGuest_on_only_12501_error() {
        // getBoolean yields false when the key has neither a remote nor an in-app default value,
        // so an unset flag reads as off. The same holds for every boolean getter in this class,
        // since each calls getBoolean directly.
        return this.mFirebaseRemoteConfig.getBoolean("guest_on_only_12501_error");
    }

    public Boolean isShowSignUpTermView() {
        // Boolean.valueOf over a primitive never returns null, so callers may unbox this and the
        // other Boolean-returning getters without a null check. An unset key reads as false here,
        // just as it does for the primitive getters.
        return Boolean.valueOf(this.mFirebaseRemoteConfig.getBoolean("show_sign_up_term_view"));
    }

    public boolean isMandate_gmail() {
        return this.mFirebaseRemoteConfig.getBoolean("mandate_gmail");
    }

    public boolean isFirebase_phone_popup() {
        return this.mFirebaseRemoteConfig.getBoolean("firebase_phone_popup");
    }

    public String getOld_user_login() {
        // String getters hand back the stored text untouched, with no trimming, JSON parsing or
        // validation, so any format the caller expects must be checked by the caller.
        return this.mFirebaseRemoteConfig.getString("old_user_login");
    }

    public String getComplete_profile() {
        return this.mFirebaseRemoteConfig.getString("complete_profile");
    }

    public String getFeedback_dialog_shown_after() {
        return this.mFirebaseRemoteConfig.getString("feedback_dialog_shown_after");
    }

    public String getD0_community_landing_tab() {
        return this.mFirebaseRemoteConfig.getString("d0_community_landing_tab");
    }

    public boolean isExitNudgeD0() {
        // This flag is a separate key from exit_nudge_notification and exit_nudge_data_new, which
        // are read further down. Nothing in this class ties their values together, so each one
        // must be set on its own.
        return this.mFirebaseRemoteConfig.getBoolean("exit_nudge_d0");
    }

    public String getProduct_for_you() {
        return this.mFirebaseRemoteConfig.getString("product_for_you");
    }

    public String getGullack_red_dot_days() {
        return this.mFirebaseRemoteConfig.getString("gullack_red_dot_days");
    }

    public String getDailyTipBannerOrientation() {
        return this.mFirebaseRemoteConfig.getString("daily_tip_banner_orientation");
    }

    public Boolean showP2MBabyNameScreen() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.getBoolean("p2m_baby_name_screen"));
    }

    public String getUser_type() {
        return this.mFirebaseRemoteConfig.getString("user_type");
    }

    public Boolean isShowBlockuserOption() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.getBoolean("show_block_user_option"));
    }

    public int getAdd_memory_placement() {
        // getLong returns a long, and the (int) cast keeps only its low 32 bits: 7 stays 7,
        // 2147483648 becomes -2147483648, and 4294967298 becomes 2. An unset key gives 0. Every
        // other int getter here uses the same cast.
        return (int) this.mFirebaseRemoteConfig.getLong("add_memory_placement");
    }

    public boolean isEnable_memory_nudge() {
        return this.mFirebaseRemoteConfig.getBoolean("enable_memory_nudge");
    }

    public boolean isShow_toggle_notif_daily_tip() {
        return this.mFirebaseRemoteConfig.getBoolean("show_toggle_notif_daily_tip");
    }

    /**
     * The cast to ArrayList is unchecked, and no element is verified to be a String here. A
     * non-string entry surfaces only when a caller reads it as a String. On any exception the
     * result is whatever RecyclerViewUtils.handleError returns, unlike the Crashlytics-and-null
     * path used by most getters in this class.
     */
    public ArrayList<String> getExpertFlowDisabledPaymentMethods() {
        try {
            // Gson given the raw ArrayList.class picks each element's Java type from its JSON
            // token. For example, ["a", 5] yields the String "a" and the Double 5.0, and a nested
            // object becomes a map. A top-level JSON object instead of an array throws and goes to
            // the catch.
            return (ArrayList) new Gson().fromJson(this.mFirebaseRemoteConfig.getString("expert_flow_disabled_payment_methods"), ArrayList.class);
        } catch (Exception ex) {
            return RecyclerViewUtils.handleError(ex);
        }
    }

    public Boolean getShowBangladeshAddress() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.getBoolean("show_bangladesh_address"));
    }

    public Boolean getBaby_diet_chart_new_visible() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.getBoolean("baby_diet_chart_new_visible"));
    }

    public Boolean getCommunity_cards_no_margin() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.getBoolean("community_cards_no_margin"));
    }

    public String getMylo_customer_care_number() {
        return this.mFirebaseRemoteConfig.getString("mylo_customer_care_number");
    }

    public boolean isEnable_weekday_options() {
        return this.mFirebaseRemoteConfig.getBoolean("enable_weekday_options");
    }

    /**
     * Object getters of this form report a parse failure to Crashlytics and return null, so
     * callers must null-check the result.
     */
    public NewWeekdayLogic getNew_weekday_logic() {
        try {
            // With a Class argument, Gson fills only the fields whose name or serialized name
            // matches a JSON key. Keys with no matching field are skipped, and fields absent from
            // the JSON are not set by Gson, so a partly filled remote value still parses without
            // error. The other Class-based getters here behave the same way.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("new_weekday_logic"), NewWeekdayLogic.class);
        } catch (Exception e) {
            // recordException files a non-fatal report and does not rethrow, so the app keeps
            // running and the caller simply receives the value returned next.
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public boolean isDaily_first_open_home() {
        return this.mFirebaseRemoteConfig.getBoolean("daily_first_open_home");
    }

    public boolean isWeb_user_login_follow_enable() {
        return this.mFirebaseRemoteConfig.getBoolean("web_user_login_follow_enable");
    }

    public GullackPrepaidConversion getGullackPrepaidConversion() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("gullack_prepaid_conversion"), GullackPrepaidConversion.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public P2MPopupConfig getP2MPopup() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("p2m_popup"), P2MPopupConfig.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public boolean isShow_dp_in_sidebar_icon() {
        return this.mFirebaseRemoteConfig.getBoolean("show_dp_in_sidebar_icon");
    }

    public AddToCartSimilarProductsPopupData getAddToCartSimilarProductsPopupData() {
        try {
            // The key is add_to_cart_similar_products, which does not follow the getter name, so a
            // search for the getter name will not find where the remote parameter is named.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("add_to_cart_similar_products"), AddToCartSimilarProductsPopupData.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public int getEnable_question_for_you() {
        // Read as a number, not a flag: an unset key gives 0, and any other value within int range
        // reaches the caller unchanged, not only 1.
        return (int) this.mFirebaseRemoteConfig.getLong("enable_question_for_you");
    }

    public boolean isEnable_resend_on_dismiss_client_side() {
        return this.mFirebaseRemoteConfig.getBoolean("enable_resend_on_dismiss_client_side");
    }

    public boolean isDoctor_daily_auto_play() {
        return this.mFirebaseRemoteConfig.getBoolean("doctor_daily_auto_play");
    }

    public boolean isEnable_asker_feedback() {
        return this.mFirebaseRemoteConfig.getBoolean("enable_asker_feedback");
    }

    public int getMaxClicksForHomeYoutubeVideo() {
        try {
            // Only an exception thrown during the read, such as the NullPointerException from a
            // null remote config reference, leads to the fallback of 1. An unset key makes getLong
            // return 0 without throwing, so callers can receive 0 as well as 1.
            return (int) this.mFirebaseRemoteConfig.getLong("max_clicks_for_home_youtube_video");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return 1;
        }
    }

    public int getMaxImpressionForHomeYoutubeVideo() {
        try {
            // Same shape as the click limit above, with 3 as the fallback on an exception and 0
            // still possible for an unset key.
            return (int) this.mFirebaseRemoteConfig.getLong("max_impression_for_home_youtube_video");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return 3;
        }
    }

    public PillReminder getPillReminder() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("pill_reminder"), PillReminder.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public RecordImpressionForYou getRecordImpressionForYou() {
        try {
            // The key is record_impressions_in_for_you, whose wording differs from the getter
            // name.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("record_impressions_in_for_you"), RecordImpressionForYou.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public LangCTAData getPaymentPageTrustStrip() {
        try {
            // The key payment_page_trust_strip is parsed into LangCTAData, a model that no other
            // getter in this class uses.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("payment_page_trust_strip"), LangCTAData.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ArrayList<TagsWithID> getChange_content_tag() {
        try {
            // The empty braces create an anonymous subclass of TypeToken, which keeps
            // ArrayList<TagsWithID> in its generic superclass signature despite erasure; a bare
            // class literal carries no element type. Gson returns null for an empty or blank
            // string without throwing. A null result can therefore mean an empty value as well as
            // a logged parse failure.
            return (ArrayList) new Gson().fromJson(this.mFirebaseRemoteConfig.getString("change_content_tag"), new TypeToken<ArrayList<TagsWithID>>() {
            }.getType());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ArrayList<ReportSpamModel> getReportSpamMessages() {
        try {
            // Same anonymous-subclass form as getChange_content_tag, here with ReportSpamModel
            // elements. An empty value gives null without a Crashlytics entry.
            return (ArrayList) new Gson().fromJson(this.mFirebaseRemoteConfig.getString("report_spam_messages"), new TypeToken<ArrayList<ReportSpamModel>>() {
            }.getType());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ArrayList<ReportSpamModel> getReportAnIssue() {
        try {
            // Same element type, TypeToken form and failure handling as getReportSpamMessages, but
            // a separate key. The two lists are therefore configured and parsed independently and
            // may differ in length and content.
            return (ArrayList) new Gson().fromJson(this.mFirebaseRemoteConfig.getString("report_an_issue_in_period_tracker"), new TypeToken<ArrayList<ReportSpamModel>>() {
            }.getType());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public WaterTrackerNotif getWaterTrackerNotif() {
        try {
            // Only the catch path builds a default object. Text that parses to JSON null, such as
            // the literal null, returns null without an exception, so callers still need a null
            // check.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("water_tracker_notification"), WaterTrackerNotif.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // The fresh instance holds whatever WaterTrackerNotif's own constructor sets. A new
            // one is made on each failing call, so changes made to it are not seen by later calls.
            return new WaterTrackerNotif();
        }
    }

    public ArrayList<String> getWeb_cache_id() {
        try {
            // Unlike the raw-list getters, the String element type makes Gson turn each element
            // into text: ["a", 5, true] becomes "a", "5" and "true". An object element throws
            // instead, is logged, and gives null.
            return (ArrayList) new Gson().fromJson(this.mFirebaseRemoteConfig.getString("web_cache_id"), new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ArrayList<String> getAppMultiLanguageSupport() {
        try {
            // Uses the same raw ArrayList.class parse and handleError path as
            // getExpertFlowDisabledPaymentMethods. Numbers in the list therefore come back as
            // Double, for example 5 as 5.0, rather than as the text "5" that getWeb_cache_id would
            // give.
            return (ArrayList) new Gson().fromJson(this.mFirebaseRemoteConfig.getString("app_multilanguage_support"), ArrayList.class);
        } catch (Exception ex) {
            return RecyclerViewUtils.handleError(ex);
        }
    }

    public String getDailyTipP2MPosition() {
        return this.mFirebaseRemoteConfig.getString("daily_tip_p2m_position");
    }

    public Boolean isTopicFilterView() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.getBoolean("topic_filter_visible"));
    }

    public AppOpenLanding getAppOpenLanding() {
        try {
            // The key is set_app_open_landing; the getter name drops the leading "set".
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("set_app_open_landing"), AppOpenLanding.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public int getAd_cta_placement() {
        return (int) this.mFirebaseRemoteConfig.getLong("ad_cta_placement");
    }

    public int getApp_update_snackbar_after() {
        return (int) this.mFirebaseRemoteConfig.getLong("app_update_snackbar_after");
    }

    public HomeTabData getHome_tabs() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("home_tabs"), HomeTabData.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public BirthclubNudgeModel getBirthclub_nudge() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("birthclub_nudge"), BirthclubNudgeModel.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public boolean isLbE() {
        return this.mFirebaseRemoteConfig.getBoolean("littlebirds_enabled");
    }

    public Boolean getShowProfileServicesBottomSheet() {
        // Reads show_profile_bottom_sheet; the word Services in the getter name has no counterpart
        // in the key.
        return Boolean.valueOf(this.mFirebaseRemoteConfig.getBoolean("show_profile_bottom_sheet"));
    }

    public ShadowBanFeedback getShadow_ban_feedback() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("shadow_ban_feedback"), ShadowBanFeedback.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public NewFeedbackLogic getNewFeedbackLogic() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("new_feedback_logic"), NewFeedbackLogic.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public MultiLanguageKeys getNew_feedback_dialog_message() {
        try {
            // This getter, getFive_star_toast_message and
            // getComment_like_back_follow_dialog_header all parse into MultiLanguageKeys from
            // three different keys. One model shape describes all three texts, while each text is
            // set and parsed on its own.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("new_feedback_dialog_message"), MultiLanguageKeys.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public MultiLanguageKeys getFive_star_toast_message() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("five_star_toast_message"), MultiLanguageKeys.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ScanTestNotification getScan_test_notification() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("scan_test_notification"), ScanTestNotification.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ShopFirstExitNudgeNotification getShopFirstExitNudgeNotification() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("shop_first_exit_notif"), ShopFirstExitNudgeNotification.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public Boolean getShopFirstExitTab() {
        // Boxed like the other Boolean getters. The key shop_first_exit_on_off is separate from
        // shop_first_exit_notif, which getShopFirstExitNudgeNotification reads, so setting one
        // does not set the other.
        return Boolean.valueOf(this.mFirebaseRemoteConfig.getBoolean("shop_first_exit_on_off"));
    }

    public ShowHandAnimOnbCal getShow_hand_animation_onb_calendar() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("show_hand_animation_onb_calendar"), ShowHandAnimOnbCal.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public BadgeThanksMessages getBadge_thanks_messages() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("badge_thanks_messages"), BadgeThanksMessages.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ReferralSharePopup getReferralSharePopUp() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("sharing_referral_popup"), ReferralSharePopup.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ArticleDetailFontSize getArticleDetailFontSize() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("article_detail_font_size"), ArticleDetailFontSize.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ArticleDetailFontSize getArticleNewDetailFontSize() {
        try {
            // Parses into the same ArticleDetailFontSize model as getArticleDetailFontSize, but
            // from article_new_detail_font_size. The two font settings are kept apart, and one can
            // fail to parse while the other succeeds.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("article_new_detail_font_size"), ArticleDetailFontSize.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public NotificationThrottlingConfig getNotificationThrottlingConfig() {
        try {
            // notification_throttling_config and notification_throttling, read by
            // getNotification_throttling, are separate keys parsed into different models,
            // NotificationThrottlingConfig and NotificationThrottling.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("notification_throttling_config"), NotificationThrottlingConfig.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public DateConfirmHomeCard getDue_date_home_card() {
        try {
            // Parsing runs in two stages: org.json reads the whole value as an object, and
            // getString("data") takes the member under "data" as text, which Gson then maps to
            // DateConfirmHomeCard. For {"data":{"a":1},"v":2}, only the inner object reaches Gson
            // and "v" is ignored. A value that is not a JSON object, or one without "data", throws
            // JSONException and ends in the logged null.
            return (DateConfirmHomeCard) new Gson().fromJson(new JSONObject(this.mFirebaseRemoteConfig.getString("due_date_home_card")).getString("data"), new TypeToken<DateConfirmHomeCard>() {
            }.getType());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public DateConfirmHomeCard getDob_home_card() {
        try {
            // Same two-stage unwrap as getDue_date_home_card, applied to dob_home_card. The two
            // keys share the DateConfirmHomeCard model but are read, and can fail, independently.
            return (DateConfirmHomeCard) new Gson().fromJson(new JSONObject(this.mFirebaseRemoteConfig.getString("dob_home_card")).getString("data"), new TypeToken<DateConfirmHomeCard>() {
            }.getType());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public NotificationThrottling getNotification_throttling() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("notification_throttling"), NotificationThrottling.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ProfileProductVisibility getProfileProductVisibility() {
        try {
            // On a parse failure this returns an empty ProfileProductVisibility rather than null,
            // unlike most of its neighbours. A value that parses to JSON null still returns null.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("product_profile_visibility"), ProfileProductVisibility.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return new ProfileProductVisibility();
        }
    }

    public TopicHomeDetailSpanCount getSpanCountForTopic() {
        try {
            // Same empty-object fallback as getProfileProductVisibility, reading topic_span_count.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("topic_span_count"), TopicHomeDetailSpanCount.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return new TopicHomeDetailSpanCount();
        }
    }

    public PDPClinicCollapsibleWidget getPDPClincCollapsibleWidget() {
        try {
            // The PDP getters differ in fallback. This one, getPDPCollapsibleWidget and
            // getInclusiveOfAllTaxes return null on failure, while getPDPYoutubeVideo returns an
            // empty PDPYoutubeVideo, so their callers need different checks.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("pdp_clinic_collapsible_widget"), PDPClinicCollapsibleWidget.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public PDPYoutubeVideo getPDPYoutubeVideo() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("pdp_youtube_video"), PDPYoutubeVideo.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return new PDPYoutubeVideo();
        }
    }

    public PDPCollapsibleWidget getPDPCollapsibleWidget() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("pdp_collapsible_widget"), PDPCollapsibleWidget.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public OfferFab getOfferFab() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("offer_fab"), OfferFab.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public SearchPage getSearch_page() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("search_page"), SearchPage.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public EmojiList getEmojiList() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("emoji_list"), EmojiList.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public TtcNotificationData getTtc_notification_article() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("ttc_notification_article"), TtcNotificationData.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public InappNotificationData getInapp_notif_data() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("inapp_notif_data"), InappNotificationData.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ExitNudgeNotification getExit_nudge_notification() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("exit_nudge_notification"), ExitNudgeNotification.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ShareTextIcon getShare_text_icon() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("share_text_icon"), ShareTextIcon.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public CommerceArticleProductListing getCommerce_article_product_listing() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("commerce_article_product_listing"), CommerceArticleProductListing.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public PDPInclusiveOfAllTaxes getInclusiveOfAllTaxes() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("pdp_inclusive_of_all_taxes"), PDPInclusiveOfAllTaxes.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public DiscoverToolView getDiscover_tools_view() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("discover_tools_view"), DiscoverToolView.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public String getDiscuss_button_text() {
        // The plain and Hindi button texts come from two separate keys. This class never picks
        // between them, so choosing by language is left to the caller.
        return this.mFirebaseRemoteConfig.getString("discuss_button_text");
    }

    public String getDiscuss_button_text_hindi() {
        return this.mFirebaseRemoteConfig.getString("discuss_button_text_hindi");
    }

    public String getDiscover_query_params() {
        return this.mFirebaseRemoteConfig.getString("discover_query_params");
    }

    public String getDaily_tip_mode() {
        return this.mFirebaseRemoteConfig.getString("daily_tip_mode");
    }

    public ReferralSnippet getReferral_snippet() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("referral_snippet"), ReferralSnippet.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public PrivacyPolicyLanguageScreen getPrivacy_policy_language_screen() {
        try {
            // getTerms_of_use below parses a different key into this same
            // PrivacyPolicyLanguageScreen model. The two screens share one shape but are
            // configured and parsed separately.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("privacy_policy_language_screen"), PrivacyPolicyLanguageScreen.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public PrivacyPolicyLanguageScreen getTerms_of_use() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("terms_of_use"), PrivacyPolicyLanguageScreen.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public OfferPopupText getOfferPopupTextData() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("offer_popup_text"), OfferPopupText.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public BirthclubNudgeCommentModel getPrefill_bc_intro_comment() {
        try {
            // The key carries a _new suffix, prefill_bc_intro_comment_new, that the getter name
            // lacks; the getter reads only the suffixed key.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("prefill_bc_intro_comment_new"), BirthclubNudgeCommentModel.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public HidePostRemoteModel getHide_post() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("hide_post"), HidePostRemoteModel.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public HomeCardsVisibility getHome_cards_visibility() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("home_cards_visibility"), HomeCardsVisibility.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public String getExitable_tabs() {
        // Returned as one raw string; any splitting into separate tab names is left to the caller.
        return this.mFirebaseRemoteConfig.getString("exitable_tabs");
    }

    public EventsFirstCardForYou getEventsFirstCardForYou() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("events_first_card_for_you"), EventsFirstCardForYou.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public HomeTopicsForYouViewMore getHome_topics_for_you_view_more() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("home_topics_for_you_view_more"), HomeTopicsForYouViewMore.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public NuxTooltip getNux_tooltips() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("nux_tooltips"), NuxTooltip.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ShopTooltip getShop_tooltip() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("shop_tooltip_on_back"), ShopTooltip.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public EnableBabyProfileHighlight getEnableBabyProfileHighlight() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("enable_baby_profile_highlight"), EnableBabyProfileHighlight.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public RatingBannerInDetailPage getRatingBannerInDetailPage() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("rating_banner_in_detail_page"), RatingBannerInDetailPage.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public DailyTipShareButton getDaily_tip_share_button() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("daily_tip_share_button"), DailyTipShareButton.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ScreenshotShareMenu getScreenshot_share_menu() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("screenshot_share_menu"), ScreenshotShareMenu.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public AppFooterTabCampaigns getAppFooterTabCampaigns() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("app_footer_tab_campaigns"), AppFooterTabCampaigns.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public BottomBarNudgeDots getBottomBarNudgeDots() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("bottom_bar_nudge_dots"), BottomBarNudgeDots.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public boolean isMemory_upload_on_activity() {
        return this.mFirebaseRemoteConfig.getBoolean("memory_upload_on_activity");
    }

    public String getFirebase_memories_tag_ids() {
        // Likewise returned as a single raw string; the ids are not split or parsed here.
        return this.mFirebaseRemoteConfig.getString("firebase_memories_tag_ids");
    }

    public Tabs getAppFooter() {
        try {
            // app_footer and app_footer_tab_campaigns, read by getAppFooterTabCampaigns, are
            // different keys with different models, Tabs and AppFooterTabCampaigns.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("app_footer"), Tabs.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public Boolean getShopFeatureModerator() {
        return Boolean.valueOf(this.mFirebaseRemoteConfig.getBoolean("shop_username_feature_enable"));
    }

    public int getShop_native_product_limit() {
        return (int) this.mFirebaseRemoteConfig.getLong("shop_native_product_limit");
    }

    public int getGrowthTrackerWeeks() {
        try {
            // Falls back to 52 only when the read throws. An unset key gives 0 from getLong
            // instead, so callers can see either value.
            return (int) this.mFirebaseRemoteConfig.getLong("growth_tracker_weeks");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return 52;
        }
    }

    public FeedingTrackerInputList getFeedingTrackerInputList() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("feeding_tracker_input"), FeedingTrackerInputList.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public AskNudgeData getAskNudgeData() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("ask_nudge"), AskNudgeData.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public MyloSupport getMyloSupport() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("mylo_support_tags"), MyloSupport.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public MemoriesInstructionList getMemoriesInstructionList() {
        try {
            // Returns an empty MemoriesInstructionList on failure, so a parse error does not yield
            // null. A value that parses to JSON null still does.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("memories_instruction"), MemoriesInstructionList.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return new MemoriesInstructionList();
        }
    }

    public NotifExperimentResponse getNotifExperimentResponse() {
        try {
            // Same empty-object fallback, with NotifExperimentResponse read from notif_experiment.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("notif_experiment"), NotifExperimentResponse.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return new NotifExperimentResponse();
        }
    }

    public PersistantDismissCampaign getPersistantDismissCampaign() {
        try {
            // The key string must stay exactly as written, letter for letter. Any other spelling
            // reads a different parameter and yields whatever that parameter holds.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("persistant_dismiss_campaings"), PersistantDismissCampaign.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public AppCacheMaxSizeInMb getAppCacheMaxSizeInMb() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("app_cache_max_size_in_mb"), AppCacheMaxSizeInMb.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public int getInterestFeaturedListSize() {
        try {
            // The key is micro_community_featured_list_size. 4 is returned only when the read
            // throws, while an unset key gives 0.
            return (int) this.mFirebaseRemoteConfig.getLong("micro_community_featured_list_size");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return 4;
        }
    }

    public TextFormatting getTextFormatting() {
        try {
            // The key content_lines_truncate_logic does not match the getter name, so search by
            // the key when tracing this setting.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("content_lines_truncate_logic"), TextFormatting.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ExitNudgeMainModel getExitNudgeData() {
        try {
            // The TypeToken subclass is used here for a non-generic model, so it only carries
            // ExitNudgeMainModel as the target type. The key is "exit_nudge_data_new", not the
            // getter name.
            return (ExitNudgeMainModel) new Gson().fromJson(this.mFirebaseRemoteConfig.getString("exit_nudge_data_new"), new TypeToken<ExitNudgeMainModel>() {
            }.getType());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public String[] inAppReviewPopupScreen() {
        try {
            // Parses a JSON array of strings straight into an array: ["home","chat"] gives length
            // 2, and a number element 5 becomes "5". An object element or a non-array value throws
            // and ends in the empty array below.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("in_app_review_popup_screen"), String[].class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // A new zero-length array is made per failure, so callers can loop over it without a
            // null check. The text null still returns null without reaching this line.
            return new String[0];
        }
    }

    public StageOptionsOnboarding getStageOptionsOnboarding() {
        try {
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("stage_options_in_onboarding"), StageOptionsOnboarding.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public MultiLanguageKeys getComment_like_back_follow_dialog_header() {
        try {
            // The third getter parsing into MultiLanguageKeys. Its key,
            // comment_like_back_follow_dialog, has no "header" part, though the getter name does.
            return new Gson().fromJson(this.mFirebaseRemoteConfig.getString("comment_like_back_follow_dialog"), MultiLanguageKeys.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }
}
