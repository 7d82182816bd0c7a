package app.share;

/**
 * What a share sends: the screens fill it and ShareSnippetSender reads it into the snippet text
 * and the branch link. body is read as never null; the other texts may stay null.
 */
public class ShareContent {
    public String title;
    public String body = "";
    public String username;
    public String imageUrl;
    public String videoUrl;
    public String id;
    public int topicId;
    public String contentType;
    public String subtitle;
    /** For contest entries, the kind of entry: "question", "poll", "media" or "feedownart". */
    public String deeplink;
    public String deeplink_value;
    public String expert_tip_body;
    public String expert_tip_doctor;
    public String webUrl;
    public String postType;
    public String feedType;
    public String description;
    public String metaDescription;
    public String category;
    public String screenName;
    public String tabKey;
    public String text;
    public String date;
    public String url;
    public String shareText;
    public String shareTitle;
    public String source;
    /**
     * The shared topic's id, as TopicDetailActivity sets it from the tag; nothing reads it back
     * (TagCommunityFragment, the same share, reads the tag's id and drops it).
     */
    public int articleId;
}
