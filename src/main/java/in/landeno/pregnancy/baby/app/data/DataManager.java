/*
 * Declares the asynchronous operations the app uses to fetch remote content and send user actions.
 * These cover feeds, posts and comments, profiles and follows, trackers and tools, contests,
 * places, login and sign-up, and the shop's cart, orders, addresses and payments. Inputs arrive as
 * ids, page numbers, typed request models, Gson JsonObject bodies, String maps and OkHttp
 * RequestBody or MultipartBody.Part values for uploads. The interface holds no state and fixes no
 * order among calls, so any ordering, caching or threading rests with the implementing class.
 * getApiClient is the one member that hands an object back directly, an ApiCacheManager.
 */
package in.landeno.pregnancy.baby.app.data;

import a2.j0.d_2;

import com.google.gson.JsonObject;

import app.core.base.data.remote.network.cache.ApiCacheManager;
import app.auth2.ApiCallback;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponseWithStatus;
import in.landeno.pregnancy.baby.app.data.models.BabyMusicData;
import in.landeno.pregnancy.baby.app.data.models.CSTicketResponse;
import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryData;
import in.landeno.pregnancy.baby.app.data.models.CartDetails;
import in.landeno.pregnancy.baby.app.data.models.ClaimOfferModel;
import in.landeno.pregnancy.baby.app.data.models.ClaimOfferRequestModel;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommonResponseBranch;
import in.landeno.pregnancy.baby.app.data.models.CommonResponseFollow;
import in.landeno.pregnancy.baby.app.data.models.CommonResponseFollowDetails;
import in.landeno.pregnancy.baby.app.data.models.CommunityTabsModel;
import in.landeno.pregnancy.baby.app.data.models.CouponOrOfferData;
import in.landeno.pregnancy.baby.app.data.models.DailyHoroscopeObject;
import in.landeno.pregnancy.baby.app.data.models.DiscoverToolsListModel;
import in.landeno.pregnancy.baby.app.data.models.FreshchatData;
import in.landeno.pregnancy.baby.app.data.models.GeneralDataRequest;
import in.landeno.pregnancy.baby.app.data.models.HomeDiscoverToolsResponseModel;
import in.landeno.pregnancy.baby.app.data.models.LastOrderData;
import in.landeno.pregnancy.baby.app.data.models.PaymentMethodsOuter;
import in.landeno.pregnancy.baby.app.data.models.PaytmData;
import in.landeno.pregnancy.baby.app.data.models.PaytmResponse;
import in.landeno.pregnancy.baby.app.data.models.PlacesDetails;
import in.landeno.pregnancy.baby.app.data.models.PlacesList;
import in.landeno.pregnancy.baby.app.data.models.PlacesPincodeData;
import in.landeno.pregnancy.baby.app.data.models.ProductRatingResponseModel;
import in.landeno.pregnancy.baby.app.data.models.RequestDataBody;
import in.landeno.pregnancy.baby.app.data.models.RazorPayCallbackBody;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.RequestChangeProductCountBody;
import in.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer;
import in.landeno.pregnancy.baby.app.data.models.RequestPFYModel;
import in.landeno.pregnancy.baby.app.data.models.RequestProductMoveToCartOrSaveForLaterBody;
import in.landeno.pregnancy.baby.app.data.models.RequestSaveScanModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadgeWinnerUsers;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.data.models.ResponseCommonNotification;
import in.landeno.pregnancy.baby.app.data.models.ResponseDataHomeCardTTC;
import in.landeno.pregnancy.baby.app.data.models.ResponseFollowUserDetailsArray;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;
import in.landeno.pregnancy.baby.app.data.models.ResponseListAllTagsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListBadge;
import in.landeno.pregnancy.baby.app.data.models.ResponseListExpertCardDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseListOnlineData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListTagsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.data.models.ResponseReviewDisscussionData;
import in.landeno.pregnancy.baby.app.data.models.ScanTestData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.ToolsData;
import in.landeno.pregnancy.baby.app.data.models.UserBlockNotifyBody;
import in.landeno.pregnancy.baby.app.data.models.UserMentionData;
import in.landeno.pregnancy.baby.app.data.models.UserWeekDay;
import in.landeno.pregnancy.baby.app.data.models.VideoUploadResponse;
import in.landeno.pregnancy.baby.app.data.models.calendar.CalendarResponse;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;
import in.landeno.pregnancy.baby.app.data.models.drawermenu.DrawerData;
import in.landeno.pregnancy.baby.app.data.models.feedtracker.FeedDurationRequest;
import in.landeno.pregnancy.baby.app.data.models.feedtracker.FeedQuantityRequest;
import in.landeno.pregnancy.baby.app.data.models.growthTracker.GrowthTrackerData;
import in.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody;
import in.landeno.pregnancy.baby.app.data.models.request.AddWeightData;
import in.landeno.pregnancy.baby.app.data.models.request.EditUserReport;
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
import in.landeno.pregnancy.baby.app.data.models.request.RequestSuggested;
import in.landeno.pregnancy.baby.app.data.models.request.RequestUserids;
import in.landeno.pregnancy.baby.app.data.models.request.ReviewDisscussionIds;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.data.models.response.SuggestedResponse;
import in.landeno.pregnancy.baby.app.data.models.searchnew.Search;
import in.landeno.pregnancy.baby.app.data.models.shop.AddressList;
import in.landeno.pregnancy.baby.app.data.models.shop.CustomPageFields;
import in.landeno.pregnancy.baby.app.data.models.userTools.UserToolresponse;
import in.landeno.pregnancy.baby.app.data.models.userTools.WeightTrackerData;
import in.landeno.pregnancy.baby.app.data.models.youtube.ResponseYoutube;
import in.landeno.pregnancy.baby.app.data.models.youtube.youtubesimilar.SimilarYouTubeResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.CartCountData;
import in.landeno.pregnancy.baby.app.mvvm.models.CityNStateData;
import in.landeno.pregnancy.baby.app.mvvm.models.CouponValidData;
import in.landeno.pregnancy.baby.app.mvvm.models.CustomerIDRequest;
import in.landeno.pregnancy.baby.app.mvvm.models.CustomerIDResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.MarkHelpfulResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.OrderData;
import in.landeno.pregnancy.baby.app.mvvm.models.OrderDataCOD;
import in.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PdpItemResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.rquest.MarkHelpfulRequest;
import in.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPContent;
import in.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPDiscussion;
import in.landeno.pregnancy.baby.app.v2.data.model.memories.GetFramesData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every method except getApiClient returns void, so a response can only reach the caller through
 * the ApiCallback argument, whose onSuccess receives the response as an Object. The callback comes
 * first in some signatures and last in others, so each declaration has to be followed as written.
 */
public interface DataManager {

    /**
     * The id is a String; getYoutubeVideos also takes a String id, adds a type String, and
     * likewise puts the callback last.
     */
    public void getSimilarVideos(String id, ApiCallback apiCallback);
    public void getBabyMusic(String query, ApiCallback apiCallback);
    public void refreshUserData(ApiCallback apiCallback);

    /**
     * It takes no callback, so the returned ApiCacheManager is usable on the calling thread at
     * once; the interface does not say whether repeated calls yield the same instance.
     */
    public ApiCacheManager getApiClient();

    /**
     * No public modifier is written, yet every interface method is implicitly public and abstract,
     * so implementations must still declare it public; the same holds for getGrowthTracker,
     * changeCommentStatus, editUserReport, getHomeDiscoverTools, getCartDetails and
     * getCartSummary. Only the String-keyed RequestBody map is sent, with no separate
     * MultipartBody.Part argument.
     */
    void uploadImage (Map<String, RequestBody>  partHashMap, ApiCallback apiCallback);
    public void getTagsForQuery(String query, ApiCallback apiCallback);
    /**
     * Callback first, then the name String; checkUsername takes a RequestCheckUsername body
     * instead, with the callback last.
     */
    public void checkName(ApiCallback apiCallback, String name);

    public void getFollowData(ApiCallback apiCallback);

    public void getUnreadNotificationCount(ApiCallback apiCallback1);
    /**
     * Ids travel inside a RequestUserids body with the callback first, unlike getFollowersDetails
     * and getFollowingDetails, which take two String ids and put the callback last.
     */
    public void getFollowUserDetails(ApiCallback apiCallback,RequestUserids userdata);

    /**
     * The page number is an int here but a String in getCustomerId, so callers convert there.
     */
    public void getUserMentions(ApiCallback apiCallback, String userName, int pageNumber);
    /**
     * Three Strings come first in the order query, type, sort, then the boolean; swapping type and
     * sort still compiles, so the argument order has to be checked by eye.
     */
    public void searchContent(String query,String type,String sort,boolean includeLikes, ApiCallback apiCallback);
    public void getUserStatus(ApiCallback apiCallback);

    /**
     * The map parameter carries the d_2 annotation from a2.j0; no other parameter in this
     * interface is annotated.
     */
    public void makeFeedFavourite(@d_2  Map<String, String> data, ApiCallback apiCallback);
    /**
     * currentPageNumber and limit are adjacent ints, so passing them reversed compiles;
     * getFeedByType instead pairs data with a type String and has no paging arguments.
     */
    public void getFeedByData(ApiCallback apiCallback, String data,int currentPageNumber,int limit);
    public void getFeedByType(ApiCallback apiCallback, String data, String type);

    /**
     * The page number is last, after subCategoryId and type; getCategoryFeed takes category and
     * categorySpecificId before its page number.
     */
    public void getSubCategoryFeed(ApiCallback apiCallback, String subCategoryId, String type, int pageNumber);

    /**
     * The user id is an int here, while getFollowList, getNotifications and getDrawerMenu take
     * user ids as Strings, so a caller holding one form must convert to the other.
     */
    public void updateCurrentUser(ApiCallback apiCallback, int userIdOfCurrentUser);

    /**
     * Both ids are Strings; getHomeBannerCardsForCategory adds a categorySpecificId and a
     * TempOnboardingData, and getHomeBannerCards takes the category alone.
     */
    public void getHomeBannerCardsForSubCategory(ApiCallback apiCallback1, String homeCategoryId, String homeSubCategoryId);

    /**
     * The tag id is a String here and in getTagsById, which puts the callback last, while
     * getTagData takes tagId as an int.
     */
    public void getTagFeedById(ApiCallback apiCallback, String tagId);

    /**
     * Takes only the callback, as getTags, getCalendar and getCartDetails do.
     */
    public void getAllTags(ApiCallback apiCallback);

    public void followFeed(ApiCallback apiCallback, RequestFollowFeed requestFollowFeed);

    /**
     * MarkHelpfulRequest comes from the mvvm models package rather than data.models, as do
     * RequestPDPContent and RequestPDPDiscussion.
     */
    public void markHelpful(ApiCallback apiCallback, MarkHelpfulRequest markHelpfulRequest);

    /**
     * Three Strings follow the callback in the order comment, commentId, postId, so a swap among
     * them is not caught at compile time; createComment sends a RequestCreateComment body instead.
     */
    public void postCommentData(ApiCallback apiCallback, String comment, String commentId, String postId);

    public void getCouponsAndOffers(ApiCallback apiCallback);

    public void validateCoupon(ApiCallback apiCallback, String couponCode);

    /**
     * Values go in a Map of Strings with the callback last; getFeedWithFilters and
     * getFeedWithQuery take the same map type but put the callback first.
     */
    public void getFeedByParams(Map<String, String> data, ApiCallback apiCallback);

    /**
     * Body first, callback last, the same layout postReaction uses with a RequestReaction.
     */
    public void likePostComment(RequestLikePostComment dataOutside, ApiCallback  apiCallback1);

    /**
     * Three Strings follow the callback, in the order userId, encryptedOrderId, userEmail; all
     * share one type, so their order is not checked.
     */
    public void getOrderSummary(ApiCallback apiCallback, String userId, String encryptedOrderId, String userEmail);

    /**
     * Sends the map's text parts plus one file part; updateProfileWithImages adds a second file
     * part and updateProfile sends the map alone.
     */
    public void updateProfileWithImage(Map<String, RequestBody>  partHashMap, MultipartBody.Part fileImage, ApiCallback apiCallback);
    /**
     * The id is a String and the callback is last; getBadges takes the callback alone.
     */
    public void getBadgeList(String pregnancyCheckId, ApiCallback apiCallback);

    public void checkUsername(RequestCheckUsername body, ApiCallback apiCallback);

    /**
     * TempOnboardingData is handed over on each call, since the interface has no setter through
     * which onboarding values could be supplied beforehand.
     */
    public void getHomeCardsForUser(ApiCallback apiCallback, TempOnboardingData tempOnboardingData);
    public void getHomeBannerCardsForCategory(ApiCallback apiCallback, String category, String categorySpecificId, TempOnboardingData tempOnboardingData);
    /**
     * calendarId is an int here, while getTools, getReferralData and updateCalendarId take it as a
     * String.
     */
    public void getUserTools(ApiCallback apiCallback, int calendarId);


    /**
     * calendarId and feedId are adjacent ints, so passing them reversed compiles;
     * getGrowthTrackerById takes a single int id with the callback last.
     */
    void getGrowthTracker(ApiCallback apiCallback, int calendarId, int feedId);

    public void updateCalendar(ApiCallback apiCallback, int calendarId);
    public void getUserProfile(ApiCallback apiCallback);

    /**
     * The target is wrapped in a RequestBlockUser; setUserBlocked takes an int userId and a
     * boolean instead.
     */
    public void blockUser(ApiCallback  apiCallback, RequestBlockUser blockUser);
    public void getTools(ApiCallback apiCallback, String calendarId);
    /**
     * addFeedQuantity and addFeedDuration take distinct request types, FeedQuantityRequest and
     * FeedDurationRequest, so one cannot be passed where the other is expected.
     */
    public void addFeedQuantity(ApiCallback callback, FeedQuantityRequest feedQuantityRequest);
    public void addFeedDuration(ApiCallback callback, FeedDurationRequest feedDurationRequest);

    /**
     * The callback is typed ApiCallback, and Void has no instances, so any success value it
     * receives is null and can only signal completion. The map must be a HashMap; a Map of any
     * other kind will not compile here.
     */
    public void reportContent(ApiCallback apiCallback1, HashMap<String, String> reportContent);
    /**
     * commentId is a String here, although translateComment takes an int commentId; the page
     * number comes last, after the RequestHomeCardDetail body.
     */
    public void getHomeCardFeed(ApiCallback apiCallback, String commentId, RequestHomeCardDetail requestHomeCardDetail, int currentPageNumber);


    void changeCommentStatus(RequestCommentChangeStatus requestCommentChangeStatus, ApiCallback apiCallback);
    /**
     * commentId and langType are adjacent ints, so swapping them is not caught; vernacularLanguage
     * follows as a String.
     */
    public void translateComment(ApiCallback apiCallback, int commentId, int langType, String vernacularLanguage);
    /**
     * calendarId is an int and csQueryType a String, both after the callback.
     */
    public void createCsTicket(ApiCallback apiCallback, int calendarId, String csQueryType);

    public void addTag(RequestAddTag requestAddTag, ApiCallback apiCallback);

    /**
     * Latitude and longitude are Strings, so callers format coordinates as text; radisInMeters is
     * the single int, followed by the callback.
     */
    public void getNearbyPlaces(String CategoryId,String latitude,String longitude,int radisInMeters,ApiCallback apiCallback);

    /**
     * The key is a per-call argument here and in getPlacesByPincode, so every caller must supply
     * it.
     */
    public void getPlaceDetails(String PlaceId,String fields,String key,ApiCallback apiCallback);

    /**
     * Takes an int reviewId with the callback last; rateReview puts the callback first and takes
     * reviewId and rating as adjacent ints.
     */
    public void deleteReview(int reviewId,ApiCallback apiCallback);

    /**
     * fileImage comes before fileRecceiptImage; both are MultipartBody.Part, so passing them in
     * the wrong order compiles.
     */
    public void updateProfileWithImages(Map<String, RequestBody>  partHashMap, MultipartBody.Part fileImage, MultipartBody.Part fileRecceiptImage, ApiCallback apiCallback);

    public void postReaction(RequestReaction dataOutside, ApiCallback apiCallback1);

    public void addWeight(ApiCallback apiCallback1, AddWeightData dataOutside);

    /**
     * editUserReport and submitUserReport take the same EditUserReport type.
     */
    void editUserReport(ApiCallback apiCallback, EditUserReport clientReport);

    public void changeProfileField(ApiCallback apiCallback, RequestProfileFieldChange requestProfileFieldChange);
    /**
     * Same parameters as getTagFeed plus a trailing int userId, eight in all; currentPageNumber
     * and limit are both ints, and neither their positions nor userId's are checked against other
     * ints.
     */
    public void getTagFeedForUser(ApiCallback apiCallback, String tagId, String tagTitle, int currentPageNumber,RequestForYouModel requestForYouModel,int limit,boolean orderByPopularity,int userId);

    /**
     * The order is a Gson JsonObject, so its field names go unchecked at compile time; tokenId
     * follows as a String.
     */
    public void createPaytmOrder(ApiCallback apiCallback,JsonObject order,String tokenId);

    /**
     * loginType and authToken are Strings, followed by mobileNumber and countryCode as adjacent
     * ints.
     */
    public void socialLogin(ApiCallback apiCallback, String loginType,String authToken,int mobileNumber,int countryCode);

    public void claimOffer(ApiCallback apiCallback,ClaimOfferRequestModel requestid);

    /**
     * tagId is an int here, while most tag methods take it as a String.
     */
    public void getTagData(ApiCallback apiCallback, int tagId, String tagTitle, boolean orderByPopularity);

    public void getBadgeWinners(int currentUserId, ApiCallback apiCallback);

    public void createComment(ApiCallback apiCallback, RequestCreateComment requestCreateComment);

    /**
     * The four inputs come in the order currentUserId, targetUserId, type, pageNumber;
     * getFollowersDetails, getFollowingDetails and getBranchData take the same two String ids
     * without type or page.
     */
    public void getFollowList(String currentUserId, String targetUserId, String type, int pageNumber, ApiCallback apiCallback);

    /**
     * pincode and countryCode are both Strings here, while loginWithCaller takes countryCode as an
     * int.
     */
    public void getCityAndState(ApiCallback apiCallback, String pincode, String countryCode);

    public void getNotifications(String currentUserId,int pageNumber, ApiCallback apiCallback);

    public void getFollowersDetails(String currentUserId, String targetUserId, ApiCallback apiCallback);

    /**
     * contestId and pageNumber are adjacent ints, so a swap compiles.
     */
    public void getContestWinners(ApiCallback apiCallback, int contestId, int pageNumber);

    public void getBranchData(String currentUserId, String targetUserId, ApiCallback apiCallback);

    public void handleFeedback(ApiCallback apiCallback, RequestHandleFeedback requestHandleFeedback);

    /**
     * Although its parameter is named reportContent, it accepts any Map of Strings, with the
     * callback last.
     */
    public void updateFeedItem(Map<String, String> reportContent,ApiCallback apiCallback);

    public void saveScan(ApiCallback apiCallback,RequestSaveScanModel requestSaveScanModel);

    /**
     * calendarId is a String here, while updateCalendar takes it as an int.
     */
    public void updateCalendarId(String calendarId,ApiCallback apiCallback);

    /**
     * lifetimeId is an int here, while getDiscoverTools takes it as a String.
     */
    public void updateLifetimeStatus(ApiCallback apiCallback,int lifetimeId);

    public void getTags(ApiCallback apiCallback);

    public void getUserWeekDay(ApiCallback apiCallback);
    public void getHomeCardDetails(ApiCallback apiCallback, String postComentId);
    /**
     * editPost and editComment both take the body first and the callback last.
     */
    public void editPost(RequestEditPost requestEditPost,ApiCallback apiCallback);
    public void getDiscoverTools(ApiCallback apiCallback, String lifetimeId);
    public void editComment(RequestEditComment requestEditComment,ApiCallback apiCallback);

    public void getGrowthTrackerById(int id,ApiCallback apiCallback);

    /**
     * postId and commentId are Strings and langauge is an int, all after the callback.
     */
    public void getPostDetail(ApiCallback apiCallback, String postId, String commentId, int langauge);
    public void getHomeBannerCards(ApiCallback apiCallback1, String category);
    public void updateVelnoRex(ApiCallback apiCallback, RequestNuxBody requestNuxBody);
    /**
     * active is a boxed Boolean, so null can be passed; getMemoryFrames takes a primitive boolean,
     * which cannot be null.
     */
    public void getLastOrder(ApiCallback apiCallback,Boolean active);

    public void getMemoryFrames(boolean active, String token,ApiCallback apiCallback);

    /**
     * The user is wrapped in a RequestProfileView even though the parameter is named userId.
     */
    public void viewProfile(ApiCallback apiCallback, RequestProfileView userId);
    public void followUnfollowUser(RequestFollowUnfollowUSer requestFollowUnfollowUSer, ApiCallback followUnfollowCountResponseApiCallback);
    /**
     * commentId is a String, then an int page and the RequestForYouModel; getRecommendedFeed takes
     * the same without the page.
     */
    public void getCommentFeed(ApiCallback apiCallback, String commentId, int pageNumber, RequestForYouModel requestForYouModel);
    public void getYoutubeVideos(String id,String type,ApiCallback apiCallback);
    /**
     * deleteContent and hideContent take an int id, while deleteById takes its id as a String.
     */
    public void deleteContent(int id,ApiCallback apiCallback);

    /**
     * Takes a RequestPDPDiscussion and no size; getPdpDiscussions and getPdpReviews take a
     * RequestPDPContent plus a size String, and getPdpDiscussionsForProduct takes a
     * RequestPDPDiscussion plus size.
     */
    public void getPdpDiscussionReviews(ApiCallback apiCallback, RequestPDPDiscussion requestPDPDiscussion);
    public void getCommunityTabs(ApiCallback apiCallback);
    public void getBadges(ApiCallback apiCallback);
    /**
     * reviewId and rating are adjacent ints, so their order is not checked.
     */
    public void rateReview(ApiCallback apiCallback, int reviewId, int rating);
    public void getReferralData(ApiCallback apiCallback, String calendarId);
    public void getPdpDiscussions(ApiCallback apiCallback, RequestPDPContent requestPDPContent, String size);
    public void getFeedByCategory(ApiCallback apiCallback, String categoryId);
    public void getPdpReviews(ApiCallback apiCallback, RequestPDPContent requestPDPContent, String size);
    public void getCategoryFeed(ApiCallback apiCallback,String category,String categorySpecificId,int currentPageNumber);
    /**
     * Text parts arrive as a RequestBody map and the image as one MultipartBody.Part; createPost
     * sends a RequestCreateArticlePoll with no file.
     */
    public void createPostWithImage(ApiCallback apiCallback, Map<String, RequestBody> map, MultipartBody.Part fileImage);
    /**
     * createArticle, createPoll and createPost share the RequestCreateArticlePoll type, so at this
     * level the method called is the only thing that tells them apart.
     */
    public void createArticle(ApiCallback apiCallback, RequestCreateArticlePoll requestUserPost);
    public void createPoll(ApiCallback apiCallback, RequestCreateArticlePoll requestUserPost);
    public void createPost(ApiCallback apiCallback, RequestCreateArticlePoll requestUserPost);
    /**
     * customerId is a String here, while deleteAddress takes an int addressId.
     */
    public void getAddressList(ApiCallback apiCallback,String customerId);

    public void getContestDetails(ApiCallback apiCallback, int contestId);
    public void getWeightTracker(ApiCallback apiCallback);
    public void setUserBlocked(ApiCallback apiCallback,int userId, boolean isBlocked);
    public void getTagsById(String tagId, ApiCallback apiCallback);
    /**
     * Takes current_screen and a TempOnboardingData; getDiscoverToolsForScreen takes
     * current_screen without it.
     */
    void getHomeDiscoverTools(ApiCallback apiCallback, String current_screen, TempOnboardingData homeData);

    /**
     * Body values go in a Map of String to Object and headerMap in a separate Map of Strings; the
     * keys are not checked at compile time.
     */
    public void login(ApiCallback apiCallback, Map<String, Object> map,Map<String, String> headerMap);
    /**
     * countryCode and caller_type are adjacent ints, so a swap compiles.
     */
    public void loginWithCaller(ApiCallback apiCallback, String caller, int countryCode, int caller_type);

    /**
     * postId is an int here, while updatePostData takes it as a String.
     */
    public void updatePost(ApiCallback apiCallback, int postId);
    public void getTtcHomeCard(ApiCallback apiCallback, String current_screen);
    public void getHomeCardDetailsForCategory(ApiCallback apiCallback, String category, TempOnboardingData homeData);


    public void updateProfile(Map<String, RequestBody>  hashMap, ApiCallback apiCallback);

    public void getRecommendedFeed(ApiCallback apiCallback, String commentId, RequestForYouModel requestForYouModel);

    /**
     * The data is an untyped Gson JsonObject, so its field names are not checked when compiled.
     */
    public void updateSendbirdData(ApiCallback apiCallback, JsonObject sendbirdUpdateData);

    /**
     * userId is a String and userPage an int, with the callback last.
     */
    public void getFollowDetails(String userId, int userPage, ApiCallback apiCallback);

    /**
     * forceApiCall is passed with the page number; getExpertCards and getDrawerMenu take a similar
     * boolean, and what it changes is up to the implementation.
     */
    public void getHomeCards(ApiCallback apiCallback, int currentPageNumber,boolean forceApiCall);

    /**
     * pageNumber is a String here, unlike the int page numbers elsewhere.
     */
    public void getCustomerId(ApiCallback apiCallback, CustomerIDRequest customerIDRequest,String pageNumber);

    /**
     * type is an unrestricted String, so the interface does not limit its values;
     * changeProductCount also takes a type String after its body.
     */
    public void moveProductToCartOrSaveForLater(ApiCallback apiCallback, RequestProductMoveToCartOrSaveForLaterBody requestProductMoveToCartOrSaveForLaterBody, String type);

    public void deleteAddress(ApiCallback apiCallback, int addressId);


    /**
     * The callback is ApiCallback with no APICommonResponse wrapper. The receiver gets an
     * untyped value and must check its type before using it.
     */
    public void sendPaytmResponse(PaytmResponse paytmResponse, ApiCallback apiCallback);


    /**
     * Like sendPaytmResponse, the callback is ApiCallback, so nothing about the response
     * shape is checked at compile time.
     */
    public void sendRazorPayCallback(RazorPayCallbackBody requestBody, ApiCallback callback);


    void getCartDetails(ApiCallback apiCallback);

    public void getSuggestions(ApiCallback responseApiCallback, RequestSuggested  requestSuggested);

    public void getFollowingDetails(String currentUserId, String targetUserId, ApiCallback apiCallback);

    /**
     * Takes three maps: Map<String,Object> map, then addSocialParams and headerMap, which are both
     * Maps of Strings, so passing those two reversed compiles.
     */
    public void socialSignUp(ApiCallback responseApiCallback, Map<String, Object> map, Map<String, String> addSocialParams, Map<String,String> headerMap);

    /**
     * Same signature as createOrder, a JsonObject order and a String userid, so the compiler
     * cannot tell a call meant for one from the other.
     */
    public void createCodOrder(ApiCallback apiCallback, JsonObject order, String userid);


    /**
     * headerMap and stringMap are adjacent Maps of Strings, so swapping them compiles.
     */
    public void signUp(ApiCallback apiCallback, Map<String, Object> map,Map<String, String> headerMap,Map<String, String> stringMap);

    //cart
    void getCartSummary(ApiCallback apiCallback, Boolean source, Boolean keyPrice, String keyValue, Boolean colour, String storageCapacity, String position, Boolean refresh, String userCode, Boolean navigation, String validation, Boolean couponStatus, String paytmKey, Boolean keyShippingPincode, Boolean fcCenter);

    public void hideContent(int id, ApiCallback apiCallback);

    /**
     * contestId is an int and type a String; getContests and getContestDetails take the int
     * contestId alone.
     */
    public void getContestsByType(ApiCallback apiCallback, int contestId, String type);

    public void createOrder(ApiCallback apiCallback, JsonObject order, String userid);

    public void getScanTests(ApiCallback apiCallback, int id);

    /**
     * reviewId and reviewModerationReasonId are adjacent ints, followed by a type String.
     */
    public void reportReview(ApiCallback apiCallback, int reviewId, int reviewModerationReasonId, String type);

    public void getTagFeedPage(ApiCallback apiCallback, String tagId, String tagTitle, int currentPageNumber);

    public void submitRequestData(ApiCallback apiCallback, RequestDataBody br);

    /**
     * Nine parameters with the callback last; currentPageNumber and limit are adjacent ints and
     * key and value are adjacent Strings, so swaps within either pair compile.
     */
    public void getGeneralData(String postId, int currentPageNumber, int limit, String uid, int type, GeneralDataRequest multiSelectSearchData,String key,String value,ApiCallback apiCallback);

    public void changeUgcTag(ApiCallback apiCallback, RequestChangeUGCTag body);

    public void getExpertCards(ApiCallback apiCallback, int currentPageNumber, boolean forceApi);

    public void getExpertCardDetails(ApiCallback apiCallback, String expertCardUName);

    /**
     * postId is an int, followed by noteType and content as adjacent Strings, so their order is
     * not checked.
     */
    public void addPostNote(int postId, String noteType, String content, ApiCallback apiCallback);

    /**
     * The body is an untyped JsonObject and the trailing String is named only string, so its role
     * has to be learned from the implementation.
     */
    public void updatePostData(ApiCallback apiCallback, String postId,JsonObject body, String string );

    /**
     * The parameter is named requestPDPContent, but its type is RequestPDPDiscussion, so it cannot
     * take the RequestPDPContent that getPdpDiscussions uses.
     */
    public void getPdpDiscussionsForProduct(ApiCallback apiCallback, RequestPDPDiscussion requestPDPContent, String size);

    public void getCartCount(ApiCallback apiCallback, String CurrentUsetToken);


    /**
     * Takes a RequestPFYModel, not the RequestForYouModel that the feed methods use.
     */
    public void getRecommendedProducts(ApiCallback apiCallback, String currentUserID, int pageNumber, RequestPFYModel requestForYouModel);

    /**
     * customerId and orderId are adjacent Strings.
     */
    public void getPaymentMethods(ApiCallback apiCallback, String customerId, String orderId);

    // Sends the given request body to the given url
    public void uploadToUrl(String url, RequestBody requestBody, ApiCallback apiCallback);

    /**
     * productId is an int here, while getPdpItem takes productId as a String.
     */
    public void getProductRatings(int productId, int pageNumber, ApiCallback apiCallback);

    public void getPdpItem(ApiCallback apiCallback, String productId, String userId);

    public void deleteById(String id, ApiCallback apiCallback);

    public void getOnlineData(ApiCallback apiCallback, String userId, String type);

    public void markNotificationSeen(ApiCallback apiCallback, RequestNotificationSeen requestNotificationSeen);

    public void getTextList(ApiCallback apiCallback, String id);

    /**
     * searchTags puts the query first and the callback last; getTagsForQuery does the same, while
     * getTagsWithId puts the callback first.
     */
    public void searchTags(String query, ApiCallback apiCallback);

    public void getCalendar(ApiCallback apiCallback);

    /**
     * The same signature as getHomeBannerCardsForCategory: callback, category, categorySpecificId,
     * TempOnboardingData.
     */
    public void getFeedForScreen(ApiCallback apiCallback, String category, String categorySpecificId, TempOnboardingData tempOnboardingData);

    /**
     * id and pageNumber are adjacent ints, so their order is not checked.
     */
    public void getGeneralList(int id, int pageNumber, ApiCallback apiCallback);

    public void postActivity(ApiCallback apiCallback, int activityId);

    public void submitUserReport(ApiCallback apiCallback, EditUserReport userReport);

    public void getPlacesByPincode(String pincode, String key, ApiCallback apiCallback);

    /**
     * isPrivate is a boxed Boolean, so null can be passed alongside the map and the single video
     * part.
     */
    public void uploadVideo(ApiCallback apiCallback, Map<String, RequestBody> partHashMap, MultipartBody.Part fileVideo, Boolean isPrivate);

    public void getFeedWithFilters(ApiCallback apiCallback, Map<String, String> data);

    /**
     * isPreview is a boxed Boolean between Strings, so null can be passed for it.
     */
    public void getCustomPage(ApiCallback apiCallback, String pageName, String customerId, Boolean isPreview, String source);

    public void getFeedWithQuery(ApiCallback apiCallback, Map<String, String> data);

    public void thankHelpfulUsers(ApiCallback apiCallback, RequestHelpfulUserThanks requestHelpfulUserThanks);

    public void getContests(ApiCallback apiCallback, int contestId);

    public void getDailyHoroscope(ApiCallback apiCallback);

    /**
     * Only an int page follows the callback, as in getTrendingFeed.
     */
    public void getFeedPage(ApiCallback apiCallback, int pageNumber);

    /**
     * getFeedCards, getFeedForCategory, getHomeBannersForScreen and getHomeCardDetailsForCategory
     * share the signature callback, String category, TempOnboardingData, so the compiler cannot
     * catch a call made to the wrong one.
     */
    public void getFeedCards(ApiCallback apiCallback, String category, TempOnboardingData homeData);

    public void getReviewDiscussions(ApiCallback apiCallback, ReviewDisscussionIds reviewDisscussionIds);

    public void changeProductCount(ApiCallback apiCallback, RequestChangeProductCountBody requestChangeProductCountBody, String type);

    public void getFeedForCategory(ApiCallback apiCallback, String category, TempOnboardingData homeData);

    public void getTagFeed(ApiCallback apiCallback, String tagId, String tagTitle, int currentPageNumber, RequestForYouModel requestForYouModel, int limit, boolean orderByPopularity);

    public void getHomeBannersForScreen(ApiCallback apiCallback, String category, TempOnboardingData homeData);

    public void getDrawerMenu(ApiCallback apiCallback, String userId, boolean forceApiCall);

    /**
     * Adds a TempOnboardingData to the current_screen that getTtcHomeCard takes alone.
     */
    public void getTtcHomeCardForScreen(ApiCallback apiCallback, String current_screen, TempOnboardingData homeData);

    public void getTrendingFeed(ApiCallback apiCallback, int pageNumber);

    public void getDiscoverToolsForScreen(ApiCallback apiCallback, String current_screen);

    public void getTagsWithId(ApiCallback apiCallback, String query);

    public void getUserFeed(ApiCallback apiCallback, int userId);

    /**
     * Body first, callback last, the same layout notifyUserBlock shares with editProfile.
     */
    public void notifyUserBlock(UserBlockNotifyBody userBlockNotifyBody, ApiCallback apiCallback);

    public void getUserById(ApiCallback apiCallback, int userId);

    public void editProfile(RequestEditProfile requestEditProfile, ApiCallback apiCallback);

    public void updateFreshchatData(ApiCallback apiCallback, FreshchatData freshchatData);

}
