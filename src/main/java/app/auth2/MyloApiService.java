/*
 * Declares the HTTP endpoints the client calls, as a Retrofit interface with no bodies: a Retrofit
 * instance generates the implementation, and each method builds one request. The verb comes from
 * the method's annotation. Nearly every method takes its target address from the caller through
 * @Url, which Retrofit resolves against its base URL. Arguments become query pairs, form fields,
 * multipart parts, headers or a converter-serialized body. Calling a method only creates a Call;
 * nothing is sent until it is executed or enqueued, and a Call runs once, so a retry needs
 * clone(). Most replies are decoded into an APICommonResponse envelope whose generic argument
 * fixes the payload type.
 */
package app.auth2;

import com.google.gson.r_2;
import com.google.gson.JsonObject;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponseWithStatus;
import in.landeno.pregnancy.baby.app.data.models.AgentChatDataNew;
import in.landeno.pregnancy.baby.app.data.models.BabyMusicData;
import in.landeno.pregnancy.baby.app.data.models.CSTicketResponse;
import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryData;
import in.landeno.pregnancy.baby.app.data.models.CartDetails;
import in.landeno.pregnancy.baby.app.data.models.ClaimOfferModel;
import in.landeno.pregnancy.baby.app.data.models.ClaimOfferRequestModel;
import in.landeno.pregnancy.baby.app.data.models.ClaimResponseData;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommonResponseBranch;
import in.landeno.pregnancy.baby.app.data.models.CommonResponseFollow;
import in.landeno.pregnancy.baby.app.data.models.CommonResponseFollowDetails;
import in.landeno.pregnancy.baby.app.data.models.CommunityTabsModel;
import in.landeno.pregnancy.baby.app.data.models.CongratulateRequest;
import in.landeno.pregnancy.baby.app.data.models.CouponOrOfferData;
import in.landeno.pregnancy.baby.app.data.models.DailyCheckInModel;
import in.landeno.pregnancy.baby.app.data.models.DailyHoroscopeObject;
import in.landeno.pregnancy.baby.app.data.models.DeeplinkData;
import in.landeno.pregnancy.baby.app.data.models.DialogDataItems;
import in.landeno.pregnancy.baby.app.data.models.DiscoverToolsListModel;
import in.landeno.pregnancy.baby.app.data.models.FeedBackSubmit;
import in.landeno.pregnancy.baby.app.data.models.FeedbackPostDataNPS;
import in.landeno.pregnancy.baby.app.data.models.FreshChatDataNew;
import in.landeno.pregnancy.baby.app.data.models.FreshchatData;
import in.landeno.pregnancy.baby.app.data.models.GeneralDataRequest;
import in.landeno.pregnancy.baby.app.data.models.HomeDiscoverToolsResponseModel;
import in.landeno.pregnancy.baby.app.data.models.DortaRixCallbackBody;
import in.landeno.pregnancy.baby.app.data.models.KeysForSysConfig;
import in.landeno.pregnancy.baby.app.data.models.LastOrderData;
import in.landeno.pregnancy.baby.app.data.models.LogoutApiData;
import in.landeno.pregnancy.baby.app.data.models.MyloCashWalletPageData;
import in.landeno.pregnancy.baby.app.data.models.NewOfferFreebieData;
import in.landeno.pregnancy.baby.app.data.models.NotifPermissionData;
import in.landeno.pregnancy.baby.app.data.models.NotificationEnabledStatus;
import in.landeno.pregnancy.baby.app.data.models.NpsData;
import in.landeno.pregnancy.baby.app.data.models.OfferWinner;
import in.landeno.pregnancy.baby.app.data.models.OrderFaqData;
import in.landeno.pregnancy.baby.app.data.models.OrderListData;
import in.landeno.pregnancy.baby.app.data.models.OrderStatusNudgeData;
import in.landeno.pregnancy.baby.app.data.models.OtpPayLoad;
import in.landeno.pregnancy.baby.app.data.models.P2MClaimData;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;
import in.landeno.pregnancy.baby.app.data.models.PaymentMethodsOuter;
import in.landeno.pregnancy.baby.app.data.models.PaymentStatusData;
import in.landeno.pregnancy.baby.app.data.models.PaymentStatusResponse;
import in.landeno.pregnancy.baby.app.data.models.PaytmData;
import in.landeno.pregnancy.baby.app.data.models.PaytmResponse;
import in.landeno.pregnancy.baby.app.data.models.PlacesDetails;
import in.landeno.pregnancy.baby.app.data.models.PlacesList;
import in.landeno.pregnancy.baby.app.data.models.PlacesPincodeData;
import in.landeno.pregnancy.baby.app.data.models.ProductRatingResponseModel;
import in.landeno.pregnancy.baby.app.data.models.ProfilePageListData;
import in.landeno.pregnancy.baby.app.data.models.ProfileTabData;
import in.landeno.pregnancy.baby.app.data.models.RazorPayCallbackBody;
import in.landeno.pregnancy.baby.app.data.models.ReasonData;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.ReelsDataPagination;
import in.landeno.pregnancy.baby.app.data.models.ReferralUrl;
import in.landeno.pregnancy.baby.app.data.models.RequestChangeProductCountBody;
import in.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer;
import in.landeno.pregnancy.baby.app.data.models.RequestPFYModel;
import in.landeno.pregnancy.baby.app.data.models.RequestPayload;
import in.landeno.pregnancy.baby.app.data.models.RequestProductMoveToCartOrSaveForLaterBody;
import in.landeno.pregnancy.baby.app.data.models.RequestSaveScanModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadgeWinnerUsers;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.data.models.ResponseCommonNotification;
import in.landeno.pregnancy.baby.app.data.models.ResponseFollowUserDetailsArray;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;
import in.landeno.pregnancy.baby.app.data.models.ResponseListAllTagsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListBadge;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseListOnlineData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListTagsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginAnimationData;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.data.models.ResponseOTPflow;
import in.landeno.pregnancy.baby.app.data.models.ResponseReviewDisscussionData;
import in.landeno.pregnancy.baby.app.data.models.ResponseTopicDetail;
import in.landeno.pregnancy.baby.app.data.models.ResponseUnreadNotificationCount;
import in.landeno.pregnancy.baby.app.data.models.SMSPayload;
import in.landeno.pregnancy.baby.app.data.models.SMSPayloadNew;
import in.landeno.pregnancy.baby.app.data.models.ScanTestData;
import in.landeno.pregnancy.baby.app.data.models.SearchDialogData;
import in.landeno.pregnancy.baby.app.data.models.SetNameData;
import in.landeno.pregnancy.baby.app.data.models.SpinPageData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.TriggerResponseData;
import in.landeno.pregnancy.baby.app.data.models.UpdateBookingSlotPayload;
import in.landeno.pregnancy.baby.app.data.models.UserBlockNotifyBody;
import in.landeno.pregnancy.baby.app.data.models.UserMentionData;
import in.landeno.pregnancy.baby.app.data.models.UserMotherChildAge;
import in.landeno.pregnancy.baby.app.data.models.UserNetworkData;
import in.landeno.pregnancy.baby.app.data.models.UserRefundData;
import in.landeno.pregnancy.baby.app.data.models.UserWeekDay;
import in.landeno.pregnancy.baby.app.data.models.VideoUploadResponse;
import in.landeno.pregnancy.baby.app.data.models.ViewAllDetailResponse;
import in.landeno.pregnancy.baby.app.data.models.WinnerData;
import in.landeno.pregnancy.baby.app.data.models.calendar.CalendarHistoryRequest;
import in.landeno.pregnancy.baby.app.data.models.calendar.CalendarHistoryResponse;
import in.landeno.pregnancy.baby.app.data.models.calendar.CalendarResponse;
import in.landeno.pregnancy.baby.app.data.models.calendar.EstimatedValue;
import in.landeno.pregnancy.baby.app.data.models.calendar.MotherPeriodData;
import in.landeno.pregnancy.baby.app.data.models.calendar.PeriodData;
import in.landeno.pregnancy.baby.app.data.models.calendar.PeriodHistory;
import in.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorHistoryItems;
import in.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems;
import in.landeno.pregnancy.baby.app.data.models.calendar.PredictedPeriodData;
import in.landeno.pregnancy.baby.app.data.models.calendar.RequestPeriodData;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;
import in.landeno.pregnancy.baby.app.data.models.contest.WinnersDetail;
import in.landeno.pregnancy.baby.app.data.models.feedtracker.FeedDurationRequest;
import in.landeno.pregnancy.baby.app.data.models.feedtracker.FeedQuantityRequest;
import in.landeno.pregnancy.baby.app.data.models.getFeedbackScreenData;
import in.landeno.pregnancy.baby.app.data.models.growthTracker.GrowthTrackerData;
import in.landeno.pregnancy.baby.app.data.models.growthTracker.WeekTrackerData;
import in.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody;
import in.landeno.pregnancy.baby.app.data.models.velnorex.ScreenStripDataOuter;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.DalnoLorTabs;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.Tabs;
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
import in.landeno.pregnancy.baby.app.data.models.response.NoteList;
import in.landeno.pregnancy.baby.app.data.models.response.SuggestedResponse;
import in.landeno.pregnancy.baby.app.data.models.searchnew.Search;
import in.landeno.pregnancy.baby.app.data.models.shop.AddressData;
import in.landeno.pregnancy.baby.app.data.models.shop.AddressList;
import in.landeno.pregnancy.baby.app.data.models.shop.CustomPageFields;
import in.landeno.pregnancy.baby.app.data.models.userTools.UserToolresponse;
import in.landeno.pregnancy.baby.app.data.models.userTools.WeightTrackerData;
import in.landeno.pregnancy.baby.app.data.models.youtube.ResponseYoutube;
import in.landeno.pregnancy.baby.app.data.models.youtube.youtubesimilar.SimilarYouTubeResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.CartCountData;
import in.landeno.pregnancy.baby.app.mvvm.models.CityNStateData;
import in.landeno.pregnancy.baby.app.mvvm.models.ClinicAssesmentResponseData;
import in.landeno.pregnancy.baby.app.mvvm.models.CouponValidData;
import in.landeno.pregnancy.baby.app.mvvm.models.CustomerIDRequest;
import in.landeno.pregnancy.baby.app.mvvm.models.CustomerIDResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.ImageUrlResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.MarkHelpfulResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.NddSddData;
import in.landeno.pregnancy.baby.app.mvvm.models.NddSddDataModel;
import in.landeno.pregnancy.baby.app.mvvm.models.OrderData;
import in.landeno.pregnancy.baby.app.mvvm.models.OrderDataCOD;
import in.landeno.pregnancy.baby.app.mvvm.models.OrderStatus;
import in.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData;
import in.landeno.pregnancy.baby.app.mvvm.models.PdpItemResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PostReturnRequest;
import in.landeno.pregnancy.baby.app.mvvm.models.RechargeData;
import in.landeno.pregnancy.baby.app.mvvm.models.ReturnOptionsResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.ReturnSuccessResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData;
import in.landeno.pregnancy.baby.app.mvvm.models.SplashScreenData;
import in.landeno.pregnancy.baby.app.mvvm.models.SubmitServiceFormData;
import in.landeno.pregnancy.baby.app.mvvm.models.response.OnboardingFreebieOuter;
import in.landeno.pregnancy.baby.app.mvvm.models.rquest.MarkHelpfulRequest;
import in.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPContent;
import in.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPDiscussion;
import in.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPGalleryReivew;
import in.landeno.pregnancy.baby.app.v2.data.model.memories.GetFramesData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The interface declares no fields, so the generated implementation holds no per-call state of its
 * own. Each request depends only on the arguments passed.
 */
public interface MyloApiService {
    /**
     * The move details travel as the JSON body and userType as a query pair. A null userType is
     * dropped from the URL by Retrofit rather than sent empty. The payload is typed Object, so a
     * Gson-style converter would hand back maps, lists, strings or Double numbers that the caller
     * must cast.
     */
    @POST
    Call<APICommonResponse<Object>> moveProductToCartOrSaveForLater(@Url String url,
            @Body RequestProductMoveToCartOrSaveForLaterBody body, @Query("userType") String userType);

    /**
     * Only userType is added to the caller's URL. For example, "RETAIL" becomes ?userType=RETAIL,
     * and null leaves the URL untouched.
     */
    @GET
    Call<APICommonResponse<OrderListData>> getOrderList(@Url String url, @Query("userType") String userType);

    @POST
    Call<APICommonResponse<Object>> changeProfileField(@Url String url,
            @Body RequestProfileFieldChange requestProfileFieldChange);

    /**
     * Shares its request type with updatePdpDiscussion and postPdpReview. Only the caller's URL,
     * the userType query and the expected response type tell them apart.
     */
    @POST
    Call<APICommonResponse<PDPDiscussionResponse>> postPdpDiscussion(@Url String url,
            @Body RequestPDPDiscussion requestPDPDiscussion, @Query("userType") String userType);

    /**
     * userId is a boxed Integer, so null omits user_id entirely. 42 yields ?user_id=42.
     */
    @GET
    Call<APICommonResponse<ProfilePageListData>> getProfilePageList(@Url String url,
            @Query("user_id") Integer userId);

    /**
     * tagId is a primitive int, so it is always sent. A default of 0 goes out as tag_id=0 rather
     * than being left off.
     */
    @GET
    Call<APICommonResponse<ArrayList<ContestData>>> getContests(@Url String url, @Query("tag_id") int tagId);

    /**
     * Nothing is appended to the caller's URL. Any filter must already be in the string passed as
     * url.
     */
    @GET
    Call<APICommonResponse<ResponseUnreadNotificationCount>> getUnreadNotificationCount(@Url String url);

    /**
     * The same type is used both ways: the server's reply payload is decoded back into a
     * FeedBackSubmit.
     */
    @POST
    Call<APICommonResponse<FeedBackSubmit>> submitFeedback(@Url String url, @Body FeedBackSubmit feedBackSubmit);

    /**
     * The reply is decoded straight into PlacesList with no common envelope, so its shape follows
     * whatever service url names. radius is primitive and always sent, while null strings such as
     * country are dropped. The API key is supplied per call.
     */
    @GET
    Call<PlacesList> searchPlaces(@Url String url, @Query("input") String placeSearch,
            @Query("types") String typeFilter, @Query("key") String placeSearchKey, @Query("radius") int radius,
            @Query("components") String country);

    /**
     * Takes the same arguments as verifyOtpPayload. The caller's URL alone decides which server
     * action runs.
     */
    @POST
    Call<APICommonResponse<OtpPayLoad>> submitOtpPayload(@Url String url, @Body OtpPayLoad otpPayLoad);

    /**
     * The block/notify settings go in the JSON body, and the payload comes back untyped.
     */
    @POST
    Call<APICommonResponse<Object>> setUserBlockNotify(@Url String url,
            @Body UserBlockNotifyBody userBlockNotifyBody);

    /**
     * Each map entry becomes one query pair, in the map's iteration order. A null key or value
     * makes Retrofit throw when the call runs, so callers must strip absent filters first.
     */
    @GET
    Call<APICommonResponse<ResponseListFeedData>> getFeedByQuery(@Url String url,
            @QueryMap Map<String, String> queryMap);

    /**
     * The Authorization header is fixed by the annotation and goes out on every call of this
     * method. No argument can replace it. The onboarding state travels in the body.
     */
    @Headers("Authorization:Bearer YOUR_GUEST_TOKEN")
    @POST
    Call<APICommonResponse<ArrayList<ResponseListFetchHomeCards>>> getHomeCards(@Url String url,
            @Body TempOnboardingData tempOnboardingData);

    /**
     * Here the tag id is a String, so null drops tag_id. getContests sends an int, so 0 would be
     * sent.
     */
    @GET
    Call<APICommonResponse<ResponseListTagsData>> getTagDetails(@Url String url, @Query("tag_id") String tagId);

    /**
     * Same calling shape as postPdpDiscussion, but the reply is read as a review response.
     */
    @POST
    Call<APICommonResponse<PDPReviewResponse>> postPdpGalleryReview(@Url String url,
            @Body RequestPDPGalleryReivew requestPDPGalleryReivew, @Query("userType") String userType);

    /**
     * productId null drops the parameter. The result is decoded into ClinicAssesmentResponseData.
     */
    @GET
    Call<APICommonResponse<ClinicAssesmentResponseData>> getClinicAssessment(@Url String url,
            @Query("productId") String productId);

    /**
     * patchFeedDuration sends the same body type with PATCH. The verb and URL chosen decide
     * whether an entry is created or changed.
     */
    @POST
    Call<APICommonResponse<ResponseGeneralData>> postFeedDuration(@Url String url,
            @Body FeedDurationRequest feedDurationRequest);

    /**
     * The list payload arrives as an ArrayList, so an empty address book decodes to an empty list
     * if the server sends [].
     */
    @GET
    Call<APICommonResponse<ArrayList<AddressList>>> getAddressList(@Url String url,
            @Query("userType") String userType);

    /**
     * isRto is primitive and always present as true or false, while a null orderId is left out.
     * Query pairs follow declaration order, e.g. ?awbCode=A1&isRTO=false&orderId=7.
     */
    @GET
    Call<APICommonResponse<ReasonData>> getReturnReason(@Url String url, @Query("awbCode") String awbCode,
            @Query("isRTO") boolean isRto, @Query("orderId") Integer orderId);

    /**
     * The same model family is used in both directions: the NddSddData request and the
     * NddSddDataModel reply.
     */
    @POST
    Call<APICommonResponse<NddSddDataModel>> postNddSddData(@Url String url, @Body NddSddData nddSddData);

    /**
     * Mixes query values with a JSON body. user_type is an int here, so it is always sent, unlike
     * the String userType that other methods can drop.
     */
    @POST
    Call<APICommonResponse<RecommendedProductData>> getRecommendedProducts(@Url String url, @Query("id") String id,
            @Query("user_type") int userType, @Body RequestPFYModel body);

    /**
     * page is primitive, so page 0 is sent as page=0.
     */
    @GET
    Call<APICommonResponse<ResponseListFeedData>> getFeedPage(@Url String url, @Query("page") int page);

    /**
     * All three query values are primitives and always sent. showAvgItem goes out as the text true
     * or false.
     */
    @GET
    Call<APICommonResponse<PeriodHistory>> getPeriodHistory(@Url String url, @Query("skip") int skip,
            @Query("limit") int limit, @Query("showAvgItem") boolean showAvgItem);

    /**
     * A narrower form of getReturnReason that sends only awbCode.
     */
    @GET
    Call<APICommonResponse<ReasonData>> getReturnReasonByAwb(@Url String url, @Query("awbCode") String awbCode);

    /**
     * The JsonObject is serialized as given, so its field names and values are entirely the
     * caller's. Nothing here checks the order contents.
     */
    @POST
    Call<APICommonResponse<OrderDataCOD>> postOrderCod(@Url String url, @Body JsonObject orderParam,
            @Query("userType") String userType);

    /**
     * The reply is decoded into ReturnSuccessResponse inside the envelope.
     */
    @POST
    Call<APICommonResponse<ReturnSuccessResponse>> postReturnRequest(@Url String url,
            @Body PostReturnRequest postReturnRequest);

    /**
     * The payload is a raw JsonObject, so callers read fields by name and must handle ones that
     * are absent.
     */
    @POST
    Call<APICommonResponse<JsonObject>> postPredictedPeriod(@Url String url, @Body PredictedPeriodData predictedPeriodData);

    /**
     * isExpert is a boxed Boolean: null omits it, while true and false are sent as text.
     */
    @GET
    Call<APICommonResponse<ResponseListFeedData>> getFeedPageByExpert(@Url String url, @Query("page") int page,
            @Query("isExpert") Boolean isExpert);

    /**
     * Every value after url is boxed or a String, so the caller passes null for each option not in
     * play and Retrofit drops it. For example, buyNow=true, productId="p1" and all else null gives
     * ?buyNow=true&productId=p1, in declaration order.
     */
    @GET
    Call<APICommonResponse<CartAndOrderSummaryData>> getCartAndOrderSummary(@Url String url,
            @Query("useGullackPoints") Boolean useGullackPoints, @Query("useMyloCash") Boolean useMyloCash,
            @Query("referrer") Boolean referrer, @Query("coupon") String coupon,
            @Query("applyDeliveryCoins") Boolean applyDeliveryCoins, @Query("screenType") String screen,
            @Query("addressId") String addressId, @Query("useCouponCode") Boolean useCouponCode,
            @Query("userType") String userType, @Query("buyNow") Boolean buyNow, @Query("productId") String productId,
            @Query("skipOrderSummary") Boolean skipOrderSummary, @Query("removeCouponCode") String removeCouponCode,
            @Query("addQuantity") Boolean addQuantity, @Query("lessQuantity") Boolean lessQuantity,
            @Query("expertSlot") String expertSlot, @Query("freebieProductId") String freebieProductId,
            @Query("freeProductRemoved") Boolean freeProductRemoved);

    /**
     * The request carries no parameters of its own.
     */
    @GET
    Call<APICommonResponse<OrderStatusNudgeData>> getOrderStatusNudge(@Url String url);

    /**
     * The id goes in the query and the personalization data in the body. The reply is a list of
     * outer feed wrappers.
     */
    @POST
    Call<APICommonResponse<ArrayList<CommonFeedV2Outer>>> postForYouCards(@Url String url, @Query("id") String id,
            @Body RequestForYouModel requestForYouModel);

    /**
     * Everything that selects the history must already be in the caller's URL.
     */
    @GET
    Call<APICommonResponse<CalendarHistoryResponse>> getCalendarHistory(@Url String url);

    /**
     * The payload is a plain String. With a Gson converter, a JSON object in that slot fails the
     * parse instead of being stringified.
     */
    @GET
    Call<APICommonResponse<String>> getStringByCode(@Url String url, @Query("code") String code);

    /**
     * A null orderId drops order_id from the URL.
     */
    @GET
    Call<APICommonResponse<OrderStatus>> getOrderStatus(@Url String url, @Query("order_id") Integer orderId);

    /**
     * This reply has no APICommonResponse envelope and is decoded directly into
     * CommonResponseFollowDetails.
     */
    @GET
    Call<CommonResponseFollowDetails> getFollowDetails(@Url String url, @Query("user_id") String userId,
            @Query("type") String type);

    /**
     * Returns the profile tab layout with no request parameters.
     */
    @GET
    Call<APICommonResponse<ProfileTabData>> getProfileTabs(@Url String url);

    /**
     * The note id travels in the query and the note content in the body. postNote creates a note
     * by POST without an id.
     */
    @PUT
    Call<APICommonResponse<NoteList>> updateNote(@Url String url, @Body NoteRequest noteRequest,
            @Query("id") String id);

    /**
     * Takes the same body as claimCongratulate but expects WinnerData back rather than
     * ClaimResponseData.
     */
    @POST
    Call<APICommonResponse<WinnerData>> postCongratulate(@Url String url, @Body CongratulateRequest congratulateRequest);

    /**
     * Both id and status are primitive ints and always sent, even though this is a GET.
     */
    @GET
    Call<APICommonResponse<String>> updateStatus(@Url String url, @Query("id") int id, @Query("status") int status);

    /**
     * createArticle and createPoll have the same signature. The caller's URL and the body contents
     * pick the kind of post.
     */
    @POST
    Call<APICommonResponse<ResponseListFeedData>> createPost(@Url String url,
            @Body RequestCreateArticlePoll requestCreateArticlePoll);

    @POST
    Call<APICommonResponse<P2MResidentModel>> getResidentDetails(@Url String url, @Query("id") String id);

    /**
     * Besides the fixed Authorization header, id and banner_id go in the query and the onboarding
     * data in the body. A null bannerId drops banner_id.
     */
    @Headers("Authorization:Bearer YOUR_GUEST_TOKEN")
    @POST
    Call<APICommonResponse<ArrayList<ResponseListHomeBannerCardsDetails>>> getBannerCards(@Url String url,
            @Query("id") String id, @Query("banner_id") String bannerId, @Body TempOnboardingData tempOnboardingData);

    /**
     * skip and limit are always sent. feedType goes out under the name redirectionKey and filterId
     * under content_id, and a null for either drops it.
     */
    @POST
    Call<APICommonResponse<ReelsDataPagination>> getReelsPagination(@Url String url, @Query("skip") int skip,
            @Query("limit") int limit, @Query("redirectionKey") String feedType,
            @Body RequestForYouModel requestForYouModel, @Query("content_id") String filterId);

    /**
     * comment is a primitive int. The reply payload is untyped.
     */
    @GET
    Call<APICommonResponse<Object>> getCommentStatus(@Url String url, @Query("comment") int comment);

    /**
     * Returns one card detail. getHomeCardsDetails uses the same inputs but expects a list.
     */
    @Headers("Authorization:Bearer YOUR_GUEST_TOKEN")
    @POST
    Call<APICommonResponse<ResponseListFetchHomeCardsDetails>> getHomeCardDetail(@Url String url,
            @Query("id") String id, @Body TempOnboardingData tempOnboardingData);

    /**
     * POST with an empty body. id and userType travel only in the query.
     */
    @POST
    Call<APICommonResponse<ResponseListFeedData>> postFeedById(@Url String url, @Query("id") String id,
            @Query("userType") String userType);

    /**
     * start is a String here, so a null start is omitted rather than sent as 0.
     */
    @GET
    Call<APICommonResponse<List<SearchDialogData>>> searchDialogs(@Url String url, @Query("q") String query,
            @Query("start") String start, @Query("filter") String filter);

    /**
     * Each headerMap entry is added as a request header, and bodyMap is serialized as a flat JSON
     * object. A null value in headerMap makes Retrofit throw when the call runs.
     */
    @POST
    Call<APICommonResponse<ResponseLoginData>> loginWithBody(@Url String url,
            @HeaderMap Map<String, String> headerMap, @Body Map<String, String> bodyMap);

    /**
     * Same inputs as submitOtpPayload. Which server action runs depends only on url.
     */
    @POST
    Call<APICommonResponse<OtpPayLoad>> verifyOtpPayload(@Url String url, @Body OtpPayLoad otpPayLoad);

    /**
     * All three ids are primitive ints and always sent. The result is returned as a String
     * payload.
     */
    @GET
    Call<APICommonResponse<String>> getSpinResult(@Url String url, @Query("term_id") int termId,
            @Query("orderId") int orderId, @Query("spinType") int spinType);

    /**
     * key selects the list. A null key sends the request without it.
     */
    @GET
    Call<APICommonResponse<ResponseGeneralList>> getGeneralList(@Url String url, @Query("key") String key);

    /**
     * lat, long and hospitalId are primitives, so they are always present. Coordinates not yet
     * known go out as lat=0.0 and long=0.0 rather than being omitted.
     */
    @GET
    Call<APICommonResponse<PdpItemResponse>> getProductDetails(@Url String url, @Query("userType") String userType,
            @Query("city") String city, @Query("pinCode") String pinCode, @Query("lat") double lat,
            @Query("long") double lng, @Query("screen") String screen, @Query("hospitalId") int hospitalId,
            @Query("enableSelectionVariant") String enableSelectionVariant);

    /**
     * The payload is a list of TagsWithID for the given key.
     */
    @GET
    Call<APICommonResponse<ArrayList<TagsWithID>>> getTagsWithIds(@Url String url, @Query("key") String key);

    /**
     * Each PartMap entry becomes a form-data part named by its key. The two raw parts must already
     * carry their own names, and a null raw part is skipped by Retrofit, so a missing second file
     * can be passed as null.
     */
    @Multipart
    @POST
    Call<APICommonResponse<ResponseLoginData>> loginMultipartWithFiles(@Url String url,
            @PartMap Map<String, RequestBody> map, @Part MultipartBody.Part firstPart,
            @Part MultipartBody.Part secondPart);

    /**
     * No parameters beyond the caller's URL.
     */
    @GET
    Call<APICommonResponse<RechargeData>> getRechargeData(@Url String url);

    /**
     * The status object is serialized into the body, and the reply payload is untyped.
     */
    @POST
    Call<APICommonResponse<Object>> setNotificationStatus(@Url String url,
            @Body NotificationEnabledStatus notificationEnabledStatus);

    /**
     * musicType null drops music_type.
     */
    @GET
    Call<APICommonResponse<BabyMusicData>> getBabyMusic(@Url String url, @Query("music_type") String musicType);

    /**
     * page and isInterestTag are primitives and always sent, while null tag or type values are
     * dropped.
     */
    @GET
    Call<APICommonResponse<ResponseListFeedData>> getTagFeed(@Url String url, @Query("tag") String tag,
            @Query("type") String type, @Query("page") int page, @Query("isInterestTag") boolean isInterestTag);

    /**
     * isExpert is primitive here, so false is still sent explicitly.
     */
    @GET
    Call<APICommonResponse<ResponseListFeedData>> getFilteredFeed(@Url String url, @Query("type") String type,
            @Query("filter") String filter, @Query("page") int page, @Query("isExpert") boolean isExpert);

    /**
     * The list counterpart of getHomeCardDetail, with the same fixed Authorization header and
     * body.
     */
    @Headers("Authorization:Bearer YOUR_GUEST_TOKEN")
    @POST
    Call<APICommonResponse<ArrayList<ResponseListFetchHomeCardsDetails>>> getHomeCardsDetails(@Url String url,
            @Query("id") String id, @Body TempOnboardingData tempOnboardingData);

    /**
     * enableQuestionForYou is an int flag, so 0 or 1 is always sent. isSession goes out under the
     * name f_session.
     */
    @POST
    Call<APICommonResponse<ResponseListFeedData>> postForYouFeed(@Url String url, @Query("type") String type,
            @Query("filter") String filter, @Query("page") int page, @Body RequestForYouModel requestForYouModel,
            @Query("enableQuestionForYou") int enableQuestionForYou, @Query("f_session") boolean isSession,
            @Query("isExpert") boolean isExpert);

    /**
     * bodyMap becomes a flat JSON object. A Map cannot express nested values here.
     */
    @POST
    Call<APICommonResponse<NotifPermissionData>> postNotificationPermission(@Url String url,
            @Body Map<String, String> bodyMap);

    /**
     * Both values are Strings and dropped when null.
     */
    @GET
    Call<APICommonResponse<ServiceFormData>> getServiceForm(@Url String url, @Query("productId") String productId,
            @Query("userType") String userType);

    /**
     * Sent as application/x-www-form-urlencoded with the single field reset. For example, 1 gives
     * the body reset=1.
     */
    @FormUrlEncoded
    @POST
    Call<APICommonResponse<ResponseLoginData>> resetPeriod(@Url String url, @Field("reset") int reset);

    /**
     * key and type select the view-all page, and either can be null.
     */
    @GET
    Call<APICommonResponse<ViewAllDetailResponse>> getViewAll(@Url String url, @Query("key") String key,
            @Query("type") String type);

    /**
     * Uses the same query shape as getCommentStatus, with the comment id as an int.
     */
    @GET
    Call<APICommonResponse<Object>> getCommentDetails(@Url String url, @Query("comment") int comment);

    /**
     * The filter values go in a JSON body rather than the query string.
     */
    @POST
    Call<APICommonResponse<ResponseListFeedData>> postFeedQuery(@Url String url, @Body Map<String, String> bodyMap);

    /**
     * content_id is an int and always sent.
     */
    @GET
    Call<APICommonResponse<String>> getContentStatus(@Url String url, @Query("content_id") int contentId);

    /**
     * The body and the reply payload are both free-form JsonObjects.
     */
    @POST
    Call<APICommonResponse<JsonObject>> postJsonData(@Url String url, @Body JsonObject jsonObject);

    /**
     * id is primitive, so 0 is sent when no user id is known.
     */
    @GET
    Call<APICommonResponse<ResponseLoginData>> getUserById(@Url String url, @Query("id") int id);

    /**
     * PUT with a free-form JSON body. userType is dropped when null.
     */
    @PUT
    Call<APICommonResponse<JsonObject>> updatePayload(@Url String url, @Body JsonObject data, @Query("userType") String userType);

    /**
     * interactionId null omits the parameter.
     */
    @GET
    Call<APICommonResponse<getFeedbackScreenData>> getFeedbackScreen(@Url String url,
            @Query("interactionId") String interactionId);

    /**
     * Here tag is an int, while getTagFeed sends a String tag.
     */
    @GET
    Call<APICommonResponse<ResponseListFeedData>> getFeedByTag(@Url String url, @Query("type") String type,
            @Query("tag") int tag, @Query("page") int page);

    /**
     * The user ids go in the body, and one details entry per user is expected back in the list.
     */
    @POST
    Call<APICommonResponse<ArrayList<ResponseFollowUserDetailsArray>>> getFollowUserDetails(@Url String url,
            @Body RequestUserids requestUserids);

    /**
     * Same inputs and reply type as createPost and createPoll.
     */
    @POST
    Call<APICommonResponse<ResponseListFeedData>> createArticle(@Url String url,
            @Body RequestCreateArticlePoll requestCreateArticlePoll);

    /**
     * Same inputs and reply type as createPost and createArticle.
     */
    @POST
    Call<APICommonResponse<ResponseListFeedData>> createPoll(@Url String url,
            @Body RequestCreateArticlePoll requestCreateArticlePoll);

    /**
     * The HashMap is serialized as a flat JSON object. claimDailyCheckIn returns the same model
     * without sending any body.
     */
    @POST
    Call<APICommonResponse<DailyCheckInModel>> postDailyCheckIn(@Url String url, @Body HashMap<String, String> map);

    /**
     * Carries the same fixed Authorization header as the other onboarding card endpoints.
     */
    @Headers("Authorization:Bearer YOUR_GUEST_TOKEN")
    @POST
    Call<APICommonResponse<ArrayList<CommonFeedV2Outer>>> getFeedV2Outer(@Url String url, @Query("id") String id,
            @Body TempOnboardingData tempOnboardingData);

    /**
     * The reply is the edited comment decoded as CommonCommentV2.
     */
    @POST
    Call<APICommonResponse<CommonCommentV2>> editComment(@Url String url, @Body RequestEditComment requestEditComment);

    /**
     * userType is a query value, separate from the JSON request body.
     */
    @POST
    Call<APICommonResponse<CustomerIDResponse>> getCustomerId(@Url String url,
            @Body CustomerIDRequest customerIDRequest, @Query("userType") String userType);

    /**
     * Form-encoded. Each map entry becomes one field, and a null value makes Retrofit throw when
     * the call runs.
     */
    @FormUrlEncoded
    @POST
    Call<APICommonResponse<CommonFeedV2>> submitFeedForm(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is decoded into SuggestedResponse.
     */
    @POST
    Call<APICommonResponse<SuggestedResponse>> postSuggested(@Url String url, @Body RequestSuggested requestSuggested);

    /**
     * Each map key becomes a part name and each RequestBody supplies its own content type. An
     * empty map sends a multipart body with no parts.
     */
    @Multipart
    @POST
    Call<APICommonResponse<ArrayList<ImageUrlResponse>>> uploadImages(@Url String url,
            @PartMap Map<String, RequestBody> map);

    /**
     * Three String filters, each omitted when null.
     */
    @GET
    Call<APICommonResponse<OnboardingFreebieOuter>> getOnboardingFreebie(@Url String url,
            @Query("userStage") String userStage, @Query("deviceId") String deviceId,
            @Query("language") String language);

    @GET("https://www.youtube.com/oembed")
    Call<ResponseYoutube> getYoutubeOembed(@Query("url") String videoUrl, @Query("format") String format);

    /**
     * Text fields come from the map and the media file from the raw part, which must carry its own
     * name.
     */
    @Multipart
    @POST
    Call<APICommonResponse<ResponseListFeedData>> uploadFeedMedia(@Url String url,
            @PartMap Map<String, RequestBody> map, @Part MultipartBody.Part part);

    /**
     * DELETE with no body or parameters. The item is identified solely by url.
     */
    @DELETE
    Call<APICommonResponse<JsonObject>> deleteItem(@Url String url);

    /**
     * Same form-encoded shape as submitFeedForm. Null map values are rejected.
     */
    @FormUrlEncoded
    @POST
    Call<APICommonResponse<CommonFeedV2>> submitFeedFields(@Url String url, @FieldMap Map<String, String> map);

    /**
     * screen null omits the parameter.
     */
    @GET
    Call<APICommonResponse<ScreenStripDataOuter>> getScreenStrip(@Url String url, @Query("screen") String screen);

    /**
     * The reply payload is a list of strings.
     */
    @POST
    Call<APICommonResponse<ArrayList<String>>> saveScan(@Url String url,
            @Body RequestSaveScanModel requestSaveScanModel);

    /**
     * productIds is one String, so how several ids are joined is up to the caller.
     * showNonEligibleOffers is dropped when null.
     */
    @GET
    Call<APICommonResponse<ArrayList<CouponOrOfferData>>> getCouponOffers(@Url String url,
            @Query("product_ids") String productIds, @Query("deeplink_value") String deeplinkValue,
            @Query("showNonEligibleOffers") Boolean showNonEligibleOffers);

    /**
     * offset is a String and dropped when null, while limit is always sent.
     */
    @GET
    Call<CommonResponseFollowDetails> getFollowDetailsPaged(@Url String url, @Query("user_id") String userId,
            @Query("type") String type, @Query("offset") String offset, @Query("limit") int limit);

    /**
     * No query values are added.
     */
    @GET
    Call<APICommonResponse<CartDetails>> getCartDetails(@Url String url);

    /**
     * pinCode, userId, tagId, skip and limit are primitives and always sent, so unknown values go
     * out as 0. The String parameters are dropped when null, and the filter body is sent as JSON.
     */
    @POST
    Call<APICommonResponse<ResponseGeneralList>> getGeneralDataList(@Url String url, @Query("key") String key,
            @Query("skip") int skip, @Query("limit") int limit, @Query("stageGroup") String stageGroup,
            @Query("pinCode") int pinCode, @Body GeneralDataRequest generalDataRequest, @Query("city") String city,
            @Query("state") String state, @Query("userId") int userId, @Query("tagId") int tagId,
            @Query("userName") String userName);

    /**
     * A GET that carries the change in its query. A null newTitle or memoryDate is dropped, while
     * content_id is always sent.
     */
    @GET
    Call<APICommonResponse<Object>> updateMemory(@Url String url, @Query("content_id") int contentId,
            @Query("action") String action, @Query("new_title") String newTitle,
            @Query("memory_date") String memoryDate);

    /**
     * Returns the weight tracker data for the caller's URL.
     */
    @GET
    Call<APICommonResponse<WeightTrackerData>> getWeightTracker(@Url String url);

    /**
     * id is a primitive int.
     */
    @GET
    Call<APICommonResponse<String>> getStringById(@Url String url, @Query("id") int id);

    /**
     * utility_id is always sent.
     */
    @GET
    Call<APICommonResponse<UserToolresponse>> getUtilityDetail(@Url String url, @Query("utility_id") int utilityId);

    /**
     * The order JsonObject is sent as given. userType null omits it.
     */
    @POST
    Call<APICommonResponse<OrderData>> postOrderData(@Url String url, @Body JsonObject orderData,
            @Query("userType") String userType);

    /**
     * itemId and isFromHome are always sent. utmMedium and lastShopVisitDate are dropped when
     * null.
     */
    @POST
    Call<APICommonResponse<ResponseGeneralData>> postGeneralDataByItem(@Url String url, @Query("itemId") int itemId,
            @Query("utm_medium") String utmMedium, @Query("isFromHome") boolean isFromHome,
            @Query("lastShopVisitDate") String lastShopVisitDate, @Body RequestForYouModel requestForYouModel);

    /**
     * The date travels as a String in whatever format the caller writes it.
     */
    @GET
    Call<APICommonResponse<EstimatedValue>> getEstimatedValue(@Url String url,
            @Query("selectedDate") String selectedDate);

    /**
     * Identical in shape to changeProductCount. The caller's URL decides which server action runs.
     */
    @POST
    Call<APICommonResponse<Object>> updateProductCount(@Url String url,
            @Body RequestChangeProductCountBody requestChangeProductCountBody, @Query("userType") String userType);

    /**
     * No query values are added.
     */
    @GET
    Call<APICommonResponse<DalnoLorHistoryItems>> getDalnoLorHistory(@Url String url);

    /**
     * userDate null omits the parameter.
     */
    @GET
    Call<APICommonResponse<DalnoLorItems>> getDalnoLorItems(@Url String url,
            @Query("userDate") String userDate);

    /**
     * The Authorization value is written verbatim, so the caller must include any scheme prefix. A
     * null token leaves the header off.
     */
    @GET
    Call<APICommonResponse<Tabs>> getTabs(@Url String url, @Header("Authorization") String token);

    /**
     * The period details go in the body, and the reply is decoded into PeriodData.
     */
    @POST
    Call<APICommonResponse<PeriodData>> postPeriodData(@Url String url, @Body RequestPeriodData requestPeriodData);

    /**
     * isMemory is primitive and always sent. content is dropped when null.
     */
    @GET
    Call<APICommonResponse<Object>> updateContent(@Url String url, @Query("content") String content,
            @Query("is_memory") boolean isMemory);

    /**
     * Three maps: headerMap adds headers, paramMap adds query pairs and fieldMap forms the
     * url-encoded body. For example, {"a":"1"} and {"b":"2"} give ?a=1 and the body b=2. A null
     * value in any map fails the call.
     */
    @FormUrlEncoded
    @POST
    Call<APICommonResponse<ResponseLoginData>> loginWithFormFields(@Url String url,
            @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> paramMap,
            @FieldMap Map<String, String> fieldMap);

    /**
     * content and messageId are always sent. message is dropped when null.
     */
    @GET
    Call<APICommonResponse<String>> sendMessage(@Url String url, @Query("content") int content,
            @Query("message_id") int messageId, @Query("message") String message);

    /**
     * The reply has no envelope and is decoded into PlacesPincodeData. latLng is passed as one
     * String.
     */
    @GET
    Call<PlacesPincodeData> getPlacesPincode(@Url String url, @Query("latlng") String latLng,
            @Query("key") String detailKey);

    /**
     * The reply is decoded directly as CommonResponseFollow.
     */
    @GET
    Call<CommonResponseFollow> getFollowResponse(@Url String url);

    /**
     * PATCH variant of postFeedDuration, with a raw JsonObject as the reply payload.
     */
    @PATCH
    Call<APICommonResponse<JsonObject>> patchFeedDuration(@Url String url, @Body FeedDurationRequest feedDurationRequest);

    /**
     * The reply payload is a list of JsonObjects, each read by field name.
     */
    @POST
    Call<APICommonResponse<ArrayList<JsonObject>>> postJsonList(@Url String url, @Body JsonObject jsonObject);

    /**
     * Same verb, body and reply as updateDalnoLor.
     */
    @PUT
    Call<APICommonResponse<DalnoLorItems>> putDalnoLor(@Url String url, @Body RequestPeriodData data);

    /**
     * id is primitive and always sent.
     */
    @GET
    Call<APICommonResponse<ArrayList<ContestData>>> getContestsById(@Url String url, @Query("id") int id);

    /**
     * No envelope: the reply is decoded into ResponseCommonNotification.
     */
    @GET
    Call<ResponseCommonNotification> getNotifications(@Url String url, @Query("type") String type,
            @Query("page") int page);

    /**
     * language is an int and always sent. isExpert is boxed and dropped when null.
     */
    @GET
    Call<APICommonResponse<ResponseListFeedData>> getFeedByUser(@Url String url, @Query("type") String type,
            @Query("user_id") String userId, @Query("page") int page, @Query("isExpert") Boolean isExpert,
            @Query("language") int language);

    /**
     * POST with an empty body and no fixed Authorization header, unlike getBannerCards.
     */
    @POST
    Call<APICommonResponse<ArrayList<ResponseListHomeBannerCardsDetails>>> postBannerCards(@Url String url,
            @Query("id") String id, @Query("banner_id") String bannerId);

    /**
     * isSilent is always sent. lastCardViewedDate is dropped when null.
     */
    @POST
    Call<APICommonResponse<ArrayList<CommonFeedV2Outer>>> postHomeCardFeed(@Url String url, @Query("id") String id,
            @Body RequestHomeCardDetail requestHomeCardDetail, @Query("isSilent") int isSilent,
            @Query("lastCardViewedDate") String lastCardViewedDate);

    /**
     * skip and limit are both primitives.
     */
    @GET
    Call<APICommonResponse<DalnoLorItems>> getDalnoLorItemsPaged(@Url String url, @Query("skip") int skip,
            @Query("limit") int limit);

    /**
     * comment and messageId are always sent.
     */
    @GET
    Call<APICommonResponse<String>> updateCommentMessage(@Url String url, @Query("comment") int comment,
            @Query("message_id") int messageId, @Query("message") String message);

    /**
     * The reply list holds plain Objects, so callers must check element types themselves.
     */
    @FormUrlEncoded
    @POST
    Call<APICommonResponse<ArrayList<Object>>> postContestWinner(@Url String url,
            @Field("contest_winner_id") int contestWinnerId);

    /**
     * The reaction goes in the body, and the reply payload is untyped.
     */
    @POST
    Call<APICommonResponse<Object>> postReaction(@Url String url, @Body RequestReaction requestReaction);

    /**
     * POST with an empty body. id is dropped when null.
     */
    @POST
    Call<APICommonResponse<P2MNewData>> postP2MNew(@Url String url, @Query("id") String id);

    /**
     * POST with an empty body that returns a banner list.
     */
    @POST
    Call<APICommonResponse<ArrayList<ResponseListHomeBannerCardsDetails>>> getBannerCardsById(@Url String url,
            @Query("id") String id);

    /**
     * No query values are added.
     */
    @GET
    Call<APICommonResponse<NpsData>> getNpsData(@Url String url);

    /**
     * deviceId and userId go in the query and fieldMap in a JSON body. Despite its name, fieldMap
     * is not form-encoded.
     */
    @POST
    Call<APICommonResponse<ResponseLoginData>> loginByDevice(@Url String url, @Query("deviceId") String deviceId,
            @Query("userId") String userId, @Body Map<String, String> fieldMap);

    /**
     * Carries the fixed Authorization header. getHomeDiscoverTools returns the same model without
     * a header or body.
     */
    @Headers("Authorization:Bearer YOUR_GUEST_TOKEN")
    @POST
    Call<APICommonResponse<HomeDiscoverToolsResponseModel>> getDiscoverTools(@Url String url, @Query("id") String id,
            @Body TempOnboardingData tempOnboardingData);

    /**
     * isSilent is an int flag and always sent.
     */
    @GET
    Call<APICommonResponse<ResponseListFeedData>> getFeedSilent(@Url String url, @Query("isSilent") int isSilent);

    /**
     * The reply is decoded into MarkHelpfulResponse.
     */
    @POST
    Call<APICommonResponse<MarkHelpfulResponse>> markHelpful(@Url String url,
            @Body MarkHelpfulRequest markHelpfulRequest);

    /**
     * Same as postForYouFeed plus paginationId, which is primitive and always sent.
     */
    @POST
    Call<APICommonResponse<ResponseListFeedData>> postForYouPaged(@Url String url, @Query("type") String type,
            @Query("filter") String filter, @Query("page") int page, @Body RequestForYouModel requestForYouModel,
            @Query("enableQuestionForYou") int enableQuestionForYou, @Query("f_session") boolean isSession,
            @Query("paginationId") int paginationId, @Query("isExpert") boolean isExpert);

    /**
     * isFollow is primitive, so unfollowing sends is_follow=false rather than omitting it.
     */
    @GET
    Call<APICommonResponse<Object>> followTag(@Url String url, @Query("tag_id") int tagId,
            @Query("is_follow") boolean isFollow);

    /**
     * Each String is dropped when null.
     */
    @GET
    Call<APICommonResponse<CartAndOrderSummaryData>> getCartSummary(@Url String url,
            @Query("screenType") String screen, @Query("userType") String userType, @Query("orderId") String orderId);

    /**
     * content_id is always sent.
     */
    @GET
    Call<APICommonResponse<String>> getContentById(@Url String url, @Query("content_id") int contentId);

    /**
     * Both values travel in the query and the POST body is empty.
     */
    @POST
    Call<APICommonResponse<JsonObject>> postIssue(@Url String url, @Query("issue") String issue,
            @Query("message") String message);

    /**
     * POST with an empty body. id is dropped when null.
     */
    @POST
    Call<APICommonResponse<P2MClaimData>> postP2MClaim(@Url String url, @Query("id") String id);

    /**
     * A single-file variant of loginMultipartWithFiles. A null part is skipped.
     */
    @Multipart
    @POST
    Call<APICommonResponse<ResponseLoginData>> loginMultipart(@Url String url, @PartMap Map<String, RequestBody> map,
            @Part MultipartBody.Part part);

    /**
     * No query values are added.
     */
    @GET
    Call<APICommonResponse<NoteList>> getNoteList(@Url String url);

    /**
     * The link goes in a query pair named url and is percent-encoded by Retrofit, so an & inside
     * it does not split the outer query string.
     */
    @GET
    Call<APICommonResponse<DeeplinkData>> getDeeplink(@Url String url, @Query("url") String link);

    /**
     * Returns the full list of tags.
     */
    @GET
    Call<APICommonResponse<ArrayList<ResponseListAllTagsData>>> getAllTags(@Url String url);

    /**
     * Returns the list of community tabs.
     */
    @GET
    Call<APICommonResponse<ArrayList<CommunityTabsModel>>> getCommunityTabs(@Url String url);

    /**
     * Same body type as postPdpReviewList, but expects a discussion response.
     */
    @POST
    Call<APICommonResponse<PDPDiscussionResponse>> postPdpContent(@Url String url,
            @Body RequestPDPContent requestPDPContent, @Query("userType") String userType);

    /**
     * Both flags are primitives, so they are always sent.
     */
    @GET
    Call<APICommonResponse<ArrayList<ResponseListFetchHomeCards>>> getHomeFetchCards(@Url String url,
            @Query("isSilent") int isSilent, @Query("f_session") boolean isFSession);

    /**
     * Same shape as updateProductCount.
     */
    @POST
    Call<APICommonResponse<Object>> changeProductCount(@Url String url,
            @Body RequestChangeProductCountBody requestChangeProductCountBody, @Query("userType") String userType);

    /**
     * The chat data goes in the body, and the reply payload is untyped.
     */
    @POST
    Call<APICommonResponse<Object>> postFreshchatData(@Url String url, @Body FreshchatData freshchatData);

    /**
     * Both values are dropped when null.
     */
    @GET
    Call<APICommonResponse<ResponseListFeedData>> getFeedByContentType(@Url String url, @Query("id") String id,
            @Query("content_type") String contentType);

    /**
     * Same body as postCongratulate, but expects ClaimResponseData.
     */
    @POST
    Call<APICommonResponse<ClaimResponseData>> claimCongratulate(@Url String url,
            @Body CongratulateRequest congratulateRequest);

    /**
     * No query values are added.
     */
    @GET
    Call<APICommonResponse<UserRefundData>> getReturnRefundStatus(@Url String url);

    /**
     * The payload is a list, possibly empty.
     */
    @GET
    Call<APICommonResponse<ArrayList<OfferWinner>>> getOfferWinners(@Url String url);

    /**
     * isDigitalProduct is boxed, and every String value is dropped when null.
     */
    @GET
    Call<APICommonResponse<PaymentMethodsOuter>> getPaymentMethods(@Url String url, @Query("inApp") String inApp,
            @Query("userType") String userType, @Query("addressId") String addressId, @Query("termId") String termId,
            @Query("isDigitalProduct") Boolean isDigitalProduct);

    /**
     * Carries the fixed Authorization header, with the onboarding data in the body.
     */
    @Headers("Authorization:Bearer YOUR_GUEST_TOKEN")
    @POST
    Call<APICommonResponse<RecommendedProductData>> getRecommendedProductsById(@Url String url,
            @Query("id") String id, @Body TempOnboardingData tempOnboardingData);

    /**
     * The coupon text travels in the query of a POST whose body is empty.
     */
    @POST
    Call<APICommonResponse<JsonObject>> postCoupon(@Url String url, @Query("coupon") String couponText);

    /**
     * page is always sent.
     */
    @GET
    Call<CommonResponseFollowDetails> getFollowDetailsByContent(@Url String url,
            @Query("content_id") String contentId, @Query("page") int page);

    /**
     * The JsonObject body is free-form. userType is a query value.
     */
    @POST
    Call<APICommonResponse<JsonObject>> postJsonUser(@Url String url, @Body JsonObject data, @Query("userType") String userType);

    /**
     * The Authorization value is passed per call and written verbatim. A null omits the header.
     */
    @POST
    Call<APICommonResponse<JsonObject>> setName(@Url String url, @Body SetNameData setNameData,
            @Header("Authorization") String tokenWithBearer);

    /**
     * The config keys go in the body, and the reply is a raw JsonObject.
     */
    @POST
    Call<APICommonResponse<JsonObject>> postSysConfig(@Url String url, @Body KeysForSysConfig keysForSysConfig);

    /**
     * POST with an empty body. Everything that identifies the check-in must be in url.
     */
    @POST
    Call<APICommonResponse<DailyCheckInModel>> claimDailyCheckIn(@Url String url);

    /**
     * skip and limit are always sent. key is dropped when null.
     */
    @GET
    Call<APICommonResponse<MyloCashWalletPageData>> getWalletPage(@Url String url, @Query("key") String key,
            @Query("skip") int skip, @Query("limit") int limit);

    /**
     * X-Api-Hash is supplied per call. A null leaves the header off.
     */
    @POST
    Call<APICommonResponse<ResponseOTPflow>> verifySms(@Url String url, @Header("X-Api-Hash") String apiHash,
            @Body SMSPayloadNew smsPayloadNew);

    /**
     * No envelope: the reply is decoded into SpinPageData. afterPurchaseSpin is dropped when null.
     */
    @GET
    Call<SpinPageData> getSpinPage(@Url String url, @Query("afterPurchaseSpin") Boolean afterPurchaseSpin);

    /**
     * The reply is decoded as ResponseLoginData.
     */
    @POST
    Call<APICommonResponse<ResponseLoginData>> postCalendarHistory(@Url String url,
            @Body CalendarHistoryRequest data);

    /**
     * Both Strings are dropped when null.
     */
    @GET
    Call<APICommonResponse<PdpCardsData>> getPdpCards(@Url String url, @Query("productId") String productId,
            @Query("userType") String userType);

    /**
     * filename null omits the parameter.
     */
    @GET
    Call<APICommonResponse<String>> getStringByFilename(@Url String url, @Query("filename") String filename);

    /**
     * orderId is primitive and always sent.
     */
    @GET
    Call<APICommonResponse<PaymentStatusResponse>> getPaymentStatus(@Url String url, @Query("orderId") int orderId);

    /**
     * term_id is always sent.
     */
    @GET
    Call<APICommonResponse<ResponseBadgeWinnerUsers>> getBadgeWinners(@Url String url, @Query("term_id") int termId);

    /**
     * POST with an empty body and no fixed header. getHomeCardDetail sends both and expects the
     * same model.
     */
    @POST
    Call<APICommonResponse<ResponseListFetchHomeCardsDetails>> postHomeCardDetail(@Url String url,
            @Query("id") String id);

    /**
     * Call<Object> with no envelope: the whole reply is untyped and must be cast by the caller.
     */
    @POST
    Call<Object> postPaytmResponse(@Url String url, @Body PaytmResponse paytmResponse);

    /**
     * A null pinCode omits pin_code.
     */
    @GET
    Call<APICommonResponse<ArrayList<CityNStateData>>> getCitiesByPin(@Url String url,
            @Query("pin_code") String pinCode, @Query("userType") String userType);

    /**
     * Returns the cart count for the given userType.
     */
    @GET
    Call<APICommonResponse<CartCountData>> getCartCount(@Url String url, @Query("userType") String userType);

    /**
     * Same body as checkBlockUser. This one expects a String reply.
     */
    @POST
    Call<APICommonResponse<String>> blockUser(@Url String url, @Body RequestBlockUser requestBlockUser);

    /**
     * Returns one AddressData for the given userType.
     */
    @GET
    Call<APICommonResponse<AddressData>> getAddress(@Url String url, @Query("userType") String userType);

    /**
     * page is a String here, so null omits it.
     */
    @GET
    Call<APICommonResponse<ResponseListTagsData>> getTagsByPage(@Url String url, @Query("page") String page);

    /**
     * No envelope: the reply is decoded into ResponseListBadge.
     */
    @GET
    Call<ResponseListBadge> getBadgeListForUser(@Url String url, @Query("user") String user);

    /**
     * tagId is always sent.
     */
    @GET
    Call<APICommonResponse<ResponseTopicDetail>> getTopicDetail(@Url String url, @Query("tagId") int tagId);

    /**
     * Carries the same fixed header and body as getBannerCards, but without banner_id.
     */
    @Headers("Authorization:Bearer YOUR_GUEST_TOKEN")
    @POST
    Call<APICommonResponse<ArrayList<ResponseListHomeBannerCardsDetails>>> getBannerCardsList(@Url String url,
            @Query("id") String id, @Body TempOnboardingData tempOnboardingData);

    /**
     * The chat data goes in the body, and the reply is a raw JsonObject.
     */
    @POST
    Call<APICommonResponse<JsonObject>> postAgentChat(@Url String url, @Body AgentChatDataNew agentChatDataNew);

    /**
     * A null data value omits the parameter.
     */
    @GET
    Call<APICommonResponse<ReferralUrl>> getReferralUrl(@Url String url, @Query("data") String data);

    /**
     * No query values are added.
     */
    @GET
    Call<APICommonResponse<ResponseListTagsData>> getTags(@Url String url);

    /**
     * Returns the profile as ResponseLoginData.
     */
    @GET
    Call<APICommonResponse<ResponseLoginData>> getProfile(@Url String url);

    /**
     * POST counterpart of patchFeedQuantity.
     */
    @POST
    Call<APICommonResponse<ResponseGeneralData>> postFeedQuantity(@Url String url,
            @Body FeedQuantityRequest feedQuantityRequest);

    /**
     * No query values are added.
     */
    @GET
    Call<APICommonResponse<ArrayList<TagsWithID>>> getTagsWithIdList(@Url String url);

    /**
     * itemId and pinCode are primitives and always sent.
     */
    @POST
    Call<APICommonResponse<ResponseGeneralList>> postGeneralList(@Url String url, @Query("itemId") int itemId,
            @Query("pinCode") int pinCode, @Body RequestForYouModel requestForYouModel);

    /**
     * The reply is a raw JsonObject.
     */
    @POST
    Call<APICommonResponse<JsonObject>> logout(@Url String url, @Body LogoutApiData logoutApiData);

    /**
     * The payload is a list of cards.
     */
    @GET
    Call<APICommonResponse<ArrayList<ResponseGeneralData>>> getCardsByScreen(@Url String url,
            @Query("screen") String screen);

    /**
     * offerId is always sent. isProductSelection is dropped when null.
     */
    @GET
    Call<APICommonResponse<NewOfferFreebieData>> getNewOfferFreebie(@Url String url, @Query("offerId") int offerId,
            @Query("isProductSelection") Boolean isProductSelection);

    /**
     * Call<Void> discards the reply body, so only the status is observable. The raw RequestBody
     * carries whatever content type the caller gave it.
     */
    @PUT
    Call<Void> submitUpdate(@Url String url, @Body RequestBody requestBody);

    /**
     * week is always sent.
     */
    @GET
    Call<APICommonResponse<WeekTrackerData>> getGrowthWeekTracker(@Url String url, @Query("week") int week);

    /**
     * formUrl is sent as a query value, percent-encoded.
     */
    @GET
    Call<APICommonResponse<ClinicAssesmentResponseData>> getClinicForm(@Url String url,
            @Query("formUrl") String formUrl);

    /**
     * A null showInitialQuestionScreen omits the flag.
     */
    @GET
    Call<APICommonResponse<DalnoLorTabs>> getDalnoLorTabs(@Url String url,
            @Query("showInitialQuestionScreen") Boolean showInitialQuestionScreen);

    /**
     * Call<Object> with no envelope.
     */
    @POST
    Call<Object> postRazorPayCallback(@Url String url, @Body RazorPayCallbackBody razorPayCallbackBody);

    /**
     * The only method decoded into APICommonResponseWithStatus rather than APICommonResponse.
     */
    @POST
    Call<APICommonResponseWithStatus<Object>> followUnFollow(@Url String url,
            @Body RequestFollowUnfollowUSer requestFollowUnfollowUser);

    /**
     * The payload is a list of strings.
     */
    @GET
    Call<APICommonResponse<ArrayList<String>>> getItemById(@Url String url, @Query("id") String id);

    /**
     * The order JsonObject is sent as given, and the reply is decoded into a typed model.
     */
    @POST
    Call<APICommonResponse<PaytmData>> postPaytmData(@Url String url, @Body JsonObject orderParam,
            @Query("userType") String userType);

    /**
     * The absolute address in the annotation replaces the base URL. The key is supplied per call,
     * and the reply has no envelope.
     */
    @GET("https://api2.branch.io/v1/url")
    Call<CommonResponseBranch> getBranchUrl(@Query("url") String link, @Query("branch_key") String branchKey);

    /**
     * The reply is a raw JsonObject.
     */
    @POST
    Call<APICommonResponse<JsonObject>> updateBookingSlot(@Url String url,
            @Body UpdateBookingSlotPayload updateBookingSlotPayload);

    /**
     * The edit goes in the body, and the reply payload is untyped.
     */
    @POST
    Call<APICommonResponse<Object>> editPost(@Url String url, @Body RequestEditPost requestEditPost);

    /**
     * The reply payload is a String.
     */
    @POST
    Call<APICommonResponse<String>> followFeed(@Url String url, @Body RequestFollowFeed requestFollowFeed);

    /**
     * Same body type as postPdpContent, but expects a review response.
     */
    @POST
    Call<APICommonResponse<PDPReviewResponse>> postPdpReviewList(@Url String url,
            @Body RequestPDPContent requestPDPContent, @Query("userType") String userType);

    /**
     * The reply is decoded into ClaimOfferModel.
     */
    @POST
    Call<APICommonResponse<ClaimOfferModel>> claimOffer(@Url String url,
            @Body ClaimOfferRequestModel claimOfferRequestModel);

    /**
     * No query values are added.
     */
    @GET
    Call<APICommonResponse<CalendarResponse>> getCalendar(@Url String url);

    /**
     * orderId is primitive and always sent.
     */
    @GET
    Call<APICommonResponse<ReturnOptionsResponse>> getReturnOptions(@Url String url, @Query("orderId") int orderId);

    /**
     * Same signature as submitUserReport.
     */
    @POST
    Call<APICommonResponse<String>> updateUserReport(@Url String url, @Body EditUserReport editUserReport);

    /**
     * Every value is a boxed Integer, so any can be omitted. skip=0 and limit=10 with the rest
     * null gives ?skip=0&limit=10.
     */
    @GET
    Call<APICommonResponse<ResponseGeneralData>> getGeneralOffers(@Url String url, @Query("skip") Integer skip,
            @Query("limit") Integer limit, @Query("offerId") Integer offerId, @Query("categoryId") Integer categoryId,
            @Query("itemId") Integer itemId);

    /**
     * id is always sent. type and contentLink are dropped when null.
     */
    @GET
    Call<APICommonResponse<CSTicketResponse>> getCsTicket(@Url String url, @Query("id") int id,
            @Query("type") String type, @Query("content_link") String contentLink);

    /**
     * The reply payload is untyped.
     */
    @POST
    Call<APICommonResponse<Object>> handleFeedback(@Url String url,
            @Body RequestHandleFeedback requestHandleFeedback);

    /**
     * Form-encoded. A null String field is skipped, while mcycle and days_last_period are ints and
     * always sent.
     */
    @FormUrlEncoded
    @POST
    Call<APICommonResponse<ResponseLoginData>> postPeriodLogin(@Url String url,
            @Field("ovulation_date") String ovulationDate, @Field("lmp_date") String lmpDate,
            @Field("mcycle") int mcycle, @Field("days_last_period") int daysLastPeriod);

    /**
     * DELETE with id in the query. A null id leaves only url.
     */
    @DELETE
    Call<APICommonResponse<String>> deleteItemById(@Url String url, @Query("id") String id);

    /**
     * A null eventContestId omits the parameter.
     */
    @GET
    Call<APICommonResponse<ArrayList<WinnerData>>> getWinners(@Url String url,
            @Query("eventContestId") String eventContestId);

    /**
     * page is always sent. filter is dropped when null.
     */
    @GET
    Call<APICommonResponse<ArrayList<ContestData>>> getContestsPaged(@Url String url, @Query("page") int page,
            @Query("filter") String filter);

    /**
     * The HashMap becomes a flat JSON object.
     */
    @POST
    Call<APICommonResponse<TriggerResponseData>> postTrigger(@Url String url, @Body HashMap<String, String> map);

    /**
     * isForTrackerScreen is boxed and dropped when null.
     */
    @POST
    Call<APICommonResponse<JsonObject>> submitServiceForm(@Url String url,
            @Body SubmitServiceFormData submitServiceFormData, @Query("userType") String userType,
            @Query("isForTrackerScreen") Boolean isForTrackerScreen);

    /**
     * Like postPeriodLogin, but without ovulation_date.
     */
    @FormUrlEncoded
    @POST
    Call<APICommonResponse<ResponseLoginData>> postLmpPeriod(@Url String url, @Field("lmp_date") String lmpDate,
            @Field("mcycle") int mcycle, @Field("days_last_period") int daysLastPeriod);

    /**
     * week and user_type are ints and always sent.
     */
    @GET
    Call<APICommonResponse<GrowthTrackerData>> getGrowthTracker(@Url String url, @Query("week") int week,
            @Query("user_type") int userType);

    /**
     * No query values are added.
     */
    @GET
    Call<APICommonResponse<UserWeekDay>> getUserWeekDay(@Url String url);

    /**
     * The reply payload is untyped.
     */
    @POST
    Call<APICommonResponse<Object>> likePostComment(@Url String url,
            @Body RequestLikePostComment requestLikePostComment);

    /**
     * Cache-Control and fcm_deviceid are per-call headers, each omitted when null. If the client
     * has an OkHttp cache, it honours the request's Cache-Control value.
     */
    @GET
    Call<APICommonResponse<ResponseListOnlineData>> getOnlineData(@Url String url,
            @Header("Cache-Control") String cacheControl, @Header("fcm_deviceid") String fcmDeviceId,
            @Query("isUserFirstSession") boolean isUserFirstSession);

    /**
     * The same type is sent and read back.
     */
    @POST
    Call<APICommonResponse<UserNetworkData>> postUserNetworkData(@Url String url,
            @Body UserNetworkData userNetworkData);

    /**
     * PATCH variant of postFeedQuantity.
     */
    @PATCH
    Call<APICommonResponse<JsonObject>> patchFeedQuantity(@Url String url, @Body FeedQuantityRequest feedQuantityRequest);

    /**
     * term_id is a String here, so null omits it.
     */
    @GET
    Call<APICommonResponse<String>> getTermStatus(@Url String url, @Query("term_id") String termId);

    /**
     * product and rating are always sent, with the feedback in the body.
     */
    @POST
    Call<APICommonResponse<ProductRatingResponseModel>> postProductRating(@Url String url,
            @Query("product") int product, @Query("rating") int rating, @Body FeedBackSubmit feedBackSubmit);

    /**
     * The reply payload is a String.
     */
    @POST
    Call<APICommonResponse<String>> reportUser(@Url String url, @Body RequestReportUser requestReportUser);

    /**
     * The reply payload is untyped.
     */
    @POST
    Call<APICommonResponse<Object>> changeCommentStatus(@Url String url,
            @Body RequestCommentChangeStatus requestCommentChangeStatus);

    /**
     * onlyFrame is always sent. timestamp is dropped when null.
     */
    @GET
    Call<APICommonResponse<GetFramesData>> getFrames(@Url String url, @Query("only_frame") boolean onlyFrame,
            @Query("timestamp") String timestamp);

    /**
     * timestamp null omits the parameter.
     */
    @GET
    Call<APICommonResponse<ArrayList<DiscoverToolsListModel>>> getDiscoverToolsList(@Url String url,
            @Query("timestamp") String timestamp);

    /**
     * Both body and reply are free-form JsonObjects.
     */
    @POST
    Call<APICommonResponse<JsonObject>> postPayload(@Url String url, @Body JsonObject data);

    /**
     * The reply is decoded as ResponseLoginData.
     */
    @POST
    Call<APICommonResponse<ResponseLoginData>> postMotherPeriod(@Url String url, @Body MotherPeriodData data);

    /**
     * No envelope: the reply is read directly as PlacesDetails.
     */
    @GET
    Call<PlacesDetails> getPlaceDetails(@Url String url, @Query("place_id") String placeId,
            @Query("fields") String fields, @Query("key") String detailKey);

    /**
     * content_id is always sent. action is dropped when null.
     */
    @GET
    Call<APICommonResponse<Object>> updateContentAction(@Url String url, @Query("content_id") int contentId,
            @Query("action") String action);

    /**
     * page is always sent.
     */
    @POST
    Call<APICommonResponse<ArrayList<CommonFeedV2Outer>>> postForYouCardsPaged(@Url String url,
            @Query("id") String id, @Query("page") int page, @Body RequestForYouModel requestForYouModel);

    /**
     * The reply is decoded as ResponseLoginData.
     */
    @POST
    Call<APICommonResponse<ResponseLoginData>> editProfile(@Url String url,
            @Body RequestEditProfile requestEditProfile);

    /**
     * freshChat is boxed and dropped when null.
     */
    @GET
    Call<APICommonResponse<LastOrderData>> getLastOrder(@Url String url, @Query("freshChat") Boolean freshChat);

    /**
     * Creates a note. updateNote changes one by id with PUT.
     */
    @POST
    Call<APICommonResponse<NoteList>> postNote(@Url String url, @Body NoteRequest noteRequest);

    /**
     * Only PartMap entries are sent, each named by its key.
     */
    @Multipart
    @POST
    Call<APICommonResponse<ResponseLoginData>> postMultipartProfile(@Url String url,
            @PartMap Map<String, RequestBody> map);

    /**
     * The reply is a raw JsonObject.
     */
    @POST
    Call<APICommonResponse<JsonObject>> postFreshChat(@Url String url, @Body FreshChatDataNew freshChatDataNew);

    /**
     * The reply is the created comment.
     */
    @POST
    Call<APICommonResponse<CommonCommentV2>> createComment(@Url String url,
            @Body RequestCreateComment requestCreateComment);

    /**
     * The payload is a list of badges.
     */
    @GET
    Call<APICommonResponse<ArrayList<ResponseBadges>>> getBadges(@Url String url);

    /**
     * Retrofit passes the full parameterized type to the converter, so the inner list elements are
     * built as CommonFeedV2Outer.
     */
    @POST
    Call<APICommonResponse<ResponseReviewDisscussionData<ArrayList<CommonFeedV2Outer>>>> postReviewDiscussion(
            @Url String url, @Body ReviewDisscussionIds reviewDisscussionIds);

    /**
     * Same shape as loginWithFormFields: header, query and form maps, with null values rejected.
     */
    @FormUrlEncoded
    @POST
    Call<APICommonResponse<ResponseLoginData>> loginWithFormData(@Url String url,
            @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> paramMap,
            @FieldMap Map<String, String> fieldMap);

    /**
     * The reply payload is untyped.
     */
    @POST
    Call<APICommonResponse<Object>> postRequestPayload(@Url String url, @Body RequestPayload requestPayload);

    /**
     * skipOrderSummary is boxed, and each String is dropped when null.
     */
    @GET
    Call<APICommonResponse<CustomPageFields>> getCustomPage(@Url String url, @Query("key") String key,
            @Query("addressId") String addressId, @Query("skipOrderSummary") Boolean skipOrderSummary,
            @Query("userType") String userType);

    /**
     * Both ids travel in the query of an empty-bodied POST.
     */
    @POST
    Call<APICommonResponse<Object>> postTagContent(@Url String url, @Query("tagId") String tagId,
            @Query("contentId") String contentId);

    /**
     * Both booleans are primitives and always sent.
     */
    @GET
    Call<APICommonResponse<List<Search>>> searchProducts(@Url String url, @Query("q") String query,
            @Query("start") String start, @Query("filter") String filter,
            @Query("forProductSearch") boolean forProductSearch, @Query("showLinearView") boolean showLinearView);

    /**
     * The reply payload is untyped.
     */
    @POST
    Call<APICommonResponse<Object>> addTag(@Url String url, @Body RequestAddTag requestAddTag);

    /**
     * POST with an empty body. getFeedByContent is the GET form with the same reply type.
     */
    @POST
    Call<APICommonResponse<ArrayList<CommonFeedV2Outer>>> postFeedByContent(@Url String url, @Query("id") String id);

    /**
     * The reply payload is a String.
     */
    @POST
    Call<APICommonResponse<String>> markNotificationSeen(@Url String url,
            @Body RequestNotificationSeen requestNotificationSeen);

    /**
     * Same reply type as getViewAll, keyed by key and userType.
     */
    @GET
    Call<APICommonResponse<ViewAllDetailResponse>> getViewAllByKey(@Url String url, @Query("key") String key,
            @Query("userType") String userType);

    /**
     * The reply payload is a String.
     */
    @POST
    Call<APICommonResponse<String>> checkUsername(@Url String url, @Body RequestCheckUsername requestCheckUsername);

    /**
     * Annotation order does not matter to Retrofit. This sends the fixed Authorization header like
     * the other onboarding calls.
     */
    @POST
    @Headers("Authorization:Bearer YOUR_GUEST_TOKEN")
    Call<APICommonResponse<ResponseListFeedData>> getFeedByContentTypeForOnboarding(@Url String url,
            @Query("id") String id, @Query("content_type") String contentType, @Body TempOnboardingData body);

    /**
     * Each map entry is a named part.
     */
    @Multipart
    @POST
    Call<APICommonResponse<String>> uploadFile(@Url String url, @PartMap Map<String, RequestBody> file);

    /**
     * Call<Void> discards the reply body. The map becomes a flat JSON object.
     */
    @POST
    Call<Void> postHashMap(@Url String url, @Body HashMap<String, String> map);

    /**
     * The payload is a list of strings.
     */
    @GET
    Call<APICommonResponse<ArrayList<String>>> getFilterList(@Url String url, @Query("filter") String filter);

    /**
     * No query values are added.
     */
    @GET
    Call<APICommonResponse<OrderFaqData>> getOrderFaq(@Url String url);

    /**
     * isSilent is always sent.
     */
    @GET
    Call<APICommonResponse<ArrayList<ScanTestData>>> getScanTests(@Url String url, @Query("isSilent") int isSilent);

    /**
     * Same inputs as postPdpDiscussion.
     */
    @POST
    Call<APICommonResponse<PDPDiscussionResponse>> updatePdpDiscussion(@Url String url,
            @Body RequestPDPDiscussion requestPDPDiscussion, @Query("userType") String userType);

    /**
     * The map supplies the text parts and the raw part carries the video.
     */
    @Multipart
    @POST
    Call<APICommonResponse<VideoUploadResponse>> uploadVideo(@Url String url, @PartMap Map<String, RequestBody> map,
            @Part MultipartBody.Part part);

    /**
     * A GET: there is no body, so all inputs travel as headers and query pairs, and null values in
     * either map are rejected.
     */
    @GET
    Call<APICommonResponse<ResponseLoginData>> loginFormQuery(@Url String url,
            @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> paramMap);

    /**
     * The reply payload is untyped.
     */
    @POST
    Call<APICommonResponse<Object>> postNuxBody(@Url String url, @Body RequestNuxBody requestNuxBody);

    /**
     * The reply payload is a String.
     */
    @POST
    Call<APICommonResponse<String>> addWeight(@Url String url, @Body AddWeightData data);

    /**
     * Each String is dropped when null. The reply is a raw JsonObject.
     */
    @GET
    Call<APICommonResponse<JsonObject>> getOrderDetails(@Url String url, @Query("order_id") String orderId,
            @Query("address_id") String addressId, @Query("userType") String userType);

    /**
     * tagType null omits the parameter.
     */
    @GET
    Call<APICommonResponse<ResponseListTagsData>> getTagsByType(@Url String url, @Query("tagType") String tagType);

    /**
     * POST with an empty body and no fixed header.
     */
    @POST
    Call<APICommonResponse<HomeDiscoverToolsResponseModel>> getHomeDiscoverTools(@Url String url,
            @Query("id") String id);

    /**
     * The reply payload is a String.
     */
    @POST
    Call<APICommonResponse<String>> sendSms(@Url String url, @Body SMSPayload smsPayload);

    /**
     * A null coupon omits the parameter.
     */
    @GET
    Call<APICommonResponse<CouponValidData>> validateCoupon(@Url String url, @Query("coupon") String coupon);

    /**
     * popup_id null omits it.
     */
    @GET
    Call<APICommonResponse<DialogDataItems>> getDialogData(@Url String url, @Query("popup_id") String popupId);

    /**
     * The HashMap becomes a flat JSON object.
     */
    @POST
    Call<APICommonResponse<Object>> submitOrderFeedbackScreen(@Url String url, @Body HashMap<String, String> map);

    /**
     * Each String is dropped when null.
     */
    @GET
    Call<APICommonResponse<ResponseGeneralList>> getProductSelection(@Url String url,
            @Query("selectedProductId") String selectedProductId, @Query("appliedOfferId") String appliedOfferId,
            @Query("key") String key);

    /**
     * mostExpensiveProductPrice, offerId and isChangeProduct are primitives and always sent, so 0
     * or false go out explicitly.
     */
    @GET
    Call<APICommonResponse<ArrayList<ResponseGeneralData>>> getFilteredGeneralData(@Url String url,
            @Query("skip") int skip, @Query("limit") int limit, @Query("key") String key,
            @Query("mostExpensiveProductPrice") int mostExpensiveProductPrice, @Query("offerId") int offerId,
            @Query("isChangeProduct") boolean isChangeProduct);

    /**
     * No query values are added.
     */
    @GET
    Call<APICommonResponse<UserMotherChildAge>> getMotherChildAge(@Url String url);

    /**
     * No envelope: the reply is decoded into SimilarYouTubeResponse.
     */
    @GET
    Call<SimilarYouTubeResponse> getSimilarYouTube(@Url String url, @Query("id") String id);

    /**
     * Same signature as putDalnoLor.
     */
    @PUT
    Call<APICommonResponse<DalnoLorItems>> updateDalnoLor(@Url String url, @Body RequestPeriodData data);

    /**
     * Carries the fixed Authorization header, with the onboarding data in the body.
     */
    @Headers("Authorization:Bearer YOUR_GUEST_TOKEN")
    @POST
    Call<APICommonResponse<ResponseListFeedData>> getFeedByIdCards(@Url String url, @Query("id") String id,
            @Body TempOnboardingData tempOnboardingData);

    /**
     * No envelope: the reply is decoded as CommonResponseFollowDetails.
     */
    @GET
    Call<CommonResponseFollowDetails> getCommentProfile(@Url String url, @Query("comment_id") String commentId,
            @Query("type") String type);

    /**
     * page is always sent.
     */
    @GET
    Call<APICommonResponse<ResponseListFeedData>> getFeedByTagFilter(@Url String url, @Query("tag") String tag,
            @Query("filter") String filter, @Query("page") int page);

    /**
     * contest_id and page are always sent.
     */
    @GET
    Call<APICommonResponse<ArrayList<WinnersDetail>>> getContestWinners(@Url String url,
            @Query("contest_id") int contestId, @Query("page") int page);

    /**
     * The payload is a list of strings.
     */
    @POST
    Call<APICommonResponse<ArrayList<String>>> postHelpfulUserThanks(@Url String url,
            @Body RequestHelpfulUserThanks requestHelpfulUserThanks);

    /**
     * productId is an int here and always sent.
     */
    @GET
    Call<APICommonResponse<ReasonData>> getProductReasons(@Url String url, @Query("productId") int productId);

    /**
     * POST with an empty body, returning a list.
     */
    @POST
    Call<APICommonResponse<ArrayList<ResponseListFetchHomeCardsDetails>>> postHomeCardsDetails(@Url String url,
            @Query("id") String id);

    /**
     * The Boolean payload is boxed, so it reads null if the server leaves the field out.
     */
    @POST
    Call<APICommonResponse<Boolean>> checkBlockUser(@Url String url, @Body RequestBlockUser requestBlockUser);

    /**
     * GET form of postFeedByContent.
     */
    @GET
    Call<APICommonResponse<ArrayList<CommonFeedV2Outer>>> getFeedByContent(@Url String url, @Query("id") String id);

    /**
     * page is always sent.
     */
    @GET
    Call<APICommonResponse<List<UserMentionData>>> getUserMentions(@Url String url, @Query("name") String name,
            @Query("page") int page);

    /**
     * Takes the same inputs as getStringById.
     */
    @GET
    Call<APICommonResponse<String>> getStringByIdInt(@Url String url, @Query("id") int id);

    /**
     * fieldMap is sent as a JSON body, not as form fields, alongside header and query maps.
     */
    @POST
    Call<APICommonResponse<ResponseLoginData>> loginByOtpFields(@Url String url,
            @HeaderMap Map<String, String> headerMap, @Body Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * content is always sent.
     */
    @GET
    Call<APICommonResponse<String>> getContentString(@Url String url, @Query("content") int content);

    /**
     * Same signature as updateUserReport.
     */
    @POST
    Call<APICommonResponse<String>> submitUserReport(@Url String url, @Body EditUserReport editUserReport);

    /**
     * No userType query, unlike postPdpDiscussion.
     */
    @POST
    Call<APICommonResponse<PDPReviewResponse>> postPdpReview(@Url String url,
            @Body RequestPDPDiscussion requestPDPDiscussion);

    /**
     * The payload is a list.
     */
    @GET
    Call<APICommonResponse<ArrayList<DailyHoroscopeObject>>> getHoroscope(@Url String url);

    /**
     * No query values are added.
     */
    @GET
    Call<APICommonResponse<SplashScreenData>> getSplashScreenData(@Url String url);

    /**
     * The reply is decoded as ResponseLoginData.
     */
    @POST
    Call<APICommonResponse<ResponseLoginData>> postProfileView(@Url String url,
            @Body RequestProfileView requestProfileView);

    /**
     * The reply payload is a String.
     */
    @POST
    Call<APICommonResponse<String>> changeUgcTag(@Url String url, @Body RequestChangeUGCTag requestChangeUGCTag);

    /**
     * The Authorization value is written verbatim. A null omits the header.
     */
    @GET
    Call<APICommonResponse<ResponseLoginAnimationData>> getLoginAnimation(@Url String url,
            @Header("Authorization") String tokenWithBearer);

    /**
     * The reply is decoded into PaymentStatusData.
     */
    @POST
    Call<APICommonResponse<PaymentStatusData>> postDortaRixCallback(@Url String url,
            @Body DortaRixCallbackBody dortaRixCallbackBody);

    /**
     * The same type is sent and read back.
     */
    @POST
    Call<APICommonResponse<FeedbackPostDataNPS>> postNpsFeedback(@Url String url,
            @Body FeedbackPostDataNPS feedbackPostDataNPS);

    /**
     * The payload is decoded into r_2 through the same envelope path as the other methods.
     */
    @GET
    Call<APICommonResponse<r_2>> getRawData(@Url String url);
}
