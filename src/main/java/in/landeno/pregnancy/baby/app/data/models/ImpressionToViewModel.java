/*
 * Bundles a content id, content type and post id with context flags, a title, a tag id and an
 * optional ImpressionEventModel. Two constructors fill it: the boxed-Integer one also takes the
 * ImpressionEventModel, while the primitive-int one leaves it null. Getters and setters then read
 * and replace the fields after construction.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class ImpressionToViewModel {

    private int contentId;
    private String contentType;
    private int postId;
    private boolean isImpressionToView;
    /**
     * Both constructors assign every one of these fields, so these initial values never survive
     * construction. A null microCommunityTitle argument therefore leaves the field null, not "".
     */
    private String microCommunityTitle = "";
    private boolean isFromTopicDetail = false;
    private boolean isOldTopicPage = false;
    private int tagId = 0;
    private boolean isFromTagDetailPage = false;

    /**
     * Null after the primitive-int constructor until setImpressionEventModel runs, so readers of
     * getImpressionEventModel must handle null.
     */
    private ImpressionEventModel impressionEventModel;
    private boolean isSingleTab;

    /**
     * The Integer parameters are auto-unboxed into int fields, so passing null for contentId,
     * postId or tagId throws NullPointerException. Parameter order matches the other constructor,
     * with impressionEventModel inserted after isImpressionToView.
     */
    public ImpressionToViewModel(Integer contentId, String contentType, Integer postId, boolean isImpressionToView, ImpressionEventModel impressionEventModel,
                                 boolean isSingleTab, String microCommunityTitle, boolean isFromTopicDetail,
                                 boolean isOldTopicPage, boolean isFromTagDetailPage, Integer tagId){
        this.contentId = contentId;
        this.contentType = contentType;
        this.postId = postId;
        this.isImpressionToView = isImpressionToView;
        this.impressionEventModel = impressionEventModel;
        this.isSingleTab = isSingleTab;
        this.microCommunityTitle = microCommunityTitle;
        this.isFromTopicDetail = isFromTopicDetail;
        this.isOldTopicPage = isOldTopicPage;
        this.isFromTagDetailPage = isFromTagDetailPage;
        this.tagId = tagId;
    }

    public int getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public ImpressionEventModel getImpressionEventModel() {
        return impressionEventModel;
    }

    public String getMicroCommunityTitle() {
        return microCommunityTitle;
    }

    public int getPostId() {
        return postId;
    }

    public int getTagId() {
        return tagId;
    }

    public boolean isFromTopicDetail() {
        return isFromTopicDetail;
    }

    public boolean isImpressionToView() {
        return isImpressionToView;
    }

    public boolean isOldTopicPage() {
        return isOldTopicPage;
    }

    public boolean isSingleTab() {
        return isSingleTab;
    }

    /**
     * The contentId, postId and tagId setters take int, so unlike the boxed constructor they
     * cannot receive null.
     */
    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFromTopicDetail(boolean fromTopicDetail) {
        isFromTopicDetail = fromTopicDetail;
    }

    public void setImpressionEventModel(ImpressionEventModel impressionEventModel) {
        this.impressionEventModel = impressionEventModel;
    }

    public void setImpressionToView(boolean impressionToView) {
        isImpressionToView = impressionToView;
    }

    public void setMicroCommunityTitle(String microCommunityTitle) {
        this.microCommunityTitle = microCommunityTitle;
    }

    public void setOldTopicPage(boolean oldTopicPage) {
        isOldTopicPage = oldTopicPage;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setSingleTab(boolean singleTab) {
        isSingleTab = singleTab;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    /**
     * Takes ten arguments against the other constructor's eleven, so the overload is chosen by
     * argument count, not by boxing. Calling it leaves impressionEventModel null.
     */
    public ImpressionToViewModel(int contentId, String contentType, int postId, boolean isImpressionToView,
                                 boolean isSingleTab, String microCommunityTitle, boolean isFromTopicDetail,
                                 boolean isOldTopicPage, boolean isFromTagDetailPage, int tagId){
        this.contentId = contentId;
        this.contentType = contentType;
        this.postId = postId;
        this.isImpressionToView = isImpressionToView;
        this.isSingleTab = isSingleTab;
        this.microCommunityTitle = microCommunityTitle;
        this.isFromTopicDetail = isFromTopicDetail;
        this.isOldTopicPage = isOldTopicPage;
        this.isFromTagDetailPage = isFromTagDetailPage;
        this.tagId = tagId;
    }
}
