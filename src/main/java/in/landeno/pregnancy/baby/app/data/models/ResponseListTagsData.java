/*
 * Holds a tag listing response: meta, a tags section, a followed section, top contributors, two
 * P2M card models and a list of tags with IDs. Each is exposed through a plain getter and setter
 * with no logic in between.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ResponseListTagsData {
    private CommonMeta meta;
    private ResponseListTagsSection tagsList;
    private ResponseListTagsSection followedList;
    /**
     * Starts as an empty list, so getTopContributors returns non-null until a setter passes null.
     * The getter returns this same list object, so changes made by callers show up here.
     * tagsWithId has no initializer and is null until set.
     */
    private ArrayList<TopContributor> topContributors = new ArrayList<>();

    private P2MResidentModel p2MCardData = null;

    private P2MNewData p2MNewData = null;
    private ArrayList<TagsWithID> tagsWithId;

    public P2MNewData getP2MNewData() {
        return p2MNewData;
    }

    public void setP2MNewData(P2MNewData p2MNewData) {
        this.p2MNewData = p2MNewData;
    }

    public P2MResidentModel getP2MCardData() {
        return p2MCardData;
    }

    public void setP2MCardData(P2MResidentModel p2MCardData) {
        this.p2MCardData = p2MCardData;
    }

    public ArrayList<TopContributor> getTopContributors() {
        return topContributors;
    }

    public void setTopContributors(ArrayList<TopContributor> topContributors) {
        this.topContributors = topContributors;
    }

    public CommonMeta getMeta() {
        return meta;
    }

    public void setMeta(CommonMeta meta) {
        this.meta = meta;
    }

    public ArrayList<TagsWithID> getTagsWithId() {
        return tagsWithId;
    }

    /**
     * Reads the tagsList field; the setter setTagList writes it.
     */
    public ResponseListTagsSection getTagList() {
        return tagsList;
    }

    public void setTagList(ResponseListTagsSection tagsList) {
        this.tagsList = tagsList;
    }

    public ResponseListTagsSection getFollowedList() {
        return followedList;
    }

    public void setFollowedList(ResponseListTagsSection followedList) {
        this.followedList = followedList;
    }

    public void setTagsWithId(ArrayList<TagsWithID> tagsWithId) {
        this.tagsWithId = tagsWithId;
    }
}
