/*
 * Holds one stored notification as a plain mutable object whose public fields are assigned
 * directly, one per column that ReceivedNotificationDao reads. The constructor's defaults apply
 * only until a caller overwrites them: -1 marks absent numeric ids and types, and most text fields
 * start empty rather than null.
 */
package notifications;

public final class ReceivedNotification {
    public long rowId;
    public int notificationId;
    public int notificationType;
    public int notificationType2;
    public String title;
    public String body;
    public String groupingName;
    public int groupingKey;
    public String actionButton1;
    public String actionButton2;
    public String campaignId;
    public String campaignId2;
    public int postId;
    public int postId2;
    public String source;
    public String url;
    public String url2;
    public String guid;
    public String image;
    public int imageResId;
    public boolean persistence;
    public int sound;
    public int enableVibration;
    public int userId;
    public boolean followBack;
    public String tag;
    public boolean onPhoneOpen;
    public boolean showCustomView;
    public boolean displayPlayButton;
    public boolean imageOnBackgroundThread;
    /**
     * The constructor does not set notificationChannelId, size, profileImage, ncTitle or awbCode,
     * so these stay null on a new object, unlike the other text fields.
     */
    public String notificationChannelId;
    public boolean inAppNotification;
    public boolean backIntentHome;
    public int sId;
    public int tId;
    public boolean resendOnIgnore;
    public boolean showInNc;
    public boolean seen;
    public String openedFrom;
    public int commentId;
    public boolean scrollToComment;
    public boolean autoLike;
    public boolean autoReply;
    public boolean showCommentLikes;
    public String extra;
    public int cardId;
    public boolean isMoengage;
    /**
     * The DAO's range query compares this value through SQLite's strftime, so text that strftime
     * cannot parse leaves the row out of every range.
     */
    public String receivedNotificationTime;
    public String viewType;
    public String size;
    public String profileImage;
    public int productId;
    public int orderId;
    public int rating;
    public String ncTitle;
    public boolean isDeliveryRating;
    public boolean isProductRating;
    public String awbCode;
    public int idForDb;

    public ReceivedNotification() {
        this.notificationType = -1;
        this.notificationType2 = -1;
        this.title = "";
        this.body = "";
        // Grouping gets a named group and key 600 instead of the empty text and -1 used elsewhere.
        this.groupingName = "default_group";
        this.groupingKey = 600;
        this.actionButton1 = "";
        this.actionButton2 = "";
        this.campaignId = "";
        this.campaignId2 = "";
        this.postId = -1;
        this.postId2 = -1;
        this.source = "";
        this.url = "";
        this.url2 = "";
        this.guid = "";
        this.image = "";
        // sound and enableVibration are ints that start at 1, while every boolean field starts
        // false.
        this.sound = 1;
        this.enableVibration = 1;
        this.userId = -1;
        this.tag = "";
        this.sId = -1;
        this.tId = -1;
        this.openedFrom = "app_nc";
        this.commentId = -1;
        this.extra = "";
        this.receivedNotificationTime = "";
        this.viewType = "";
    }
}
