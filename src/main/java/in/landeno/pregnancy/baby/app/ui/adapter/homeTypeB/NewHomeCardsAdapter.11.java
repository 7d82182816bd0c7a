package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import androidx.recyclerview.widget.i1_2;
import app.callbacks8.DataUpdateListener;
import app.callbacks8.DateCardListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.ItemNotifier;
import callbacks.NativeAdLoaderHolder;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.RecyclerItemRemover;
import app.callbacks8.SubStageListener;
import app.callbacks8.TabPositionListener;
import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.HomeDiscoverToolsResponseModel;
import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DoctorDailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the home card feed. Card data lives in static fields, so it is shared by every
 * instance and stays set for the life of the process. A null field means that card has not been
 * filled yet.
 */
public class NewHomeCardsAdapter extends i1_2 implements LoadMoreListener,
        DateCardListener, NativeAdLoaderHolder, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener,
        DataUpdateListener, RecyclerItemRemover, ItemNotifier {

  public static ArrayList<TagsWithID> tagsData;
  public static ArrayList<CommonFeedV2Outer> videoCornerData;
  public static ArrayList<CommonFeedV2Outer> recommendedData;
  public static ArrayList<CommonFeedV2Outer> dailyTipData;
  public static ArrayList<CommonFeedV2Outer> dailyDrTipVideo;
  public static ArrayList<CommonFeedV2Outer> questionForYouData;
  public static ResponseListFetchHomeCardsDetails ttcCardDetails;
  public static ArrayList<ResponseListFetchHomeCardsDetails> weeklyTrackerCardDetails;
  public static CommonFeedV2Outer adHighLightData;
  /**
   * Stays "0" until a "Whats Hot" card is seen.
   */
  private String hotFeedId = "0";
  public static P2MResidentModel p2MResidentModel;
  public static ArrayList<ResponseListFetchHomeCardsDetails> trackerCardDetails;
  public static ResponseListFetchHomeCards memoryCard;
  public static ResponseListFetchHomeCardsDetails calendarCard;
  public static ArrayList<ResponseListHomeBannerCardsDetails> bannerCardsDetails;
  public static HomeDiscoverToolsResponseModel discoverToolsData;
  public static RecommendedProductData recommendedProductsData;
  private boolean isDrDailyTipVisible = false;
  public static ResponseListHomeBannerCardsDetails homeBannerCardsDetails;
  public static ResponseListFetchHomeCardsDetails predictedPeriodCard;
  SharedPreferencesUtil sharedPreferencesUtil;
  public int bannerPosition;
  List<ResponseGeneralData> responseGeneralDataList = new ArrayList<>();
  ArrayList<ResponseListFetchHomeCards> homeCardList;
  ArrayList<CommonFeedV2Outer> m1RepeatContentData;
  private DoctorDailyTipViewHolder drDailyTipviewHolder;

  public void loadCacheData(String cardName, String cachedData, ResponseListFetchHomeCards card) {
  }

  /**
   * Local cach setup
   */
  public void loadHomeCacheDataWhenInternetNotAvailable() {
    // Cards are handled in the order of homeCardList. The return statements in the AD_HIGHLIGHT
    // and Video Corner branches end the whole method, so later cards, the doctor tip resume and
    // fetchInsertedCardFromAPI are not reached in that call.
    for (ResponseListFetchHomeCards item : homeCardList) {
      // A switch on a String throws NullPointerException when the value is null, so every card
      // must carry a name. Names that match no case fall through to the general-card check below.
      switch (item.getName()) {
        case "Log your Period Card":
          // A card is filled from cache only when its data is still null and its section is
          // enabled in preferences. Data already held is never overwritten here.
          if (predictedPeriodCard == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Log your Period Card")) {
            setBackgroundData("Log your Period Card", item);
          }
          break;
        case "AD_HIGHLIGHT":
          // The description decides the source: "video" (any case) fetches video details, anything
          // else fetches banner details.
          if (item.getDescription().equalsIgnoreCase("video")) {
            if (adHighLightData == null) {
              getVideoDetails(item.getId());
              return;
            }
          } else {
            if (homeBannerCardsDetails == null) {
              getBannerDetails(item.getId());
              return;
            }
          }
          break;
        case "Tags":
          if (tagsData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Tags")) {
            setBackgroundData("Tags", item);
          }
          break;
        case "Recommended":
          if (recommendedData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Recommended")) {
            setBackgroundData("Recommended", item);
          }
          break;
        case "Trackers/Kid Profile":
          // The ttc and non_ttc stages check ttcCardDetails, and every other stage checks
          // trackerCardDetails. Both use the preference key "TrackersKid Profile", which has no
          // slash, unlike the card name.
          if (item.getStage().equalsIgnoreCase("ttc") || item.getStage().equalsIgnoreCase("non_ttc")) {
            if (ttcCardDetails == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("TrackersKid Profile")) {
              setBackgroundData("TrackersKid Profile", item);
            }
          } else {
            if (trackerCardDetails == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("TrackersKid Profile")) {
              setBackgroundData("TrackersKid Profile", item);
            }
          }
          break;
        case "Video Corner":
          if (videoCornerData == null) {
            if (((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Video Corner")) {
              setBackgroundData("Video Corner", item);

            } else {
              return;
            }
          }
          break;
        case "Daily Tip":
          if (dailyTipData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Daily Tip")) {
            setBackgroundData("Daily Tip", item);
          }
          break;
        case "Questions":
          if (questionForYouData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Questions")) {
            setBackgroundData("Questions", item);
          }
          break;
        case "Banner":
          if (bannerCardsDetails == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Banner")) {
            setBackgroundData("Banner", item);
          }
          break;
        case "M1 Repeat":
          if (m1RepeatContentData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("M1 Repeat")) {
            setBackgroundData("M1 Repeat", item);
          }
          break;
        case "Utilities":
          if (discoverToolsData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Utilities")) {
            setBackgroundData("Utilities", item);
          }
          break;
        case "Doctor video":
          if (dailyDrTipVideo == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Doctor video")) {
            setBackgroundData("Doctor video", item);
          }
          break;
        case "Memory":
          if (memoryCard == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Memory")) {
            setBackgroundData("Memory", item);
          }
          break;
        case "Calendar Card":
          if (calendarCard == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Calendar Card")) {
            setBackgroundData("Calendar Card", item);
          }
          break;
        case "Special Case Weekly Tracker":
          if (weeklyTrackerCardDetails == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Special Case Weekly Tracker")) {
            setBackgroundData("Special Case Weekly Tracker", item);
          }
          break;
        case "P2MResidentNudge":
          if (p2MResidentModel == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("P2MResidentNudge")) {
            setBackgroundData("P2MResidentNudge", item);
          }
          break;
        case "Whats Hot":
          // This case only records the feed id and loads nothing from cache.
          hotFeedId = item.getId();
          break;
        case "Recommended_Products":
          if (recommendedProductsData == null && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("Recommended_Products")) {
            setBackgroundData("Recommended_Products", item);
          }
          break;
      }
      // This check runs for every card, including those matched by a case above.
      if (item.getGeneralCard()) {
        // Only general cards not already present in the list are loaded from cache
        boolean alreadyLoaded = false;
        for (ResponseGeneralData responseGeneralData : responseGeneralDataList) {
          if (responseGeneralData.getId().equals(item.getGeneralCardId())) {
            alreadyLoaded = true;
            break;
          }
        }
        // The preference key for a general card is an underscore plus the card name, so a card
        // named "Offers" is looked up as "_Offers".
        if (!alreadyLoaded && ((AppPreferences) sharedPreferencesUtil).isHomeSectionShown("_" + item.getName())) {
          setBackgroundData(item.getName(), item);
        }
      }
    }
    // Playback resumes only after the cached cards are set, and only when the doctor tip holder
    // exists and is visible.
    if (drDailyTipviewHolder != null && isDrDailyTipVisible) {
      drDailyTipviewHolder.playerHandling("play");
    }
    fetchInsertedCardFromAPI();
  }



  @Override
  public void loadGeoPopUp(int index, int type, boolean show) {

  }


  @Override
  public void notifyi() {
    // A negative position means no banner row to refresh.
    if (bannerPosition > -1) {
      notifyItemDataChanged(bannerPosition);
    }
  }

}
