/*
 * Represents one notification entry: its text and body, a link, ids for the product, order, post,
 * article, comment or profile it refers to, and flags for how it is shown or rated. The Gson
 * annotation maps the key end_time onto endTime; under Gson's default naming the other fields are
 * keyed by their Java names. Initializers give endTime, awbCode, source_logic and viewType an
 * empty string and imageResId 0, so those never start as null. Beyond storing and returning
 * values, no method here runs any logic.
 */
package in.landeno.pregnancy.baby.app.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ResponseNotifications {

    private String notification_text , notification_body, url, tag,size,week;
    /**
     * Without this annotation Gson would look for the key endTime; the "" initializer means
     * getEndTime returns empty text rather than null until another value is set.
     */
    @SerializedName("end_time")
    private String endTime = "";
    /**
     * NotificationType keeps a capital N, so its Gson key is NotificationType; every id here reads
     * 0 when unset, which a caller cannot tell apart from a real id of 0.
     */
    private int id,NotificationType,seen, rating,productId,commentId;
    private int userId,orderId;
    private int profileID,articleID;
    /**
     * postId is text while profileID, articleID and the other ids are ints, so they need different
     * handling when compared.
     */
    private String profileImage,postId,guid,ncTitle;
    /**
     * The setter stores this Date reference and the getter hands back the same object, so changing
     * that Date from outside changes this notification's value.
     */
    private Date receivedDate;
    /**
     * These flags are independent; nothing here stops several from being true at once, so callers
     * decide which one wins by the order they test them.
     */
    private boolean isDeliveryRating = false;
    private boolean isProductRating = false;
    private boolean isMoengage = false;
    private boolean isNotiFromApi = false;
    private boolean isDbNotification;
    /**
     * 0 until a caller sets it.
     */
    private int imageResId = 0;
    private String notification_image;
    private boolean scrollToComment;
    private String awbCode = "";
    private String source_logic="";
    /**
     * Raw text not tied to receivedDate; setting one never updates the other.
     */
    private String created_at;
    private String slotname;
    private String viewType = "";
    private boolean isAdSection = false;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getNcTitle() {
        return ncTitle;
    }

    public void setNcTitle(String ncTitle) {
        this.ncTitle = ncTitle;
    }

    public int getArticleID() {
        return articleID;
    }

    public void setArticleID(int articleID) {
        this.articleID = articleID;

    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getSource_logic() {
        return source_logic;
    }

    /**
     * The Java-style parameter still goes into the snake_case field source_logic.
     */
    public void setSource_logic(String sourceLogic) {
        this.source_logic = sourceLogic;
    }

    public boolean isScrollToComment() {
        return scrollToComment;
    }

    public void setScrollToComment(boolean scrollToComment) {
        this.scrollToComment = scrollToComment;
    }

    public boolean isNotiFromApi() {
        return isNotiFromApi;
    }

    /**
     * Setters for is-prefixed fields drop the prefix, so setNotiFromApi writes isNotiFromApi.
     */
    public void setNotiFromApi(boolean notiFromApi) {
        isNotiFromApi = notiFromApi;
    }

    public boolean isDbNotification() {
        return isDbNotification;
    }

    public void setDbNotification(boolean dbNotification) {
        isDbNotification = dbNotification;
    }

    public boolean isMoengage() {
        return isMoengage;
    }

    public void setMoengage(boolean moengage) {
        isMoengage = moengage;
    }

    public Date getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
    public int getProfileID() {
        return profileID;
    }

    public void setProfileID(int profileID) {
        this.profileID = profileID;
    }
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isDeliveryRating() {
        return isDeliveryRating;
    }
    public void setDeliveryRating(boolean isDeliveryRating) {
        this.isDeliveryRating = isDeliveryRating;
    }

    public boolean isProductRating() {
        return isProductRating;
    }

    public void setProductRating(boolean productRating) {
        isProductRating = productRating;
    }

    /**
     * Returns "" unless a caller has stored something else, including null.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAwbCode() {
        return awbCode;
    }

    public void setAwbCode(String awbCode) {
        this.awbCode = awbCode;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getNotification_image() {
        return notification_image;
    }

    public void setNotification_image(String notification_image) {
        this.notification_image = notification_image;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public boolean isAdSection() {
        return isAdSection;
    }

    public void setAdSection(boolean adSection) {
        isAdSection = adSection;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSlotname() {
        return slotname;
    }

    public void setSlotname(String slotname) {
        this.slotname = slotname;
    }

    public String getNotification_text() {
        return notification_text;
    }

    public void setNotification_text(String notification_text) {
        this.notification_text = notification_text;
    }

    public String getNotification_body() {
        return notification_body;
    }

    public void setNotification_body(String notification_body) {
        this.notification_body = notification_body;
    }

    public int getNotificationType() {
        return NotificationType;
    }

    /**
     * Writes the capitalized NotificationType field; the accessors themselves use normal Java
     * casing.
     */
    public void setNotificationType(int notificationType) {
        this.NotificationType = notificationType;
    }


    /**
     * seen is a number, and the class does not limit it to 0 or 1.
     */
    public int getSeen() {
        return seen;
    }
    public void setSeen(int seen) {
        this.seen = seen;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Returned exactly as stored; no date parsing happens here.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
