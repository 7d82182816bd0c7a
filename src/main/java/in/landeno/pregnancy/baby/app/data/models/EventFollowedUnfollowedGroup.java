/*
 * Carries two follow flags along with the TagsWithID and CommonTagDetail they concern; a new
 * object has both flags false and both references null.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class EventFollowedUnfollowedGroup {
    /**
     * isUnFollow and isFollow are set separately and nothing here couples them, so readers decide
     * which one to check first.
     */
    private boolean isUnFollow = false;
    private boolean isFollow = false;
    private TagsWithID tagsWithID;
    private CommonTagDetail commonTagDetail;

    /**
     * This accessor pair is named for a group detail but reads and writes the commonTagDetail
     * field.
     */
    public CommonTagDetail getCommonGroupDetail() {
        return commonTagDetail;
    }

    public void setCommonGroupDetail(CommonTagDetail commonTagDetail) {
        this.commonTagDetail = commonTagDetail;
    }

    public boolean isUnFollow() {
        return isUnFollow;
    }

    public void setUnFollow(boolean unFollow) {
        isUnFollow = unFollow;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setTagsWithID(TagsWithID tagsWithID) {
        this.tagsWithID = tagsWithID;
    }

    public TagsWithID getTagsWithID() {
        return tagsWithID;
    }

    public EventFollowedUnfollowedGroup() {
    }
}
