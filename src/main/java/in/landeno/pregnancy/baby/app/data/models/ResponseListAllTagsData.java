/*
 * Pairs a list of CommonTagDetail items with a title_tag string; both are stored and returned by
 * reference and are null until set.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ResponseListAllTagsData {

    private ArrayList<CommonTagDetail> items;

    private String title_tag;

    public ArrayList<CommonTagDetail> getItems() {
        return items;
    }

    public String getTitle_tag() {
        return title_tag;
    }

    public void setItems(ArrayList<CommonTagDetail> items) {
        this.items = items;
    }

    public void setTitle_tag(String title_tag) {
        this.title_tag = title_tag;
    }
}
