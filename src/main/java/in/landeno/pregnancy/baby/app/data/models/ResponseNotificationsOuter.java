/*
 * Wraps a page of notifications: the items list plus a CommonMeta kept in _meta and exposed as
 * getMeta_data; both stay null until set.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ResponseNotificationsOuter {

    private ArrayList<ResponseNotifications> items;
    private CommonMeta _meta;

    public ArrayList<ResponseNotifications> getItems() {
        return items;
    }

    public void setItems(ArrayList<ResponseNotifications> items) {
        this.items = items;
    }

    public CommonMeta getMeta_data() {
        return _meta;
    }

    public void setMeta_data(CommonMeta meta) {
        this._meta = meta;
    }

}
