/*
 * Wraps one list of CommonTagDetail items behind a getter and setter. items is null until set.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ResponseListTagsSection {
    public ArrayList<CommonTagDetail> getItems() {
        return items;
    }

    public void setItems(ArrayList<CommonTagDetail> items) {
        this.items = items;
    }

    private ArrayList<CommonTagDetail> items;

}
