/*
 * Groups a list of ResponseBadges under one title. Both start null, and the list is stored and
 * returned as the same reference, so edits to it show here.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ResponseAllBadges {
    private ArrayList<ResponseBadges> items;
    private String title;

    public ArrayList<ResponseBadges> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setItems(ArrayList<ResponseBadges> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
