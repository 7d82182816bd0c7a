/*
 * Holds one feed item, with one field mapped through a Gson @SerializedName annotation, and makes
 * it an Android Parcelable so it can be passed between components. The Parcel constructor reads
 * values in exactly the sequence writeToParcel writes them, so the two methods together define one
 * wire format. Adding, removing or reordering a value in only one of them shifts every later read.
 * Nullable Integer fields are framed by a presence byte, and nullable Boolean fields are packed
 * into a three-valued byte. Nested objects and lists go through Parcel helpers that carry their
 * own null markers, and the remaining methods are plain accessors over the fields.
 */
package in.landeno.pregnancy.baby.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import in.landeno.pregnancy.baby.app.mvvm.models.PDPCommentData;

import java.util.ArrayList;

public class CommonFeedV2 implements Parcelable {
    /**
     * Gson reads and writes this field under the JSON key "id" rather than "feedId"; in the parcel
     * it is the first int written and read.
     */
    @SerializedName("id")
    private int feedId;
    private int content_id;
    /**
     * Starts as an empty string, so an instance built with the no-arg constructor returns ""
     * rather than null from getCreated_by; unparceling overwrites it with whatever string was
     * written, null included.
     */
    private String created_by = "";
    private String created_at;
    private int comments;
    private CommonPostUserDetail user_details;
    private boolean isFollowed;
    private boolean favorite;
    private ArrayList<CommonFileV2> files;
    /**
     * The two string lists are parceled with writeStringList and createStringArrayList, so a null
     * list is written as a marker and comes back null rather than empty.
     */
    private ArrayList<String> newFiles;
    private ArrayList<String> webpImages;
    private ArrayList<TagsWithID> tagsWithId;
    private ArrayList<TagsWithID> tagsWithIdAuto;
    private int content_of_the_day;
    private String story_date;
    private String isLiked;
    private int type;
    private String card_type;
    private boolean isSaved;
    private int tagsLimit;
    /**
     * Boxed so that no value can be told apart from zero; writeToParcel frames it with a presence
     * byte, either 0 alone or 1 followed by the int.
     */
    private Integer is_edited;
    /**
     * Nullable flag parceled as one byte: 0 for null, 1 for true, 2 for false; isMain_img turns
     * null into false for callers.
     */
    private Boolean main_img;
    private PropertyTags propertytags;
    private String web_url;
    private String deeplink;
    private String deeplink_value;
    private String query_params;
    private Boolean showTopics;
    private String tabName;
    private FeatureEndorsed feature_endorsed_doctor;
    private String message;
    private String url;
    private ArrayList<String> tags;

    private String question;
    private int allow_multiple;
    private int closed;
    private int anonymous;
    private boolean hasVoted;
    private String closing_date;
    /**
     * Nullable count with the same presence-byte framing as is_edited; null and 0 stay distinct
     * across a parcel round trip.
     */
    private Integer totalUniqueUsersVote;
    private ArrayList<CommonFeedPollAnswers> answers;

    private String title;
    private String body;
    private String source;
    private String heading;
    private int totalLikes;
    private ArrayList<Likes> likes;
    private String read_times_in_minutes;
    private ContentShoppable content_shoppable;
    private ArrayList<CommonType> multiImage;
    private int isSwipe;
    private String aspectRatio;
    /**
     * The scale values are parceled with writeFloat and readFloat, so they keep full float
     * precision; a never-set value stays 0.0f.
     */
    private float scale;
    private int height;
    private int width;
    private float scaleX;
    private float scaleY;
    private DoctorProfileData expertData;
    /**
     * These start as false rather than null, so a default instance writes each as byte 2 and reads
     * it back as false; only an explicit null from a setter travels as byte 0.
     */
    private Boolean isVerifiedByDoctor = false, isCreatedByDoctor = false, showPrimaryTag = false;
    private String videoThumbnail = "";
    private Boolean isUltrasound = false;
    private String titleBaby = "";
    private ReelsData reelsData;
    /**
     * Unlike the three-valued flags above, this one is parceled as a plain 1/0 byte, so after
     * unparceling it is always true or false, never null.
     */
    private Boolean autoPlayNewView = false;
    private YoutubeVideoData videoCardData = null;
    private ArrayList<PDPCommentData> commentData;
    private ArrayList<MappedProductData> mappedProductData = null;
    private String bearImage = "";

    /**
     * Leaves every field at its declared default: null references, zero numbers, false primitives,
     * and the empty-string and false initialisers.
     */
    public CommonFeedV2() {
    }

    /**
     * Rebuilds an instance from a Parcel made by writeToParcel. The Parcel's read position
     * advances with every call, so a type or order mismatch silently corrupts every later field
     * instead of failing at the mismatched one.
     */
    public CommonFeedV2(Parcel in) {
        feedId = in.readInt();
        content_id = in.readInt();
        created_by = in.readString();
        created_at = in.readString();
        comments = in.readInt();
        // readParcelable returns null when writeParcelable was given null; the class loader lets
        // the Parcel resolve the nested class name it stored alongside the data.
        user_details = in.readParcelable(CommonPostUserDetail.class.getClassLoader());
        isFollowed = in.readByte() != 0;
        favorite = in.readByte() != 0;
        // createTypedArrayList builds each element through the element type's CREATOR and yields
        // null when writeTypedList was given a null list.
        files = in.createTypedArrayList(CommonFileV2.CREATOR);
        newFiles = in.createStringArrayList();
        webpImages = in.createStringArrayList();
        tagsWithId = in.createTypedArrayList(TagsWithID.CREATOR);
        tagsWithIdAuto = in.createTypedArrayList(TagsWithID.CREATOR);
        content_of_the_day = in.readInt();
        story_date = in.readString();
        isLiked = in.readString();
        type = in.readInt();
        card_type = in.readString();
        isSaved = in.readByte() != 0;
        tagsLimit = in.readInt();
        // Presence byte: 0 means writeToParcel had a null is_edited and wrote no int, so reading
        // an int here anyway would consume the next field's bytes.
        if (in.readByte() == 0) {
            is_edited = null;
        } else {
            is_edited = in.readInt();
        }
        // Three-valued decode: 0 gives null, 1 gives true, and any other byte gives false.
        // Example: main_img false was written as 2, so tmpMain_img == 1 is false and main_img
        // becomes Boolean.FALSE.
        byte tmpMain_img = in.readByte();
        main_img = tmpMain_img == 0 ? null : tmpMain_img == 1;
        web_url = in.readString();
        deeplink = in.readString();
        deeplink_value = in.readString();
        query_params = in.readString();
        byte tmpShowTopics = in.readByte();
        showTopics = tmpShowTopics == 0 ? null : tmpShowTopics == 1;
        tabName = in.readString();
        feature_endorsed_doctor = in.readParcelable(FeatureEndorsed.class.getClassLoader());
        message = in.readString();
        url = in.readString();
        tags = in.createStringArrayList();
        question = in.readString();
        allow_multiple = in.readInt();
        closed = in.readInt();
        anonymous = in.readInt();
        hasVoted = in.readByte() != 0;
        closing_date = in.readString();
        // Same framing as is_edited. Example: a count of 37 arrives as byte 1 then int 37, and a
        // null arrives as byte 0 with nothing after it.
        if (in.readByte() == 0) {
            totalUniqueUsersVote = null;
        } else {
            totalUniqueUsersVote = in.readInt();
        }
        title = in.readString();
        body = in.readString();
        source = in.readString();
        heading = in.readString();
        totalLikes = in.readInt();
        likes = in.createTypedArrayList(Likes.CREATOR);
        read_times_in_minutes = in.readString();
        content_shoppable = in.readParcelable(ContentShoppable.class.getClassLoader());
        multiImage = in.createTypedArrayList(CommonType.CREATOR);
        isSwipe = in.readInt();
        aspectRatio = in.readString();
        scale = in.readFloat();
        height = in.readInt();
        width = in.readInt();
        scaleX = in.readFloat();
        scaleY = in.readFloat();
        // commentData is read before expertData, matching writeToParcel, even though the field
        // declarations list expertData first; the parcel order, not the declaration order, is what
        // must match.
        commentData = in.createTypedArrayList(PDPCommentData.CREATOR);
        expertData = in.readParcelable(DoctorProfileData.class.getClassLoader());
        // The next three Boolean flags use the same 0/1/2 decoding as main_img, each in turn.
        byte tmpIsVerifiedByDoctor = in.readByte();
        isVerifiedByDoctor = tmpIsVerifiedByDoctor == 0 ? null : tmpIsVerifiedByDoctor == 1;
        byte tmpIsCreatedByDoctor = in.readByte();
        isCreatedByDoctor = tmpIsCreatedByDoctor == 0 ? null : tmpIsCreatedByDoctor == 1;
        byte tmpShowPrimaryTag = in.readByte();
        showPrimaryTag = tmpShowPrimaryTag == 0 ? null : tmpShowPrimaryTag == 1;
        videoThumbnail = in.readString();
        titleBaby = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever emits 0 or 1 for this flag.
        autoPlayNewView = in.readByte() != 0;
        videoCardData = in.readParcelable(YoutubeVideoData.class.getClassLoader());
    }

    /**
     * Flattens the fields into dest in the fixed order the Parcel constructor mirrors; flags is
     * handed unchanged to each nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(feedId);
        dest.writeInt(content_id);
        dest.writeString(created_by);
        dest.writeString(created_at);
        dest.writeInt(comments);
        dest.writeParcelable(user_details, flags);
        dest.writeByte((byte) (isFollowed ? 1 : 0));
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeTypedList(files);
        dest.writeStringList(newFiles);
        dest.writeStringList(webpImages);
        dest.writeTypedList(tagsWithId);
        dest.writeTypedList(tagsWithIdAuto);
        dest.writeInt(content_of_the_day);
        dest.writeString(story_date);
        dest.writeString(isLiked);
        dest.writeInt(type);
        dest.writeString(card_type);
        dest.writeByte((byte) (isSaved ? 1 : 0));
        dest.writeInt(tagsLimit);
        // Writes a 0 marker alone for null, or 1 followed by the value, so the reader knows
        // whether an int follows.
        if (is_edited == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_edited);
        }
        // Encodes the nullable Boolean as 0 for null, 1 for true and 2 for false; one byte keeps
        // null distinct from false, which a 1/0 byte could not.
        dest.writeByte((byte) (main_img == null ? 0 : main_img ? 1 : 2));
        dest.writeString(web_url);
        dest.writeString(deeplink);
        dest.writeString(deeplink_value);
        dest.writeString(query_params);
        dest.writeByte((byte) (showTopics == null ? 0 : showTopics ? 1 : 2));
        dest.writeString(tabName);
        dest.writeParcelable(feature_endorsed_doctor, flags);
        dest.writeString(message);
        dest.writeString(url);
        dest.writeStringList(tags);
        dest.writeString(question);
        dest.writeInt(allow_multiple);
        dest.writeInt(closed);
        dest.writeInt(anonymous);
        dest.writeByte((byte) (hasVoted ? 1 : 0));
        dest.writeString(closing_date);
        // Presence framing again, mirrored by the constructor's check before it reads
        // totalUniqueUsersVote.
        if (totalUniqueUsersVote == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalUniqueUsersVote);
        }
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(source);
        dest.writeString(heading);
        dest.writeInt(totalLikes);
        dest.writeTypedList(likes);
        dest.writeString(read_times_in_minutes);
        dest.writeParcelable(content_shoppable, flags);
        dest.writeTypedList(multiImage);
        dest.writeInt(isSwipe);
        dest.writeString(aspectRatio);
        dest.writeFloat(scale);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeFloat(scaleX);
        dest.writeFloat(scaleY);
        // Written between the float scale values and expertData; the constructor reads commentData
        // at this same point.
        dest.writeTypedList(commentData);
        dest.writeParcelable(expertData, flags);
        dest.writeByte((byte) (isVerifiedByDoctor == null ? 0 : isVerifiedByDoctor ? 1 : 2));
        dest.writeByte((byte) (isCreatedByDoctor == null ? 0 : isCreatedByDoctor ? 1 : 2));
        dest.writeByte((byte) (showPrimaryTag == null ? 0 : showPrimaryTag ? 1 : 2));
        dest.writeString(videoThumbnail);
        dest.writeString(titleBaby);
        dest.writeByte((byte) (autoPlayNewView ? 1 : 0));
        dest.writeParcelable(videoCardData, flags);
    }

    /**
     * Returns 0 because nothing in the flattened contents is a file descriptor, the only special
     * content this bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name when rebuilding instances from a
     * Parcel.
     */
    public static final Creator<CommonFeedV2> CREATOR = new Creator<CommonFeedV2>() {
        @Override
        public CommonFeedV2 createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so all decoding rules live in one place.
            return new CommonFeedV2(in);
        }

        @Override
        public CommonFeedV2[] newArray(int size) {
            return new CommonFeedV2[size];
        }
    };

    /**
     * The poll-style options allow_multiple, closed and anonymous are plain ints, so an unset
     * value reads as 0.
     */
    public int getAllow_multiple() {
        return allow_multiple;
    }

    public void setAllow_multiple(int allow_multiple) {
        this.allow_multiple = allow_multiple;
    }

    public int getClosed() {
        return closed;
    }

    public void setClosed(int closed) {
        this.closed = closed;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public boolean isHasVoted() {
        return hasVoted;
    }

    public void setHasVoted(boolean hasVoted) {
        this.hasVoted = hasVoted;
    }

    /**
     * May return null, which stands for no value and is kept distinct from zero across parceling.
     */
    public Integer getTotalUniqueUsersVote() {
        return totalUniqueUsersVote;
    }

    public void setTotalUniqueUsersVote(Integer totalUniqueUsersVote) {
        this.totalUniqueUsersVote = totalUniqueUsersVote;
    }

    public String getClosing_date() {
        return closing_date;
    }

    public void setClosing_date(String closing_date) {
        this.closing_date = closing_date;
    }

    /**
     * answers is a Gson/accessor-only list with no initialiser; it is null until set.
     */
    public ArrayList<CommonFeedPollAnswers> getAnswers() {
        return answers;
    }

    public void setAnswers(ArrayList<CommonFeedPollAnswers> answers) {
        this.answers = answers;
    }

    public int getComments() {
        return comments;
    }

    public int getContent_id() {
        return content_id;
    }

    public int getFeedId() {
        return feedId;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getCreated_at() {
        return created_at;
    }

    public CommonPostUserDetail getUser_details() {
        return user_details;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setFeedId(int feedId) {
        this.feedId = feedId;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setUser_details(CommonPostUserDetail user_details) {
        this.user_details = user_details;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFiles(ArrayList<CommonFileV2> files) {
        this.files = files;
    }

    public void setNewFiles(ArrayList<String> newFiles) {
        this.newFiles = newFiles;
    }

    public ArrayList<String> getNewFiles() {
        return newFiles;
    }

    public ArrayList<CommonFileV2> getFiles() {
        return files;
    }

    public ArrayList<String> getWebpImages() {
        return webpImages;
    }

    public void setWebpImages(ArrayList<String> webpImages) {
        this.webpImages = webpImages;
    }

    public void setTagsWithId(ArrayList<TagsWithID> tagsWithId) {
        this.tagsWithId = tagsWithId;
    }

    public ArrayList<TagsWithID> getTagsWithId() {
        return tagsWithId;
    }

    public ArrayList<TagsWithID> getTagsWithIdAuto() {
        return tagsWithIdAuto;
    }

    public void setTagsWithIdAuto(ArrayList<TagsWithID> tagsWithIdAuto) {
        this.tagsWithIdAuto = tagsWithIdAuto;
    }

    public int getContent_of_the_day() {
        return content_of_the_day;
    }

    public void setContent_of_the_day(int content_of_the_day) {
        this.content_of_the_day = content_of_the_day;
    }

    public String getStory_date() {
        return story_date;
    }

    public void setStory_date(String story_date) {
        this.story_date = story_date;
    }

    /**
     * Returns the String field despite the is-prefix, so callers compare its text rather than test
     * a boolean.
     */
    public String isLiked() {
        return isLiked;
    }

    public void setLiked(String liked) {
        isLiked = liked;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public int getTagsLimit() {
        return tagsLimit;
    }

    public void setTagsLimit(int tagsLimit) {
        this.tagsLimit = tagsLimit;
    }

    /**
     * May return null, since the field is boxed and null survives parceling through its presence
     * byte.
     */
    public Integer getIs_edited() {
        return is_edited;
    }

    public void setIs_edited(Integer is_edited) {
        this.is_edited = is_edited;
    }

    /**
     * Collapses the nullable field to a primitive: null reads as false, so an unset value and an
     * explicit false look the same to callers.
     */
    public boolean isMain_img() {
        if (main_img == null) return false;
        return main_img;
    }

    /**
     * Takes a primitive, so after this call main_img is never null until an unparceled byte 0
     * replaces it.
     */
    public void setMain_img(boolean main_img) {
        this.main_img = main_img;
    }

    public PropertyTags getPropertytags() {
        return propertytags;
    }

    public void setPropertytags(PropertyTags propertytags) {
        this.propertytags = propertytags;
    }

    public void setShowPrimaryTag(Boolean showPrimaryTag) {
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getQuery_params() {
        return query_params;
    }

    public void setQuery_params(String query_params) {
        this.query_params = query_params;
    }

    /**
     * Returns the boxed value directly; unlike isMain_img there is no null-to-false mapping, so
     * callers must handle null.
     */
    public Boolean getShowTopics() {
        return showTopics;
    }

    public void setShowTopics(Boolean showTopics) {
        this.showTopics = showTopics;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public FeatureEndorsed getFeatureEndorsed() {
        return feature_endorsed_doctor;
    }

    public void setFeatureEndorsed(FeatureEndorsed feature_endorsed_doctor) {
        this.feature_endorsed_doctor = feature_endorsed_doctor;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getSource() {
        return source;
    }

    public String getHeading() {
        return heading;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public ArrayList<Likes> getLikes() {
        return likes;
    }

    public String getRead_times_in_minutes() {
        return read_times_in_minutes;
    }

    public ArrayList<CommonType> getMultiImage() {
        return multiImage;
    }

    public int getIsSwipe() {
        return isSwipe;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public float getScale() {
        return scale;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public ContentShoppable getContent_shoppable() {
        return content_shoppable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    public void setLikes(ArrayList<Likes> likes) {
        this.likes = likes;
    }

    public void setRead_times_in_minutes(String read_times_in_minutes) {
        this.read_times_in_minutes = read_times_in_minutes;
    }

    public void setContent_shoppable(ContentShoppable content_shoppable) {
        this.content_shoppable = content_shoppable;
    }

    public void setMultiImage(ArrayList<CommonType> multiImage) {
        this.multiImage = multiImage;
    }

    public void setIsSwipe(int isSwipe) {
        this.isSwipe = isSwipe;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /**
     * Returns the boxed flag; it starts false but is null if set to null or unparceled from byte
     * 0, so unboxing callers must check.
     */
    public Boolean getVerifiedByDoctor() {
        return isVerifiedByDoctor;
    }

    public void setVerifiedByDoctor(Boolean verifiedByDoctor) {
        isVerifiedByDoctor = verifiedByDoctor;
    }

    public Boolean getCreatedByDoctor() {
        return isCreatedByDoctor;
    }

    public void setCreatedByDoctor(Boolean createdByDoctor) {
        isCreatedByDoctor = createdByDoctor;
    }

    /**
     * Boxed like getVerifiedByDoctor and subject to the same null handling; the value comes from
     * the initialiser or the parcel.
     */
    public Boolean getShowPrimaryTag() {
        return showPrimaryTag;
    }

    public DoctorProfileData getExpertData() {
        return expertData;
    }

    public void setExpertData(DoctorProfileData expertData) {
        this.expertData = expertData;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public Boolean getUltrasound() {
        return isUltrasound;
    }

    public void setUltrasound(Boolean ultrasound) {
        isUltrasound = ultrasound;
    }

    public String getTitleBaby() {
        return titleBaby;
    }

    public void setTitleBaby(String titleBaby) {
        this.titleBaby = titleBaby;
    }

    public ReelsData getReelsData() {
        return reelsData;
    }

    public void setReelsData(ReelsData reelsData) {
        this.reelsData = reelsData;
    }

    /**
     * Reads the autoPlayNewView field under a different name; after unparceling it is always true
     * or false.
     */
    public Boolean getAutoPlayVideo() {
        return autoPlayNewView;
    }

    public void setAutoPlayVideo(Boolean autoPlayNewView) {
        this.autoPlayNewView = autoPlayNewView;
    }

    /**
     * Backed by videoCardData, which starts null and is the last value written to and read from
     * the parcel.
     */
    public YoutubeVideoData getYoutubeVideoData() {
        return videoCardData;
    }

    public void setYoutubeVideoData(YoutubeVideoData videoCardData) {
        this.videoCardData = videoCardData;
    }

    /**
     * May return null when nothing was set or the parcel held a null list.
     */
    public ArrayList<PDPCommentData> getCommentData() {
        return commentData;
    }

    public void setCommentData(ArrayList<PDPCommentData> commentData) {
        this.commentData = commentData;
    }

    /**
     * Starts null and is never assigned by the Parcel constructor, so it holds data only through
     * this setter.
     */
    public ArrayList<MappedProductData> getMappedProductData() {
        return mappedProductData;
    }

    public void setMappedProductData(ArrayList<MappedProductData> mappedProductData) {
        this.mappedProductData = mappedProductData;
    }

    /**
     * Starts as an empty string rather than null.
     */
    public String getBearImage() {
        return bearImage;
    }

    public void setBearImage(String bearImage) {
        this.bearImage = bearImage;
    }
}
