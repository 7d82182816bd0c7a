/*
 * Carries one feed section's payload: an id, a type string and title, and a long set of optional
 * blocks such as posts, banners, ads, contests, tags, comments and suggestions, any of which may
 * be null. Plain getters and setters expose every field and store or return the same references
 * they are given. The class also implements Parcelable, but writeToParcel and the Parcel
 * constructor copy only part of the fields, so the rest come back null after a round trip. Those
 * two methods must write and read their fields in exactly the same order.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import in.landeno.pregnancy.baby.app.data.models.contest.ContestDataModel;
import in.landeno.pregnancy.baby.app.data.models.filters.ModerationFilters;
import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserModel;

import java.util.ArrayList;

public class ResponseListFeedData implements Parcelable {

    private int id;
    private ArrayList<TagsWithID> tagsWithId;
    private CommonFeedV2Outer post;
    private ArrayList<ResponseGeneralData> videoReviews;
    private ResponseGeneralData similarTopics;
    private ResponseBadges notify_badge;
    private int tagsLimit;
    /**
     * Boxed so it can be absent as well as true or false; writeToParcel keeps all three states in
     * a single byte.
     */
    private Boolean isAdSection;
    private String adUnits;
    private ArrayList<AdsModel> adsData;
    private String type;
    private String title;
    private QuestionForYou questionForYou;
    private ArrayList<ResponseGeneralData> generalItems;
    private ContestDataModel offer_data;
    private String bottomCtaText;
    private ContestDataModel contest_data;
    private FeedBannerModel banner_card;
    private BannerData banner;
    private ResponseListFeedDataPosts posts;
    /**
     * Exposed as getFilters and setFilters although the field itself is named filter.
     */
    private ArrayList<ModerationFilters> filter;
    private LiveSessionData live_session_data;
    private FollowSuggestions followSuggestions;
    private ProductRatingModel notify_review;
    private ArrayList<CommonCommentV2> comments;
    private HelpfulUserModel offer_user;
    private HelpfulUserModel helpful_user;
    private CommunityLevel showUserLevelBanner;
    private ArrayList<CommonTagDetail> tags;
    private ArrayList<SimilarElement> similarElements;
    /**
     * Starts false and is one of the fields that survive parceling.
     */
    private boolean showCommunityP2M = false;
    private P2MNewData p2MNewData;
    private ExploreMoreInterest exploreMoreInterest;

    /**
     * Declared because the Parcel constructor would otherwise remove Java's implicit no-argument
     * constructor, leaving no way to build an empty instance with new.
     */
    public ResponseListFeedData(){}

    public ResponseBadges getNotify_badge() {
        return notify_badge;
    }

    public ArrayList<SimilarElement> getSimilarElements() {
        return similarElements;
    }

    public ResponseGeneralData getSimilarTopics() {
        return similarTopics;
    }

    public ArrayList<ResponseGeneralData> getVideoReviews() {
        return videoReviews;
    }

    public int getId() {
        return id;
    }

    public int getTagsLimit() {
        return tagsLimit;
    }

    public ArrayList<TagsWithID> getTagsWithId() {
        return tagsWithId;
    }

    public CommonFeedV2Outer getPost() {
        return post;
    }

    /**
     * May return null, so unboxing the result straight into a boolean throws NullPointerException.
     */
    public Boolean getAdSection(){return isAdSection;}

    public String getAdUnits(){return adUnits;}

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public QuestionForYou getQuestionForYou() {
        return questionForYou;
    }

    public ArrayList<ResponseGeneralData> getGeneralItems() {
        return generalItems;
    }

    public ArrayList<AdsModel> getAdsData() {
        return adsData;
    }

    public String getBottomCtaText() {
        return bottomCtaText;
    }


    public ContestDataModel getOffer_data() {
        return offer_data;
    }

    public ContestDataModel getContest_data() {
        return contest_data;
    }

    public FeedBannerModel getBanner_card() {
        return banner_card;
    }

    public BannerData getBanner() {
        return banner;
    }

    public ResponseListFeedDataPosts getPosts() {
        return posts;
    }

    public ArrayList<ModerationFilters> getFilters() {
        return filter;
    }

    public LiveSessionData getLive_session_data() {
        return live_session_data;
    }

    public FollowSuggestions getFollowSuggestions() {
        return followSuggestions;
    }

    public ProductRatingModel getNotify_review() {
        return notify_review;
    }

    public ArrayList<CommonCommentV2> getComments() {
        return comments;
    }

    public HelpfulUserModel getOffer_user() {
        return offer_user;
    }

    public HelpfulUserModel getHelpful_user() {
        return helpful_user;
    }

    public CommunityLevel getShowUserLevelBanner() {
        return showUserLevelBanner;
    }

    public ArrayList<CommonTagDetail> getTags() {
        return tags;
    }

    public void setNotify_badge(ResponseBadges notify_badge) {
        this.notify_badge = notify_badge;
    }

    public void setSimilarElements(ArrayList<SimilarElement> similarElements) {
        this.similarElements = similarElements;
    }

    public void setSimilarTopics(ResponseGeneralData similarTopics) {
        this.similarTopics = similarTopics;
    }

    public void setVideoReviews(ArrayList<ResponseGeneralData> videoReviews) {
        this.videoReviews = videoReviews;
    }

    public void setTagsWithId(ArrayList<TagsWithID> tagsWithId) {
        this.tagsWithId = tagsWithId;
    }

    public void setTagsLimit(int tagsLimit) {
        this.tagsLimit = tagsLimit;
    }

    public void setPost(CommonFeedV2Outer post) {
        this.post = post;
    }

    public void setAdSection(Boolean adSection) {
        isAdSection = adSection;
    }

    public void setAdUnits(String adUnits) {
        this.adUnits = adUnits;
    }

    public void setAdsData(ArrayList<AdsModel> adsData) {
        this.adsData = adsData;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setQuestionForYou(QuestionForYou questionForYou) {
        this.questionForYou = questionForYou;
    }

    public void setGeneralItems(ArrayList<ResponseGeneralData> generalItems) {
        this.generalItems = generalItems;
    }

    public void setBottomCtaText(String bottomCtaText) {
        this.bottomCtaText = bottomCtaText;
    }

    public void setOffer_data(ContestDataModel offer_data) {
        this.offer_data = offer_data;
    }

    public void setContest_data(ContestDataModel contest_data) {
        this.contest_data = contest_data;
    }

    public void setBanner_card(FeedBannerModel banner_card) {
        this.banner_card = banner_card;
    }

    public void setBanner(BannerData banner) {
        this.banner = banner;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosts(ResponseListFeedDataPosts posts) {
        this.posts = posts;
    }

    public void setFilters(ArrayList<ModerationFilters> filters) {
        this.filter = filters;
    }

    public void setLive_session_data(LiveSessionData live_session_data) {
        this.live_session_data = live_session_data;
    }

    public void setFollowSuggestions(FollowSuggestions followSuggestions) {
        this.followSuggestions = followSuggestions;
    }

    public void setNotify_review(ProductRatingModel notify_review) {
        this.notify_review = notify_review;
    }

    public void setComments(ArrayList<CommonCommentV2> comments) {
        this.comments = comments;
    }

    public void setOffer_user(HelpfulUserModel offer_user) {
        this.offer_user = offer_user;
    }

    public void setHelpful_user(HelpfulUserModel helpful_user) {
        this.helpful_user = helpful_user;
    }

    public void setShowUserLevelBanner(CommunityLevel showUserLevelBanner) {
        this.showUserLevelBanner = showUserLevelBanner;
    }

    public void setTags(ArrayList<CommonTagDetail> tags) {
        this.tags = tags;
    }

    public boolean isShowCommunityP2M() {
        return showCommunityP2M;
    }

    public void setShowCommunityP2M(boolean showCommunityP2M) {
        this.showCommunityP2M = showCommunityP2M;
    }

    public P2MNewData getP2MNewData() {
        return p2MNewData;
    }

    public void setP2MNewData(P2MNewData p2MNewData) {
        this.p2MNewData = p2MNewData;
    }

    public ExploreMoreInterest getExploreMoreInterest() {
        return exploreMoreInterest;
    }

    public void setExploreMoreInterest(ExploreMoreInterest exploreMoreInterest) {
        this.exploreMoreInterest = exploreMoreInterest;
    }

    /**
     * Android finds this public static CREATOR field when unparceling; createFromParcel hands the
     * Parcel to the constructor below, and newArray supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<ResponseListFeedData> CREATOR = new Parcelable.Creator<ResponseListFeedData>() {
        @Override
        public ResponseListFeedData createFromParcel(Parcel source) {
            return new ResponseListFeedData(source);
        }

        @Override
        public ResponseListFeedData[] newArray(int size) {
            return new ResponseListFeedData[size];
        }
    };

    /**
     * Reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, tagsWithId, post, videoReviews, similarTopics, notify_badge, tagsLimit,
     * isAdSection, adUnits, type, bottomCtaText, title, generalItems, showCommunityP2M and
     * p2MNewData in that order. The Parcel constructor reads the same sequence, so adding,
     * removing or reordering a write without the matching read shifts every later field. Any field
     * not listed here, such as posts, banner or comments, is lost when the object crosses a
     * parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // writeTypedList records a null list as length -1, which createTypedArrayList turns back
        // into null.
        dest.writeTypedList(this.tagsWithId);
        // The flags are passed through to the nested parcelable.
        dest.writeParcelable(this.post, flags);
        dest.writeTypedList(this.videoReviews);
        dest.writeParcelable(this.similarTopics, flags);
        dest.writeParcelable(this.notify_badge, flags);
        dest.writeInt(this.tagsLimit);
        // Encodes the Boolean as 0 for null, 1 for true and 2 for false; for example,
        // Boolean.FALSE writes 2.
        dest.writeByte((byte) (this.isAdSection == null ? 0 : this.isAdSection ? 1 : 2));
        dest.writeString(this.adUnits);
        dest.writeString(this.type);
        dest.writeString(this.bottomCtaText);
        dest.writeString(this.title);
        dest.writeTypedList(this.generalItems);
        // Stored as 1 for true and 0 for false.
        dest.writeByte((byte) (this.showCommunityP2M ? 1 : 0));
        dest.writeParcelable(this.p2MNewData,flags);
    }

    /**
     * Rebuilds the instance from a parcel produced by writeToParcel. Fields not written there stay
     * at their Java defaults, which is null for every one of them.
     */
    public ResponseListFeedData(Parcel in) {
        this.id = in.readInt();
        this.tagsWithId = in.createTypedArrayList(TagsWithID.CREATOR);
        // Passing the class's loader lets the Parcel resolve the concrete Parcelable class that
        // writeParcelable recorded.
        this.post = in.readParcelable(CommonFeedV2Outer.class.getClassLoader());
        this.videoReviews = in.createTypedArrayList(ResponseGeneralData.CREATOR);
        this.similarTopics = in.readParcelable(ResponseGeneralData.class.getClassLoader());
        this.notify_badge = in.readParcelable(ResponseBadges.class.getClassLoader());
        this.tagsLimit = in.readInt();
        byte tmpIsAdSection = in.readByte();
        // Reverses the encoding: 0 gives null, 1 gives true, and any other byte, such as 2, gives
        // false.
        isAdSection = tmpIsAdSection == 0 ? null : tmpIsAdSection == 1;
        this.adUnits = in.readString();
        this.type = in.readString();
        this.bottomCtaText = in.readString();
        this.title = in.readString();
        this.generalItems = in.createTypedArrayList(ResponseGeneralData.CREATOR);
        // Any nonzero byte reads back as true.
        this.showCommunityP2M = in.readByte() != 0;
        this.p2MNewData = in.readParcelable(P2MNewData.class.getClassLoader());
    }
}
