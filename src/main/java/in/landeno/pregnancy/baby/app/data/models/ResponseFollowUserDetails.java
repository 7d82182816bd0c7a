/*
 * Wraps one page of ResponseFollowUserDetailsArray entries together with a CommonMeta and a
 * lastPage flag. lastPage is a primitive boolean, so it reads false when never set.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ResponseFollowUserDetails {

    private ArrayList<ResponseFollowUserDetailsArray> data;

    private CommonMeta meta;

    private boolean lastPage;

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public ArrayList<ResponseFollowUserDetailsArray> getData() {
        return data;
    }

    public CommonMeta getMeta() {
        return meta;
    }

    public void setData(ArrayList<ResponseFollowUserDetailsArray> data) {
        this.data = data;
    }

    public void setMeta(CommonMeta meta) {
        this.meta = meta;
    }
}
