/*
 * A data holder for one feed entry. Gson fills it from JSON, mapping the keys "feed_pinned" and
 * "id" to differently named fields, and Android moves it between components as a Parcelable.
 * writeToParcel and the Parcel constructor form one binary layout: they must visit the same fields
 * in the same order with matching encodings. An entry can contain further entries through
 * expertTipObject and items, which are written and read recursively. Fields outside that layout
 * come back from a parcel at their declared defaults. toString renders the whole object graph
 * through Gson.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import in.landeno.pregnancy.baby.app.data.models.contest.ContestFeed;
import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserModel;

import java.io.Serializable;
import java.util.ArrayList;

public class CommonFeedV2Outer implements Serializable, Parcelable {
    /**
     * Android rebuilds instances through this CREATOR. createFromParcel hands off to the Parcel
     * constructor, and newArray sizes typed arrays. The constructor also passes it to
     * createTypedArrayList, so nested items are rebuilt with this same factory.
     */
    public static final Creator<CommonFeedV2Outer> CREATOR = new Creator<CommonFeedV2Outer>() {
        @Override
        public CommonFeedV2Outer createFromParcel(Parcel in) {
            return new CommonFeedV2Outer(in);
        }

        @Override
        public CommonFeedV2Outer[] newArray(int size) {
            return new CommonFeedV2Outer[size];
        }
    };
    private String cardTitle;
    private String cardDescription;
    private String deeplink;
    private String deeplink_value;
    /**
     * Public, and also reachable through getQuestion and setQuestion, so it can be read or
     * replaced without the accessors. It is the first value in the parcel layout.
     */
    public Question question;
    private String title;
    private String image;
    /**
     * Holds another instance of this class, so one entry can carry a nested one. Parcel writing
     * and reading recurse through it, and a null is carried as a null marker and restored as null.
     */
    private CommonFeedV2Outer expertTipObject;
    private ExploreMoreInterest exploreMoreInterest;
    private String user_commented;
    private Integer ticket_id;
    private Boolean eventFired;
    /**
     * Filled from the JSON key "feed_pinned". It stays a boxed Integer so an absent value remains
     * null, and getFeedPinned turns that null into 0.
     */
    @SerializedName("feed_pinned")
    private Integer mFeedPinned;
    private CommonFeedV2 content;
    private String contentType;
    /**
     * Filled from the JSON key "id". As a primitive int it reads 0 when the key is absent, and it
     * is parcelled as a plain int with no null flag.
     */
    @SerializedName("id")
    private int feedId;
    private String source_logic;
    private GenericRepost generic_repost;
    private ArrayList<TagsWithID> tags;
    private int rating;
    /**
     * Starts at 1, and Gson keeps that when it builds through the no-argument constructor and the
     * key is missing. Because it is boxed, a parcel round trip can still turn it into null if a
     * setter stored null.
     */
    private Integer primary_tag_id = 1;
    private String is_home;
    private boolean isImpressionToView;
    /**
     * Boxed so "no value" can survive. The parcel gives it a presence byte ahead of the int, and
     * getDays_to_go can return null.
     */
    private Integer days_to_go;
    private ProductModel product;
    private boolean is_activity;
    /**
     * Nullable in storage, but getPriority hides null by returning 0. The parcel uses the same
     * presence-byte scheme as the other boxed integers.
     */
    private Integer priority;
    private boolean impression_event_fired;
    private String slotname;
    private ContestFeed contest;
    private ContestDataForYou contestDataForYou;
    private QuestionForYou questionForYou;
    private ToolStripData toolStripData;
    private boolean asker_key;
    private Integer helpful_counts;
    private ResponseGeneralData cta;
    private ResponseGeneralData generalData;
    private boolean is_live_session;
    private LiveSessionData liveSessionData;
    private boolean isDoctorDailyVideo;
    private String contest_name;
    private String contest_success_description;
    /**
     * Three states: null, true or false. The constructor never assigns it, so an instance rebuilt
     * from a parcel always holds null here.
     */
    private Boolean isReviewed;
    private ResponseGeneralData responseGeneralData;
    private boolean isReviewCard;
    private ArrayList<AdsModel> adsData;
    private String tabName;

    private int content_id;
    private AdditionalData additionalData;
    private String content_type;

    private P2MResidentModel p2mNudge;
    private P2MNewData p2MNewData;
    private P2MClaimData p2mClaimData;
    private FeedBannerModel banner_card;
    private HelpfulUserModel helpful_user;

    /**
     * These flags and strings start at fixed defaults. The Parcel constructor sets them again
     * before reading, so fields it never reads keep the same values as in a freshly built object.
     */
    private boolean isAdSection = false;
    private CTAData ctaData;
    private FollowSuggestions followSuggestions;

    private ContentCta content_cta;

    private ArrayList<GenericRepost> products;
    private ArrayList<CommonFeedV2Outer> items;

    private boolean is_memory = false;
    private boolean isMicroCommunity = false;
    private String microCommunityTitle = "";
    private boolean isFeaturedActivity = false;
    private boolean isFromTopicDetailPage = false;
    private boolean isOldTopicPage = false;

    private boolean isFromTagDetailPage = false;
    private boolean isGeneralItem = false;
    private boolean isArticle = false;
    private boolean isSimilarProduct;

    private String qnaTabName = "";
    /**
     * Starts at -1, as do pos and object_id below, and dailyTipId starts at the string "-1". All
     * of them are parcelled as plain values, so a copy carries the -1 through unchanged.
     */
    private int product_id = -1;
    private ArrayList<ResponseGeneralData> generalItemData;
    private ArrayList<ResponseGeneralData> genericReposts;
    private int pos = -1;
    private String dailyTipId = "-1";
    /**
     * Not written to the parcel, so a rebuilt copy holds the false set in the constructor whatever
     * the source held.
     */
    private Boolean showExclusiveBanner = false;
    private int object_id = -1;
    private String reactionType = "";
    /**
     * Boxed, but writeToParcel unboxes it into a 1/0 byte. The constructor always restores it as a
     * non-null Boolean.
     */
    private Boolean isDailyTipNewUi = false;

    private boolean showUploadPhotoCard = false;
    private UploadPhotoCardData uploadPhotoCardData = null;

    public boolean isSimilarProduct() {
        return this.isSimilarProduct;
    }

    public void setSimilarProduct(boolean isSimilarProduct) {
        this.isSimilarProduct = isSimilarProduct;
    }

    /**
     * Returns the same public field that callers may also touch directly, so both routes see one
     * value.
     */
    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public CommonFeedV2Outer(){
    }

    /**
     * title is not part of the parcel layout, so after a parcel round trip this returns null.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public CommonFeedV2Outer getExpertTipObject() {
        return expertTipObject;
    }

    /**
     * exploreMoreInterest is not parcelled, so a rebuilt copy returns null here.
     */
    public ExploreMoreInterest getExploreMoreInterest() {
        return exploreMoreInterest;
    }

    /**
     * generalData is a single item kept apart from the generalItemData list and from
     * responseGeneralData. None of the three singles here, generalData, cta and
     * responseGeneralData, are written to the parcel.
     */
    public ResponseGeneralData getGeneralData() {
        return generalData;
    }

    public void setGeneralData(ResponseGeneralData responseGeneralData) {
        generalData = responseGeneralData;
    }

    public void setExploreMoreInterest(ExploreMoreInterest exploreMoreInterest) {
        this.exploreMoreInterest = exploreMoreInterest;
    }

    /**
     * Reads content_type, a separate field from contentType behind getContentType. Both are
     * parcelled, each at its own position, so setting one never changes the other.
     */
    public String getContent_type() {
        return content_type;
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(AdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    public String getSource_logic() {
        return source_logic;
    }

    public void setSource_logic(String source_logic) {
        this.source_logic = source_logic;
    }

    public ArrayList<TagsWithID> getTags() {
        return tags;
    }

    public void setTags(ArrayList<TagsWithID> tags) {
        this.tags = tags;
    }

    public GenericRepost getGeneric_repost() {
        return generic_repost;
    }

    public Boolean getEventFired() {
        return eventFired;
    }

    public void setEventFired(Boolean eventFired) {
        this.eventFired = eventFired;
    }

    public String getSlotname() {
        return slotname;
    }

    public void setSlotname(String slotname) {
        this.slotname = slotname;
    }

    public int getContent_id() {
        return content_id;
    }

    public String getUser_commented() {
        return user_commented;
    }

    public CommonFeedV2 getContent() {
        return content;
    }

    public void setUser_commented(String user_commented) {
        this.user_commented = user_commented;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * contentType and content_type are distinct strings. Callers must pick the one their data
     * source fills, because neither getter falls back to the other.
     */
    public String getContentType() {
        return contentType;
    }

    public int getFeedId() {
        return feedId;
    }

    public void setFeedId(int feedId) {
        this.feedId = feedId;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    /**
     * May return null despite the default of 1. That happens when null was stored through the
     * setter, or when a parcel with a 0 presence byte for this field was read.
     */
    public Integer getPrimary_tag_id() {
        return primary_tag_id;
    }

    public ArrayList<AdsModel> getAdsData() {
        return adsData;
    }

    public void setAdsData(ArrayList<AdsModel> adsData) {
        this.adsData = adsData;
    }

    public String getIs_home() {
        return is_home;
    }

    public boolean isImpressionToView() {
        return isImpressionToView;
    }

    /**
     * Returns null when JSON omitted the value or the parcel flagged it absent. Auto-unboxing the
     * result into an int would then throw.
     */
    public Integer getDays_to_go() {
        return days_to_go;
    }

    /**
     * Takes a primitive, so this setter can never store null. Null reaches the field only through
     * Gson or the parcel.
     */
    public void setDays_to_go(int days_to_go) {
        this.days_to_go = days_to_go;
    }


    public Integer getFeedPinned() {
        // Maps null to 0, so callers always get a value. For example, JSON without "feed_pinned"
        // gives null, and this returns 0; a stored 3 returns 3.
        return mFeedPinned != null ? mFeedPinned : 0;
    }

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public boolean isIs_activity() {
        return is_activity;
    }

    public void setIs_activity(boolean is_activity) {
        this.is_activity = is_activity;
    }

    /**
     * Unboxes with a null check, so a missing priority reads as 0 rather than throwing. A stored 7
     * returns 7.
     */
    public int getPriority() {
        return priority != null ? priority : 0;
    }

    public boolean isImpression_event_fired() {
        return impression_event_fired;
    }

    public void setImpression_event_fired(boolean impression_event_fired) {
        this.impression_event_fired = impression_event_fired;
    }

    public FeedBannerModel getBanner_card() {
        return banner_card;
    }

    public void setBanner_card(FeedBannerModel banner_card) {
        this.banner_card = banner_card;
    }

    public HelpfulUserModel getHelpful_user() {
        return helpful_user;
    }

    public void setHelpful_user(HelpfulUserModel helpful_user) {
        this.helpful_user = helpful_user;
    }

    public ContestFeed getContest() {
        return contest;
    }

    public void setContest(ContestFeed contest) {
        this.contest = contest;
    }

    public String getContest_name() {
        return contest_name;
    }

    public void setContest_name(String contest_name) {
        this.contest_name = contest_name;
    }

    public String getContest_success_description() {
        return contest_success_description;
    }

    public void setContest_success_description(String contest_success_description) {
        this.contest_success_description = contest_success_description;
    }

    public ContestDataForYou getContestDataForYou() {
        return contestDataForYou;
    }

    public QuestionForYou getQuestionForYou() {
        return questionForYou;
    }

    public ContentCta getContentCta() {
        return content_cta;
    }

    public ToolStripData getToolStripData() {
        return toolStripData;
    }

    public void setToolStripData(ToolStripData toolStripData) {
        this.toolStripData = toolStripData;
    }

    public boolean isAsker_key() {
        return asker_key;
    }

    public void setAsker_key(boolean asker_key) {
        this.asker_key = asker_key;
    }

    public Integer getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(Integer ticket_id) {
        this.ticket_id = ticket_id;
    }

    public Integer getHelpful_counts() {
        return helpful_counts;
    }

    public void setHelpful_counts(Integer helpful_counts) {
        this.helpful_counts = helpful_counts;
    }

    /**
     * cta is kept apart from ctaData, which has a different type, and from content_cta. Only
     * ctaData and content_cta are parcelled.
     */
    public ResponseGeneralData getCta() {
        return cta;
    }

    public boolean isIs_live_session() {
        return is_live_session;
    }

    public LiveSessionData getLiveSessionData() {
        return liveSessionData;
    }

    public boolean isDoctorDailyVideo() {
        return isDoctorDailyVideo;
    }

    public void setDoctorDailyVideo(boolean isDoctorDailyVideo) {
        this.isDoctorDailyVideo = isDoctorDailyVideo;
    }

    public void setContent(CommonFeedV2 content) {
        this.content = content;
    }

    public void setContestDataForYou(ContestDataForYou contestDataForYou) {
        this.contestDataForYou = contestDataForYou;
    }

    public void setQuestionForYou(QuestionForYou questionForYou) {
        this.questionForYou = questionForYou;
    }

    public void setP2mNudge(P2MResidentModel p2mNudge) {
        this.p2mNudge = p2mNudge;
    }

    public void setP2MNewData(P2MNewData p2MNewData) {
        this.p2MNewData = p2MNewData;
    }

    public void setP2MClaimData(P2MClaimData p2mClaimData) {
        this.p2mClaimData = p2mClaimData;
    }

    public void setContentCta(ContentCta contentCta) {
        this.content_cta = contentCta;
    }

    public void setGeneric_repost(GenericRepost generic_repost) {
        this.generic_repost = generic_repost;
    }

    public void setIs_home(String is_home) {
        this.is_home = is_home;
    }

    public void setImpressionToView(boolean impressionToView) {
        isImpressionToView = impressionToView;
    }

    /**
     * Returns the boxed field as is, so callers must handle null. A copy rebuilt from a parcel
     * always gives null.
     */
    public Boolean getReviewed() {
        return isReviewed;
    }

    public void setReviewed(Boolean reviewed) {
        isReviewed = reviewed;
    }

    public ResponseGeneralData getResponseGeneralData() {
        return responseGeneralData;
    }

    public void setResponseGeneralData(ResponseGeneralData responseGeneralData) {
        this.responseGeneralData = responseGeneralData;
    }

    public CTAData getCtaData() {
        return ctaData;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getCardDescription() {
        return cardDescription;
    }

    public void setCardDescription(String cardDescription) {
        this.cardDescription = cardDescription;
    }

    public boolean isReviewCard() {
        return isReviewCard;
    }

    public void setReviewCard(boolean isReviewCard) {
        this.isReviewCard = isReviewCard;
    }

    public boolean isFromTagDetailPage() {
        return isFromTagDetailPage;
    }

    public void setFromTagDetailPage(boolean fromTagDetailPage) {
        isFromTagDetailPage = fromTagDetailPage;
    }

    public P2MResidentModel getP2mNudge() {
        return p2mNudge;
    }

    public P2MNewData getP2MNewData() {
        return p2MNewData;
    }

    public P2MClaimData getP2MClaimData() {
        return p2mClaimData;
    }

    @Override
    public String toString() {
        // Serializes every field Gson can reach, including nested expertTipObject and items, so
        // the output grows with nesting depth. Keys follow the @SerializedName names "feed_pinned"
        // and "id".
        return new Gson().toJson(this);
    }

    public ArrayList<GenericRepost> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<GenericRepost> products) {
        this.products = products;
    }

    /**
     * Nested entries of this same class. The parcel writes each one with its own writeToParcel,
     * and the Parcel constructor rebuilds them through CREATOR.
     */
    public ArrayList<CommonFeedV2Outer> getItems() {
        return items;
    }

    public void setItems(ArrayList<CommonFeedV2Outer> items) {
        this.items = items;
    }

    public boolean isIs_memory() {
        return is_memory;
    }

    public void setIs_memory(boolean is_memory) {
        this.is_memory = is_memory;
    }

    public boolean isFromTopicDetailPage() {
        return isFromTopicDetailPage;
    }

    public void setFromTopicDetailPage(boolean fromTopicDetailPage) {
        isFromTopicDetailPage = fromTopicDetailPage;
    }

    public boolean isMicroCommunity() {
        return isMicroCommunity;
    }

    public void setMicroCommunity(boolean microCommunity) {
        isMicroCommunity = microCommunity;
    }

    public String getMicroCommunityTitle() {
        return microCommunityTitle;
    }

    public void setMicroCommunityTitle(String microCommunityTitle) {
        this.microCommunityTitle = microCommunityTitle;
    }

    public boolean isFeaturedActivity() {
        return isFeaturedActivity;
    }

    public void setFeaturedActivity(boolean featuredActivity) {
        isFeaturedActivity = featuredActivity;
    }

    public boolean isOldTopicPage() {
        return isOldTopicPage;
    }

    public void setOldTopicPage(boolean isOldTopicPage) {
        this.isOldTopicPage = isOldTopicPage;
    }

    public boolean isAdSection() {
        return isAdSection;
    }

    public void setAdSection(boolean adSection) {
        isAdSection = adSection;
    }

    public void setCtaData(CTAData ctaData) {
        this.ctaData = ctaData;
    }

    public void setFollowSuggestions(FollowSuggestions followSuggestions) {
        this.followSuggestions = followSuggestions;
    }

    public boolean isGeneralItem() {
        return isGeneralItem;
    }

    public void setGeneralItem(boolean isGeneralItem) {
        this.isGeneralItem = isGeneralItem;
    }

    /**
     * Stores into generalItemData; the plural setter name differs from the field name.
     * getGeneralItems returns the same list.
     */
    public void setGeneralItems(ArrayList<ResponseGeneralData> generalItemData) {
        this.generalItemData = generalItemData;
    }

    public FollowSuggestions getFollowSuggestions() {
        return followSuggestions;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    public ArrayList<ResponseGeneralData> getGeneralItems() {
        return generalItemData;
    }

    public boolean isArticle() {
        return isArticle;
    }

    public void setArticle(boolean isArticle) {
        this.isArticle = isArticle;
    }

    public String getQnaTabName() {
        return qnaTabName;
    }

    public void setQnaTabName(String qnaTabName) {
        this.qnaTabName = qnaTabName;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProduct_id() {
        return this.product_id;
    }

    /**
     * Holds ResponseGeneralData elements, unlike products, which holds GenericRepost. Both lists
     * are parcelled with their own CREATORs.
     */
    public ArrayList<ResponseGeneralData> getGenericReposts() {
        return this.genericReposts;
    }

    public void setGenericReposts(ArrayList<ResponseGeneralData> generic_reposts) {
        this.genericReposts = generic_reposts;
    }

    /**
     * Boxes the int into the nullable priority field, so after this call getPriority returns
     * exactly i.
     */
    public void setPriority(int i) {
        this.priority = i;
    }

    public void setPrimary_tag_id(Integer primary_tag_id) {
        this.primary_tag_id = primary_tag_id;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setExpertTipObject(CommonFeedV2Outer expertTipObject) {
        this.expertTipObject = expertTipObject;
    }

    public void setCta(ResponseGeneralData cta) {
        this.cta = cta;
    }

    public void setLiveSessionData(LiveSessionData liveSessionData) {
        this.liveSessionData = liveSessionData;
    }

    public void setIs_live_session(boolean is_live_session) {
        this.is_live_session = is_live_session;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public void setShowExclusiveBanner(Boolean showExclusiveBanner) {
        this.showExclusiveBanner = showExclusiveBanner;
    }

    /**
     * Returns false unless set. It is not parcelled, so a rebuilt copy reports false.
     */
    public Boolean getShowExclusiveBanner() {
        return this.showExclusiveBanner;
    }

    public void setDailyTipId(String daily_tip_id) {
        this.dailyTipId = daily_tip_id;
    }

    public String getDailyTipId() {
        return dailyTipId;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setObject_id(int objectId) {
        this.object_id = objectId;
    }

    public int getObject_id() {
        return this.object_id;
    }

    /**
     * Defaults to the empty string and is not parcelled, so a rebuilt copy returns "".
     */
    public String getReactionType() {
        return reactionType;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public Boolean getDailyTipNewUi() {
        return isDailyTipNewUi;
    }

    public void setDailyTipNewUi(Boolean dailyTipNewUi) {
        isDailyTipNewUi = dailyTipNewUi;
    }

    public boolean isShowUploadPhotoCard() {
        return showUploadPhotoCard;
    }

    public void setShowUploadPhotoCard(boolean showUploadPhotoCard) {
        this.showUploadPhotoCard = showUploadPhotoCard;
    }

    public UploadPhotoCardData getUploadPhotoCardData() {
        return uploadPhotoCardData;
    }

    public void setUploadPhotoCardData(UploadPhotoCardData uploadPhotoCardData) {
        this.uploadPhotoCardData = uploadPhotoCardData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes start here, and the order is the contract. Each write must match a read at the
        // same position in the Parcel constructor. A field added, removed or reordered on one side
        // only shifts every later read onto the wrong bytes.
        dest.writeParcelable(this.question, flags);
        dest.writeString(this.image);
        // Recursive: a nested entry writes its full layout inline. A null reference is written as
        // a null marker that readParcelable turns back into null.
        dest.writeParcelable(this.expertTipObject, flags);
        dest.writeInt(this.feedId);
        dest.writeInt(this.rating);
        // Nullable integers use a presence byte: 0 means null with no int after it, and 1 is
        // followed by the int. For example, mFeedPinned of 5 writes byte 1 then int 5, while null
        // writes only byte 0.
        if (this.mFeedPinned == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.mFeedPinned);
        }
        dest.writeString(this.contentType);
        dest.writeParcelable(this.content, flags);
        dest.writeString(this.user_commented);
        dest.writeString(this.source_logic);
        if (this.primary_tag_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.primary_tag_id);
        }
        dest.writeString(this.is_home);
        // writeTypedList accepts a null list and writes a -1 length that createTypedArrayList
        // reads back as null. An empty list is kept apart from a missing one.
        dest.writeTypedList(this.tags);
        dest.writeString(this.contest_name);
        dest.writeString(this.contest_success_description);
        dest.writeParcelable(this.contest, flags);
        // Three-state encoding of a Boolean in one byte: null becomes 0, true becomes 1 and false
        // becomes 2. The reader maps 0 to null, 1 to true and any other value to false.
        dest.writeByte((byte) (this.eventFired == null ? 0 : this.eventFired ? 1 : 2));
        dest.writeParcelable(this.generic_repost, flags);
        dest.writeParcelable(this.product, flags);
        // Primitive booleans take one byte each, 1 for true and 0 for false, and the reader treats
        // any non-zero byte as true.
        dest.writeByte((byte) (this.isImpressionToView ? 1 : 0));
        if (this.days_to_go == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.days_to_go);
        }
        dest.writeParcelable(this.content_cta, flags);
        dest.writeByte((byte) (this.asker_key ? 1 : 0));
        dest.writeByte((byte) (this.is_activity ? 1 : 0));
        if (this.priority == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.priority);
        }
        dest.writeByte((byte) (this.impression_event_fired ? 1 : 0));
        dest.writeString(this.slotname);
        dest.writeString(this.deeplink);
        dest.writeString(this.deeplink_value);
        dest.writeString(this.cardTitle);
        dest.writeString(this.cardDescription);
        dest.writeByte((byte) (this.is_memory ? 1 : 0));
        dest.writeByte((byte) (this.is_live_session ? 1 : 0));
        dest.writeByte((byte) (this.isDoctorDailyVideo ? 1 : 0));
        dest.writeByte((byte) (this.isReviewCard ? 1 : 0));
        dest.writeString(this.tabName);
        dest.writeInt(this.content_id);
        dest.writeParcelable(this.additionalData, flags);
        dest.writeString(this.content_type);
        if (this.helpful_counts == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.helpful_counts);
        }
        // Uses the same 0/1/2 three-state byte as eventFired, so the reader has to consume exactly
        // one byte at this position.
        dest.writeByte((byte) (this.isReviewed == null ? 0 : this.isReviewed ? 1 : 2));
        if (this.ticket_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.ticket_id);
        }
        dest.writeParcelable(this.ctaData, flags);
        dest.writeString(this.microCommunityTitle);
        dest.writeByte((byte) (this.isFeaturedActivity ? 1 : 0));
        dest.writeByte((byte) (this.isMicroCommunity ? 1 : 0));
        dest.writeByte((byte) (this.isFromTopicDetailPage ? 1 : 0));
        // Each nested entry writes its own full layout, so the parcel size grows with the number
        // and depth of items.
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.products);
        dest.writeByte((byte) (this.isOldTopicPage ? 1 : 0));
        dest.writeByte((byte) (this.isFromTagDetailPage ? 1 : 0));
        dest.writeString(this.qnaTabName);
        dest.writeParcelable(this.p2mNudge, flags);
        dest.writeParcelable(this.p2MNewData, flags);
        dest.writeParcelable(this.p2mClaimData, flags);
        dest.writeInt(this.product_id);
        // generalItemData and genericReposts are written back to back. The reader restores both
        // with ResponseGeneralData.CREATOR in the same order, so swapping these two lines would
        // swap the lists in the copy.
        dest.writeTypedList(this.generalItemData);
        dest.writeTypedList(this.genericReposts);
        dest.writeInt(this.pos);
        dest.writeString(this.dailyTipId);
        dest.writeInt(this.object_id);
        // Unboxes isDailyTipNewUi into a 1/0 byte, so this line expects a non-null value in the
        // field.
        dest.writeByte((byte) (this.isDailyTipNewUi ? 1 : 0));
        dest.writeParcelable(this.toolStripData, flags);
        dest.writeByte((byte) (this.showUploadPhotoCard ? 1 : 0));
        dest.writeParcelable(this.uploadPhotoCardData, flags);
        // The final byte of the layout. New fields belong after it in both this method and the
        // Parcel constructor so that the two stay aligned.
        dest.writeByte((byte) (this.isAdSection ? 1 : 0));
    }

    /**
     * Rebuilds an instance in exactly the order writeToParcel used. It first sets the declared
     * defaults, so fields the layout skips keep them, then overwrites each carried field as its
     * bytes come up.
     */
    public CommonFeedV2Outer(Parcel in) {
        this.isFromTagDetailPage = false;
        this.primary_tag_id = 1;
        this.is_memory = false;
        this.isAdSection = false;
        this.isMicroCommunity = false;
        this.microCommunityTitle = "";
        this.isFeaturedActivity = false;
        this.isFromTopicDetailPage = false;
        this.isOldTopicPage = false;
        this.qnaTabName = "";
        this.product_id = -1;
        this.pos = -1;
        this.dailyTipId = "-1";
        this.showExclusiveBanner = false;
        this.object_id = -1;
        this.reactionType = "";
        this.isDailyTipNewUi = false;
        this.toolStripData = null;
        this.showUploadPhotoCard = false;
        this.uploadPhotoCardData = null;
        // Passes the class loader of the expected type so Android can find the concrete Parcelable
        // class while reading. Without it, the read could fail to locate the class outside the
        // app's own loader.
        this.question = (Question) in.readParcelable(Question.class.getClassLoader());
        this.image = in.readString();
        // Recurses into this constructor through CREATOR for the nested entry, consuming its whole
        // sub-layout before feedId is read.
        this.expertTipObject = (CommonFeedV2Outer) in.readParcelable(CommonFeedV2Outer.class.getClassLoader());
        this.feedId = in.readInt();
        this.rating = in.readInt();
        // Decodes the presence byte. A 0 means null, and no int follows, so none is read; any
        // other value means the next int is the stored number.
        if (in.readByte() == (byte) 0) {
            this.mFeedPinned = null;
        } else {
            this.mFeedPinned = in.readInt();
        }
        this.contentType = in.readString();
        this.content = (CommonFeedV2) in.readParcelable(CommonFeedV2.class.getClassLoader());
        this.user_commented = in.readString();
        this.source_logic = in.readString();
        // Overwrites the default of 1 set above. A source whose primary_tag_id was null comes back
        // null, not 1.
        if (in.readByte() == (byte) 0) {
            this.primary_tag_id = null;
        } else {
            this.primary_tag_id = in.readInt();
        }
        this.is_home = in.readString();
        this.tags = in.createTypedArrayList(TagsWithID.CREATOR);
        this.contest_name = in.readString();
        this.contest_success_description = in.readString();
        this.contest = (ContestFeed) in.readParcelable(ContestFeed.class.getClassLoader());
        // Decodes the three-state byte. For example, byte 0 gives null, byte 1 gives
        // Boolean.valueOf(true), and byte 2 gives Boolean.valueOf(false).
        byte readByte = in.readByte();
        Boolean eventFiredValue = readByte == (byte) 0 ? null : Boolean.valueOf(readByte == (byte) 1);
        this.eventFired = eventFiredValue;
        this.generic_repost = (GenericRepost) in.readParcelable(GenericRepost.class.getClassLoader());
        this.product = (ProductModel) in.readParcelable(ProductModel.class.getClassLoader());
        this.isImpressionToView = in.readByte() != (byte) 0;
        if (in.readByte() == (byte) 0) {
            this.days_to_go = null;
        } else {
            this.days_to_go = in.readInt();
        }
        this.content_cta = (ContentCta) in.readParcelable(ContentCta.class.getClassLoader());
        this.asker_key = in.readByte() != (byte) 0;
        this.is_activity = in.readByte() != (byte) 0;
        if (in.readByte() == (byte) 0) {
            this.priority = null;
        } else {
            this.priority = in.readInt();
        }
        this.impression_event_fired = in.readByte() != (byte) 0;
        this.slotname = in.readString();
        this.deeplink = in.readString();
        this.deeplink_value = in.readString();
        this.cardTitle = in.readString();
        this.cardDescription = in.readString();
        this.is_memory = in.readByte() != (byte) 0;
        this.is_live_session = in.readByte() != (byte) 0;
        this.isDoctorDailyVideo = in.readByte() != (byte) 0;
        this.isReviewCard = in.readByte() != (byte) 0;
        this.tabName = in.readString();
        this.content_id = in.readInt();
        this.additionalData = (AdditionalData) in.readParcelable(AdditionalData.class.getClassLoader());
        this.content_type = in.readString();
        if (in.readByte() == (byte) 0) {
            this.helpful_counts = null;
        } else {
            this.helpful_counts = in.readInt();
        }
        // The review state byte is skipped; isReviewed is not restored from the parcel.
        in.readByte();
        // The bare readByte above consumes the review byte so the stream stays aligned. Without
        // it, this check would read the review state as ticket_id's presence flag and shift every
        // later field.
        if (in.readByte() == (byte) 0) {
            this.ticket_id = null;
        } else {
            this.ticket_id = in.readInt();
        }
        this.ctaData = (CTAData) in.readParcelable(CTAData.class.getClassLoader());
        this.microCommunityTitle = in.readString();
        this.isFeaturedActivity = in.readByte() != (byte) 0;
        this.isMicroCommunity = in.readByte() != (byte) 0;
        this.isFromTopicDetailPage = in.readByte() != (byte) 0;
        // Rebuilds nested entries with this class's own CREATOR. A -1 length written for a null
        // list yields null here, not an empty list.
        this.items = in.createTypedArrayList(CommonFeedV2Outer.CREATOR);
        this.products = in.createTypedArrayList(GenericRepost.CREATOR);
        this.isOldTopicPage = in.readByte() != (byte) 0;
        this.isFromTagDetailPage = in.readByte() != (byte) 0;
        this.qnaTabName = in.readString();
        this.p2mNudge = (P2MResidentModel) in.readParcelable(P2MResidentModel.class.getClassLoader());
        this.p2MNewData = (P2MNewData) in.readParcelable(P2MNewData.class.getClassLoader());
        this.p2mClaimData = (P2MClaimData) in.readParcelable(P2MClaimData.class.getClassLoader());
        this.product_id = in.readInt();
        // Both lists use ResponseGeneralData.CREATOR, read in the same order writeToParcel wrote
        // generalItemData and genericReposts.
        this.generalItemData = in.createTypedArrayList(ResponseGeneralData.CREATOR);
        this.genericReposts = in.createTypedArrayList(ResponseGeneralData.CREATOR);
        this.pos = in.readInt();
        this.dailyTipId = in.readString();
        this.object_id = in.readInt();
        // Any non-zero byte becomes TRUE, so the field is always non-null after reading even
        // though it is boxed.
        this.isDailyTipNewUi = Boolean.valueOf(in.readByte() != (byte) 0);
        this.toolStripData = (ToolStripData) in.readParcelable(ToolStripData.class.getClassLoader());
        this.showUploadPhotoCard = in.readByte() != (byte) 0;
        this.uploadPhotoCardData = (UploadPhotoCardData) in.readParcelable(UploadPhotoCardData.class.getClassLoader());
        // The last read, mirroring the last write. A copy whose bytes ran out here would mean the
        // two methods have drifted apart.
        this.isAdSection = in.readByte() != (byte) 0;
    }
}
