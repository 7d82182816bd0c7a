/*
 * Wraps one page of feed posts: the item list, a CommonMeta object and an optional contest block.
 * All three are set and read through plain accessors that store and return the same references,
 * with no checks.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ResponseListFeedDataPosts {
    private ArrayList<CommonFeedV2Outer> items;
    /**
     * The accessors keep the leading underscore of this field in their names, as get_meta and
     * set_meta.
     */
    private CommonMeta _meta;
    private ContestDataForYou contestDataForYou;

    public ContestDataForYou getContestDataForYou() {
        return contestDataForYou;
    }

    public ArrayList<CommonFeedV2Outer> getItems() {
        return items;
    }

    public CommonMeta get_meta() {
        return _meta;
    }

    public void setContestDataForYou(ContestDataForYou contestDataForYou) {
        this.contestDataForYou = contestDataForYou;
    }

    public void setItems(ArrayList<CommonFeedV2Outer> items) {
        this.items = items;
    }

    public void set_meta(CommonMeta _meta) {
        this._meta = _meta;
    }
}
