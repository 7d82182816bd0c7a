package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.os.Bundle;
import androidx.recyclerview.widget.i1_2;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.FirebaseAnalyticsUtilImpl;
import app.analytics.params.HomeCardUtils;
import app.callbacks8.DateCardListener;
import app.callbacks8.DataUpdateListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.ItemNotifier;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.PermissionSharer;
import app.callbacks8.RecyclerItemRemover;
import app.callbacks8.SubStageListener;
import app.callbacks8.TabPositionListener;
import app.core2.Subscribe;
import app.crash.CrashReporter;
import app.payload.IntValue;
import app.prefs.SharedPreferencesUtil;
import app.prefs.SharedPreferencesUtilImpl;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DoctorDailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeDigestViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewHomeCardsAdapter extends i1_2 implements LoadMoreListener,
        DateCardListener, PermissionSharer, SubStageListener, GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {

    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    ArrayList<ResponseListFetchHomeCards> homeCardList;
    /**
     * These lists are static, so every adapter instance shares them and sees changes made through
     * any other instance. getItemCount adds their sizes.
     */
    public static RecommendedProductData recommendedProductsData;
    public static ArrayList<CommonFeedV2Outer> videoCornerData;
    public static ArrayList<CommonFeedV2Outer> recommendedData;
    public static ArrayList<CommonFeedV2Outer> hotFeedData;
    private ArrayList<CommonFeedV2Outer> communityData;
    private HomeDigestViewHolder HomedigestViewHolder;
    private DoctorDailyTipViewHolder drDailyTipviewHolder;

    List<ResponseGeneralData> responseGeneralDataList = new ArrayList<>();
    private String screenName;
    EventsData eventsData;
    private String sectionName;
    int hotFeedEndActualPosition;
    /**
     * These lists hold ids already logged for this adapter. Nothing here clears them, so
     * impressions are not repeated while the adapter lives.
     */
    ArrayList<String> gridImpressionIds;
    ArrayList<String> sectionImpressionIds;

    /**
     * Once set, no further spin quick tool count is saved by this adapter unless the flag is reset
     * from outside.
     */
    public boolean spinToolImpression;
    /**
     * Logs analytics for visible general cards. A section event fires at most once per section id
     * for this adapter. Grid item events fire at most once per item id, and only in the same pass
     * that records the section. Any exception outside the inner try blocks is reported and ends
     * processing of the remaining visible positions.
     */
    public void fireImpressionSection(ArrayList<Integer> listOfVisibleItem) {
        try {
            ResponseGeneralData responseGeneralData = new ResponseGeneralData();
            for (int i = 0; i < listOfVisibleItem.size(); i++) {
                // Visible entries are adapter positions. One card can span several positions, so
                // the result, not the raw position, indexes homeCardList.
                int actualPosition = getHomeCardActualPosition(listOfVisibleItem.get(i));
                // Boolean.TRUE.equals makes a null general-card flag count as false.
                if (Boolean.TRUE.equals(homeCardList.get(actualPosition).getGeneralCard())) {
                    for (int j = 0; j < responseGeneralDataList.size(); j++) {
                        boolean cardMatched = responseGeneralDataList.get(j).getId().equals(homeCardList.get(actualPosition).getGeneralCardId());
                        if (cardMatched && homeCardList.size() > actualPosition) {
                            responseGeneralData = responseGeneralDataList.get(j);
                            if (!sectionImpressionIds.contains(responseGeneralData.getId()) || sectionImpressionIds.isEmpty()) {
                                ArrayList<String> list = new ArrayList<>();
                                // Sections with a null item type or SUBSTAGE_SELECTOR never log
                                // and are never added to sectionImpressionIds, so they are
                                // re-examined on every call.
                                if (responseGeneralData.getItemType() != null && !responseGeneralData.getItemType().equals("SUBSTAGE_SELECTOR")) {
                                    if (responseGeneralData.getItems() != null && responseGeneralData.getItems().size() > 0) {
                                        for (int x = 0; x < responseGeneralData.getItems().size(); x++)
                                            list.add(responseGeneralData.getItems().get(x).getId());
                                    }
                                    // toString gives "[a, b, c]". Capping at 99 characters keeps
                                    // the value within Firebase Analytics' 100-character limit for
                                    // string parameters. Long lists are cut mid-id and lose the
                                    // closing bracket. "[101, 102]" is 10 characters and passes
                                    // unchanged.
                                    String idList = list.toString();
                                    if (idList.length() > 99) {
                                        idList = idList.substring(0, 99);
                                    }
                                    // Both spellings are matched exactly, case included. Served
                                    // categories are logged in addition to the section impression.
                                    if ((responseGeneralData.getItemName() != null && responseGeneralData.getItemName().equals("Shop Home Category")) || (responseGeneralData.getItemName() != null && responseGeneralData.getItemName().equals("SHOP HOME CATEGORIES"))) {
                                        Bundle categoryBundle = new Bundle();
                                        categoryBundle.putString("category_ids", idList);
                                        ((FirebaseAnalyticsUtilImpl) firebaseAnalyticsUtil).trackWithPageType(categoryBundle, "served_category");
                                    }
                                    // This separate try ensures the section id below is still
                                    // recorded when building or logging the event throws, so a
                                    // failed event is not retried.
                                    try {
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("card_ids", idList);
                                        // This is the full item count, even when card_ids was
                                        // truncated.
                                        bundle1.putString("num_of_cards", String.valueOf(list.size()));
                                        bundle1.putString("section_id", responseGeneralData.getId());
                                        if (responseGeneralData.getItemName() != null)
                                            bundle1.putString("section_name", responseGeneralData.getItemName());
                                        if (responseGeneralData.getItemType() != null)
                                            bundle1.putString("section_display_style", responseGeneralData.getItemType());
                                       if (responseGeneralData.getHeading()!=null)
                                            bundle1.putString("section_title", responseGeneralData.getHeading());
                                        bundle1.putString("screen_name", "app_home");
                                        if (responseGeneralData.getGridSize() != null)
                                        {
                                            // Always present, defaulting to 0 so the parameter
                                            // exists for every section.
                                            bundle1.putInt("section_grid_row_size", responseGeneralData.getGridSize());
                                        }else { bundle1.putInt("section_grid_row_size", 0);}
                                        if (responseGeneralData.getViewType() != null)
                                            bundle1.putString("section_card_ui", responseGeneralData.getViewType());
                                        if (responseGeneralData.getItemType() != null) {
                                            bundle1.putString("shape", responseGeneralData.getItemType());
                                        }
                                        if(responseGeneralData.getDeeplink()!=null)
                                        {
                                            bundle1.putInt("deeplink", responseGeneralData.getDeeplink());
                                        }
                                        if(responseGeneralData.getDeeplinkValue()!=null)
                                        {
                                            bundle1.putString("query_params", HomeCardUtils.buildShortQueryParams(responseGeneralData.getDeeplinkValue(),eventsData,sectionName));
                                        }

                                                // For deeplink 90, the value keeps its query string
                                                // and is also sent as post_id. Every other deeplink
                                                // sends it with the query string stripped.
                                                if(responseGeneralData.getDeeplink()!=null && responseGeneralData.getDeeplinkValue()!=null && responseGeneralData.getDeeplink()==90)
                                                {
                                                    bundle1.putString("deeplink_value", responseGeneralData.getDeeplinkValue());
                                                    bundle1.putString("post_id", responseGeneralData.getDeeplinkValue());
                                                }
                                                else if(responseGeneralData.getDeeplinkValue()!=null)
                                                {
                                                    bundle1.putString("deeplink_value", HomeCardUtils.stripQueryString(responseGeneralData.getDeeplinkValue()));
                                                }

                                        // Counts a spin quick tool impression only once for the
                                        // lifetime of this adapter, guarded by spinToolImpression.
                                        // Only the first item of the section is checked.
                                        if(responseGeneralData.getItems()!=null &&responseGeneralData.getItems().size()>0&& responseGeneralData.getItems().get(0).getItemType() != null && responseGeneralData.getItems().get(0).getItemType().equals("QUICK_TOOLS")&& Boolean.TRUE.equals(responseGeneralData.getItems().get(0).getSpin()))
                                           {
                                               if(!spinToolImpression) {
                                                   spinToolImpression = true;

                                                   int count = 0;

                                                   if(((SharedPreferencesUtilImpl) sharedPreferencesUtil).getSpinQuickToolImpCount()!=null &&((SharedPreferencesUtilImpl) sharedPreferencesUtil).getSpinQuickToolImpCount().size()>0)
                                                   {
                                                       count = (Integer) ((SharedPreferencesUtilImpl) sharedPreferencesUtil).getSpinQuickToolImpCount().get(responseGeneralData.getItems().get(0).getId());
                                                   }

                                                   // The saved JSON map holds only this tool's id.
                                                   // Counts previously stored under other ids are
                                                   // replaced by this write.
                                                   HashMap map = new HashMap();
                                                   map.put(responseGeneralData.getItems().get(0).getId(), count + 1);

                                                   ((SharedPreferencesUtilImpl) sharedPreferencesUtil).getContextEditor().putString("SpinQuickToolImpCount", SharedPreferencesUtilImpl.gson.toJson(map)).apply();

                                               }
                                           }
                                            if(responseGeneralData.getItemType() != null && responseGeneralData.getItemType().equals("AUTO_PLAY_VIDEO"))
                                            {
                                                if(responseGeneralData.getVideoUrlData()!=null) {
                                                    bundle1.putString("video_id", responseGeneralData.getVideoUrlData().getVideoId());
                                                }
                                        }
                                            if(responseGeneralData.getItemType() != null && responseGeneralData.getItemType().equals("APP_HOME_CATEGORIES_V2"))
                                            {
                                                if(responseGeneralData.getCategoryList1()!=null && responseGeneralData.getCategoryList2()!=null &&responseGeneralData.getCategoryList1().size()>0 && responseGeneralData.getCategoryList2().size()>0)
                                                { bundle1.putString("parent","double");}
                                                else
                                                {
                                                    bundle1.putString("parent","single");

                                                }

                                            }




                                        ((FirebaseAnalyticsUtilImpl) firebaseAnalyticsUtil).logEvent("impression_section_in_home", bundle1);

                                    } catch (Exception e) {
                                        CrashReporter.getInstance().recordException(e);
                                    }
                                    sectionImpressionIds.add(responseGeneralData.getId());
                                }
                                if (responseGeneralData.getItemType() != null && responseGeneralData.getViewType() != null&&responseGeneralData.getItemType().equals("MULTIPLE_ITEMS")&&responseGeneralData.getViewType().equals("GRID")) {
                                    if(responseGeneralData.getItems()!=null&& responseGeneralData.getItems().size()>0) {
                                        ArrayList<ResponseGeneralData> impressionListProdStack;
                                        impressionListProdStack = responseGeneralData.getItems();

                                        for (ResponseGeneralData model : impressionListProdStack) {
                                            if (!gridImpressionIds.contains(model.getId()))
                                            {
                                                if (model.getItemType().equals(4)) {
                                                    // Four comma-separated fields in the order strike
                                                    // price, price, NA, NA. For example, strike 499 and
                                                    // price 399 give "499, 399, NA, NA". If either price
                                                    // is missing, all four fields stay NA.
                                                    String priceText = "NA, NA, NA, NA";
                                                    try {
                                                        if (model.getStrikePrice() != null && model.getPrice() != null) {
                                                            priceText = model.getStrikePrice() + ", " + model.getPrice() + ", NA, NA";
                                                        }


                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("id", model.getId());
                                                        bundle.putString("name", model.getName());
                                                        bundle.putString("pricing_param", priceText);
                                                        bundle.putString("support_variable", "new_home");
                                                        if (model.getDeeplink()!= null)
                                                            bundle.putInt("deeplink", model.getDeeplink());
                                                        if (model.getDeeplinkValue() != null)
                                                            bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(model.getDeeplinkValue()));
                                                        if(responseGeneralData.getDeeplinkValue()!=null)
                                                        {
                                                            bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(responseGeneralData.getDeeplinkValue(),eventsData,sectionName));
                                                        }
                                                        ((FirebaseAnalyticsUtilImpl) firebaseAnalyticsUtil).trackWithPageType(bundle, "impression_product");
                                                    } catch (Exception e) {
                                                        CrashReporter.getInstance().recordException(e);
                                                    }
                                                }
                                                // The event name takes screenName as its suffix, so
                                                // a screenName of "home" gives
                                                // "impression_card_in_home".
                                                try {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("card_id", model.getId());
                                                    bundle.putString("card_name", model.getItemName());
                                                    if (responseGeneralData.getItemName() != null)
                                                        bundle.putString("section_name", responseGeneralData.getItemName());
                                                    if (model.getItemType() != null) {
                                                        bundle.putString("card_display_style", model.getItemType());
                                                        bundle.putString("shape", model.getItemType());
                                                    }
                                                    if (model.getViewType() != null)
                                                        bundle.putString("card_ui", model.getViewType());
                                                    if(model.getDeeplink()!=null)
                                                    {
                                                        bundle.putInt("deeplink", model.getDeeplink());
                                                    }
                                                    if(model.getDeeplinkValue()!=null)
                                                    {
                                                        bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(model.getDeeplinkValue()));
                                                    }
                                                    if(responseGeneralData.getDeeplinkValue()!=null)
                                                    {
                                                        bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(responseGeneralData.getDeeplinkValue(),eventsData,sectionName));
                                                    }
                                                    if(responseGeneralData.getHeading()!=null) {
                                                        bundle.putString("card_title", model.getHeading());
                                                    }


                                                    ((FirebaseAnalyticsUtilImpl) firebaseAnalyticsUtil).logEvent("impression_card_in_" + screenName, bundle);
                                                    gridImpressionIds.add(model.getId());
                                                } catch (Exception e) {
                                                    CrashReporter.getInstance().recordException(e);
                                                }
                                                gridImpressionIds.add(model.getId());
                                            }


                                            }
                                        }

                                }

                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            // Reports the exception instead of throwing, so a bad card cannot crash the scroll
            // callback that reports visibility.
            CrashReporter.getInstance().recordException(e);
        }

    }
    /**
     * The count must match the spans that getItemViewType assigns. Example: 5 home cards, 3
     * videos, recommended present, no community, 4 hot feed items and no products gives 5 + 3 + 1
     * + 4 + 1 = 14.
     */
    @Override
    public int getItemCount() {
        int totalPositions = homeCardList.size();
        //Video Digest cards
        if (videoCornerData != null) {
            totalPositions += videoCornerData.size();
        }
        //Recommended
        if (recommendedData != null) {
            totalPositions += 1;
        }
        //Community
        if (communityData != null) {
            totalPositions += communityData.size();
        }
        //HotFeed
        if (hotFeedData != null) {
            totalPositions += hotFeedData.size();
            // Records the count through the last hot feed item (13 in the example above). It is
            // only refreshed when getItemCount runs with hotFeedData set, so a stale value
            // survives when hotFeedData becomes null.
            hotFeedEndActualPosition=totalPositions;
        }
        //Product
        if (recommendedProductsData != null) {
            totalPositions += 1;
        }
        //Always remain one end position
        totalPositions += 1;

        return totalPositions;
    }

    /**
     * Walks the cards in order, adding each card's position span from getHomeCardTypeNewSize.
     * After the addition, nextInsertPosition is one past the card's last position, so the card
     * starts at nextInsertPosition - cardSize. Example with sizes 1, 4, 1: card 1 covers positions
     * 1 to 4. Position 1 gets the card's own type, and positions 2 to 4 get a per-item type. Any
     * position past every card, including the trailing end slot, falls through to 0.
     */
    @Override
    public int getItemViewType(int position) {
        int nextInsertPosition = 0;
        for (int i = 0; i < homeCardList.size(); i++) {

            int cardSize = getHomeCardTypeNewSize(homeCardList.get(i).getName());
            nextInsertPosition += cardSize;

            if (homeCardList.get(i).getGeneralCard()&&nextInsertPosition==position+cardSize)
                return getHomeGeneralCartType(i);
            else if (nextInsertPosition == position + cardSize)
                return getCardTypeNew(homeCardList.get(i).getName(),homeCardList.get(i).getStage());
            else if (position + cardSize > nextInsertPosition && position < nextInsertPosition) { // position falls inside this card's range of items
                int cardType = getCardTypeNew(homeCardList.get(i).getName(),homeCardList.get(i).getStage());
                if (cardType == 3)
                    return getVideoCornerCardTypeNew(position, nextInsertPosition, cardSize);
                else if (cardType == 6)
                    return getCommunityCardTypeNew(position, nextInsertPosition, cardSize);
                else if (cardType == 29)
                    return getHotFeedCardTypeNew(position, nextInsertPosition, cardSize);
                else if (cardType == 65)
                    return 66;
            }
        }
        return 0;

    }
   @Subscribe
    public void getMessage(IntValue pay) {
        // Values 24 and 25 both toggle mute on the daily tip holder. Other values, or no bound
        // holder, do nothing.
        if(pay.value == 24||pay.value == 25) {
                if(drDailyTipviewHolder!=null)
                {
                    drDailyTipviewHolder.muteUnmute();

                }

        }
    }
    /**
     * Tab position changes are ignored by this adapter.
     */
    @Override
    public void getTabPos(int position, String selctedTabName) {

    }
    /**
     * With nothing visible, doctor daily playback stops. Otherwise items are scanned in list
     * order. Each item that is not view type 2 issues a stop, and the first type-2 item with a
     * bound holder triggers the visibility check and ends the scan. Order therefore matters. Each
     * check walks the whole card list through getItemViewType.
     */
    public void handleVideoV2(ArrayList<Integer> listOfVisibleItem) {
        if(listOfVisibleItem.size()==0) {if(HomedigestViewHolder!=null){HomedigestViewHolder.stopDoctorDoctorDailyV2();}}
        else {
            for (int i = 0; i < listOfVisibleItem.size(); i++) {
                if (getItemViewType(listOfVisibleItem.get(i)) == 2) {
                    if (HomedigestViewHolder != null) {
                        HomedigestViewHolder.checkForVisibilityOfDoctorDaily();
                        return;
                    }

                } else {
                    if (HomedigestViewHolder != null)
                        HomedigestViewHolder.stopDoctorDoctorDailyV2();
                }
            }
        }
    }

}
