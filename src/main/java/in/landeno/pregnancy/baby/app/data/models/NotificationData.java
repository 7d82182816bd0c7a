/*
 * Carries a flat set of notification values as private fields, each read through a getter and
 * replaced through a setter, with no validation, derived values or required call order. Most
 * strings start empty and most numbers start at 0 or -1, so a fresh instance can be read without
 * null checks. The exceptions are six strings left uninitialized and any boxed field after a
 * setter stores null in it. Implementing Serializable lets Java serialization write and restore
 * the whole object field by field, since every field is a String, a primitive or a boxed number or
 * flag.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping any field changes that value, and bytes written under the earlier shape
 * then fail to deserialize with InvalidClassException.
 */
public class NotificationData implements Serializable {

    /**
     * The two button labels and their two tags are four separate fields with no link kept between
     * them. Setting a label leaves its tag at the empty default until the tag's own setter runs.
     */
    private String action_button1 ="";
    private String action_button2 ="";
    private String action_button1_tag="";
    private String action_button2_tag="";
    /**
     * Starts at 1 rather than 0. setAnimationRepeatCount stores any int, including zero or
     * negatives, and the getter returns it unchanged.
     */
    private int animationRepeatCount  = 1;
    private String animationUrl="";
    private String awbCode = "";
    private String backgroundColor = "";
    private String body ="";
    private String campaignId ="";
    private String campaignId2 ="" ;
    /**
     * card_id, imageResId, largeIcon, notificationId, orderID, productId and unreadCount start at
     * 0. commentId, notificationType, notificationType2, postId, postId2, s_id, t_id and userId
     * start at -1. Code that compares a value against its default must use the start value of that
     * particular field.
     */
    private int card_id  = 0;
    /**
     * With -1 as the start value, a setter call that passes -1 cannot be told apart from no setter
     * call at all.
     */
    private int commentId   = -1;
    /**
     * Left null, unlike most strings here. community_tab_key, deeplink, deeplink_value, end_time,
     * extra and notificationChannelId have no initializer, so their getters return null until a
     * setter runs.
     */
    private String community_tab_key;
    /**
     * A boxed Long starting at 0L. setDataBaseId accepts null, and unboxing getDataBaseId into a
     * long after that throws NullPointerException.
     */
    private Long dataBaseId  = 0L;
    private String deeplink;
    private String deeplink_value;
    /**
     * Starts at -1L. setDismissAfter stores any long, including zero and negatives, without
     * checks, and this class never converts or interprets the value.
     */
    private long dismissAfter = -1L;
    /**
     * An int, not a boolean, starting at 1. Like sound, it keeps whatever int the setter receives,
     * so readers decide how values other than 0 and 1 are handled.
     */
    private int enable_vibration  = 1;
    private String end_time;
    /**
     * eventName and eventParams both start empty and are independent strings. eventParams is held
     * as raw text and is never parsed in this class.
     */
    private String eventName ="";
    private String eventParams ="";
    private String extra ;
    /**
     * grouping_key starts at 600 and grouping_name at "default_group". Each has its own setter, so
     * changing one leaves the other as it was.
     */
    private int grouping_key = 600;
    private String grouping_name = "default_group";
    private String guid  = "";
    private String image = "";
    private String imageCollapsed = "";
    private int imageResId  = 0;
    private boolean imageOnBackgroundThread  = false;
    private boolean inAppNotification  = false;
    /**
     * Of all the boolean flags here, only inGroup starts true. Every other one starts false,
     * including pillTypeNotification through the Java default for primitives.
     */
    private boolean inGroup  = true;
    private boolean isAgentRating  = false;
    private boolean isBlocked  = false;
    private boolean isDeliveryRating  = false;
    /**
     * Public, unlike every other field. It can be read or written directly as well as through
     * isToShowSplash and setToShowSplash, and both routes share this one value.
     */
    public boolean isToShowSplash  = false;
    private boolean isCollapsedImageView  = false;
    private boolean isExpandedImageView  = false;
    private boolean isGenericCustomNoti  = false;
    private boolean isFirstActionClicked  = false;
    /**
     * The first click flag is a primitive boolean, but this one is a boxed Boolean.
     * setSecondActionClicked accepts null, and getSecondActionClicked then returns null, which
     * throws NullPointerException if unboxed into a boolean.
     */
    private Boolean isSecondActionClicked  = false;
    private boolean isFromTimerNotification   = false;
    private boolean isMoengage   = false;
    private boolean isProductRating   = false;
    /**
     * No initializer, so it starts at 0L. Any long passed to setTimerInterval is kept as is.
     */
    private long    timerInterval;
    /**
     * A boxed Integer starting at 0, stored apart from the Long dataBaseId. This class never keeps
     * the two in step. setIdForDb(null) makes the getter return null.
     */
    private  Integer idForDb=0;
    private int largeIcon  = 0;
    private int notificationId  = 0;
    private String notifUniqueIdentifier  = "";
    private String notificationChannelId ;
    /**
     * Held as text rather than a number or date. This class never parses or checks its format, and
     * the same holds for receivedTime and end_time.
     */
    private String notificationRecievedAt ="";
    private int notificationType = -1;
    private int notificationType2 = -1;
    /**
     * One of only two strings with a non-empty default; the other is grouping_name. It reads
     * "android_panel" until setOpenedFrom replaces it.
     */
    private String openedFrom ="android_panel";
    private int orderID  = 0;
    private int postId = -1;
    private int postId2 = -1;
    private int  productId  = 0;
    private String profileImage ="";
    /**
     * No initializer; as a primitive boolean it starts false.
     */
    private boolean pillTypeNotification ;
    private boolean backIntentHome  = false;
    private boolean bigPictureStyle  = false;
    private boolean autoLike  = false;
    private boolean autoReply  = false;
    private boolean showCommentLikes= false;
    private boolean displayPlayButton  = false;
    private boolean onPhoneOpen  = false;
    private boolean persistence  = false;
    private boolean followBack  = false;
    private boolean postedInCommunity  = false;
    private boolean override_daily_limit  = false;
    private boolean resend_on_ignore  = false;
    private boolean showCustomView  = false;
    private boolean showInNc  = false;
    private boolean scrollToComment  = false;
    /**
     * A boxed Boolean starting false. setIs_rto can store null, and getIs_rto then returns null as
     * is.
     */
    private Boolean is_rto = false;
    /**
     * A boxed Integer starting at 0. setRating keeps any value, including negatives or null,
     * without a range check.
     */
    private Integer rating = 0;
    private int s_id = -1;
    /**
     * Starts at 1 as an int. soundUri is a separate string that starts empty, and neither setter
     * changes the other field.
     */
    private int sound  = 1;
    private String soundUri="";
    private String size = "";
    private String receivedTime = "";
    private String  source = "";
    private int t_id = -1;
    private String tabName = "";
    private String tabValue = "";
    private String thumbnail  = "";
    private String tag ="";
    private String  title = "";
    private int unreadCount  = 0;
    /**
     * url and url2 are independent strings starting empty. Neither setter checks their format.
     */
    private String url ="";
    private String url2 ="";
    private int userId = -1;
    /**
     * viewType is free text starting empty. No set of allowed values is enforced here.
     */
    private String viewType  = "";
    private String ncTitle = "";
    private String sub_text = "";
    private String source_logic = "";

    public String getAction_button1() {
        return action_button1;
    }

    public String getAction_button1_tag() {
        return action_button1_tag;
    }

    public String getAction_button2() {
        return action_button2;
    }

    public String getAction_button2_tag() {
        return action_button2_tag;
    }

    public int getAnimationRepeatCount() {
        return animationRepeatCount;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    public String getAwbCode() {
        return awbCode;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBody() {
        return body;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignId2() {
        return campaignId2;
    }

    public int getCard_id() {
        return card_id;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getCommunity_tab_key() {
        return community_tab_key;
    }

    /**
     * Returns the stored boxed reference, so callers that need a primitive must handle a null set
     * through setDataBaseId.
     */
    public Long getDataBaseId() {
        return dataBaseId;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public long getDismissAfter() {
        return dismissAfter;
    }

    public int getEnable_vibration() {
        return enable_vibration;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventParams() {
        return eventParams;
    }

    public String getExtra() {
        return extra;
    }

    public int getGrouping_key() {
        return grouping_key;
    }

    public String getGrouping_name() {
        return grouping_name;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Returns null only after setIdForDb(null); otherwise it returns 0 or the last value set.
     */
    public Integer getIdForDb() {
        return idForDb;
    }

    public String getImage() {
        return image;
    }

    public String getImageCollapsed() {
        return imageCollapsed;
    }

    public int getImageResId() {
        return imageResId;
    }

    public Boolean getIs_rto() {
        return is_rto;
    }

    public int getLargeIcon() {
        return largeIcon;
    }

    public String getNcTitle() {
        return ncTitle;
    }

    public String getNotifUniqueIdentifier() {
        return notifUniqueIdentifier;
    }

    public String getNotificationChannelId() {
        return notificationChannelId;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getNotificationRecievedAt() {
        return notificationRecievedAt;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public int getNotificationType2() {
        return notificationType2;
    }

    public String getOpenedFrom() {
        return openedFrom;
    }

    public int getOrderID() {
        return orderID;
    }

    public int getPostId() {
        return postId;
    }

    public int getPostId2() {
        return postId2;
    }

    public int getProductId() {
        return productId;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public Integer getRating() {
        return rating;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public int getS_id() {
        return s_id;
    }

    /**
     * Returns the boxed flag. Unlike isFirstActionClicked, it can yield null, so callers should
     * compare with Boolean.TRUE rather than unbox it.
     */
    public Boolean getSecondActionClicked() {
        return isSecondActionClicked;
    }

    public String getSize() {
        return size;
    }

    public int getSound() {
        return sound;
    }

    public String getSoundUri() {
        return soundUri;
    }

    public String getSource() {
        return source;
    }

    public String getSource_logic() {
        return source_logic;
    }

    public String getSub_text() {
        return sub_text;
    }

    public int getT_id() {
        return t_id;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTabValue() {
        return tabValue;
    }

    public String getTag() {
        return tag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public long getTimerInterval() {
        return timerInterval;
    }

    public String getTitle() {
        return title;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl2() {
        return url2;
    }

    public int getUserId() {
        return userId;
    }

    public String getViewType() {
        return viewType;
    }

    public boolean isAgentRating() {
        return isAgentRating;
    }

    public boolean isAutoLike() {
        return autoLike;
    }

    public boolean isAutoReply() {
        return autoReply;
    }

    public boolean isBackIntentHome() {
        return backIntentHome;
    }

    public boolean isBigPictureStyle() {
        return bigPictureStyle;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public boolean isCollapsedImageView() {
        return isCollapsedImageView;
    }

    public boolean isDeliveryRating() {
        return isDeliveryRating;
    }

    public boolean isDisplayPlayButton() {
        return displayPlayButton;
    }

    public boolean isExpandedImageView() {
        return isExpandedImageView;
    }

    public boolean isFirstActionClicked() {
        return isFirstActionClicked;
    }

    public boolean isFollowBack() {
        return followBack;
    }

    public boolean isFromTimerNotification() {
        return isFromTimerNotification;
    }

    public boolean isGenericCustomNoti() {
        return isGenericCustomNoti;
    }

    public boolean isImageOnBackgroundThread() {
        return imageOnBackgroundThread;
    }

    public boolean isInAppNotification() {
        return inAppNotification;
    }

    public boolean isInGroup() {
        return inGroup;
    }

    public boolean isMoengage() {
        return isMoengage;
    }

    public boolean isOnPhoneOpen() {
        return onPhoneOpen;
    }

    public boolean isOverride_daily_limit() {
        return override_daily_limit;
    }

    public boolean isPersistence() {
        return persistence;
    }

    public boolean isPillTypeNotification() {
        return pillTypeNotification;
    }

    public boolean isPostedInCommunity() {
        return postedInCommunity;
    }

    public boolean isProductRating() {
        return isProductRating;
    }

    public boolean isResend_on_ignore() {
        return resend_on_ignore;
    }

    public boolean isScrollToComment() {
        return scrollToComment;
    }

    public boolean isShowCommentLikes() {
        return showCommentLikes;
    }

    public boolean isShowCustomView() {
        return showCustomView;
    }

    public boolean isShowInNc() {
        return showInNc;
    }

    public boolean isToShowSplash() {
        return isToShowSplash;
    }

    /**
     * Every setter assigns its argument as is, with no null check or trimming. Passing null to a
     * String setter replaces the empty default, and the matching getter then returns null.
     */
    public void setAction_button1(String action_button1) {
        this.action_button1 = action_button1;
    }

    public void setAction_button1_tag(String action_button1_tag) {
        this.action_button1_tag = action_button1_tag;
    }

    public void setAction_button2(String action_button2) {
        this.action_button2 = action_button2;
    }

    public void setAction_button2_tag(String action_button2_tag) {
        this.action_button2_tag = action_button2_tag;
    }

    /**
     * Fields named with an is prefix get setters without the prefix, such as setAgentRating for
     * isAgentRating. setIsGenericCustomNoti and setIs_rto keep the prefix, so search by the field
     * name when changing one.
     */
    public void setAgentRating(boolean agentRating) {
        isAgentRating = agentRating;
    }

    public void setAnimationRepeatCount(int animationRepeatCount) {
        this.animationRepeatCount = animationRepeatCount;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public void setAutoLike(boolean autoLike) {
        this.autoLike = autoLike;
    }

    public void setAutoReply(boolean autoReply) {
        this.autoReply = autoReply;
    }

    public void setAwbCode(String awbCode) {
        this.awbCode = awbCode;
    }

    public void setBackIntentHome(boolean backIntentHome) {
        this.backIntentHome = backIntentHome;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBigPictureStyle(boolean bigPictureStyle) {
        this.bigPictureStyle = bigPictureStyle;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaignId2(String campaignId2) {
        this.campaignId2 = campaignId2;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public void setCollapsedImageView(boolean collapsedImageView) {
        isCollapsedImageView = collapsedImageView;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCommunity_tab_key(String community_tab_key) {
        this.community_tab_key = community_tab_key;
    }

    public void setDataBaseId(Long dataBaseId) {
        this.dataBaseId = dataBaseId;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public void setDeliveryRating(boolean deliveryRating) {
        isDeliveryRating = deliveryRating;
    }

    /**
     * Stores the raw long. Nothing here schedules or cancels anything based on it.
     */
    public void setDismissAfter(long dismissAfter) {
        this.dismissAfter = dismissAfter;
    }

    public void setDisplayPlayButton(boolean displayPlayButton) {
        this.displayPlayButton = displayPlayButton;
    }

    public void setEnable_vibration(int enable_vibration) {
        this.enable_vibration = enable_vibration;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventParams(String eventParams) {
        this.eventParams = eventParams;
    }

    public void setExpandedImageView(boolean expandedImageView) {
        isExpandedImageView = expandedImageView;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFirstActionClicked(boolean firstActionClicked) {
        isFirstActionClicked = firstActionClicked;
    }

    public void setFollowBack(boolean followBack) {
        this.followBack = followBack;
    }

    public void setFromTimerNotification(boolean fromTimerNotification) {
        isFromTimerNotification = fromTimerNotification;
    }

    public void setGrouping_key(int grouping_key) {
        this.grouping_key = grouping_key;
    }

    public void setGrouping_name(String grouping_name) {
        this.grouping_name = grouping_name;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Accepts null because the field is a boxed Integer. Callers that read it back into an int
     * must then expect NullPointerException.
     */
    public void setIdForDb(Integer idForDb) {
        this.idForDb = idForDb;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageCollapsed(String imageCollapsed) {
        this.imageCollapsed = imageCollapsed;
    }

    public void setImageOnBackgroundThread(boolean imageOnBackgroundThread) {
        this.imageOnBackgroundThread = imageOnBackgroundThread;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setInAppNotification(boolean inAppNotification) {
        this.inAppNotification = inAppNotification;
    }

    public void setInGroup(boolean inGroup) {
        this.inGroup = inGroup;
    }

    public void setIsGenericCustomNoti(boolean genericCustomNoti) {
        isGenericCustomNoti = genericCustomNoti;
    }

    public void setIs_rto(Boolean is_rto) {
        this.is_rto = is_rto;
    }

    public void setLargeIcon(int largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setMoengage(boolean moengage) {
        isMoengage = moengage;
    }

    public void setNcTitle(String ncTitle) {
        this.ncTitle = ncTitle;
    }

    public void setNotifUniqueIdentifier(String notifUniqueIdentifier) {
        this.notifUniqueIdentifier = notifUniqueIdentifier;
    }

    public void setNotificationChannelId(String notificationChannelId) {
        this.notificationChannelId = notificationChannelId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationRecievedAt(String notificationRecievedAt) {
        this.notificationRecievedAt = notificationRecievedAt;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public void setNotificationType2(int notificationType2) {
        this.notificationType2 = notificationType2;
    }

    public void setOnPhoneOpen(boolean onPhoneOpen) {
        this.onPhoneOpen = onPhoneOpen;
    }

    public void setOpenedFrom(String openedFrom) {
        this.openedFrom = openedFrom;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public void setOverride_daily_limit(boolean override_daily_limit) {
        this.override_daily_limit = override_daily_limit;
    }

    public void setPersistence(boolean persistence) {
        this.persistence = persistence;
    }

    public void setPillTypeNotification(boolean pillTypeNotification) {
        this.pillTypeNotification = pillTypeNotification;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setPostId2(int postId2) {
        this.postId2 = postId2;
    }

    public void setPostedInCommunity(boolean postedInCommunity) {
        this.postedInCommunity = postedInCommunity;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductRating(boolean productRating) {
        isProductRating = productRating;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

    public void setResend_on_ignore(boolean resend_on_ignore) {
        this.resend_on_ignore = resend_on_ignore;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public void setScrollToComment(boolean scrollToComment) {
        this.scrollToComment = scrollToComment;
    }

    public void setSecondActionClicked(Boolean secondActionClicked) {
        isSecondActionClicked = secondActionClicked;
    }

    public void setShowCommentLikes(boolean showCommentLikes) {
        this.showCommentLikes = showCommentLikes;
    }

    public void setShowCustomView(boolean showCustomView) {
        this.showCustomView = showCustomView;
    }

    public void setShowInNc(boolean showInNc) {
        this.showInNc = showInNc;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public void setSoundUri(String soundUri) {
        this.soundUri = soundUri;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSource_logic(String source_logic) {
        this.source_logic = source_logic;
    }

    public void setSub_text(String sub_text) {
        this.sub_text = sub_text;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabValue(String tabValue) {
        this.tabValue = tabValue;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTimerInterval(long timerInterval) {
        this.timerInterval = timerInterval;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes the same public field that other code may also assign directly, so the last write
     * wins.
     */
    public void setToShowSplash(boolean toShowSplash) {
        isToShowSplash = toShowSplash;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
