/*
 * Declares the app's network calls as methods that take a request's inputs together with an object
 * to report to. The inputs can be ids, strings, Gson JsonObject bodies, model objects, raw maps or
 * OkHttp multipart parts. Every abstract method but fetchDefaultResult returns void, so the call
 * itself gives the caller nothing back, and any reply has to come some other way, such as through
 * the callback object most methods take. The one method with a body, submitProductRating, forwards
 * to submitFeedbackWithIds, so an implementation writes that request once for both. The compiler
 * guards little about which method or argument order a caller picks: the callback sits first, in
 * the middle or last depending on the method, and many methods share an identical parameter list
 * and differ only by name.
 */
package app.network2;

import app.callbacks3.ActionCallback;

import android.support.v4.media.session.MultiModeHandler;

import org.jetbrains.annotations.NotNull;

import app.auth2.ApiCallback;
import app.auth2.LoginResponseHandler;

import app.dispatch9.MultiTypeHolder;

import bottomsheet.BasePriceBottomSheet;

import cache.CacheLock;

import app.dispatch4.CallbackHandler;

import app.callback2.ConfigInitializer;
import cart.IntegerResultCallback;
import app.callback2.NotificationDeeplinkHandler;
import app.callback2.TypedHandler;


import checkin.CheckInClickListener;

import com.google.gson.JsonObject;

import app.ui.common.CallbackRouter;

import app.community.CommentCallback;
import app.community.CommentRegisterCallback;
import app.community.TagsPollCallback;

import app.core2.TaggedHolder;

import app.dispatch7.MultiDispatcher;

import app.events2.EventRouter;

import app.cache.DispatchingCallback;
import in.landeno.pregnancy.baby.app.ui.activity.PollFeedCallback;

import app.ui.general.GeneralListCallback;
import app.ui.general.ResponseCallback;

import app.callback.PeriodHistoryCallback;
import app.callback.ResponseHandler;

import app.callbacks6.MultiCallbackHandler;

import helpers.CommonCallback;
import app.helpers4.CommonHelper;
import helpers.CommonResultCallback;

import app.callbacks5.HomeCacheCallback;
import app.callbacks5.HomeDataCallback;
import app.callbacks5.RecommendedProductsCallback;

import in.landeno.pregnancy.baby.app.data.models.AgentChatDataNew;
import in.landeno.pregnancy.baby.app.data.models.ClaimOfferRequestModel;
import in.landeno.pregnancy.baby.app.data.models.CongratulateRequest;
import in.landeno.pregnancy.baby.app.data.models.FeedBackSubmit;
import in.landeno.pregnancy.baby.app.data.models.FeedbackPostDataNPS;
import in.landeno.pregnancy.baby.app.data.models.FreshChatDataNew;
import in.landeno.pregnancy.baby.app.data.models.FreshchatData;
import in.landeno.pregnancy.baby.app.data.models.GeneralDataRequest;
import in.landeno.pregnancy.baby.app.data.models.DortaRixCallbackBody;
import in.landeno.pregnancy.baby.app.data.models.KeysForSysConfig;
import in.landeno.pregnancy.baby.app.data.models.LogoutApiData;
import in.landeno.pregnancy.baby.app.data.models.NotificationEnabledStatus;
import in.landeno.pregnancy.baby.app.data.models.OtpPayLoad;
import in.landeno.pregnancy.baby.app.data.models.PaytmResponse;
import in.landeno.pregnancy.baby.app.data.models.InstalledAppsRequest;
import in.landeno.pregnancy.baby.app.data.models.RazorPayCallbackBody;
import in.landeno.pregnancy.baby.app.data.models.RequestChangeProductCountBody;
import in.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer;
import in.landeno.pregnancy.baby.app.data.models.RequestPFYModel;
import in.landeno.pregnancy.baby.app.data.models.RequestProductMoveToCartOrSaveForLaterBody;
import in.landeno.pregnancy.baby.app.data.models.RequestSaveScanModel;
import in.landeno.pregnancy.baby.app.data.models.SMSPayload;
import in.landeno.pregnancy.baby.app.data.models.SMSPayloadNew;
import in.landeno.pregnancy.baby.app.data.models.SetNameData;
import in.landeno.pregnancy.baby.app.data.models.UpdateBookingSlotPayload;
import in.landeno.pregnancy.baby.app.data.models.UserBlockNotifyBody;
import in.landeno.pregnancy.baby.app.data.models.UserNetworkData;
import in.landeno.pregnancy.baby.app.data.models.calendar.CalendarHistoryRequest;
import in.landeno.pregnancy.baby.app.data.models.calendar.MotherPeriodData;
import in.landeno.pregnancy.baby.app.data.models.calendar.PredictedPeriodData;
import in.landeno.pregnancy.baby.app.data.models.calendar.RequestPeriodData;
import in.landeno.pregnancy.baby.app.data.models.feedtracker.FeedDurationRequest;
import in.landeno.pregnancy.baby.app.data.models.feedtracker.FeedQuantityRequest;
import in.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody;
import in.landeno.pregnancy.baby.app.data.models.request.AddWeightData;
import in.landeno.pregnancy.baby.app.data.models.request.EditUserReport;
import in.landeno.pregnancy.baby.app.data.models.request.NoteRequest;
import in.landeno.pregnancy.baby.app.data.models.request.RequestAddTag;
import in.landeno.pregnancy.baby.app.data.models.request.RequestBlockUser;
import in.landeno.pregnancy.baby.app.data.models.request.RequestChangeUGCTag;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCheckUsername;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCommentChangeStatus;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreateArticlePoll;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreateComment;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditComment;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditPost;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile;
import in.landeno.pregnancy.baby.app.data.models.request.RequestFollowFeed;
import in.landeno.pregnancy.baby.app.data.models.request.RequestForYouModel;
import in.landeno.pregnancy.baby.app.data.models.request.RequestHandleFeedback;
import in.landeno.pregnancy.baby.app.data.models.request.RequestHelpfulUserThanks;
import in.landeno.pregnancy.baby.app.data.models.request.RequestHomeCardDetail;
import in.landeno.pregnancy.baby.app.data.models.request.RequestLikePostComment;
import in.landeno.pregnancy.baby.app.data.models.request.RequestNotificationSeen;
import in.landeno.pregnancy.baby.app.data.models.request.RequestProfileFieldChange;
import in.landeno.pregnancy.baby.app.data.models.request.RequestProfileView;
import in.landeno.pregnancy.baby.app.data.models.request.RequestReaction;
import in.landeno.pregnancy.baby.app.data.models.request.RequestReportUser;
import in.landeno.pregnancy.baby.app.data.models.request.RequestSuggested;
import in.landeno.pregnancy.baby.app.data.models.request.RequestUserids;
import in.landeno.pregnancy.baby.app.data.models.request.ReviewDisscussionIds;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.mvvm.models.CustomerIDRequest;
import in.landeno.pregnancy.baby.app.mvvm.models.NddSddData;
import in.landeno.pregnancy.baby.app.mvvm.models.PostReturnRequest;
import in.landeno.pregnancy.baby.app.mvvm.models.SubmitServiceFormData;
import in.landeno.pregnancy.baby.app.mvvm.models.rquest.MarkHelpfulRequest;
import in.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPContent;
import in.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPDiscussion;
import in.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPGalleryReivew;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.ApiCallbackDispatcher;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.ViewModelApiCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartSummaryCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ClothDiaperCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.CodOrderCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.OrderResponseCallback;
import in.landeno.pregnancy.baby.app.ui.activity.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.ui.activity.ContestFeedCallback;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivityCallback;
import in.landeno.pregnancy.baby.app.ui.activity.LocationSearchListener;
import in.landeno.pregnancy.baby.app.ui.activity.NoteSaveCallback;
import in.landeno.pregnancy.baby.app.ui.activity.RatingCallback;
import in.landeno.pregnancy.baby.app.ui.activity.SearchCallbacks;
import in.landeno.pregnancy.baby.app.ui.activity.TemperatureTrackerCallback;
import in.landeno.pregnancy.baby.app.ui.activity.WatchYoutubeCallback;
import in.landeno.pregnancy.baby.app.ui.activity.WeightTrackerCallback;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorEstimateCallback;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorHistoryCallback;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorResponseCallback;
import in.landeno.pregnancy.baby.app.ui.adapter.AdapterCallback;
import in.landeno.pregnancy.baby.app.ui.adapter.AdapterCallbackB;
import in.landeno.pregnancy.baby.app.ui.adapter.ApiCallbackHandler;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.LinkAndScanCallback;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.HomeCardCallback;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.HomeCardFetchCallback;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.HomeCardResponseCallback;

import java.util.HashMap;
import java.util.Map;

import app.net.HttpHelper;

import onboarding.OnboardingDispatchingCallback;

import paging.IntResultCallback;

import query.QueryCallback;


import callbacks.ResponseDispatcher;

import app.glide.AppServiceAdapter;

import app.session.InstallationStore;

import app.network.socket.MultiRoleHandler;

import tagging.TaggedCallback;

import app.dispatch3.CallbackAdapter;
import app.dispatch3.TaskDispatcher;

import app.tasks2.TextBoundaries;

import app.tracker.CacheStore;

import upload.MapRequestCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.dispatch6.MultiCallbackDispatcher;

/**
 * Implementations must define every abstract method here. Several callback types share a simple
 * name across packages. CallbackDispatcher is imported from the ui.activity package, while the
 * addressList, app.lambda and sa versions are written fully qualified. The same holds for
 * TaskDispatcher (app.dispatch3 imported, app.dispatch9 qualified) and ApiCallbackHandler (adapter
 * package imported, app.network qualified). A new signature that uses the bare name gets the
 * imported type, so a caller holding the other type of that name gets a compile error.
 */
public interface ApiService {
    /**
     * url and branchKey are adjacent Strings, so a call with them swapped still compiles.
     * postStringPairB, C, D and E have this same (ApiCallback, String, String) list, so only the
     * method name tells these five apart.
     */
    void postStringPair(ApiCallback callback, String url, String branchKey);
    void updateIntStatus(CallbackAdapter adapter, int i);
    void sendFreshchatData(CommonHelper helper, FreshchatData data);
    /**
     * fetchByIdA, B, D, E, F, H, I, J and K all take (int, ApiCallback), and fetchByIdC and
     * fetchByIdG differ only in the reply type. Java cannot overload one name on identical
     * parameter lists, so each needs its own name, and calling the wrong letter compiles and
     * invokes that other method with the same id.
     */
    void fetchByIdA(int id, ApiCallback callback);
    /**
     * Takes the addressList CallbackDispatcher, not the imported ui.activity one that
     * fetchActivityData below declares. Handing an object of one type to a method declaring the
     * other does not compile, even though the names read the same.
     */
    void submitAddressString(in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher dispatcher, String authToken);
    void fetchByIdB(int id, ApiCallback callback);

    /**
     * fetchByString and fetchByStringB through fetchByStringL are twelve methods sharing
     * (ApiCallback, String). The string's meaning (here a timestamp, in E a tag id, in G a sub-tab
     * key) lives only in parameter names, which the compiler ignores.
     */
    void fetchByString(ApiCallback callback, String discoverTimestamp);
    /**
     * payload is a Gson JsonObject, so the names and types of its members are set by whoever
     * builds it. Unlike typed request models such as NoteRequest or OtpPayLoad, nothing in the
     * signature rejects a missing or misspelled key.
     */
    void submitAddressRequest(MultiCallback callback, JsonObject payload);
    void saveNote(NoteSaveCallback callback, NoteRequest note);
    void verifyOtp(ViewModelApiCallback callback, OtpPayLoad payload);
    /**
     * fetchDefault and fetchDefaultB through fetchDefaultG take nothing but the callback, so
     * whatever they send can depend only on the implementation's own state, never on values from
     * the caller.
     */
    void fetchDefault(ApiCallback callback);

    void fetchByStringB(ApiCallback callback, String s);
    /**
     * The callback comes last here but first in fetchByStringB just above. Callback position
     * follows no single rule across this interface, so it has to be read off each signature.
     */
    void postStringCallback(String s, CallbackRouter callback);
    /**
     * HashMap and Map are raw types, so neither key nor value types are checked. With a HashMap on
     * each side of the Map, swapping the first and third arguments also still compiles.
     */
    void postMapsCallback(CommentCallback callback, HashMap map1, Map map2, HashMap map3);
    void fetchStringCallback(String shopUserType, MultiDispatcher multiDispatcher);

    void submitStringRequest(ResponseDispatcher dispatcher, String contentTypes);
    void fetchActivityData(CallbackDispatcher callback);
    /**
     * The callback sits between the id and the two strings; s1 and s2 are same-typed neighbours,
     * so their order rests on the call sites alone.
     */
    void postIntStringPair(int id, ApiCallback callback, String s1, String s2);
    void fetchStringWithCallback(String authorization, MultiCallbackDispatcher callback);

    void postStringPairCallback(String s1, String s2, LocationSearchListener listener);
    /**
     * page and size are adjacent ints. fetchPagedList(cb, a, b, 2, 20) passes 2 as page and 20 as
     * size, while (cb, a, b, 20, 2) also compiles and passes 20 as page. Whether the first page is
     * 0 or 1 is not fixed by the signature.
     */
    void fetchPagedList(DispatchingCallback callback, String s1, String s2, int page, int size);
    /**
     * sendSms takes SMSPayload, a separate type, with a MultiCallback and no signature String, so
     * neither payload type can be passed to the other method.
     */
    void sendSmsPayload(MultiDispatcher multiDispatcher, SMSPayloadNew smsPayload, String signature);
    void fetchWithTag(ResponseCallback callback, String s);

    void sendAgentChat(app.lambda.CallbackDispatcher callback, AgentChatDataNew chatData);
    /**
     * Three adjacent ints with no range type, so a month of 0 or 13, or day 31 of a 30-day month,
     * compiles. Whether month counts from 0 or 1 is for the implementation and its callers to
     * agree on.
     */
    void postThreeInts(in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher dispatcher, int year, int month, int day);
    void fetchByIdC(int id, ResponseDispatcher dispatcher);
    void postGalleryReview(in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher dispatcher, RequestPDPGalleryReivew request, String shopUserType);
    void fetchByStringC(ApiCallback callback, String s);
    void postThreeStrings(ApiCallback callback, String s1, String s2, String s3);
    void submitUserReport(ApiCallback callback, EditUserReport report);
    void submitWeight(ApiCallback callback, AddWeightData weightData);
    /**
     * The map-taking methods disagree on both order and type. postMapRequest and postMapB take
     * (Map, ApiCallback), while postMapA and postMapC take (ApiCallback, HashMap), so a plain Map
     * reference cannot go to the latter two without a cast.
     */
    void postMapRequest(Map map, ApiCallback callback);

    void submitPostReturn(in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher dispatcher, PostReturnRequest request);
    void sendCongratulation(ResponseDispatcher dispatcher, CongratulateRequest request);
    void toggleFollowUser(RequestFollowUnfollowUSer request, ApiCallback callback);
    void postMapWithPaymentPage(DueDateListenerAdapter adapter, Map map);
    /**
     * follow is a primitive boolean, so a caller holding a null Boolean throws
     * NullPointerException while unboxing, before this method runs. setIntBoolean and
     * setIntBooleanB take a boxed Boolean in the same position and accept null.
     */
    void updateIntBoolean(ApiCallback callback, int termId, boolean follow);

    void postHashMapCallback(HashMap hashMap, TagsPollCallback callback);
    void followFeed(ApiCallback callback, RequestFollowFeed request);
    void postMapAddress(Map map, ApiCallbackDispatcher dispatcher);
    void fetchStringForCallback(ResponseHandler handler, String type);

    void handleFeedback(HttpHelper helper, RequestHandleFeedback request);
    void fetchActivityString(CallbackDispatcher dispatcher, String s);
    void fetchAddressByInt(ApiCallbackDispatcher dispatcher, int i);
    void submitNddSdd(ApiCallback callback, NddSddData nddSddData);

    void postStringTriple(TaggedHolder holder, String stage, String androidId, String language);
    void postStringMap(@NotNull Map<String, String> map, ApiCallback callback);
    void fetchTagged(TaggedCallback callback);
    /**
     * formattedDate is a plain String, so its date format is an agreement between callers and the
     * implementation that the type does not check.
     */
    void fetchStringInt(MultiCallbackDispatcher callback, String formattedDate, int counterValue);

    void fetchAddressString(ApiCallbackDispatcher dispatcher, String s);
    void fetchForYou(HomeCardResponseCallback responseCallback, String path, RequestForYouModel requestForYouModel);

    void fetchAddressStringB(ApiCallbackDispatcher dispatcher, String s);
    void fetchTrackerStrings(DalnoLorResponseCallback c, String s1, String s2);
    /**
     * A Gson body plus a trailing String, with the reply going to a MultiTypeHolder, the same type
     * that fetchCalendarDefault and fetchCalendarDefaultB take as their only argument.
     */
    void postCalendarRequest(MultiTypeHolder multiTypeHolder, JsonObject payload, String s);
    /**
     * fetchRatingString and fetchRatingStringB share (RatingCallback, String). fetchRatingByInt
     * and fetchRatingStringInteger take the same callback type with an int, or with a String plus
     * an Integer.
     */
    void fetchRatingString(RatingCallback callback, String s);

    /**
     * The body comes first and the callback last, as in submitDortaRixCallback.
     * submitRazorPayCallbackB takes the same body type but a CommonCallback, so which of the two a
     * caller can use follows from the callback type it holds.
     */
    void submitRazorPayCallback(RazorPayCallbackBody body, ApiCallback callback);
    void fetchTrackerActivity(HomeActivityCallback callback);
    void postStringTripleB(ApiCallback callback, String productId, String offerId, String tabKey);
    void postGsonBody(ApiCallback callback, JsonObject payload);

    void sendCongratulationB(MultiCallbackHandler handler, CongratulateRequest request);
    /**
     * Uses the app.lambda CallbackDispatcher, a third type of that name next to the imported one
     * and the addressList one.
     */
    void fetchByTwoInts(app.lambda.CallbackDispatcher callback, int year, int month);
    void postBodyString(NotificationDeeplinkHandler handler, JsonObject body, String s);
    void changeCommentStatus(RequestCommentChangeStatus requestCommentChangeStatus, TagsPollCallback callback);

    void fetchActivityStringB(CallbackDispatcher dispatcher, String s);
    /**
     * TempOnboardingData is the body of ten save methods that differ in callback type and in how
     * many Strings come before it: saveOnboardingHomeCacheB takes none, saveOnboardingDetails two,
     * and the rest one. A caller picks the one whose callback type matches the object it holds.
     */
    void saveOnboarding(CheckInClickListener listener, String url, TempOnboardingData data);
    /**
     * fetchActivityDefault, B and C take only a ui.activity CallbackDispatcher, as fetchResponse,
     * B and C take only a ResponseHandler. Whatever sets these requests apart lies wholly in the
     * implementation.
     */
    void fetchActivityDefault(CallbackDispatcher dispatcher);
    void logout(ActionCallback callback, LogoutApiData data);

    /**
     * page and limit are neighbouring ints, so fetchFeedbackPage(h, 1, 10, s) and
     * fetchFeedbackPage(h, 10, 1, s) both compile, the second passing 10 as page.
     */
    void fetchFeedbackPage(HttpHelper helper, int page, int limit, String s);
    void fetchByIdD(int id, ApiCallback callback);
    void submitPeriodData(ApiCallback callback, RequestPeriodData data);
    void submitReviewIds(ApiCallbackHandler handler, ReviewDisscussionIds ids);
    void fetchActivityDefaultB(CallbackDispatcher dispatcher);
    void fetchSuggested(ConfigInitializer initializer, RequestSuggested request);
    /**
     * Three raw HashMaps in a row, the same list as postThreeHashMapsB. The maps are told apart
     * only by position, so any reordering compiles and hands each map to the implementation under
     * another parameter.
     */
    void postThreeHashMaps(ApiCallback callback, HashMap hashMap1, HashMap hashMap2, HashMap hashMap3);
    void fetchAddressStringC(MultiCallback callback, String s);

    /**
     * Eighteen values follow the callback, ten Boolean and eight String, in same-typed runs: the
     * first three Booleans, then customization, diaperpin, orderByCod, customerId and gifting as
     * Boolean, Boolean, String, String, Boolean. A shifted argument often still compiles.
     * noOfProducts and orderByCod are Strings, and every Boolean is boxed, so null compiles in
     * each flag.
     */
    void submitCartSummary(CartSummaryCallback callback,
                           Boolean includingDeliveryFee, Boolean includingCustomizationFee, Boolean applyPromoCode, String promoCode,
                           Boolean applyWalletBalanace, String walletTest, String cartId, Boolean uspPlan, String addressId,
                           Boolean useTiles, String customerOrderId, Boolean isBuyOptionAvailable, String noOfProducts,
                           Boolean customization, Boolean diaperpin, String orderByCod, String customerId, Boolean gifting);

    void submitFeedback(ApiCallback callback, FeedBackSubmit feedBackSubmit);
    void fetchHomeTypeIntString(HomeCardResponseCallback c, int i, String lastShop);
    /**
     * ApiCallbackHandler here is app.network's, written out in full because submitReviewIds above
     * uses the imported adapter-package type of the same name. The two are not interchangeable at
     * a call site.
     */
    void fetchWithHandler(app.network.ApiCallbackHandler handler, String tagName);
    void fetchTaggedString(TaggedCallback callback, String s);
    /**
     * postPdpDiscussion and postPdpDiscussionC share this exact list, while postPdpDiscussionB
     * drops the trailing String, so passing a shopUserType to B is a compile error.
     */
    void postPdpDiscussion(ApiCallback callback, RequestPDPDiscussion request, String shopUserType);
    void changeUgcTag(ApiCallback callback, RequestChangeUGCTag request);
    void postBodyStringB(ApiCallback callback, JsonObject body, String s);
    /**
     * Both ints are adjacent, so only the call sites keep week before userType.
     */
    void fetchByTwoIntsB(ApiCallback callback, int week, int userType);
    void submitNux(ApiCallback callback, RequestNuxBody requestNuxBody);

    void fetchByStringD(ApiCallback callback, String s);
    /**
     * PeriodHistoryCallback is taken by no other method here. isFromCalendar is primitive, so a
     * null Boolean argument fails on unboxing at the call.
     */
    void fetchPagedBoolean(PeriodHistoryCallback periodHistoryCallback, int page, int size, boolean isFromCalendar);
    void thankHelpfulUser(in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher dispatcher, RequestHelpfulUserThanks request);
    void fetchChatString(app.lambda.CallbackDispatcher callback, String noteId);
    /**
     * Nine values follow the callback: four Strings, two doubles, a String, an int and a String.
     * The two doubles can swap, and so can the four leading Strings, without a compile error, and
     * nothing in these names says which is which.
     */
    void postLocationDetails(ApiCallback callback, String s1, String s2, String s3, String s4, double d1, double d2, String s5, int i, String s6);

    /**
     * The flag is a boxed Boolean, so null compiles here and three states (true, false, null) can
     * reach the implementation. setBooleanB takes the same boxed flag with an ApiCallback.
     */
    void setBooleanFlag(ResponseHandler handler, Boolean b);
    void saveOnboardingDetails(HomeDataCallback callback, String bannerId, String id, TempOnboardingData data);
    void claimOffer(HomeActivityCallback callback, ClaimOfferRequestModel claimOfferRequestModel);
    void submitMotherPeriod(ApiCallbackDispatcher dispatcher, MotherPeriodData motherPeriodData);

    void fetchDefaultB(ApiCallback callback);
    void fetchDefaultC(ApiCallback callback);
    void postStringPairB(ApiCallback callback, String cardType, String s2);

    void fetchCalendarHistory(DalnoLorEstimateCallback c, CalendarHistoryRequest request);
    void saveNoteWithString(NoteSaveCallback callback, NoteRequest request, String noteId);
    void fetchPaymentDefault(DueDateListenerAdapter adapter);
    /**
     * The only abstract method with a return value and the only one without parameters: the
     * CacheStore comes back to the caller directly instead of through a callback.
     */
    CacheStore fetchDefaultResult();

    void postActivityMap(CallbackDispatcher dispatcher, HashMap map);
    void fetchPageByInt(IntResultCallback callback, int i);
    void setName(ActionCallback callback, SetNameData data, String s);
    void fetchCalendarDefault(MultiTypeHolder multiTypeHolder);
    void fetchByTwoIntsC(int i, int i1, GeneralListCallback callback);
    void fetchAddressStringD(MultiCallback callback, String s);
    void fetchUsers(HomeActivityCallback callback, RequestUserids requestUserids);
    void resendOtp(in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher dispatcher, OtpPayLoad payLoad);
    void fetchPaymentStrings(DueDateListenerAdapter adapter, String cardId, String referralCode);
    /**
     * fetchHomeCard and fetchHomeCardB through E share (HomeCardCallback, String), five methods
     * separated only by name.
     */
    void fetchHomeCard(HomeCardCallback c, String s);
    /**
     * submitProductRating delegates here, so this method defines both requests. An implementation
     * that overrides only this method changes both, and one that also overrides
     * submitProductRating splits them.
     */
    void submitFeedbackWithIds(int i1, int i2, ApiCallback callback, FeedBackSubmit feedBackSubmit);

    void submitNetworkData(ApiCallback callback, UserNetworkData data);
    /**
     * The callback comes last, after a primitive boolean, while many ApiCallback methods here put
     * it first.
     */
    void postStringsBoolean(String queryText, String s2, String s3, boolean isProducts, ApiCallback callback);
    void saveOnboardingForPayment(DueDateListenerAdapter adapter, String homeCardId, TempOnboardingData data);
    void setBooleanStatus(CallbackAdapter adapter, boolean isWeekFirstSession);
    void fetchAdapterInt(AdapterCallback adapter, int contestWinnerId);
    /**
     * Integer, not int: null is a legal argument, and an int passed here is boxed automatically.
     */
    void fetchByInteger(TaggedHolder holder, Integer integer);
    void postHashMapPollFeed(HashMap hashMap, PollFeedCallback callback);
    void changeProfileField(ApiCallback callback, RequestProfileFieldChange request);
    void createArticlePoll(ApiCallback callback, RequestCreateArticlePoll request);
    void saveOnboardingHomeCache(HomeCacheCallback callback, String homeCardId, TempOnboardingData data);

    void postMapB(Map map, ApiCallback callback);
    /**
     * userType is an int here, while postPdpContent and changeProductCount take a String userType,
     * so the same name carries different types across methods.
     */
    void fetchPfyModel(HomeCardResponseCallback c, String path, int userType, RequestPFYModel requestPFYModel);
    void setBooleanB(ApiCallback callback, Boolean b);
    void fetchClothDiaper(ClothDiaperCallback callback, String s);
    void fetchByStringE(ApiCallback callback, String tagId);

    void submitUserReportB(ApiCallback callback, EditUserReport editUserReport);
    void submitFeedQuantity(MultiCallback callback, FeedQuantityRequest feedQuantityRequest);
    void blockUser(DueDateListenerAdapter adapter, RequestBlockUser request);
    /**
     * postPdpContent, postPdpContentB, getPdpDiscussions and getPdpReviews all take (ApiCallback,
     * RequestPDPContent, String). The same request object fits any of the four, and only the name
     * chooses.
     */
    void postPdpContent(ApiCallback callback, RequestPDPContent request, String userType);
    void saveOnboardingRecommended(RecommendedProductsCallback callback, String s, TempOnboardingData data);
    void fetchQueryString(QueryCallback callback, String s);
    void postStringTripleC(ApiCallback callback, String s1, String s2, String s3);
    void setIntSession(MultiModeHandler multiModeHandler, int contestId);

    void likePostComment(RequestLikePostComment request, ApiCallback callback);
    void fetchByIdE(int id, ApiCallback callback);
    void recordProfileView(ApiCallback callback, RequestProfileView requestProfileView);
    void saveOnboardingDispatching(OnboardingDispatchingCallback callback, String s, TempOnboardingData data);
    void postAddressMap(ViewModelApiCallback callback, HashMap map);

    void fetchHomeCardData(HomeCardFetchCallback callback, String s);
    /**
     * fragment is a single OkHttp MultipartBody.Part, so these calls carry a raw map plus at most
     * one part. postMapWithCallbackB and postTextMap take the same map-and-part pair.
     */
    void postMapWithCallback(ApiCallback callback, HashMap map, MultipartBody.Part fragment);
    void postMapA(ApiCallback callback, HashMap map);
    void fetchWeightTracker(WeightTrackerCallback weightTrackerCallback);
    void postPdpContentB(ApiCallback callback, RequestPDPContent request, String userType);
    void fetchAddressStringPair(ApiCallbackDispatcher dispatcher, String title, String contentId);
    void postTaggedStrings(TaggedCallback callback, String productId, String offerId, String tabKey);
    /**
     * The body comes first and the callback last, with a DispatchingCallback, the reply type that
     * fetchPagedList and fetchForYouPaged also use.
     */
    void blockNotify(UserBlockNotifyBody userBlockNotifyBody, DispatchingCallback dispatcher);
    void fetchHandlerString(MultiCallbackHandler handler, String s);

    void postStringTripleD(ApiCallback callback, String s1, String s2, String s3);
    void fetchActivityIntB(CallbackDispatcher dispatcher, int i);
    void sendFreshChatNew(CommonCallback callback, FreshChatDataNew freshChatDataNew);
    void saveOnboardingHomeCacheB(HomeCacheCallback callback, TempOnboardingData data);
    void fetchCustomerId(OrderResponseCallback callback, CustomerIDRequest customerIDRequest, String s);

    void fetchByIdF(int id, ApiCallback callback);
    void fetchByStringF(ApiCallback callback, String s);
    void fetchDefaultD(ApiCallback callback);
    void fetchClothDiaperB(ClothDiaperCallback callback, String s);
    void fetchByIntegerB(IntegerResultCallback callback, Integer value);
    void submitPaytmResponse(PaytmResponse paytmResponse, ApiCallback callback);
    void sendSms(MultiCallback callback, SMSPayload payload);
    void setIntBoolean(ApiCallback callback, int i, Boolean aBoolean);
    void postIntStringsB(int id, ApiCallback callback, String ticketType, String shareUrl);
    void postPdpDiscussionB(ApiCallback callback, RequestPDPDiscussion pdpDiscussion);
    /**
     * id is a String here, while fetchByIdA and its siblings take an int id; the callback comes
     * last.
     */
    void fetchWatchString(String id, WatchYoutubeCallback callback);
    void fetchWithCallbackHandler(CallbackHandler handler);

    /**
     * This method reports to a NotificationDeeplinkHandler. changeProductCountB takes the same
     * body with an ApiCallback first and a String named arg where this one has userType.
     */
    void changeProductCount(NotificationDeeplinkHandler deeplinkHandler, RequestChangeProductCountBody requestChangeProductCountBody, String userType);
    void submitPredictedPeriod(ApiCallback callback, PredictedPeriodData predictedPeriodData);
    void fetchByStringG(ApiCallback callback, String subTabKey);
    void editPost(RequestEditPost requestEditPost, ApiCallback callback);

    void fetchIntString(CallbackRouter router, int page, String searchText);
    /**
     * Four boxed Integers in a row: any of them may be null, ints box automatically, and any two
     * can trade places without a compile error.
     */
    void postFourIntegers(ApiCallback callback, Integer i1, Integer i2, Integer i3, Integer i4);
    void fetchClothForYou(ClothDiaperCallback callback, String hotFeedId, int page, RequestForYouModel requestForYouModel);
    void fetchAdapterIntB(AdapterCallbackB adapter, int i);
    void createArticlePollB(ApiCallback callback, RequestCreateArticlePoll requestCreateArticlePoll);
    void submitNps(MultiCallback callback, FeedbackPostDataNPS feedbackPostDataNPS);

    void fetchByIdG(int i, CallbackRouter router);
    void fetchTaskString(TaskDispatcher dispatcher, String s);
    void submitPeriodDataWithString(in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher dispatcher, RequestPeriodData requestPeriodData, String str);
    /**
     * Eleven parameters end in the callback. They hold two runs of adjacent ints (id, i2, pincode,
     * and i4, i5) and four Strings spread between them. pincode is an int like its neighbours, so
     * a transposed id and pincode compiles.
     */
    void postGeneralData(String tabKey, int id, int i2, int pincode, GeneralDataRequest request,
                         String location, String state, int i4, int i5, String source, ApiCallback callback);
    void fetchTrackerString(DalnoLorEstimateCallback callback, String str);
    void reportUser(in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher dispatcher, RequestReportUser reportUser);
    void editProfile(RequestEditProfile requestEditProfile, ApiCallback callback);
    void fetchRatingByInt(RatingCallback callback, int integer);
    void fetchHomeCardB(HomeCardCallback c, String s);
    void fetchPaymentDefaultB(DueDateListenerAdapter adapter);
    /**
     * The callback comes last, after an int and two Strings; date is a String, so its format is
     * not checked.
     */
    void postIntStringsC(int id, String title, String date, ResponseDispatcher dispatcher);
    void moveProductToCart(TypedHandler handler, RequestProductMoveToCartOrSaveForLaterBody requestProductMoveToCartOrSaveForLaterBody, String shopUserType);
    void postStringsBooleanB(CallbackAdapter adapter, String s1, String s2, Boolean aBoolean);

    void fetchAddressStringE(in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher dispatcher, String s);
    void fetchActivityIntC(ContestFeedCallback callback, int i);
    /**
     * The names do not match the types: s2 and s3 are ints and s is the only String. f and p are
     * adjacent ints as well, so build calls from the types, not the names.
     */
    void postMixedParams(ApiCallback callback, int f, int p, String s, int s2, int s3, Boolean b);
    void blockUserB(in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher dispatcher, RequestBlockUser requestBlockUser);
    /**
     * The reply parameter is named eventRouter but typed sa.CallbackDispatcher, a fourth
     * CallbackDispatcher type, distinct from the EventRouter type that postStringBottomSheet
     * takes.
     */
    void setNotificationStatus(NotificationEnabledStatus notificationEnabledStatus, sa.CallbackDispatcher eventRouter);
    /**
     * amount is a String, so getting any numeric format right is up to the caller. key, txnid and
     * amount are adjacent Strings, and payments is boxed.
     */
    void postPaymentDetails(CodOrderCallback callback, String key, String txnid, String amount, Boolean payments);
    void fetchTrackerStringBoolean(HomeActivityCallback callback, String month, boolean withRecommendations);
    void fetchWithCacheLock(CacheLock lock);
    void fetchSysConfig(ApiCallback callback, KeysForSysConfig keysForSysConfig);

    void postMapWithCallbackB(ApiCallback callback, HashMap map, MultipartBody.Part fragment);
    /**
     * Eight parameters with the model in the middle: i comes before it and i2 after it, then b and
     * b2 are adjacent booleans that can be swapped unnoticed.
     */
    void fetchForYouPaged(DispatchingCallback dispatcher, String tabName, String s2, int i,
                          RequestForYouModel requestForYouModel, int i2, boolean b, boolean b2);
    void submitRazorPayCallbackB(RazorPayCallbackBody body, CommonCallback callback);
    void fetchByStringH(ApiCallback callback, String s);
    void addTag(RequestAddTag requestAddTag, ApiCallback callback);

    void postStringPairC(ApiCallback callback, String s1, String s2);
    void markNotificationSeen(ApiCallback callback, RequestNotificationSeen requestNotificationSeen);
    void sendCongratulationC(CallbackAdapter adapter, CongratulateRequest request);
    /**
     * Two adjacent ints and then two adjacent Strings follow the router, so both pairs depend on
     * call-site order.
     */
    void postIntsStrings(CallbackRouter router, int id, int id1, String redirectionKey, String contentId);
    void fetchHomeCardC(HomeCardCallback c, String s);
    void fetchHomeCardDetail(ApiCallback callback, String cardId, RequestHomeCardDetail requestHomeCardDetail, String data);
    void createComment(ApiCallback callback, RequestCreateComment requestCreateComment);
    void postStringsIntBoolean(ApiCallback callback, String s1, String s2, int page, boolean b);
    void fetchTask(TaskDispatcher dispatcher);

    void fetchActivityIntD(ContestFeedCallback callback, int i);
    void fetchDefaultE(ApiCallback callback);
    void fetchHomeCardDataB(HomeCardFetchCallback callback, String s);
    void postPdpDiscussionC(ApiCallback callback, RequestPDPDiscussion requestPDPDiscussion, String shopUserType);
    void fetchStringIntInt(MultiCallbackDispatcher dispatcher, String s, int i, int i2);
    void fetchHomeTypeBString(HomeCardResponseCallback c, String cardName);
    void postStringTripleE(ApiCallback callback, String s1, String s2, String s3);

    void fetchCheckIn(CheckInClickListener listener);
    void fetchResponse(ResponseHandler handler);
    /**
     * TaskDispatcher here is app.dispatch9's, written out because the imported TaskDispatcher is
     * app.dispatch3's, used by fetchTask and fetchTaskString. submitNpsB and fetchCalendarStrings
     * also take the dispatch9 type.
     */
    void updateBookingSlot(app.dispatch9.TaskDispatcher dispatcher, UpdateBookingSlotPayload updateBookingSlotPayload);

    /**
     * fetchClothDiaperC reports to a ClothDiaperCallback, while fetchClothDiaperD, with the same
     * prefix, reports to an ApiCallbackDispatcher. A caller holding only one of those types can
     * call only the matching method.
     */
    void fetchClothDiaperC(ClothDiaperCallback callback);
    /**
     * The request parameter type is InstalledAppsRequest, imported from the models package.
     */
    void submitInstalledAppsRequest(MultiCallback callback, InstalledAppsRequest request);
    void fetchClothDiaperD(ApiCallbackDispatcher callback);
    /**
     * This method takes a leading String and an ApiCallbackDispatcher, while submitFeedDurationB
     * sends the same request model with an ApiCallback and no String.
     */
    void submitFeedDuration(ApiCallbackDispatcher dispatcher, String data, FeedDurationRequest feedDurationRequest);
    void markHelpful(ApiCallback callback, MarkHelpfulRequest markHelpfulRequest);
    void postStringPairD(ApiCallback callback, String location, String apiKey);
    void fetchStringPayment(String data, DueDateListenerAdapter dueDateListenerAdapter);
    void postPeriodDataString(ApiCallback callback, RequestPeriodData requestPeriodData, String data);
    void fetchByIdH(int id, ApiCallback callback);
    void postBodyStrings(ApiCallback callback, String data, JsonObject body, String arg);
    void fetchStringRouted(String s, CallbackRouter router);
    void saveOnboardingRouted(CallbackRouter router, String homeCardId, TempOnboardingData tempOnboardingData);
    void setIntBooleanB(ApiCallback callback, int i, Boolean aBoolean);
    void postBodyService(AppServiceAdapter adapter, JsonObject body);
    void submitDortaRixCallback(DortaRixCallbackBody dortaRixCallbackBody, ApiCallback callback);
    void fetchActivityDefaultC(CallbackDispatcher dispatcher);
    void fetchCalendarDefaultB(MultiTypeHolder multiTypeHolder);
    void postStringPairE(ApiCallback callback, String deeplinkValue, String userType);
    void fetchTaskStringB(TaskDispatcher dispatcher, String data);
    void saveOnboardingRecommendedB(RecommendedProductsCallback callback, String data, TempOnboardingData tempOnboardingData);
    void fetchPollFeed(PollFeedCallback callback);
    void saveScan(LinkAndScanCallback callback, RequestSaveScanModel requestSaveScanModel);
    void editComment(RequestEditComment body, ApiCallback callback);
    void fetchStringIntAddress(String data, int i, ApiCallbackDispatcher dispatcher);
    void fetchByIdI(int id, ApiCallback callback);
    void submitNpsB(app.dispatch9.TaskDispatcher dispatcher, FeedbackPostDataNPS feedbackPostDataNPS);
    void postTwoHashMaps(ResponseDispatcher dispatcher, HashMap hashMap, HashMap map);
    void fetchCalendarStrings(app.dispatch9.TaskDispatcher dispatcher, String date, String month);

    void fetchSocketString(MultiRoleHandler handler, String data);
    /**
     * The only object passed besides the body is an InstallationStore, though the parameter is
     * named callback; go by the type when calling.
     */
    void checkUsername(RequestCheckUsername body, InstallationStore callback);
    /**
     * isAlreadyFeeding is boxed, so null is accepted, and productId is a plain String placed after
     * the form model.
     */
    void submitServiceForm(ApiCallback callback, SubmitServiceFormData submitServiceFormData, String productId, Boolean isAlreadyFeeding);
    void fetchTrackerDefault(DalnoLorHistoryCallback dalnoLorHistoryCallback);
    void fetchResponseB(ResponseHandler handler);
    void fetchByIdJ(int id, ApiCallback callback);
    void fetchByStringI(ApiCallback callback, String data);
    /**
     * A String named random sits between the dispatcher and the request. submitFeedQuantity takes
     * the same request with a MultiCallback and no String.
     */
    void submitFeedQuantityB(in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher dispatcher, String random, FeedQuantityRequest data);
    void postThreeHashMapsB(ApiCallback callback, HashMap hashMap, HashMap map, HashMap map1);
    void createArticlePollC(ApiCallback callback, RequestCreateArticlePoll data);
    void fetchStringIntOnboarding(String data, int i, OnboardingDispatchingCallback dispatchingCallback);
    void toggleFollowPayment(RequestFollowUnfollowUSer body, DueDateListenerAdapter dueDateListenerAdapter);
    void changeProductCountB(ApiCallback callback, RequestChangeProductCountBody data, String arg);
    void submitFeedDurationB(ApiCallback callback, FeedDurationRequest data);
    /**
     * contentId and spamMessageId are adjacent ints, so swapping them compiles. encodedMessage is
     * a plain String, and nothing here says how it is encoded.
     */
    void fetchIntsString(CommonResultCallback callback, int contentId, int spamMessageId, String encodedMessage);
    /**
     * Both middle parameters are typed MultipartBody.Part, even though one is named map. A HashMap cannot
     * be passed in that position.
     */
    void postMapsCallbackB(HashMap hashMap, MultipartBody.Part fragment, MultipartBody.Part map, LoginResponseHandler handler);
    void fetchHomeCardD(HomeCardCallback c, String data);
    void fetchResponseC(ResponseHandler handler);
    void postMapsUpload(MapRequestCallback dispatcher, HashMap hashMap, Map map);

    void fetchByIdK(int id, ApiCallback callback);
    /**
     * The parameter named orderId is a boxed Integer, not a String, and may be null.
     */
    void fetchRatingStringInteger(RatingCallback ratingCallback, String data, Integer orderId);
    /**
     * date and month are Strings here, not ints as in fetchByTwoInts, and the three Strings after
     * the dispatcher can be reordered without a compile error.
     */
    void postDispatchStrings(MultiDispatcher multiDispatcher, String data, String date, String month);
    void postMapC(ApiCallback callback, HashMap body);
    void fetchByTwoIntsD(ApiCallback callback, int data, int date);
    /**
     * This method and postStringPairCallback have the same list (String, String,
     * LocationSearchListener), so only the name separates them.
     */
    void postStringsCallback(String data, String month, LocationSearchListener weak);
    void submitReaction(RequestReaction data, ApiCallback callback);
    void fetchByStringJ(ApiCallback callback, String data);
    /**
     * Two Strings are followed by int, boolean, int. The ints i and arg2 sit on both sides of b,
     * so swapping them compiles. postHandlerMixed has the same four values with a CallbackHandler
     * first and no trailing int.
     */
    void postMixedB(ApiCallback callback, String arg, String arg1, int i, boolean b, int arg2);
    void saveOnboardingHomeData(HomeDataCallback callback, String data, TempOnboardingData tempOnboardingData);
    void fetchTagsPoll(TagsPollCallback tagsPollCallback);
    void fetchHomeCardE(HomeCardCallback c, String data);
    void fetchRatingStringB(RatingCallback callback, String data);
    void fetchPageByIntB(IntResultCallback callback, int data);
    void fetchSearchString(String data, SearchCallbacks callback);
    void postHandlerMixed(CallbackHandler callback, String arg, String arg1, int i, boolean b);
    void fetchDefaultF(ApiCallback callback);
    void postTextMap(TextBoundaries textBoundaries, HashMap map, MultipartBody.Part fragment);
    /**
     * There is no ApiCallback here: the String comes first, then a BasePriceBottomSheet and an
     * EventRouter, and nothing in the signature says which of the two receives a reply.
     */
    void postStringBottomSheet(String arg, BasePriceBottomSheet bottomSheet, EventRouter router);
    void fetchActivityStringC(CallbackDispatcher dispatcher, String s);
    void postStringsMap(ApiCallback callback, String data, String date, HashMap body);
    void fetchHomeTypeBStrings(HomeCardResponseCallback c, String date, String month);
    /**
     * Nine parameters: the callback, two Strings, then int, model, int, boolean, int, boolean. i,
     * i2 and i4 can trade places, and so can b and b2, so a call such as fetchForYouFull(cb, d, t,
     * 1, m, 20, true, 0, false) relies wholly on position.
     */
    void fetchForYouFull(PollFeedCallback callback, String data, String date, int i, RequestForYouModel data3, int i2, boolean b, int i4, boolean b2);
    void fetchByStringK(ApiCallback callback, String data);
    void fetchTemperatureInt(TemperatureTrackerCallback callback, int arg);
    void fetchDefaultG(ApiCallback callback);
    void fetchTaggedInteger(TaggedCallback callback, Integer data);
    void fetchByStringL(ApiCallback callback, String data);
    /**
     * data and date are both ints whatever their names, and being adjacent, their order comes only
     * from call sites.
     */
    void fetchContestInts(ContestFeedCallback callback, int data, int date);
    /** The page of a product (PdpItemResponse) for the shop user type. */
    void getPdpItem(ApiCallback callback, String productId, String userType);
    /** The discussions (PDPDiscussionResponse) asked by a product page's discussion card. */
    void getPdpDiscussions(ApiCallback callback, RequestPDPContent request, String userType);
    /** The reviews (PDPReviewResponse) asked by a product page's review card. */
    void getPdpReviews(ApiCallback callback, RequestPDPContent request, String userType);
    /** A post (ResponseListFeedData) with its comments, from commentId on, in the language given. */
    void getPostDetail(ApiCallback callback, String postId, String commentId, int language);

    /**
     * One page of the user's notifications of a type (all, mention, comment, like, fcomment, fpost
     * or spam); the reply is a ResponseCommonNotification. Called by NotificationFragment.
     */
    void getNotifications(ApiCallback callback, String type, int page);

    /** A product rating with its feedback (RatingActivity, RatingSubmitService): the same call as submitFeedbackWithIds. */
    default void submitProductRating(int productId, int rating, ApiCallback callback, FeedBackSubmit feedBackSubmit) {
        // productId goes first and rating second. For example, submitProductRating(42, 5, cb, fb)
        // becomes submitFeedbackWithIds(42, 5, cb, fb), so that method sees the product id in i1
        // and the rating in i2, and any change to its argument order changes this call too.
        submitFeedbackWithIds(productId, rating, callback, feedBackSubmit);
    }

    /** The badge groups (a ResponseListBadge) of a user, the signed-in user's own for a null id. Called by ViewAllBadgesActivity. */
    void getBadgeList(String userId, ApiCallback callback);

    /**
     * The "view all" details (a ViewAllDetailResponse) of a key and page type, the key and type of
     * MyloApiService.getViewAll. Called by TopicFilterDetailViewModel; ApiCallbackHandler kind 6
     * delivers the reply to it.
     */
    void fetchViewAllDetails(ApiCallback callback, String key, String type);

    /**
     * The mobile number after OTP verification, as multipart text parts ("verifiedByOtp" and
     * "mobile"); ApiCallbackDispatcher kind 0 hands the ResponseLoginData to SmsViewModel. Called by
     * t_2 kind 7.
     */
    void verifyMobile(ApiCallbackDispatcher dispatcher, Map<String, RequestBody> params);

    /** A user's image page; CallbackDispatcher kind 2 posts the list to GeneralImageViewModel. Called by t_2 kind 10. */
    void getImagePage(in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher dispatcher, String userName);

    /** The user info body (with "country"); DueDateListenerAdapter kind 19 answers UserInfoViewModel. Called by t_2 kind 22. */
    void updateUserInfo(DueDateListenerAdapter adapter, JsonObject body);

    /** A Q&A feed request body; CallbackDispatcher kind 28 posts the reply to QandAViewModel's list. Called by t_2 kind 25. */
    void sendFeedAction(HashMap<String, Object> payload, in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher dispatcher);

    /**
     * The spin page (a SpinPageData) with the afterPurchaseSpin flag of MyloApiService.getSpinPage;
     * MultiCallback kind 14 posts the reply to PdpLoadingState. Called by HostSuspendLambda kinds 1 and 2.
     */
    void fetchDetails(MultiCallback callback, Boolean params);

    /**
     * The signed-in user's following list (a CommonResponseFollowDetails); DueDateListenerAdapter
     * kind 7 stores its user ids in FollowingUsersManager. Called by HolderActionRunnable kind 19
     * when the session has a GUID.
     */
    void fetchFollowingUsers(DueDateListenerAdapter adapter);
}
