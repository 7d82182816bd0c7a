/*
 * Keeps the app's settings, flags, counters and cached server objects in SharedPreferences. Most
 * keys live in one encrypted file opened as "CONTEXT"; the rest live in files opened as "LP",
 * "ICON", "PQ", "Anonymous", "URL" and "persistent". A few methods open a dedicated file on every
 * call, such as "login_credentials", "snippet_data" and "onboarding_freebie_product". File handles
 * and editors sit in static fields, so every instance shares them, and the Context of whichever
 * instance opens a file first is the one used. Objects, lists and maps are stored as JSON through
 * one shared Gson, so each getter must read its setter's key with a matching type.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.protobuf.StaticHelpers;

import in.landeno.pregnancy.baby.app.data.models.AppVersionValidation;
import in.landeno.pregnancy.baby.app.data.models.ContentCountData;
import in.landeno.pregnancy.baby.app.data.models.CxRatingPopPupData;
import in.landeno.pregnancy.baby.app.data.models.FeedBackSubmit;
import in.landeno.pregnancy.baby.app.data.models.FestiveOfferData;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.InsideSalesSessionData;
import in.landeno.pregnancy.baby.app.data.models.P2MRedirectionData;
import in.landeno.pregnancy.baby.app.data.models.ProgramShareData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListTagsSection;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.data.models.UserMotherChildAge;
import in.landeno.pregnancy.baby.app.data.models.UserWeekDay;
import in.landeno.pregnancy.baby.app.data.models.calendar.RequestPeriodData;
import in.landeno.pregnancy.baby.app.data.models.database.firebase.OnboardingExperimentBrandRolloutModel;
import in.landeno.pregnancy.baby.app.data.models.feedtracker.FeedTimerServiceData;
import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.AppFooterTabCampaigns;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.mvvm.models.MemoryTempInfo;
import in.landeno.pregnancy.baby.app.mvvm.models.ImpressionSplashData;
import in.landeno.pregnancy.baby.app.mvvm.models.response.OnboardingFreebieOuter;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;

import app.dates.CommonUtils;
import app.jobs.ResourceUtil;
import app.util.EnumMappers;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.greenrobot.eventbus.EventBus;
import events.UnreadNotificationCountEvent;
import notifications.NotificationTimeData;
import preferences.PreferenceHelper;
import hf.RecyclerViewUtils;
import reminders.ReminderData;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import in.landeno.pregnancy.baby.app.data.models.FabButtonData;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Implements SharedPreferencesUtil as getter and setter pairs on fixed keys. Until a setter has
 * run, callers see the getter's default, and defaults differ by key: "home" for landingPage, "en"
 * for SELECTED_LANGUAGE, -1 for offerId and userPincode, true for firstOpen, and the text "false"
 * or "true" for several flags stored as strings.
 */
public final class AppPreferences implements SharedPreferencesUtil {
    /**
     * Each handle is volatile and is filled once, in its getter, by double-checked locking on
     * AppPreferences.class. The first null check skips the lock once the file is open. The second
     * check, inside the lock, stops two threads that both saw null from opening the file twice.
     * Because the handles are static, they outlive any one instance.
     */
    public static volatile SharedPreferences contextPrefs;
    public static volatile SharedPreferences urlPrefs;
    public static volatile SharedPreferences lpPrefs;
    public static volatile SharedPreferences iconPrefs;
    public static volatile SharedPreferences pqPrefs;
    public static volatile SharedPreferences anonymousPrefs;
    /**
     * Opened only by getPersistentPrefs; urlPrefs is opened inside getUrlEditor rather than by a
     * getter of its own.
     */
    public static volatile SharedPreferences persistentPrefs;
    /**
     * Each editor is created on first use and then reused for every write to its file. apply
     * clears what it commits, so one editor serves a run of sequential writes, but one apply
     * commits every put made since the previous apply.
     */
    public static SharedPreferences.Editor contextEditor;
    public static SharedPreferences.Editor urlEditor;
    public static SharedPreferences.Editor lpEditor;
    public static SharedPreferences.Editor iconEditor;
    public static SharedPreferences.Editor pqEditor;
    public static SharedPreferences.Editor anonymousEditor;
    /**
     * Every reader and writer here uses this one instance. Setters store gson.toJson output, and
     * getters pass the stored text and a Type from holder classes such as StringListType back to
     * gson.fromJson. An unset key read with the default "" parses to null, which is why several
     * getters add an empty-collection fallback.
     */
    public static final Gson gson = new Gson();

    /**
     * Used only to open the encrypted files. The static handles keep the context of whichever
     * instance opened them first. The per-call files (login_credentials, snippet_data and the
     * onboarding freebie files) use this instance's context each time.
     */
    public final Context context;

    public AppPreferences(Context context) {
        this.context = context;
    }

    @Override
    public Boolean getClearHomeData() {
        // Reads "clearHomeData" through PdpUtils with default false; markClearHomeData writes true
        // under the same key.
        return PdpUtils.getPrefBoolean(this, "clearHomeData", false);
    }

    @Override
    public boolean isDateChange() {
        return getContextPrefs().getBoolean("IsDateChange", false);
    }

    @Override
    public String getRemovedCouponCode() {
        // A text flag, not a boolean: the default is the string "false". setRemoveCouponCode
        // writes the key, and getRemoveCouponCode delegates here and so returns the same value.
        return getContextPrefs().getString("removeCouponCode", "false");
    }

    @Override
    public ArrayList getNotificationIdsShown() {
        Type type = new StringListTypeThree().getType();
        // The Type comes from StringListTypeThree, and the result of PdpUtils.getPrefObject is
        // cast to a raw ArrayList. The empty text "" is passed as the default for an unset key.
        return (ArrayList) PdpUtils.getPrefObject(this, "NotificationIdShown", "", gson, type);
    }

    @Override
    public void setChangeState(boolean value) {
        // Written to the LP file, not CONTEXT. Both calls to getLpEditor return the one cached
        // editor, so the apply below commits this put.
        getLpEditor().putBoolean("ChangeState", value);
        getLpEditor().apply();
    }

    @Override
    public void setHospitalId(int value) {
        // Pairs with getHospitalId, which reads "hospitalId" with default -1.
        PdpUtils.saveInt(this, "hospitalId", value);
    }

    @Override
    public void setProfileVisitCounter(int value) {
        // Integer counters such as this one go through ResourceUtil.saveSessionInt, which receives
        // this object, the key and the value.
        ResourceUtil.saveSessionInt(this, "profileVisitCounter", value);
    }

    @Override
    public void setTopNudge(boolean value) {
        PreferenceHelper.putBoolean(this, "Top_Nudge", value);
    }

    @Override
    public HashMap getAutoPlayVideoClickCount() {
        try {
            // An unset key yields "", which Gson parses to null. The null check below then returns
            // a new empty map instead of null.
            String string = getContextPrefs().getString("AutoPlayVideoClickCount", "");

            Type type = new StringIntegerMapTypeEight().getType();
            // Never returns null: a null result is replaced by an empty map. gson.fromJson runs a second
            // time to produce the returned value.
            return (gson.fromJson(string, type) != null) ? (HashMap) gson.fromJson(string, type) : new HashMap<>();
        } catch (Exception e) {
            // Parse failures, such as stored text that does not fit the map Type, end here, and
            // the result of PdpUtils.logErrorAndEmptyMap is returned.
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public boolean isMultipleSelectCcd() {
        return getContextPrefs().getBoolean("IsMultipleSelectCCD", false);
    }

    @Override
    public RequestPeriodData getRequestPeriodData() {
        Type type = new RequestPeriodDataType().getType();
        // Reads "requestPeriodData" as a RequestPeriodData through PdpUtils.getPrefObject, with ""
        // as the default text.
        return (RequestPeriodData) PdpUtils.getPrefObject(this, "requestPeriodData", "", gson, type);
    }

    @Override
    public boolean isComingBackFromMemory() {
        return getContextPrefs().getBoolean("coming_back_from_memory", false);
    }

    @Override
    public void markClearHomeData() {
        PreferenceHelper.putBoolean(this, "clearHomeData", true);
    }

    @Override
    public void setImageStatusData(HashMap map) {
        // A null map clears the entry by writing "" instead of JSON. A non-null map is saved as
        // JSON under IMAGE_STATUS_DATA, which getImageStatusData reads back with
        // DominantColorMapType.
        if (map != null) {
            SharedPreferences.Editor editor = getContextEditor();
            PdpUtils.saveMapToPrefs(gson, map, editor, "IMAGE_STATUS_DATA");
            return;
        }

        app.util2.CommonUtils.putPreferenceString(this, "IMAGE_STATUS_DATA", "");
    }

    @Override
    public void setQuickImpress(ArrayList list) {
        SharedPreferences.Editor editor = getContextEditor();
        // There is no null check here. The list goes to PdpUtils.saveListToPrefs with the cached
        // context editor, and getQuickImpress reads the key back with ImpressionRecordListType.
        PdpUtils.saveListToPrefs(gson, list, editor, "quick_impress");
    }

    @Override
    public void setTopStripDataMap(HashMap map) {
        // Same null handling as setImageStatusData: null stores "", and any other map is saved as
        // JSON that getTopStripDataMap reads with TopStripDataMapType.
        if (map != null) {
            SharedPreferences.Editor editor = getContextEditor();
            PdpUtils.saveMapToPrefs(gson, map, editor, "TOP_STRIP_DATA");
            return;
        }

        app.util2.CommonUtils.putPreferenceString(this, "TOP_STRIP_DATA", "");
    }

    @Override
    public String getCoinTabName() {
        return getContextPrefs().getString("coinTabName", "");
    }

    @Override
    public boolean isNotifPopupShown() {
        return getContextPrefs().getBoolean("notif_popup_shown", false);
    }

    @Override
    public String getSelectedAddressId() {
        return getContextPrefs().getString("selectedAddressId", "");
    }

    @Override
    public boolean isComingBackFromMusic() {
        return getContextPrefs().getBoolean("coming_back_from_music", false);
    }

    @Override
    public void setAutoPlayVideoClickCount(HashMap map) {
        SharedPreferences.Editor editor = getContextEditor();
        // Counterpart of getAutoPlayVideoClickCount. The whole map replaces the stored one;
        // nothing is merged with what was stored before.
        PdpUtils.saveMapToPrefs(gson, map, editor, "AutoPlayVideoClickCount");
    }

    @Override
    public void setImpressionCheck(int value) {
        ResourceUtil.saveSessionInt(this, "ImpressionCheck", value);
    }

    @Override
    public void setQuickToolsIds(ArrayList list) {
        try {
            // If toJson throws, the exception goes to Crashlytics before anything is put, so the
            // previously stored list stays. getQuickToolsIds reads this key back and returns null
            // when it is unset.
            String json = gson.toJson(list);
            getContextEditor().putString("quick_tools_ids", json);
            getContextEditor().apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setTriggerResponseDataApiCalled(boolean value) {
        PreferenceHelper.putBoolean(this, "TriggerResponseDataApiCalled", value);
    }

    @Override
    public ArrayList getCommentLikeUserIds() {
        try {
            // An unset key gives "", which Gson parses to null, and that null is returned as is.
            String string = getContextPrefs().getString("comment_like_user_ids", "");
            Type type = new StringListTypeFourteen().getType();
            // Returns null when reading fails, and whatever gson.fromJson yields otherwise. Callers must
            // handle null.
            return (ArrayList) gson.fromJson(string, type);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

    @Override
    public Boolean getIsOrganicInstallUser() {
        return PdpUtils.getPrefBoolean(this, "isOrganicInstallUser", false);
    }

    @Override
    public String getSelectedExpertDateTimeSlot() {
        return getContextPrefs().getString("selectedExpertDateTimeSlot", "");
    }

    @Override
    public boolean isComingBackFromBabyTracker() {
        return getContextPrefs().getBoolean("coming_back_from_baby_tracker", false);
    }

    @Override
    public void setClinicCheckoutFlowPopup(Boolean value) {
        // The Boolean is unboxed for putBoolean, so passing null throws NullPointerException. The
        // same holds for every setter here that takes a Boolean and hands it to putBoolean.
        getContextEditor().putBoolean("clinicCheckoutFlowPopup", value).apply();
    }

    @Override
    public void initiateOnlinePayment(String value) {
        // String values such as this one go through StaticHelpers.putString, which receives this
        // object, the key and the value.
        StaticHelpers.putString(this, "InitiateOnlinePayment", value);
    }

    @Override
    public void setQuickToolsVisibleIds(ArrayList list) {
        try {
            // Same pattern as setQuickToolsIds. getQuickToolsVisibleIds reads this key and swaps a
            // null result for an empty list.
            String json = gson.toJson(list);
            getContextEditor().putString("quick_tools_visible_ids", json);
            getContextEditor().apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setUnreadNotificationCount(String value) {
        // The count is kept as a string in the ICON file, and getUnreadNotificationCount defaults
        // to "0".
        getIconEditor().putString("unreadNotificationCount", value);
        getIconEditor().apply();

        // Posted after apply. apply updates the in-memory values at once, so a subscriber that
        // calls getUnreadNotificationCount sees the new count even while the disk write is
        // pending. The event is built with no arguments, so a subscriber learns the count by
        // reading it.
        UnreadNotificationCountEvent event = new UnreadNotificationCountEvent();
        EventBus.getDefault().post(event);
    }

    @Override
    public SharedPreferences getContextPrefs() {
        if (contextPrefs == null) {
            synchronized (AppPreferences.class) {
                if (contextPrefs == null) {
                    // Example: two threads call this at the same time on a fresh start. Both see
                    // null, and one takes the lock and opens the file. The other then finds the
                    // handle set inside the lock and returns the same handle.
                    contextPrefs = EncryptedPrefs.getEncryptedPrefs(context,
                            "CONTEXT");
                }
            }
        }
        return contextPrefs;
    }

    @Override
    public HashMap getRefundStripShown() {
        try {
            String string = getContextPrefs().getString("isToShowRefundStrip", "");
            // There is no null fallback here, so an unset key returns null rather than an empty
            // map.
            return (HashMap) gson.fromJson(string, new StringIntegerMapTypeSix().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public String getFreeGiftImg() {
        return getContextPrefs().getString("freeGiftImg", "");
    }

    @Override
    public boolean isComingBackFromDietPlan() {
        return getContextPrefs().getBoolean("coming_back_from_diet_plan", false);
    }

    @Override
    public void setCodDisableClick(boolean value) {
        PreferenceHelper.putBoolean(this, "CodDisableClick", value);
    }

    @Override
    public void setInsideSalesPaymentData(InsideSalesSessionData data) {
        // gson.toJson(null) yields the text "null", which getInsideSalesPaymentData parses back to
        // null, so storing null has the same effect as clearing.
        getContextEditor().putString("INSIDE_SALES_PAYMENT_DATA", gson.toJson(data)).apply();
    }

    @Override
    public void setRedirectedFromReferralScreen(Boolean value) {
        // Both calls return the same cached editor, so the apply commits the put just before it.
        getContextEditor().putBoolean("RedirectedFromRefferalScreen", value);
        getContextEditor().apply();
    }

    @Override
    public void setUpdateBannerDismissed(boolean value) {
        PreferenceHelper.setBoolean(this, "update_banner_dismissed", value);
    }

    public SharedPreferences.Editor getContextEditor() {
        if (contextEditor == null) {
            // Created once from getContextPrefs and kept for every later write to the CONTEXT file
            // through this class.
            contextEditor = getContextPrefs().edit();
        }

        return contextEditor;
    }

    @Override
    public ArrayList<ResponseGeneralData> getGeneralItems() {
        Type type = new ResponseGeneralDataListType().getType();
        // Reads GENERAL_ITEM with ResponseGeneralDataListType. The raw ArrayList cast is
        // unchecked, so a wrong element type surfaces only when a caller uses an element.
        return (ArrayList) PdpUtils.getPrefObject(this, "GENERAL_ITEM", "", gson, type);
    }

    @Override
    public String getSelectedLanguage() {
        // Defaults to "en" until setSelectedLanguage writes SELECTED_LANGUAGE.
        return getContextPrefs().getString("SELECTED_LANGUAGE", "en");
    }

    @Override
    public boolean isComingBackFromHomeArticle() {
        return getContextPrefs().getBoolean("coming_back_from_home_article", false);
    }

    @Override
    public void setCoinChange(boolean value) {
        PreferenceHelper.setBoolean(this, "setCoinChange", value);
    }

    @Override
    public void setIntroProductOrderCompleted(boolean value) {
        PreferenceHelper.putBoolean(this, "IntroProductOrderCompleted", value);
    }

    @Override
    public void setReferralContentId(String value) {
        // Every character that is not a digit or a period is stripped before parsing, so "ref_42"
        // becomes "42" and is stored as 42. Text that keeps a period, such as "v1.2" becoming
        // "1.2", or text with no digits at all, makes Integer.parseInt throw
        // NumberFormatException, which nothing here catches. A null value throws
        // NullPointerException.
        ResourceUtil.saveSessionInt(this, "referralcontentId", Integer.parseInt(value.replaceAll("[^\\d.]", "")));
    }

    @Override
    public void setGullackCoinsUsed(String value) {
        StaticHelpers.putString(this, "useGullackCoins", value);
    }

    @Override
    public String getCountryCode() {
        return getContextPrefs().getString("countryCode", "");
    }

    public SharedPreferences getLpPrefs() {
        if (lpPrefs == null) {
            synchronized (AppPreferences.class) {
                if (lpPrefs == null) {
                    // Same double-checked opening as getContextPrefs, for the file named "LP".
                    lpPrefs = EncryptedPrefs.getEncryptedPrefs(context,
                            "LP");
                }
            }
        }
        return lpPrefs;
    }

    @Override
    public String getSelectedMobileNumber() {
        return getContextPrefs().getString("selectedMobileNumber", "");
    }

    @Override
    public boolean isComingBackFromDalnoLor() {
        // Reads the key "coming_back_from_period_tracker". Any writer of this flag must use that
        // key, not one derived from the method name.
        return getContextPrefs().getBoolean("coming_back_from_period_tracker", false);
    }

    @Override
    public void markToolTipStoreCom() {
        PreferenceHelper.putBoolean(this, "tool_tip_store_com", true);
    }

    @Override
    public void setAddressUpdated(Boolean value) {
        getContextEditor().putBoolean("is_updated_address", value).apply();
    }

    @Override
    public void setReferralPopupTimes(int value) {
        ResourceUtil.saveSessionInt(this, "referralpopuptimes", value);
    }

    @Override
    public void setMyloCashUsed(String value) {
        StaticHelpers.putString(this, "useMyloCash", value);
    }

    @Override
    public String getCoupon() {
        return getContextPrefs().getString("coupon", "");
    }

    public SharedPreferences.Editor getLpEditor() {
        if (lpEditor == null) {
            // The one cached LP editor. setChangeState, setCurrentCommunityTab,
            // setOnboardingStatus, setLandingPage and setHomeLandingPage all write through it.
            lpEditor = getLpPrefs().edit();
        }

        return lpEditor;
    }

    @Override
    public String getSelectedQuestionUserTags() {
        return getContextPrefs().getString("selectedQuestionUserTags", "");
    }

    @Override
    public boolean isComingBackFromQuestion() {
        return getContextPrefs().getBoolean("coming_back_from_question", false);
    }

    @Override
    public void setCommSessionForNudge(int value) {
        ResourceUtil.saveSessionInt(this, "commSessionForNudge", value);
    }

    @Override
    public void setD0User(boolean value) {
        PreferenceHelper.putBoolean(this, "IS_D0_USER", value);
    }

    @Override
    public void setReferralScreenName(String value) {
        StaticHelpers.putString(this, "referralScreenName", value);
    }

    @Override
    public void setUserClickPredictedCta(boolean value) {
        PreferenceHelper.setBoolean(this, "UserClickPredictedCta", value);
    }

    @Override
    public int getSessionId() {
        // Defaults to 0 when no session id has been stored.
        return getContextPrefs().getInt("SESSION_ID", 0);
    }

    @Override
    public String getLandingPage() {
        // Read from the LP file; defaults to "home" until setLandingPage stores a value.
        return getLpPrefs().getString("landingPage", "home");
    }

    @Override
    public String getSelectedQuestionUserTagsId() {
        return getContextPrefs().getString("selectedQuestionUserTagsID", "");
    }

    @Override
    public boolean isComingBackFromTags() {
        return getContextPrefs().getBoolean("coming_back_from_tags", false);
    }

    @Override
    public void setCommentLikeUserIds(ArrayList list) {
        try {
            // getCommentLikeUserIds reads this key back and returns null if it was never set.
            String json = gson.toJson(list);
            getContextEditor().putString("comment_like_user_ids", json);
            getContextEditor().apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setFromP2m(boolean value) {
        PreferenceHelper.setBoolean(this, "isFromP2M", value);
    }

    @Override
    public void setRefreshAddressListData(String value) {
        StaticHelpers.putString(this, "refreshAddressListData", value);
    }

    @Override
    public void setUserClickedOnPredictedPeriodCard(String value) {
        StaticHelpers.putString(this, "UserClickedOnPredictedPeriodCard", value);
    }

    @Override
    public String getCurrentTab() {
        return getContextPrefs().getString("current_tab", "");
    }

    @Override
    public ArrayList getBannerCarouselImpressionIndex() {
        try {
            // An unset key returns null here. Only a parse or cast exception reaches
            // RecyclerViewUtils.handleError.
            String string = getContextPrefs().getString("last_banner_carousel_impression_index", "");
            Type type = new IntegerListTypeThree().getType();
            return (ArrayList) gson.fromJson(string, type);
        } catch (Exception e) {
            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public Integer getFilterSelection() {
        return getContextPrefs().getInt("filterSelection", 0);
    }

    @Override
    public boolean isFirstOpen() {
        // Defaults to true, so a fresh install reads as first open until setFirstOpen stores
        // false.
        return getContextPrefs().getBoolean("firstOpen", true);
    }

    @Override
    public void setCommunityChange(boolean value) {
        PreferenceHelper.setBoolean(this, "setCommunityChange", value);
    }

    @Override
    public void setFromParentingTab(boolean value) {
        PreferenceHelper.putBoolean(this, "IsFromParentingTab", value);
    }

    @Override
    public void setRefreshCartData(String value) {
        StaticHelpers.putString(this, "refreshCartData", value);
    }

    public SharedPreferences getIconPrefs() {
        if (iconPrefs == null) {
            synchronized (AppPreferences.class) {
                if (iconPrefs == null) {
                    // Same double-checked opening as getContextPrefs, for the file named "ICON".
                    iconPrefs = EncryptedPrefs.getEncryptedPrefs(context,
                            "ICON");
                }
            }
        }
        return iconPrefs;
    }

    @Override
    public void setFirstVisitOfCal(Boolean value) {
        getContextEditor().putBoolean("firstVisitOfCal", value);
        getContextEditor().apply();
    }

    @Override
    public HashMap getCxRatingImpCount() {
        try {
            String string = getContextPrefs().getString("cxRatingImpCount", "");
            return (HashMap) gson.fromJson(string, new StringIntegerMapTypeFour().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public String getOnboardingLastDigit() {
        // Defaults to the text "na" when unset.
        return getContextPrefs().getString("onboarding_last_digit", "na");
    }

    @Override
    public Integer getSessionForNotifPopup() {
        return getContextPrefs().getInt("sessionForNotifPopup", 0);
    }

    @Override
    public boolean isGuestOn12501Error() {
        // Defaults to true when the key is absent.
        return getContextPrefs().getBoolean("GUEST_ON_ONLY_12501_ERROR", true);
    }

    @Override
    public void setCommunityTooltipShow(boolean value) {
        PreferenceHelper.setBoolean(this, "community_tooltip_show", value);
    }

    @Override
    public void setMyProfileClicked(boolean value) {
        PreferenceHelper.setBoolean(this, "myProfileClicked", value);
    }

    @Override
    public void setRefreshDailyTipAfterSpin(boolean value) {
        PreferenceHelper.putBoolean(this, "RefreshDailyTipPageAfterSpinDoneByUser", value);
    }

    @Override
    public void setUserLatitude(double value) {
        // Stored as a float, so the double is narrowed to about seven significant digits. Near 77
        // a float step is about 0.0000076, so 77.594566 reads back within that distance rather
        // than exactly.
        getContextEditor().putFloat("user_latitude", (float) value).apply();
    }

    @Override
    public HashMap getHomeCxRatingImpressionCount() {
        try {
            String string = getContextPrefs().getString("HomeCxRatingImpressionCount", "");
            return (HashMap) gson.fromJson(string, new StringIntegerMapTypeFourteen().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public long getLastShopOpenDate() {
        return getContextPrefs().getLong("last_shop_open_date", 0);
    }

    @Override
    public ProgramShareData getProgramShareData() {
        Type type = new ProgramShareDataType().getType();
        return (ProgramShareData) PdpUtils.getPrefObject(this, "ProgramShareData", "", gson, type);
    }

    @Override
    public boolean isHomeSectionShown(String sectionName) {
        // The key is "HOME_" plus the section name with each space turned into an underscore, so
        // "Due Date Card" reads "HOME_Due_Date_Card". setHomeSectionShown builds the key the same
        // way. A null sectionName throws NullPointerException.
        return getContextPrefs().getBoolean("HOME_" + (sectionName.replaceAll(" ", "_")), false);
    }

    @Override
    public void setCommunityTooltip(boolean value) {
        PreferenceHelper.setBoolean(this, "community_tooltip", value);
    }

    @Override
    public void setNotifPermissionPopupAvailable(boolean value) {
        PreferenceHelper.setBoolean(this, "IsNotifPermissionPopupAvailable", value);
    }

    @Override
    public void setRefreshOrderList(String value) {
        StaticHelpers.putString(this, "refreshOrderList", value);
    }

    @Override
    public void setUserLongitude(double value) {
        getContextEditor().putFloat("user_longitude", (float) value).apply();
    }

    @Override
    public HashMap<String, Integer> getOrderListCxRatingImpressionCount() {
        try {
            String string = getContextPrefs().getString("OrderListCxRatingImpressionCount", "");
            // An unset key returns null. Only exceptions fall through to the PdpUtils fallback.
            return (HashMap) gson.fromJson(string, new StringIntegerMapTypeSeventeen().getType());
        } catch (Exception e) {
            return (HashMap) PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public ResponseLoginData getLoginCredentials() {
        String json = null;
        try {
            // Opened on every call from a dedicated encrypted file. Any exception while opening or
            // reading is swallowed, which leaves json null.
            SharedPreferences qPrefs = EncryptedPrefs.getEncryptedPrefs(context,
                    "login_credentials");
            json = qPrefs.getString("login_credentials", null);
        } catch (Exception ignored) {

        }
        try {
            // gson.fromJson(null, ...) returns null, so a missing or unreadable entry falls
            // through to the final return null. Only the data part of the stored response is
            // returned.
            ResponseLogin response = (ResponseLogin) gson.fromJson(json, ResponseLogin.class);
            if (response != null && response.getData() != null) {
                return response.getData();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

    @Override
    public int getShopTooltipShownTimes() {
        return getContextPrefs().getInt("shop_tooltip_shown_times", 0);
    }

    @Override
    public boolean isMandateGmail() {
        return getContextPrefs().getBoolean("MANDATE_GMAIL", false);
    }

    @Override
    public void setCoupon(String value) {
        StaticHelpers.putString(this, "coupon", value);
    }

    @Override
    public void setNewUser(Boolean value) {
        getContextEditor().putBoolean("isNewUser", value);
        getContextEditor().apply();
    }

    @Override
    public void setRefreshOrderSuccessData(String value) {
        StaticHelpers.putString(this, "refreshOrderSuccessData", value);
    }

    @Override
    public void setUserPincode(int value) {
        ResourceUtil.saveSessionInt(this, "userPincode", value);
    }

    @Override
    public CxRatingPopPupData getCxRatingData() {
        String json = getContextPrefs().getString("CX_RATING_DATA", null);
        // The null default makes an unset key return null from Gson. setCxRatingData(null) stores
        // "null", which also reads back as null.
        return (CxRatingPopPupData) gson.fromJson(json, CxRatingPopPupData.class);
    }

    @Override
    public TopStripData getLoginTopStripData() {
        Type type = new TopStripDataType().getType();
        return (TopStripData) PdpUtils.getPrefObject(this, "LOGIN_TOP_STRIP_DATA", "", gson, type);
    }

    @Override
    public String getShopUserType() {
        // Assigns a bucket lazily: an empty or unset value triggers a coin flip below.
        String shopUserType = getContextPrefs().getString("shop_user_type", "");

        // shop user type not set
        if (shopUserType.equals("")) {
            // assigning random type A & B
            Random random = new Random();
            // nextInt(2) returns 0 or 1 with equal chance; 0 gives "A" and 1 gives "B".
            boolean type = random.nextInt(2) == 0;
            shopUserType = type ? "A" : "B";

            // Saved at once, so later calls return the same letter instead of drawing again.
            StaticHelpers.putString(this, "shop_user_type", shopUserType);
        }

        return shopUserType;
    }

    @Override
    public boolean isNotifPopupDiscarded() {
        return getContextPrefs().getBoolean("isNotifPopupDiscarded", false);
    }

    @Override
    public void setCouponApplyFromPdp(String value) {
        StaticHelpers.putString(this, "CouponApplyFromPdp", value);
    }

    @Override
    public void setKidDetailCollapsed(boolean value) {
        PreferenceHelper.setBoolean(this, "showKidDetailCollapsed", value);
    }

    @Override
    public void setRefreshOrderSummaryData(String value) {
        StaticHelpers.putString(this, "refreshOrderSummaryData", value);
    }

    @Override
    public void setUserSelectedLocation(String value) {
        StaticHelpers.putString(this, "userSelectedLocation", value);
    }

    @Override
    public String getExitDeeplinkEntrySource() {
        return getContextPrefs().getString("exit_deeplink_entry_source", "");
    }

    @Override
    public MemoryTempInfo getMemoryTempInfo() {
        MemoryTempInfo info = null;

        try {
            // An unset key gives "" and so null. A parse error is reported to Crashlytics and also
            // leaves info null.
            info = (MemoryTempInfo) gson.fromJson(getContextPrefs().getString("memory_temp_info", ""), MemoryTempInfo.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return info;
    }

    @Override
    public boolean isShowDotOnHamburger() {
        return getContextPrefs().getBoolean("SHOW_DOT_ON_HAMBURGER", false);
    }

    @Override
    public boolean isShakeDailyTipAnimation() {
        // Defaults to true when unset.
        return getContextPrefs().getBoolean("ShakeDailyTipAnimation", true);
    }

    @Override
    public void setCurrentCommunityTab(String value) {
        getLpEditor().putString("currentCommunityTab", value);
        getLpEditor().apply();
    }

    @Override
    public void setLandingFromNux(Boolean value) {
        getContextEditor().putBoolean("landing_from_nux", value).apply();
    }

    @Override
    public void setRefreshPdpData(String value) {
        StaticHelpers.putString(this, "refreshPDPData", value);
    }

    @Override
    public void setUserSessionData(int value) {
        PdpUtils.saveInt(this, "USER_SESSION_DATA", value);
    }

    @Override
    public ArrayList getNotifPopupDataList() {
        Type type = new DialogDataListType().getType();
        // Read with DialogDataListType. getNotificationDialogs casts this same result to its
        // element type.
        return (ArrayList) PdpUtils.getPrefObject(this, "NOTIF_POPUP_DATA_LIST", "", gson, type);
    }

    @Override
    public ArrayList getMentionUserNames() {
        try {
            String string = getContextPrefs().getString("mention_user_names", "");
            Type type = new StringListTypeTen().getType();
            // Returns null when the key is unset or parsing fails; failures are reported to
            // Crashlytics.
            return (ArrayList) gson.fromJson(string, type);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

    @Override
    public boolean isTooltipsForP2m() {
        return getContextPrefs().getBoolean("tooltipsForP2M", false);
    }

    @Override
    public boolean isShowFeedbackDialog() {
        return getContextPrefs().getBoolean("SHOW_FEEDBACK_DIALOG", false);
    }

    @Override
    public void setCurrentTab(String value) {
        StaticHelpers.putString(this, "current_tab", value);
    }

    @Override
    public void setContestLanding(int value) {
        ResourceUtil.saveSessionInt(this, "CONTEST_LANDING", value);
    }

    @Override
    public void setRefreshQuestionAfterSpin(boolean value) {
        PreferenceHelper.putBoolean(this, "RefreshQuestionPageAfterSpinDoneByUser", value);
    }

    @Override
    public void setUserSubmittedClinicForm(Boolean value) {
        getContextEditor().putBoolean("UserSubmittedTheClinicForm", value).apply();
    }

    @Override
    public ArrayList getNotifPopupDataListVideoCache() {
        Type type = new DialogDataItemListType().getType();
        // Uses DialogDataItemListType, a different holder from the one getNotifPopupDataList uses,
        // so each key must be written with a list of its own element type.
        return (ArrayList) PdpUtils.getPrefObject(this, "NOTIF_POPUP_DATA_LIST_VIDEO_CACHE", "", gson, type);
    }

    @Override
    public List<in.landeno.pregnancy.baby.app.data.models.UserMentionData> getUserMentionData() {
        try {
            String string = getContextPrefs().getString("user_mention_data", "");
            Type type = new UserMentionListType().getType();
            // Returns null when the key is unset or parsing fails.
            return (List) gson.fromJson(string, type);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

    @Override
    public ArrayList getSmartCategCacheIds() {
        try {
            String string = getContextPrefs().getString("smart_categ_cache_ids", "");
            Type type = new StringListType().getType();
            // gson.fromJson runs twice, once for the null check and once for the value, so an
            // unset key gives a new empty list.
            return gson.fromJson(string, type) != null ? (ArrayList) gson.fromJson(string, type) : new ArrayList();

        } catch (Exception e) {

            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public boolean isShowShopTooltip() {
        return getContextPrefs().getBoolean("show_shop_tooltip", false);
    }

    @Override
    public void setHomeCxRatingImpressionCount(HashMap map) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveMapToPrefs(gson, map, editor, "HomeCxRatingImpressionCount");
    }

    @Override
    public void setBannerCarouselImpressionIndex(ArrayList list) {
        try {
            String json = gson.toJson(list);
            getContextEditor().putString("last_banner_carousel_impression_index", json);
            getContextEditor().apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setRefreshQuickToolAfterSpin(boolean value) {
        PreferenceHelper.putBoolean(this, "RefreshQuickToolAfterSpinDoneByUser", value);
    }

    @Override
    public void setVariantProductId(int value) {
        PdpUtils.saveInt(this, "VariantProductId", value);
    }

    @Override
    public Boolean getDoctorDailyVideoVisible() {
        return PdpUtils.getPrefBoolean(this, "DoctorDailyVideoVisible", false);
    }

    @Override
    public long getMusicTimerEndTime() {
        // 0L when unset; setMusicTimerEndTime writes the same key.
        return getContextPrefs().getLong("music_timer_end_time", 0L);
    }

    @Override
    public HashMap getSpinBannerImpressionQuestion() {
        Type type = new StringIntegerMapTypeTen().getType();
        return (HashMap) PdpUtils.getPrefObject(this, "spin_banner_impression_question", "", gson, type);
    }

    @Override
    public boolean isShowVariantA() {
        return getContextPrefs().getBoolean("SHOW_VARIANT_A", false);
    }

    @Override
    public void setOrderListCxRatingImpressionCount(HashMap map) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveMapToPrefs(gson, map, editor, "OrderListCxRatingImpressionCount");
    }

    @Override
    public void setLastLandingTab(String value) {
        StaticHelpers.putString(this, "LAST_LANDING_TAB", value);
    }

    @Override
    public void setRefreshRewardsTab(boolean value) {
        PreferenceHelper.putBoolean(this, "refreshRewardsTab", value);
    }

    @Override
    public void setVariantProductIdString(String value) {
        StaticHelpers.putString(this, "VariantProductIdString", value);
    }

    @Override
    public int getExitDeeplinkPath() {
        // -1 marks no path. clearExitDeeplink writes -1 back, which matches this default.
        return getContextPrefs().getInt("exit_deeplink_path", -1);
    }

    public SharedPreferences getPersistentPrefs() {
        if (persistentPrefs == null) {
            synchronized (AppPreferences.class) {
                if (persistentPrefs == null) {
                    persistentPrefs = EncryptedPrefs.getEncryptedPrefs(context,
                            "persistent");
                }
            }
        }
        return persistentPrefs;
    }

    @Override
    public HashMap<String, ImpressionSplashData> getSplashAnimImpression() {
        try {
            String string = getContextPrefs().getString("splash_anim_impression_new", "");
            // Read from "splash_anim_impression_new" with ImpressionSplashMapType; returns null
            // when unset.
            return (HashMap) gson.fromJson(string, new ImpressionSplashMapType().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public HashMap getSpinBottomBannerImpressionQuestion() {
        Type type = new StringIntegerMapTypeThirteen().getType();
        return (HashMap) PdpUtils.getPrefObject(this, "spin_bottom_banner_impression_question", "", gson, type);
    }

    @Override
    public boolean isUserOnboardingFreebieActivated() {
        return getContextPrefs().getBoolean("user_onboarding_freebie_activated", false);
    }

    @Override
    public void setCxRatingData(CxRatingPopPupData data) {
        getContextEditor().putString("CX_RATING_DATA", gson.toJson(data)).apply();
    }

    @Override
    public void setSnippetData(ReminderData reminderData) {
        // Serialised before the try, so an exception from toJson is not caught here; only opening
        // the file and writing to it are.
        String json = gson.toJson(reminderData);

        try {
            // Its own snippet_data key; setGenericRepost and setAppVersionValidation write their
            // own keys in this file, so neither overwrites the stored reminder.
            SharedPreferences.Editor editor = EncryptedPrefs.getEncryptedPrefs(context,
                    "snippet_data").edit();
            editor.putString("snippet_data", json);
            editor.apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setRefreshTabAfterSpin(String value) {
        StaticHelpers.putString(this, "refreshTabAfterSpinNWin", value);
    }

    @Override
    public void setVideoFabImpression(HashMap map) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveMapToPrefs(gson, map, editor, "VideoFabImpression");
    }

    @Override
    public String getExitDeeplinkValue() {
        return getContextPrefs().getString("exit_deeplink_value", "");
    }

    @Override
    public NotificationTimeData getNotifiTimeData() {
        Type type = new GenericDataType().getType();
        // GenericDataType supplies the Type, and the result is cast to NotificationTimeData.
        return (NotificationTimeData) PdpUtils.getPrefObject(this, "notifiTimeData", "", gson, type);
    }

    @Override
    public HashMap getSpinDailyTipImpCount() {
        try {
            String string = getContextPrefs().getString("SpinDailyTipImpCount", "");
            return (HashMap) gson.fromJson(string, new StringIntegerMapTypeEleven().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public Boolean isUserSubmittedClinicForm() {
        // Reads UserSubmittedTheClinicForm, the same key setUserSubmittedClinicForm writes,
        // through PdpUtils with default false.
        return PdpUtils.getPrefBoolean(this, "UserSubmittedTheClinicForm", false);
    }

    @Override
    public void setD0Cache(boolean value) {
        PreferenceHelper.setBoolean(this, "D0Cache", value);
    }

    @Override
    public void setLoginTopStripData(TopStripData data) {
        if (data != null) {
            // A null value stores "" rather than the JSON text "null".
            getContextEditor().putString("LOGIN_TOP_STRIP_DATA", gson.toJson(data)).apply();
            return;
        }

        app.util2.CommonUtils.putPreferenceString(this, "LOGIN_TOP_STRIP_DATA", "");
    }

    @Override
    public void setRefreshTabDataKey(String value) {
        StaticHelpers.putString(this, "refreshTabDataKey", value);
    }

    @Override
    public void setVideoReviewContentData(ArrayList list) {
        // Lists of 50 or fewer are stored as given. A longer list is sorted by timestamp,
        // oldest first, then its first 50 elements are removed. For example, a 70-item list is
        // stored as its last 20 after sorting. The caller's list is changed in place.
        if (list != null && list.size() > 50) {
            // Every element must be a ContentCountData, or the cast inside the comparator throws
            // ClassCastException.
            Collections.sort(list, (a, b) -> Long.compare(((ContentCountData) a).getTimestamp(), ((ContentCountData) b).getTimestamp()));
            // subList(0, 50).clear() removes the 50 oldest elements from the backing list itself.
            list.subList(0, 50).clear();
        }

        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveListToPrefs(gson, list, editor, "video_review_content_data");
    }

    @Override
    public ArrayList getExpertProductIdList() {
        try {
            String string = getContextPrefs().getString("expertProductIdList", "");
            // Empty text is handled before Gson runs. The null check after parsing also covers a
            // stored "null", so every path returns a list.
            if (string != null && !string.isEmpty()) {
                ArrayList list = (ArrayList) gson.fromJson(string, new StringListTypeNine().getType());
                return list != null ? list : new ArrayList();
            }
            return new ArrayList();
        } catch (Exception e) {

            return new ArrayList();
        }
    }

    @Override
    public ArrayList getNotificationDelivery() {
        try {
            Type type = new NotificationDeliveryListTypeTwo().getType();
            // Returns null when unset; the catch passes exceptions to
            // RecyclerViewUtils.handleError.
            return (ArrayList) gson.fromJson(getContextPrefs().getString("NotificationDelivery", ""), type);
        } catch (Exception e) {

            return RecyclerViewUtils.handleError(e);
        }

    }

    @Override
    public HashMap getSpinQuickToolImpCount() {
        try {
            String string = getContextPrefs().getString("SpinQuickToolImpCount", "");
            return (HashMap) gson.fromJson(string, new StringIntegerMapTypeTwelve().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public boolean isFirstSessionOfWeekOfHome() {
        // Defaults to true when unset.
        return getContextPrefs().getBoolean("is_first_session_of_the_week_of_home", true);
    }

    @Override
    public void setNotifDailyCheckin(boolean value) {
        PreferenceHelper.putBoolean(this, "notif_daily_checkin", value);
    }

    @Override
    public void setMemoryTempInfo(MemoryTempInfo info) {
        try {
            // If toJson throws, "" is put instead, and getMemoryTempInfo reads that back as null.
            String json = gson.toJson(info);
            getContextEditor().putString("memory_temp_info", json);
        } catch (Exception e) {
            getContextEditor().putString("memory_temp_info", "");
        }

        // One apply after either branch commits whichever string was put.
        getContextEditor().apply();
    }

    @Override
    public void setReloadGeneralWebView(String value) {
        app.util2.CommonUtils.putPreferenceString(this, "ReloadGeneralWebView", value);
    }

    @Override
    public void setFeedbackSubmit(FeedBackSubmit submit) {
        if (submit != null) {
            // A null value stores "". A non-null value is stored as JSON that getFeedbackSubmit
            // reads with FeedBackSubmitType.
            getContextEditor().putString("FeedBackSubmit", gson.toJson(submit)).apply();
            return;
        }

        app.util2.CommonUtils.putPreferenceString(this, "FeedBackSubmit", "");
    }

    @Override
    public String getFcmToken() {
        return getContextPrefs().getString("fcmToken", "");
    }

    @Override
    public String getNuxApiProcess() {
        return getContextPrefs().getString("nux_api_process", "");
    }

    @Override
    public ArrayList getSplashVideoUrl() {
        try {
            String string = getContextPrefs().getString("SplashVideoUrl", "");
            Type type = new StringListTypeFour().getType();
            return (ArrayList) gson.fromJson(string, type);
        } catch (Exception e) {

            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public void clearExitDeeplink() {
        // Resets all three exit deeplink values to their getters' defaults: "" for the value, -1
        // for the path and "" for the entry source. Each apply on the shared editor commits the
        // put just before it.
        getContextEditor().putString("exit_deeplink_value", "");
        getContextEditor().apply();
        getContextEditor().putInt("exit_deeplink_path", -1);
        getContextEditor().apply();
        setExitDeeplinkEntrySource("");
    }

    @Override
    public void setExitDeeplinkEntrySource(String value) {
        StaticHelpers.putString(this, "exit_deeplink_entry_source", value);
    }

    @Override
    public void setMentionUserNames(List list) {
        try {
            String json = gson.toJson(list);
            getContextEditor().putString("mention_user_names", json);
            getContextEditor().apply();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setRemoveCouponCode(String value) {
        StaticHelpers.putString(this, "removeCouponCode", value);
    }

    @Override
    public void setImpressionYoutubeId(String value) {
        app.util2.CommonUtils.putPreferenceString(this, "impressionYoutubeId", value);
    }

    @Override
    public ArrayList<FabButtonData> getFabData() {
        Type type = new FabButtonListType().getType();
        return (ArrayList) PdpUtils.getPrefObject(this, "fabdata", "", gson, type);
    }

    @Override
    public ArrayList getNuxJourneyScreens() {
        try {
            String string = getContextPrefs().getString("NUX_JOURNEY_SCREENS", "");
            Type type = new StringListTypeTwentyOne().getType();
            // An unchecked cast to ArrayList<String>. An unset key parses to null, which is
            // swapped for an empty list below.
            ArrayList<String> journeyScreens = (ArrayList<String>) gson.fromJson(string, type);
            return journeyScreens != null ? journeyScreens : new ArrayList<>();
        } catch (Exception e) {
            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public Boolean isToolTipStoreSess() {
        return PdpUtils.getPrefBoolean(this, "tool_tip_store_sess", false);
    }

    @Override
    public void setAllTags(ResponseListTagsSection allTags) {
        // toJson(null) gives "null", which getAllTags reads back as null.
        StaticHelpers.putString(this, "AllTags", gson.toJson(allTags));
    }

    @Override
    public void setDisableGooglePlayBilling(String value) {
        StaticHelpers.putString(this, "DisableGooglePlayBilling", value);
    }

    @Override
    public void setMusicTimerEndTime(long value) {
        getContextEditor().putLong("music_timer_end_time", value);
        getContextEditor().apply();
    }

    @Override
    public void setSelectedAddressId(String value) {
        StaticHelpers.putString(this, "selectedAddressId", value);
    }

    @Override
    public void setShowBogoBottomSheet(boolean value) {
        PreferenceHelper.putBoolean(this, "show_bogo_bottom_sheet", value);
    }

    @Override
    public int getFabHomeClickEnb() {
        // Defaults to 1, not 0, when unset; setFabHomeClickEnb writes the key.
        return getContextPrefs().getInt("FabHomeClickEnb", 1);
    }

    @Override
    public ArrayList getNuxStageData() {
        try {
            String string = getContextPrefs().getString("nux_stage_data", "");
            Type type = new StringListTypeTwo().getType();

            // There is no fallback here. When the key is unset, or setNuxStageData stored "" for
            // an empty list, this returns null.
            ArrayList<String> nuxStage = (ArrayList<String>) gson.fromJson(string, type);
            return nuxStage;
        } catch (Exception e) {
            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public String getSubTabValue() {
        return getContextPrefs().getString("subTabValue", "");
    }

    @Override
    public void setExpertProductIdList(ArrayList list) {
        // There is no try here. A null list is stored as the text "null"; getExpertProductIdList
        // parses that to null and returns an empty list.
        getContextEditor().putString("expertProductIdList", gson.toJson(list));
        getContextEditor().apply();
    }

    @Override
    public void setDoctorDailyVideoVisible(Boolean value) {
        getContextEditor().putBoolean("DoctorDailyVideoVisible", value).apply();
    }

    @Override
    public void setMusicTimerStartTime(long value) {
        getContextEditor().putLong("music_timer_start_time", value);
        getContextEditor().apply();
    }

    @Override
    public void setSelectedExpertDateTimeSlot(String value) {
        StaticHelpers.putString(this, "selectedExpertDateTimeSlot", value);
    }

    @Override
    public void setShareContentType(String value) {
        StaticHelpers.putString(this, "shareContentType", value);
    }

    @Override
    public ArrayList getFabIdShown() {
        try {
            String string = getContextPrefs().getString("FabIdShown", "");
            Type type = new StringListTypeEleven().getType();
            return (ArrayList) gson.fromJson(string, type);
        } catch (Exception e) {
            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public int getOfferId() {
        // Returns -1 when no offer id is stored.
        return getContextPrefs().getInt("offerId", -1);
    }

    @Override
    public HashMap getHomeSurveyImpressionCount() {
        try {
            String string = getContextPrefs().getString("HomeSurveyImpressionCount", "");
            return (HashMap) gson.fromJson(string, new StringIntegerMapTypeFive().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public void setFirstLoginTime(long value) {
        getContextEditor().putLong("FIRST_LOGIN_TIME", value);
        getContextEditor().apply();
    }

    @Override
    public void setEditProfile(boolean value) {
        PreferenceHelper.setBoolean(this, "editProfilee", value);
    }

    @Override
    public void clearNativeStoreDeeplink() {
        // Writes "" under native_store_deeplink rather than removing the key.
        StaticHelpers.putString(this, "native_store_deeplink", "");
    }

    @Override
    public void setSelectedMobileNumber(String value) {
        StaticHelpers.putString(this, "selectedMobileNumber", value);
    }

    @Override
    public void setShowFeedbackDialog(boolean value) {
        PreferenceHelper.setBoolean(this, "SHOW_FEEDBACK_DIALOG", value);
    }

    @Override
    public ArrayList getFaqClickIds() {
        try {
            String string = getContextPrefs().getString("faq_click_ids", "");
            Type type = new StringListTypeEight().getType();
            // Returns null when the key is unset or parsing fails.
            return (ArrayList) gson.fromJson(string, type);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

    @Override
    public String getOfferOrderId() {
        return getContextPrefs().getString("offer_order_id", "");
    }

    @Override
    public ArrayList getSurveyIdShown() {
        try {
            String string = getContextPrefs().getString("SurveyIdShown", "");
            Type type = new StringListTypeThirteen().getType();
            return (ArrayList) gson.fromJson(string, type);
        } catch (Exception e) {
            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public void setOfferForOrderData(String value) {
        StaticHelpers.putString(this, "offerForOrderData", value);
    }

    @Override
    public void setEligibleForFirstOpenD0DailyTip(boolean value) {
        PreferenceHelper.setBoolean(this, "eligible_for_first_open_d0_daily_tip", value);
    }

    @Override
    public void clearDueDateCardNew() {
        // Writes false under HOME_DUE_DATE_CARD_NEW, the key isHomeSectionShown builds from the
        // section name "DUE DATE CARD NEW".
        PreferenceHelper.setBoolean(this, "HOME_DUE_DATE_CARD_NEW", false);
    }

    @Override
    public void setSelectedQuestionUserTags(String value) {
        StaticHelpers.putString(this, "selectedQuestionUserTags", value);
    }

    @Override
    public void setShowShopTooltip(boolean value) {
        PreferenceHelper.setBoolean(this, "show_shop_tooltip", value);
    }

    @Override
    public void setOnboardingStatus(String value) {
        getLpEditor().putString("onboardingStatus", value);
        getLpEditor().apply();
    }

    @Override
    public HashMap getFeedVideoImpCount() {
        try {
            String string = getContextPrefs().getString("FeedVideoImpCount", "");
            Type type = new StringIntegerMapTypeSeven().getType();
            // Parses twice, like getAutoPlayVideoClickCount, so an unset key returns an empty map.
            return gson.fromJson(string, type) != null ? (HashMap) gson.fromJson(string, type) : new HashMap<>();
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public TempOnboardingData getOnboardingProfile() {
        String json = getContextPrefs().getString("onboardingProfile", null);
        // With the null default, an unset profile returns null.
        return (TempOnboardingData) gson.fromJson(json, TempOnboardingData.class);
    }

    @Override
    public Integer getSwipeAnimationCount() {
        return getContextPrefs().getInt("swipeAnimationCount", 0);
    }

    @Override
    public void setOnboardingProfile(TempOnboardingData data) {
        StaticHelpers.putString(this, "onboardingProfile", gson.toJson(data));
    }

    @Override
    public void setFabCommClickEnb(int value) {
        PdpUtils.saveInt(this, "FabCommClickEnb", value);
    }

    @Override
    public void setNoRemoveOfferCtaClicked(Boolean value) {
        getContextEditor().putBoolean("NoRemoveOfferCtaClicked", value).apply();
    }

    @Override
    public void setSelectedQuestionUserTagsId(String value) {
        StaticHelpers.putString(this, "selectedQuestionUserTagsID", value);
    }

    @Override
    public void setShowShopTooltipNextSession(boolean value) {
        PreferenceHelper.setBoolean(this, "show_shop_tooltip_next_session", value);
    }

    @Override
    public void setLandingPage(String value) {
        getLpEditor().putString("landingPage", value);
        getLpEditor().apply();
    }

    @Override
    public FeedTimerServiceData getFeedTimerData() {
        String json = getContextPrefs().getString("feed_timer_data", "");
        // The default "" also parses to null, so an unset key returns null.
        return (FeedTimerServiceData) gson.fromJson(json, FeedTimerServiceData.class);
    }

    @Override
    public OnboardingExperimentBrandRolloutModel getOnboardingExperimentData() {
        String json = getContextPrefs().getString("ONBOARDING_EXPERIMENT_DATA", null);
        return (OnboardingExperimentBrandRolloutModel) gson.fromJson(json, OnboardingExperimentBrandRolloutModel.class);
    }

    @Override
    public AppFooterTabCampaigns getTabBadgeData() {
        Type type = new AppFooterTabCampaignsType().getType();
        return (AppFooterTabCampaigns) PdpUtils.getPrefObject(this, "TAB_BADGE_DATA", "", gson, type);
    }

    @Override
    public void setSelectedLanguage(String value) {
        StaticHelpers.putString(this, "SELECTED_LANGUAGE", value);
    }

    @Override
    public void setFabHomeClickEnb(int value) {
        PdpUtils.saveInt(this, "FabHomeClickEnb", value);
    }

    @Override
    public void markNonTtcScreen() {
        PreferenceHelper.setBoolean(this, "NonTtcScreen", true);
    }

    @Override
    public void setProgramShareData(ProgramShareData data) {
        if (data != null) {
            getContextEditor().putString("ProgramShareData", gson.toJson(data)).apply();
            return;
        }

        app.util2.CommonUtils.putPreferenceString(this, "ProgramShareData", "");
    }

    @Override
    public void setTipRead(boolean value) {
        PreferenceHelper.setBoolean(this, "tipRead", value);
    }

    @Override
    public int getCommSessionForNudge() {
        return getContextPrefs().getInt("commSessionForNudge", 0);
    }

    @Override
    public long getFeedbackDialogDelay() {
        // Defaults to 60000 when unset.
        return getContextPrefs().getLong("FEEDBACK_DIALOG_DELAY", 60000L);
    }

    @Override
    public OnboardingFreebieOuter getOnboardingFreebieProduct() {
        String json = null;
        try {
            // Reads the dedicated encrypted file that setOnboardingFreebieProduct writes. Errors
            // while opening are ignored and leave json null, which Gson turns into null.
            SharedPreferences qPrefs = EncryptedPrefs.getEncryptedPrefs(context,
                    "onboarding_freebie_product");
            json = qPrefs.getString("onboarding_freebie_product", null);
        } catch (Exception ignored) {

        }
        try {
            OnboardingFreebieOuter response = (OnboardingFreebieOuter) gson.fromJson(json, OnboardingFreebieOuter.class);
            if (response != null) {
                return response;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

    @Override
    public String getTabKey() {
        return getContextPrefs().getString("tabKey", "");
    }

    @Override
    public void setGenericRepost(GenericRepost repost) {
        // Serialised outside the try, so only errors from the file are reported.
        String json = gson.toJson(repost);

        try {
            // Its own key in the snippet_data file, apart from the other two writers; a later save
            // wins.
            SharedPreferences.Editor editor = EncryptedPrefs.getEncryptedPrefs(context,
                    "snippet_data").edit();
            editor.putString("generic_repost", json);
            editor.apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setFabHomeImpCount(int value) {
        ResourceUtil.saveSessionInt(this, "FabHomeImpCount", value);
    }

    @Override
    public void setNotifPopupDiscarded(boolean value) {
        PreferenceHelper.setBoolean(this, "isNotifPopupDiscarded", value);
    }

    @Override
    public void setShopChange(boolean value) {
        PreferenceHelper.setBoolean(this, "setShopChange", value);
    }

    // Option format: "<type>/<key>/<value>", type being string, int or boolean
    @Override
    public void setPreferenceFromString(String option) {
        // Splits on every "/", so "int/launchCount/5" gives three parts and stores 5 under
        // launchCount. A value containing its own "/" gives more than three parts and is ignored,
        // as is an unknown type name.
        String nameType[] = option.split("/");

        if (nameType.length == 3) {
            // The type is lower-cased first, so "INT" and "Int" both match "int".
            switch (nameType[0].toLowerCase()) {
                case "string":
                    getContextEditor().putString(nameType[1], nameType[2]).apply();
                    break;
                case "int":
                    // A non-numeric value makes Integer.parseInt throw NumberFormatException,
                    // which is not caught here.
                    getContextEditor().putInt(nameType[1], Integer.parseInt(nameType[2])).apply();
                    break;
                case "boolean":
                    // Boolean.parseBoolean gives true only for "true", in any letter case; any
                    // other text stores false.
                    getContextEditor().putBoolean(nameType[1], Boolean.parseBoolean(nameType[2])).apply();
                    break;
            }
        }
    }

    @Override
    public HashMap getFestiveThemeCount() {
        try {
            String themeCounts = getContextPrefs().getString("festiveThemeCount", "");

            // A null result from an unset key is replaced by an empty map below.
            HashMap<String, Integer> finalMapData = (HashMap<String, Integer>) gson.fromJson(themeCounts, new StringIntegerMapType().getType());

            return finalMapData != null ? finalMapData : new HashMap<>();
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public OnboardingFreebieOuter getOnboardingFreebieTooltipData() {
        String json = null;
        try {
            SharedPreferences qPrefs = EncryptedPrefs.getEncryptedPrefs(context,
                    "OnboardingFreebieTooltipData");
            // A dedicated encrypted file named OnboardingFreebieTooltipData, with the same null
            // handling as getOnboardingFreebieProduct.
            json = qPrefs.getString("OnboardingFreebieTooltipData", null);
        } catch (Exception ignored) {

        }
        try {
            OnboardingFreebieOuter response = (OnboardingFreebieOuter) gson.fromJson(json, OnboardingFreebieOuter.class);
            if (response != null) {
                return response;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

    @Override
    public HashMap getTaskCoinAnimation() {
        try {
            String string = getContextPrefs().getString("TaskCoinAnimation", "");
            // Returns null when unset, since there is no null fallback.
            return (HashMap) gson.fromJson(string, new StringBooleanMapType().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public void setStoryHtml(String value) {
        StaticHelpers.putString(this, "STORY_HTML", value);
    }

    @Override
    public void setFabIdShown(ArrayList list) {
        try {
            String json = gson.toJson(list);
            getContextEditor().putString("FabIdShown", json);
            getContextEditor().apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setNuxApiProcess(String value) {
        StaticHelpers.putString(this, "nux_api_process", value);
    }

    @Override
    public void setStageChangeShopFirst(boolean value) {
        PreferenceHelper.setBoolean(this, "StageChangeShopFirst", value);
    }

    @Override
    public String getAdCampaign() {
        // Defaults to the text "NA" when unset.
        return getContextPrefs().getString("ad_campaign", "NA");
    }

    @Override
    public FestiveOfferData getFestiveOfferData() {
        // The key starts with a space, exactly as setFestiveOfferData writes it. The two keys must
        // stay identical character for character.
        String json = getContextPrefs().getString(" FESTIVE_THEME_DATA", null);
        return (FestiveOfferData) gson.fromJson(json, FestiveOfferData.class);
    }

    @Override
    public String getOnboardingStatus() {
        // Read from the LP file; setOnboardingStatus writes it.
        return getLpPrefs().getString("onboardingStatus", "");
    }

    @Override
    public String getTimmerOfferStripData() {
        return getContextPrefs().getString("timmerOfferStripData", "");
    }

    @Override
    public void setStoryTitle(String value) {
        StaticHelpers.putString(this, "STORY_TITLE", value);
    }

    @Override
    public void setFaqClickIds(ArrayList list) {
        try {
            String json = gson.toJson(list);
            getContextEditor().putString("faq_click_ids", json);
            getContextEditor().apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setNuxJourneyScreensList(ArrayList list) {
        if (list != null && list.size() > 0) {
            // A null or empty list stores "", which getNuxJourneyScreens reads back as an empty
            // list.
            app.util2.CommonUtils.putPreferenceString(this, "NUX_JOURNEY_SCREENS", gson.toJson(list));
        } else {
            app.util2.CommonUtils.putPreferenceString(this, "NUX_JOURNEY_SCREENS", "");
        }
    }

    @Override
    public void setShowDetailWeeklyTracker(boolean value) {
        PreferenceHelper.setBoolean(this, "showDetailWeeklyTracker", value);
    }

    @Override
    public ArrayList getAdSlots() {
        try {
            String string = getContextPrefs().getString("adSlots", "");
            Type type = new StringListTypeSixteen().getType();
            return gson.fromJson(string, type) != null ? (ArrayList) gson.fromJson(string, type) : new ArrayList();
        } catch (Exception e) {

            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public boolean isSetFireUserEventOnce() {
        return getContextPrefs().getBoolean("setFireUserEventOnce", false);
    }

    @Override
    public String getOnlineUser() {
        // Read from the ICON file, with default "".
        return getIconPrefs().getString("onlineUser", "");
    }

    @Override
    public ArrayList getClickTooltipSelectorList() {
        Type type = new IntegerListTypeTwo().getType();
        return (ArrayList) PdpUtils.getPrefObject(this, "click_tooltip_selector_list", "", gson, type);
    }

    @Override
    public void setAdapterPosition(String value) {
        // Written to the PQ file; getAdapterPosition reads it back with default "0".
        getPqEditor().putString("adapterPosition", value);
        getPqEditor().apply();
    }

    @Override
    public void setMenuFeed(String value) {
        getPqEditor().putString("menu_feed", value);
        getPqEditor().apply();
    }

    @Override
    public void setNuxSessionData(int value) {
        PdpUtils.saveInt(this, "NUX_SESSION_DATA", value);
    }

    @Override
    public void setShowOfferAppliedSuccessPopup(String value) {
        StaticHelpers.putString(this, "showOfferAppliedSuccessPopup", value);
    }

    @Override
    public String getAdapterPosition() {
        return getPqPrefs().getString("adapterPosition", "0");
    }

    @Override
    public ArrayList getFirebaseDisabledEvents() {
        try {
            // The default "test_test_event" marks an unset key. It is matched before parsing and
            // gives an empty list.
            String string = getContextPrefs().getString("firebase_disabled_events", "test_test_event");
            if ("test_test_event".equals(string)) {
                return new ArrayList<>();
            }
            Type type = new StringListTypeTwenty().getType();
            // A stored list parses normally. A stored "null" or "" yields null, which becomes an
            // empty list.
            return gson.fromJson(string, type) != null ? (ArrayList) gson.fromJson(string, type) : new ArrayList();

        } catch (Exception e) {

            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public String getOrderApiStringData() {
        return getContextPrefs().getString("orderAPIStringData", "");
    }

    @Override
    public int getToolTipStoreImp() {
        return getContextPrefs().getInt("tool_tip_store_imp", 0);
    }

    @Override
    public void setAnswer(boolean value) {
        // Written to the Anonymous file; isAnswer reads it back with default false.
        getAnonymousEditor().putBoolean("Answer", value);
        getAnonymousEditor().apply();
    }

    @Override
    public void setFeedTimerData(FeedTimerServiceData data) {
        getContextEditor().putString("feed_timer_data", gson.toJson(data)).apply();
    }

    @Override
    public void setNuxStageData(ArrayList list) {
        if (list != null && list.size() > 0) {
            SharedPreferences.Editor editor = getContextEditor();
            // A null or empty list stores "" instead of JSON.
            PdpUtils.saveListToPrefs(gson, list, editor, "nux_stage_data");

        } else {
            app.util2.CommonUtils.putPreferenceString(this, "nux_stage_data", "");
        }
    }

    @Override
    public void setShowOfferAppliedUnsuccessfulPopup(String value) {
        StaticHelpers.putString(this, "showOfferAppliedUnsuccessfulPopup", value);
    }

    @Override
    public ResponseListTagsSection getAllTags() {
        String json = getContextPrefs().getString("AllTags", null);
        return (ResponseListTagsSection) gson.fromJson(json, ResponseListTagsSection.class);
    }

    @Override
    public boolean isFirstComment() {
        // Read from the Anonymous file; defaults to true until setFirstComment stores false.
        return getAnonymousPrefs().getBoolean("firstComment", true);
    }

    @Override
    public Integer getOrderIdForFreshData() {
        return getContextPrefs().getInt("orderIdForFreshData", 0);
    }

    @Override
    public Integer getTooltipP2m() {
        return getContextPrefs().getInt("tooltipP2m", 0);
    }

    @Override
    public void setAppLandingUrlLoaded(boolean value) {
        PreferenceHelper.setBoolean(this, "appLandingUrlLoaded", value);
    }

    @Override
    public void setFeedbackGiven(boolean value) {
        PreferenceHelper.setBoolean(this, "feedbackGiven", value);
    }

    @Override
    public void setOfferFabClicked(boolean value) {
        PreferenceHelper.setBoolean(this, "offer_fab_clicked", value);
    }

    @Override
    public void setShowProfileOnTop(boolean value) {
        PreferenceHelper.putBoolean(this, "showProfileOnTop", value);
    }

    public SharedPreferences getAnonymousPrefs() {
        if (anonymousPrefs == null) {
            synchronized (AppPreferences.class) {
                if (anonymousPrefs == null) {
                    anonymousPrefs = EncryptedPrefs.getEncryptedPrefs(context,
                            "Anonymous");
                }
            }
        }
        return anonymousPrefs;
    }

    @Override
    public String getFreeSampleProductId() {
        return getContextPrefs().getString("freeSampleProductId", "");
    }

    @Override
    public ArrayList<String> getOrderIdShown() {
        try {
            String string = getContextPrefs().getString("OrderIdShown", "");
            Type type = new StringListTypeTwelve().getType();
            return (ArrayList) gson.fromJson(string, type);
        } catch (Exception e) {
            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public boolean isTopNudge() {
        return getContextPrefs().getBoolean("Top_Nudge", false);
    }

    @Override
    public void markAppPreviousVersion() {
        // Stores the fixed value 10757 under appPreviousVersion, which getAppPreviousVersion reads
        // back with default 0.
        ResourceUtil.saveSessionInt(this, "appPreviousVersion", 10757);
    }

    @Override
    public void setFestiveOfferData(FestiveOfferData data) {
        // The key starts with a space, matching getFestiveOfferData.
        getContextEditor().putString(" FESTIVE_THEME_DATA", gson.toJson(data)).apply();
    }

    @Override
    public void setOfferOrderId(String orderId) {
        // A null order id is stored as "", the same text as getOfferOrderId's default.
        if (orderId != null) {
            app.util2.CommonUtils.putPreferenceString(this, "offer_order_id", orderId);
        } else {
            app.util2.CommonUtils.putPreferenceString(this, "offer_order_id", "");
        }
    }

    @Override
    public void setShowVariantA(boolean value) {
        PreferenceHelper.setBoolean(this, "SHOW_VARIANT_A", value);
    }

    public SharedPreferences.Editor getAnonymousEditor() {
        if (anonymousEditor == null) {
            anonymousEditor = getAnonymousPrefs().edit();
        }

        return anonymousEditor;
    }

    @Override
    public ArrayList<String> getFreshChatSkuIdsShown() {
        try {
            // A map from sku id to the time it was recorded, written by addFreshChatSkuId in the
            // pattern parsed below. An unset key parses to null, so keySet throws and the catch
            // hands the exception to RecyclerViewUtils.handleError.
            HashMap<String, String> hmFreshChatSkuIdsShown = (HashMap<String, String>) gson.fromJson(getContextPrefs().getString("FreshChatSkuIdsShown", ""), new StringStringMapType().getType());

            Date book_create_time;
            Date currentTime = Calendar.getInstance().getTime();
            // Uses the same pattern addFreshChatSkuId formats with. Both use the default time
            // zone, and the quoted 'Z' is literal text, not a zone.
            DateFormat dbFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

            ArrayList<String> list = new ArrayList<>();
            for (String sku_id : hmFreshChatSkuIdsShown.keySet()) {
                book_create_time = dbFormat.parse(hmFreshChatSkuIdsShown.get(sku_id));
                // Keeps ids recorded less than 7 × 86,400,000 = 604,800,000 ms ago. An id stored
                // eight days ago falls outside the window and is left out of the result. The
                // stored map is not changed.
                if (currentTime.getTime() - book_create_time.getTime() < (7 * 86400000L)) {           //7 days
                    list.add(sku_id);
                } else {
                    list.remove(sku_id);
                }
            }

            return list;
        } catch (Exception e) {

            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public HashMap getOrderStatusNudgeDataMap() {
        Type type = new OrderStatusNudgeMapType().getType();
        return (HashMap) PdpUtils.getPrefObject(this, "orderStatusNudgeDataHashMap", "", gson, type);
    }

    @Override
    public HashMap<String, TopStripData> getTopStripDataMap() {
        Type type = new TopStripDataMapType().getType();
        return (HashMap<String, TopStripData>) PdpUtils.getPrefObject(this, "TOP_STRIP_DATA", "", gson, type);
    }

    @Override
    public void setAppVersionValidation(AppVersionValidation data) {
        String json = gson.toJson(data);

        try {
            // Its own key in the snippet_data file, read back by AppVersionValidationService.
            SharedPreferences.Editor editor = EncryptedPrefs.getEncryptedPrefs(context,
                    "snippet_data").edit();
            editor.putString("app_version_validation", json);
            editor.apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setFireUserEventOnce() {
        PreferenceHelper.setBoolean(this, "setFireUserEventOnce", true);
    }

    @Override
    public void setOnboardingFreebieProduct(OnboardingFreebieOuter product) {
        String json = gson.toJson(product);

        try {
            // The dedicated encrypted file and key that getOnboardingFreebieProduct reads.
            SharedPreferences.Editor editor = EncryptedPrefs.getEncryptedPrefs(context,
                    "onboarding_freebie_product").edit();
            editor.putString("onboarding_freebie_product", json);
            editor.apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setShowTooltipFromPdpGeneral(boolean value) {
        PreferenceHelper.putBoolean(this, "ShowtooltipFromPdpGeneral", value);
    }

    @Override
    public boolean isAnswer() {
        return getAnonymousPrefs().getBoolean("Answer", false);
    }

    @Override
    public ArrayList<String> getGeneralCache() {
        try {
            String string = getContextPrefs().getString("general_cache", "");
            Type type = new StringListTypeNineteen().getType();
            return gson.fromJson(string, type) != null ? (ArrayList) gson.fromJson(string, type) : new ArrayList();

        } catch (Exception e) {

            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public Boolean isOverlayActivityVisible() {
        return PdpUtils.getPrefBoolean(this, "isOverlayActivityVisible", false);
    }

    @Override
    public String getTopTimmerOfferStripData() {
        return getContextPrefs().getString("topTimmerOfferStripData", "");
    }

    @Override
    public void setAppliedCouponCode(String value) {
        StaticHelpers.putString(this, "AppliedCouponCode", value);
    }

    @Override
    public void setFirstComment(boolean value) {
        getAnonymousEditor().putBoolean("firstComment", value);
        getAnonymousEditor().apply();
    }

    @Override
    public void setOpenCommunityTab(String value) {
        StaticHelpers.putString(this, "openCommunityTab", value);
    }

    @Override
    public void setSmartCategCacheIds(ArrayList list) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveListToPrefs(gson, list, editor, "smart_categ_cache_ids");
    }

    @Override
    public int getAppPreviousVersion() {
        // Returns 0 until markAppPreviousVersion runs.
        return getContextPrefs().getInt("appPreviousVersion", 0);
    }

    @Override
    public HashMap getHeadingMap() {
        try {
            String string = getContextPrefs().getString("headingHashMap", "");
            return (HashMap) gson.fromJson(string, new StringIntegerMapTypeSixteen().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public P2MRedirectionData getP2mRedirectionData() {
        try {
            String json = getContextPrefs().getString("p2m_post_data", "");

            if (!json.isEmpty()) {
                // Empty text returns null without parsing; setP2mPostData(null) stores "", which
                // ends up here.
                return (P2MRedirectionData) gson.fromJson(json, P2MRedirectionData.class);
            }
        } catch (Exception ignored) {

        }

        return null;
    }

    @Override
    public HashMap<Integer, String> getTrackerImage() {
        try {
            String string = getContextPrefs().getString("TrackerImage", "");
            // The map Type has Integer keys, so Gson converts the JSON object's string keys to
            // integers.
            return (HashMap) gson.fromJson(string, new IntegerStringMapType().getType());
        } catch (Exception e) {
            return (HashMap) PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public void setArticleOwnNewTag(String value) {
        getIconEditor().putString("articleOwnNewTag", value);
        getIconEditor().apply();
    }

    @Override
    public void setFirstOpen(boolean value) {
        PreferenceHelper.setBoolean(this, "firstOpen", value);
    }

    @Override
    public void setOrderApiStringData(String value) {
        StaticHelpers.putString(this, "orderAPIStringData", value);
    }

    @Override
    public void setSpinBannerImpressionQuestion(HashMap map) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveMapToPrefs(gson, map, editor, "spin_banner_impression_question");
    }

    @Override
    public String getAppliedCouponCode() {
        return getContextPrefs().getString("AppliedCouponCode", "");
    }

    @Override
    public ArrayList<Integer> getHelpfulArticleAskedIds() {
        try {
            String string = getContextPrefs().getString("helpful_article_asked_ids", "");
            Type type = new IntegerListType().getType();
            // An unset key parses to null, which becomes an empty list.
            ArrayList<Integer> helpfulList = (ArrayList<Integer>) gson.fromJson(string, type);

            return helpfulList != null ? helpfulList : new ArrayList<>();
        } catch (Exception e) {
            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public SharedPreferences getPqPrefs() {
        if (pqPrefs == null) {
            synchronized (AppPreferences.class) {
                if (pqPrefs == null) {
                    // Same double-checked opening as getContextPrefs, for the file named "PQ".
                    pqPrefs = EncryptedPrefs.getEncryptedPrefs(context,
                            "PQ");
                }
            }
        }
        return pqPrefs;
    }

    @Override
    public String getUnreadNotificationCount() {
        // Read from the ICON file with default "0"; setUnreadNotificationCount writes it.
        return getIconPrefs().getString("unreadNotificationCount", "0");
    }

    @Override
    public void setDietArticleItems(ArrayList list) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveListToPrefs(gson, list, editor, "DIET_ARTICLE_ITEM");
    }

    @Override
    public void clearFirstQues() {
        // Writes false to firstques in the ICON file.
        getIconEditor().putBoolean("firstques", false);
        getIconEditor().apply();
    }

    @Override
    public void setOrderIdForFreshData(Integer orderIdForFreshData) {
        // The Integer is unboxed for putInt, so null throws NullPointerException.
        getContextEditor().putInt("orderIdForFreshData", orderIdForFreshData).apply();
    }

    @Override
    public void setSpinBottomBannerImpressionQuestion(HashMap map) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveMapToPrefs(gson, map, editor, "spin_bottom_banner_impression_question");
    }

    @Override
    public ArrayList<in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData> getDietArticleItems() {
        Type type = new ResponseGeneralDataListTypeTwo().getType();
        return (ArrayList) PdpUtils.getPrefObject(this, "DIET_ARTICLE_ITEM", "", gson, type);
    }

    @Override
    public HashMap getHomeBottomNuxImpressions() {
        try {
            String string = getContextPrefs().getString("homeBottomNuxImpressions", "");
            return (HashMap) gson.fromJson(string, new IntegerIntegerMapType().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    public SharedPreferences.Editor getPqEditor() {
        if (pqEditor == null) {
            // The one cached PQ editor. setAdapterPosition, setMenuFeed, setGuid and setGroup all
            // write through it.
            pqEditor = getPqPrefs().edit();
        }

        return pqEditor;
    }

    @Override
    public boolean isUpdateUserDataOnNextDay() {
        return getContextPrefs().getBoolean("UpdateUserDataOnNextDay", false);
    }

    @Override
    public void setAskTooltipShow(boolean value) {
        PreferenceHelper.setBoolean(this, "ask_tooltip_show", value);
    }

    @Override
    public void setFlexibleUpdateBannerAvailable(boolean value) {
        PreferenceHelper.setBoolean(this, "flexible_update_banner_available", value);
    }

    @Override
    public void setOrderIdShown(ArrayList list) {
        try {
            String json = gson.toJson(list);
            getContextEditor().putString("OrderIdShown", json);
            getContextEditor().apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setSpinDailyTipImpCount(HashMap map) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveMapToPrefs(gson, map, editor, "SpinDailyTipImpCount");
    }

    @Override
    public HashMap getBogoBannerImpressionQuestion() {
        Type type = new StringIntegerMapTypeThree().getType();
        return (HashMap) PdpUtils.getPrefObject(this, "bogo_banner_impression_question", "", gson, type);
    }

    @Override
    public ArrayList getHomeGeneralSectionNamesForRefresh() {
        try {
            String string = getContextPrefs().getString("HomeGeneralSectionNameForRefreshOnNextDay", "");
            // Returns null when unset, since there is no fallback.
            return (ArrayList) gson.fromJson(string, new StringListTypeSix().getType());
        } catch (Exception e) {

            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public ArrayList getPdpCacheIds() {
        try {
            String string = getContextPrefs().getString("pdp_cache_ids", "");
            Type type = new StringListTypeFive().getType();
            return gson.fromJson(string, type) != null ? (ArrayList) gson.fromJson(string, type) : new ArrayList();

        } catch (Exception e) {

            return RecyclerViewUtils.handleError(e);
        }
    }

    public SharedPreferences.Editor getUrlEditor() {
        if (urlEditor == null) {
            // Opens the URL file itself, with the same double-checked lock the getters use, and
            // then caches an editor for it.
            if (urlPrefs == null) {
                synchronized (AppPreferences.class) {
                    if (urlPrefs == null) {
                        urlPrefs = EncryptedPrefs.getEncryptedPrefs(context,
                                "URL");
                    }
                }
            }
            urlEditor = urlPrefs.edit();
        }
        return urlEditor;
    }

    @Override
    public void setBadgeData(String value) {
        StaticHelpers.putString(this, "BADGE_DATA", value);
    }

    @Override
    public void setFreeSampleProductId(String value) {
        StaticHelpers.putString(this, "freeSampleProductId", value);
    }

    @Override
    public void setOrderStatusNudgeDataMap(HashMap map) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveMapToPrefs(gson, map, editor, "orderStatusNudgeDataHashMap");
    }

    @Override
    public void setSplashVideoUrl(ArrayList splashData) {
        try {
            String json = gson.toJson(splashData);
            getContextEditor().putString("SplashVideoUrl", json);
            getContextEditor().apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public HashMap getBogoBottomBannerImpressionQuestion() {
        Type type = new StringIntegerMapTypeFifteen().getType();
        return (HashMap) PdpUtils.getPrefObject(this, "bogo_bottom_banner_impression_question", "", gson, type);
    }

    @Override
    public boolean isHomeloadServiceCalled() {
        return getContextPrefs().getBoolean("HomeloadServiceCalled", false);
    }

    @Override
    public UserMotherChildAge getUserMotherChildAge() {
        // When nothing is stored, a built-in JSON default is read, so a missing key never passes
        // null to gson.fromJson.
        String json = getContextPrefs().getString("UserMotherChildAgeData", "{\"date\":\"2020-12-31\",\"years\": 0,\"month\": 0,\"day\": 0}");
        return (UserMotherChildAge) gson.fromJson(json, UserMotherChildAge.class);
    }

    @Override
    public void markBirthclubNudgeShown() {
        PreferenceHelper.setBoolean(this, "birthclub_nudge_shown", true);
    }

    @Override
    public void addFreshChatSkuId(String skuId) {
        try {
            // Date.toString() is always written in English
            DateFormat dbFormat = new SimpleDateFormat("EE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
            DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

            HashMap<String, String> hmFreshChatSkuIdsShown = (HashMap<String, String>) gson.fromJson(getContextPrefs().getString("FreshChatSkuIdsShown", ""), new StringStringMapTypeTwo().getType());
            // Date.toString has whole-second precision, so parsing it back drops milliseconds, and
            // the stored ISO text ends in .000.
            Date currDate = dbFormat.parse(Calendar.getInstance().getTime().toString());
            HashMap<String, String> freshChatSkuIdsShown = new HashMap<>();
            // Copies any existing entries so earlier ids are kept; an unset key gives null and
            // starts from an empty map.
            if (hmFreshChatSkuIdsShown != null) {
                freshChatSkuIdsShown.putAll(hmFreshChatSkuIdsShown);
            }

            // Adding an id again replaces its time, which restarts its seven-day window in
            // getFreshChatSkuIdsShown.
            freshChatSkuIdsShown.put(skuId, isoFormat.format(currDate));
            String json = gson.toJson(freshChatSkuIdsShown);

            getContextEditor().putString("FreshChatSkuIdsShown", json);
            getContextEditor().apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setP2mPostData(P2MRedirectionData data) {
        if (data != null) {
            // A null value stores "", which getP2mPostData returns as null without parsing.
            getContextEditor().putString("p2m_post_data", gson.toJson(data)).apply();
            return;
        }

        app.util2.CommonUtils.putPreferenceString(this, "p2m_post_data", "");
    }

    @Override
    public void setStoreBannerLottie(String value) {
        StaticHelpers.putString(this, "store_banner_lottie", value);
    }

    @Override
    public ArrayList getBundleItems() {
        try {
            Type type = new PopUpBundleItemListType().getType();
            return (ArrayList) gson.fromJson(getContextPrefs().getString("BUNDLE_ITEM", ""), type);
        } catch (Exception e) {
            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public String getHomePipData() {
        return getContextPrefs().getString("home_pip_data", "");
    }

    @Override
    public ArrayList getPipFabList() {
        try {
            // The default text goes straight to gson.fromJson. A null result becomes an empty
            // list, and an exception goes to RecyclerViewUtils.handleError.
            String string = getContextPrefs().getString("pip_fab_list", "test_test_event");
            Type type = new StringListTypeTwentyTwo().getType();
            return gson.fromJson(string, type) != null ? (ArrayList) gson.fromJson(string, type) : new ArrayList();

        } catch (Exception e) {

            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public int getUserPincode() {
        // Returns -1 when no pincode is stored.
        return getContextPrefs().getInt("userPincode", -1);
    }

    @Override
    public void setBogoBannerImpressionQuestion(HashMap map) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveMapToPrefs(gson, map, editor, "bogo_banner_impression_question");
    }

    @Override
    public void setGuid(String value) {
        getPqEditor().putString("guid", value);
        getPqEditor().apply();
    }

    @Override
    public void setRefreshCommunityP2m(boolean value) {
        PreferenceHelper.putBoolean(this, "refresh_community_p2m", value);
    }

    @Override
    public void markToolTipStoreSess() {
        PreferenceHelper.putBoolean(this, "tool_tip_store_sess", true);
    }

    @Override
    public String getBuyNowClicked() {
        // A text flag with default "false".
        return getContextPrefs().getString("buyNowClicked", "false");
    }

    @Override
    public HashMap getHomeVideoToolImpCount() {
        try {
            String string = getContextPrefs().getString("HomeVideoToolImpCount", "");
            Type type = new StringIntegerMapTypeNine().getType();
            return gson.fromJson(string, type) != null ? (HashMap) gson.fromJson(string, type) : new HashMap();

        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public ArrayList getPipVideoUrl() {
        try {
            String string = getContextPrefs().getString("PipVideoUrl", "");
            Type type = new StringListTypeSeven().getType();
            return (ArrayList) gson.fromJson(string, type);
        } catch (Exception e) {

            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public String getUserSelectedLocation() {
        return getContextPrefs().getString("userSelectedLocation", "");
    }

    @Override
    public void setBogoBottomBannerImpressionQuestion(HashMap map) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveMapToPrefs(gson, map, editor, "bogo_bottom_banner_impression_question");
    }

    @Override
    public void setCacheDate(String key) {
        // Today's date, formatted by CommonUtils.formatDate with the argument 6.
        String currentDate = CommonUtils.formatDate(6, new Date());

        String cacheKey = EnumMappers.concat("cache_date_", key);

        // Logged at error level with the key text and the date.
        Log.e("cache_key set ", "cache_date_" + key + " , " + currentDate);

        app.util2.CommonUtils.putPreferenceString(this, cacheKey, currentDate);
    }

    @Override
    public void setPdpCacheIds(ArrayList list) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveListToPrefs(gson, list, editor, "pdp_cache_ids");
    }

    @Override
    public void setSubTabValue(String value) {
        StaticHelpers.putString(this, "subTabValue", value);
    }

    @Override
    public String getBuyNowProductIds() {
        return getContextPrefs().getString("buyNowProductIds", "");
    }

    @Override
    public Boolean isNotifPopupVisible() {
        return PdpUtils.getPrefBoolean(this, "NOTIF_POPUP_VISIBLE", false);
    }

    @Override
    public UserWeekDay getUserWeekDay() {
        // When the key is unset, the built-in JSON default is parsed, as in getUserMotherChildAge,
        // so the result is not null.
        String json = getContextPrefs().getString("UserWeekDayData", "{\"date\":\"2020-12-31\",\"week\": 20,\"days\": 2}");
        return (UserWeekDay) gson.fromJson(json, UserWeekDay.class);
    }

    @Override
    public void setBogoBottomPopup(Boolean bool) {
        getContextEditor().putBoolean("BogoBottomPopup", bool).apply();
    }

    @Override
    public void setGroup(String value) {
        getPqEditor().putString("group", value);
        getPqEditor().apply();
    }

    @Override
    public void setPdpSpinAndWinSuccessful(Boolean value) {
        getContextEditor().putBoolean("isPdpSpinAndWinSuccessfull", value).apply();
    }

    @Override
    public void setHomeSurveyImpressionCountMap(HashMap map) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveMapToPrefs(gson, map, editor, "HomeSurveyImpressionCount");
    }

    @Override
    public ArrayList getCampaignIdTitle() {
        try {

            return (ArrayList) gson.fromJson(getContextPrefs().getString("campaignIdTitle", ""), new StringListTypeSeventeen().getType());

        } catch (Exception e) {
            return RecyclerViewUtils.handleError(e);
        }
    }

    public SharedPreferences.Editor getIconEditor() {
        if (iconEditor == null) {
            iconEditor = getIconPrefs().edit();
        }

        return iconEditor;
    }

    @Override
    public ResponseListHomeBannerCardsDetails getPostLoginDeeplink() {
        try {
            String json = getContextPrefs().getString("post_login_deeplink", "");

            if (!json.isEmpty()) {
                return (ResponseListHomeBannerCardsDetails) gson.fromJson(json, ResponseListHomeBannerCardsDetails.class);
            }
        } catch (Exception ignored) {

        }

        return null;
    }

    @Override
    public String getUserType() {
        // Defaults to "normal" when unset.
        return getContextPrefs().getString("user_type", "normal");
    }

    @Override
    public void setFirstTabOpen(String value) {
        StaticHelpers.putString(this, "first_tab_open", value);
    }

    @Override
    public void setHeadingMap(HashMap map) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveMapToPrefs(gson, map, editor, "headingHashMap");
    }

    @Override
    public void setNotifPopupDataList(ArrayList list) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveListToPrefs(gson, list, editor, "NOTIF_POPUP_DATA_LIST");
    }

    @Override
    public void setSurveyIdShown(ArrayList list) {
        try {
            String json = gson.toJson(list);
            getContextEditor().putString("SurveyIdShown", json);
            getContextEditor().apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public String getTabCampaign() {
        return getContextPrefs().getString("tab_campaign", "");
    }

    @Override
    public HashMap<Integer, in.landeno.pregnancy.baby.app.mvvm.models.DominantColor> getImageStatusData() {
        Type type = new DominantColorMapType().getType();
        return (HashMap) PdpUtils.getPrefObject(this, "IMAGE_STATUS_DATA", "", gson, type);
    }

    @Override
    public HashMap getPreviousNotificationStatusPerChannel() {
        try {
            String string = getContextPrefs().getString("previous_notification_status_per_channel", "");
            return (HashMap) gson.fromJson(string, new StringStringMapTypeThree().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public int getVariantProductId() {
        return getContextPrefs().getInt("VariantProductId", -1);
    }

    @Override
    public void setBuyNowClicked(String value) {
        StaticHelpers.putString(this, "buyNowClicked", value);
    }

    @Override
    public void setHelpfulArticleAskedIds(ArrayList list) {
        try {
            String json = gson.toJson(list);
            getContextEditor().putString("helpful_article_asked_ids", json);
            getContextEditor().apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setNotifPopupDataListVideoCache(ArrayList list) {
        if (list != null) {
            SharedPreferences.Editor editor = getContextEditor();
            PdpUtils.saveListToPrefs(gson, list, editor, "NOTIF_POPUP_DATA_LIST_VIDEO_CACHE");
            return;
        }

        app.util2.CommonUtils.putPreferenceString(this, "NOTIF_POPUP_DATA_LIST_VIDEO_CACHE", "");
    }

    @Override
    public void setTabBadgeData(AppFooterTabCampaigns campaigns) {
        if (campaigns != null) {
            getContextEditor().putString("TAB_BADGE_DATA", gson.toJson(campaigns)).apply();
            return;
        }

        app.util2.CommonUtils.putPreferenceString(this, "TAB_BADGE_DATA", "");
    }

    @Override
    public ArrayList getHomeCards() {
        Type type = new ResponseListFetchHomeCardsType().getType();
        return (ArrayList) PdpUtils.getPrefObject(this, "homeCards", "", gson, type);
    }

    @Override
    public int getImpressionCheck() {
        return getContextPrefs().getInt("ImpressionCheck", 3);
    }

    @Override
    public HashMap getProductList() {
        try {
            String string = getContextPrefs().getString("ProductList", "");
            return (HashMap) gson.fromJson(string, new IntegerIntegerMapTypeTwo().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public String getVariantProductIdString() {
        return getContextPrefs().getString("VariantProductIdString", "");
    }

    @Override
    public void setBuyNowProductIds(String value) {
        StaticHelpers.putString(this, "buyNowProductIds", value);
    }

    @Override
    public void setHomeSectionShown(String sectionName, boolean value) {
        // Uses the same key scheme as isHomeSectionShown, so the two always agree on one section
        // name.
        getContextEditor().putBoolean("HOME_" + (sectionName.replaceAll(" ", "_")), value);
        getContextEditor().apply();
    }

    @Override
    public void setNotifPopupVisible(Boolean value) {
        getContextEditor().putBoolean("NOTIF_POPUP_VISIBLE", value).apply();
    }

    @Override
    public void setTabBadgeSession(int value) {
        PdpUtils.saveInt(this, "tab_badge_session", value);
    }

    @Override
    public String getCartItemCount() {
        // Defaults to the text "NA" when unset.
        return getContextPrefs().getString("cart_item_count", "NA");
    }

    @Override
    public InsideSalesSessionData getInsideSalesPaymentData() {
        String json = getContextPrefs().getString("INSIDE_SALES_PAYMENT_DATA", null);
        // With the null default, an unset key returns null.
        return (InsideSalesSessionData) gson.fromJson(json, InsideSalesSessionData.class);
    }

    @Override
    public ArrayList getQuickImpress() {
        Type type = new ImpressionRecordListType().getType();
        return (ArrayList) PdpUtils.getPrefObject(this, "quick_impress", "", gson, type);
    }

    @Override
    public HashMap getVideoFabImpression() {
        try {
            String string = getContextPrefs().getString("VideoFabImpression", "");
            return (HashMap) gson.fromJson(string, new StringIntegerMapTypeTwo().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public void setCardPosition(int value) {
        PdpUtils.saveInt(this, "setCardPosition", value);
    }

    @Override
    public void setHomeChange(boolean value) {
        PreferenceHelper.setBoolean(this, "setHomeChange", value);
    }

    @Override
    public void setPostLoginDeeplink(ResponseListHomeBannerCardsDetails details) {
        if (details != null) {
            getContextEditor().putString("post_login_deeplink", gson.toJson(details)).apply();
            return;
        }

        app.util2.CommonUtils.putPreferenceString(this, "post_login_deeplink", "");
    }

    @Override
    public void setTabKey(String value) {
        StaticHelpers.putString(this, "tabKey", value);
    }

    @Override
    public String getCartProductIds() {
        return getContextPrefs().getString("cartProductIds", "");
    }

    @Override
    public String getInteractionId() {
        return getContextPrefs().getString("InteractionId", "");
    }

    @Override
    public ArrayList getQuickToolTipsIds() {
        try {
            String string = getContextPrefs().getString("quick_tool_tips_ids", "");
            Type type = new StringListTypeTwentyFour().getType();
            return (ArrayList) gson.fromJson(string, type);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

    @Override
    public ArrayList getVideoReviewContentData() {
        try {
            String string = getContextPrefs().getString("video_review_content_data", "");
            Type type = new ContentCountListType().getType();
            // Parses twice; an unset key gives an empty list.
            return gson.fromJson(string, type) != null ? (ArrayList) gson.fromJson(string, type) : new ArrayList();
        } catch (Exception e) {
            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public void setCartItemCount(String value) {
        StaticHelpers.putString(this, "cart_item_count", value);
    }

    @Override
    public void clearDueDateCard() {
        PreferenceHelper.setBoolean(this, "HOME_DUE_DATE_CARD", false);
    }

    @Override
    public void setPreviousNotificationStatus(String channel, String status) {
        // A read-modify-write: the whole channel map is read, one entry is set, and the whole map
        // is written back. Example: with {"a":"on"} stored, calling with ("b","off") stores
        // {"a":"on","b":"off"}, and calling again with ("a","off") replaces a's entry.
        HashMap map = getPreviousNotificationStatusPerChannel();
        // A null map comes from an unset key, which parses to null.
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(channel, status);

        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveMapToPrefs(gson, map, editor, "previous_notification_status_per_channel");
    }

    @Override
    public void setTaskCoinAnimation(HashMap map) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveMapToPrefs(gson, map, editor, "TaskCoinAnimation");
    }

    @Override
    public HashMap getCartProductList() {
        try {
            String string = getContextPrefs().getString("CartProductList", "");
            return (HashMap) gson.fromJson(string, new ProductDataMapType().getType());
        } catch (Exception e) {
            return PdpUtils.logErrorAndEmptyMap(e);
        }
    }

    @Override
    public ArrayList getClickSelectorList() {
        Type type = new StringListTypeFifteen().getType();
        ArrayList list = (ArrayList) PdpUtils.getPrefObject(this, "click_selector_list", "", gson, type);
        // A null result from PdpUtils.getPrefObject becomes an empty list.
        return list != null ? list : new ArrayList<>();
    }

    @Override
    public ArrayList getQuickToolsIds() {
        try {
            String string = getContextPrefs().getString("quick_tools_ids", "");
            Type type = new StringListTypeTwentyThree().getType();
            return (ArrayList) gson.fromJson(string, type);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

    @Override
    public FeedBackSubmit getFeedbackSubmit() {
        Type type = new FeedBackSubmitType().getType();
        return (FeedBackSubmit) PdpUtils.getPrefObject(this, "FeedBackSubmit", "", gson, type);
    }

    @Override
    public void setCartProductIds(String value) {
        StaticHelpers.putString(this, "cartProductIds", value);
    }

    @Override
    public void setHomeLandingPage(String value) {
        getLpEditor().putString("HomeLandingPage", value);
        getLpEditor().apply();
    }

    @Override
    public void setProfileSave(boolean value) {
        PreferenceHelper.setBoolean(this, "profileSave", value);
    }

    @Override
    public void setRefreshNeedHelp(Boolean value) {
        getContextEditor().putBoolean("refreshNeedHelp", value);
        getContextEditor().apply();
    }

    @Override
    public ArrayList getCategoryDataType() {
        try {
            String string = getContextPrefs().getString("category_data_type", "");
            return (ArrayList) gson.fromJson(string, new StringListTypeEighteen().getType());
        } catch (Exception e) {
            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public Boolean isAddressUpdated() {
        return PdpUtils.getPrefBoolean(this, "is_updated_address", false);
    }

    @Override
    public ArrayList getQuickToolsVisibleIds() {
        try {
            String string = getContextPrefs().getString("quick_tools_visible_ids", "");
            // Reads with StringListType and swaps null for an empty list.
            ArrayList list = (ArrayList) gson.fromJson(string, new StringListType().getType());
            return list != null ? list : new ArrayList<>();
        } catch (Exception e) {
            return RecyclerViewUtils.handleError(e);
        }
    }

    @Override
    public String getImpressionYoutubeId() {
        return getContextPrefs().getString("impressionYoutubeId", "");
    }

    @Override
    public void setCategoryDataType(ArrayList list) {
        SharedPreferences.Editor editor = getContextEditor();
        PdpUtils.saveListToPrefs(gson, list, editor, "category_data_type");
    }

    @Override
    public void setHomeVideoToolImpCount(HashMap map) {
        if (map != null) {
            SharedPreferences.Editor editor = getContextEditor();
            PdpUtils.saveMapToPrefs(gson, map, editor, "HomeVideoToolImpCount");
            return;
        }

        app.util2.CommonUtils.putPreferenceString(this, "HomeVideoToolImpCount", "");
    }

    @Override
    public void clearProfileUpdate() {
        PreferenceHelper.setBoolean(this, "profileUpdate", false);
    }

    @Override
    public void setTooltipP2m(Integer value) {
        getContextEditor().putInt("tooltipP2m", value).apply();
    }

    // Cart and order-summary state the cart screen keeps between its pages.

    public void setLastOfferPopupSucceeded(String value) {
        // This setter and the ones after it have no @Override; each writes one text or boolean
        // flag under its own key.
        StaticHelpers.putString(this, "lastOfferPopupSucceeded", value);
    }

    public void setLastOfferPopupFailed(String value) {
        StaticHelpers.putString(this, "lastOfferPopupFailed", value);
    }

    public void setOrderSummaryFlow(String value) {
        StaticHelpers.putString(this, "orderSummaryFlow", value);
    }

    public void setOfferRemoved(String value) {
        StaticHelpers.putString(this, "offerRemoved", value);
    }

    public void setCouponApplyFromPdpDetails(String value) {
        StaticHelpers.putString(this, "CouponApplyFromPdpDetails", value);
    }

    public void setChatPopupShown(boolean value) {
        PreferenceHelper.setBoolean(this, "chatPopupShown", value);
    }

    public void setShowIntroProduct(boolean value) {
        PreferenceHelper.setBoolean(this, "showIntroProduct", value);
    }

    /** The context preferences, the file the daily tip state is written to. */
    public SharedPreferences getSharedPreferences() {
        return getContextPrefs();
    }

    // Getters of flags the cart and coupon screens write (so Kotlin reads and writes them as
    // properties), and the payment screen's in-progress flag.

    @Override
    public String getShowOfferAppliedSuccessPopup() {
        // Defaults to the text "true" until setShowOfferAppliedSuccessPopup stores another value.
        return getContextPrefs().getString("showOfferAppliedSuccessPopup", "true");
    }

    @Override
    public String getShowOfferAppliedUnsuccessfulPopup() {
        return getContextPrefs().getString("showOfferAppliedUnsuccessfulPopup", "true");
    }

    @Override
    public String getHomeLandingPage() {
        return getLpPrefs().getString("HomeLandingPage", "");
    }

    @Override
    public String getFirstTabOpen() {
        return getContextPrefs().getString("first_tab_open", "");
    }

    @Override
    public String getRefreshCartData() {
        return getContextPrefs().getString("refreshCartData", "false");
    }

    @Override
    public String getRefreshOrderSummaryData() {
        return getContextPrefs().getString("refreshOrderSummaryData", "false");
    }

    @Override
    public String getRemoveCouponCode() {
        // Same key and default as getRemovedCouponCode.
        return getRemovedCouponCode();
    }

    @Override
    public void setPaymentInProgress(String value) {
        StaticHelpers.putString(this, "paymentInProgress", value);
    }

    public String getRefreshPdpData() {
        return getContextPrefs().getString("refreshPDPData", "false");
    }

    @Override
    public Boolean getNoRemoveOfferCtaClicked() {
        return getContextPrefs().getBoolean("NoRemoveOfferCtaClicked", false);
    }

    @Override
    public int getHospitalId() {
        return getContextPrefs().getInt("hospitalId", -1);
    }

    @Override
    public boolean getShowShopTooltipNextSession() {
        return getContextPrefs().getBoolean("show_shop_tooltip_next_session", false);
    }

    @Override
    public boolean getFeedbackGiven() {
        return getContextPrefs().getBoolean("feedbackGiven", false);
    }

    @Override
    public boolean getNotifPermissionPopupAvailable() {
        return getContextPrefs().getBoolean("IsNotifPermissionPopupAvailable", false);
    }

    @Override
    public String getMyloCashUsed() {
        return getContextPrefs().getString("useMyloCash", "true");
    }

    @Override
    public double getUserLatitude() {
        // Stored as a float by setUserLatitude and widened back to double here, so the result can
        // differ slightly from the double that was passed in.
        return getContextPrefs().getFloat("user_latitude", 0f);
    }

    @Override
    public double getUserLongitude() {
        return getContextPrefs().getFloat("user_longitude", 0f);
    }

    @Override
    public String getCurrentCommunityTab() {
        return getLpPrefs().getString("currentCommunityTab", "");
    }

    @Override
    public boolean getAppLandingUrlLoaded() {
        return getContextPrefs().getBoolean("appLandingUrlLoaded", false);
    }
    /** Writes a string under a key the caller names, in the context preferences (as StaticHelpers.putString does). */
    @Override
    public void savePreference(String key, String value) {
        StaticHelpers.putString(this, key, value);
    }

    /** Writes a boolean under a key the caller names, in the context preferences. */
    @Override
    public void saveBoolean(String key, boolean value) {
        PreferenceHelper.setBoolean(this, key, value);
    }

    /**
     * The editor of the CONTEXT preferences (getContextEditor): keys written through it, such as
     * freeGiftImg, refreshGiftImg and branch_topics_available, are read back from getContextPrefs.
     */
    public SharedPreferences.Editor getEditor() {
        return getContextEditor();
    }

    /** The stored notification pop-up dialogs (NOTIF_POPUP_DATA_LIST), typed as the download worker reads them. */
    @SuppressWarnings("unchecked")
    public ArrayList<in.landeno.pregnancy.baby.app.data.models.DialogData> getNotificationDialogs() {
        return (ArrayList<in.landeno.pregnancy.baby.app.data.models.DialogData>) getNotifPopupDataList();
    }

    /**
     * The whole stored login response, the "login_credentials" JSON SessionManager2.saveLogin writes
     * (getLoginCredentials returns only its data), read as cls; null when nothing is stored or it fails to read.
     */
    public <T> T getLogin(Class<T> cls) {
        try {
            String json = EncryptedPrefs.getEncryptedPrefs(context, "login_credentials").getString("login_credentials", null);
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    @Override
    public void setFabSpinActive(boolean value) {
        PreferenceHelper.setBoolean(this, "fabSpinActive", value);
    }

    @Override
    public void setShowCampaignTooltip(boolean value) {
        PreferenceHelper.setBoolean(this, "showCampaignTooltip", value);
    }

    @Override
    public void setArticleRead(boolean value) {
        PreferenceHelper.setBoolean(this, "articleRead", value);
    }

    @Override
    public void setPdpOpen(boolean value) {
        PreferenceHelper.setBoolean(this, "pdpOpen", value);
    }

    @Override
    public void setIncompleteSpinPopupSeen() {
        // Always writes true; the method takes no argument.
        PreferenceHelper.putBoolean(this, "incompleteSpinPopupSeen", true);
    }

    @Override
    public void setVariantSelected(String value) {
        StaticHelpers.putString(this, "variantSelected", value);
    }

    @Override
    public void setClinicCartFlow(String value) {
        StaticHelpers.putString(this, "clinicCartFlow", value);
    }

    @Override
    public void setClinicProductId(String value) {
        StaticHelpers.putString(this, "clinicProductId", value);
    }

    @Override
    public void setClinicCheckout(String value) {
        StaticHelpers.putString(this, "clinicCheckout", value);
    }

    @Override
    public void setDeliveryFeedbackSubmitted(String value) {
        StaticHelpers.putString(this, "deliveryFeedbackSubmitted", value);
    }

    @Override
    public void setCompleteSpinPopupSeen(String value) {
        StaticHelpers.putString(this, "completeSpinPopupSeen", value);
    }

    /** Written by screens and read by none of the app's present code; each under a key named after it (DalnoLor's announce menu, daily tip badge, due date change, OTP dialog, PDP offer popup). */
    public void setBabyName(String value) {
        StaticHelpers.putString(this, "babyName", value);
    }

    public void setBabyDob(String value) {
        StaticHelpers.putString(this, "babyDob", value);
    }

    public void setBabyInfoSource(String value) {
        StaticHelpers.putString(this, "babyInfoSource", value);
    }

    public void setShowDailyTipBadge(boolean value) {
        PreferenceHelper.setBoolean(this, "showDailyTipBadge", value);
    }

    public void setDueDateChanged(boolean value) {
        PreferenceHelper.setBoolean(this, "dueDateChanged", value);
    }

    public void setOtpVerified(String value) {
        StaticHelpers.putString(this, "otpVerified", value);
    }

    public void setPhoneVerified(String value) {
        StaticHelpers.putString(this, "phoneVerified", value);
    }

    public void setOfferPopupFlag(String value) {
        StaticHelpers.putString(this, "offerPopupFlag", value);
    }

    // Login and prompt flags, in the context prefs; a getter and its setter share one key, named
    // after the value.
    @Override
    public boolean isLoggedIn() {
        return getContextPrefs().getBoolean("loggedIn", false);
    }

    @Override
    public void setLoggedIn(boolean value) {
        PreferenceHelper.setBoolean(this, "loggedIn", value);
    }

    @Override
    public boolean isNotificationPromptEnabled() {
        return getContextPrefs().getBoolean("notificationPromptEnabled", false);
    }

    @Override
    public void setNotificationPromptEnabled(boolean value) {
        PreferenceHelper.setBoolean(this, "notificationPromptEnabled", value);
    }

    @Override
    public void setNotificationPromptShown(boolean value) {
        PreferenceHelper.setBoolean(this, "notificationPromptShown", value);
    }

    @Override
    public boolean shouldShowPrompt() {
        return getContextPrefs().getBoolean("shouldShowPrompt", false);
    }

    @Override
    public void setShouldShowPrompt(boolean value) {
        PreferenceHelper.setBoolean(this, "shouldShowPrompt", value);
    }

    /** How many times the home screen's launch task has run (HomeActivityTaskRunner kind 14 adds one); one key for the getter and the setter. */
    @Override
    public int getLaunchCount() {
        return getContextPrefs().getInt("launchCount", 0);
    }

    @Override
    public void setLaunchCount(int value) {
        getContextEditor().putInt("launchCount", value).apply();
    }

    /** The cart products the user has selected (CartProductCountViewModel keeps it to those still in the cart). */
    @Override
    public ArrayList<String> getSelectedCartProducts() {
        return readStringList("selectedCartProducts");
    }

    @Override
    public void setSelectedCartProducts(ArrayList<String> list) {
        // A null list stores "null", which readStringList parses to null and returns as an empty
        // list.
        getContextEditor().putString("selectedCartProducts", gson.toJson(list)).apply();
    }

    /** Sale ids not yet synced (PendingSaleSync marks each synced, then stores an empty list). */
    @Override
    public ArrayList<String> getPendingSaleIds() {
        return readStringList("pendingSaleIds");
    }

    @Override
    public void setPendingSaleIds(ArrayList<String> list) {
        getContextEditor().putString("pendingSaleIds", gson.toJson(list)).apply();
    }

    /** A list of strings stored as JSON under key; empty when nothing is stored. */
    private ArrayList<String> readStringList(String key) {
        String json = getContextPrefs().getString(key, "");
        // Empty text skips Gson and a stored "null" parses to null; both end as a new empty list.
        ArrayList<String> list = json.isEmpty()
                ? null
                : gson.fromJson(json, new StringListType().getType());
        return list != null ? list : new ArrayList<>();
    }

    /** Whether the signed-in user is at the mother stage, the stage SessionManager2 reads from the stored login profile. */
    public boolean isMotherStage() {
        // Delegates to the SessionManager2 instance for this object's context; nothing is read
        // from these files here.
        return in.landeno.pregnancy.baby.app.utils.SessionManager2.getInstance(context).isMother();
    }
}
