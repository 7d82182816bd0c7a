/*
 * Wraps a list of integer impression values. The setter keeps the caller's list itself, so later
 * changes to it show here, and the list starts null.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class RequestPFYModel {
    private ArrayList<Integer> impressions;

    public ArrayList<Integer> getImpressions() {
        return impressions;
    }

    public void setImpressions(ArrayList<Integer> impressions) {
        this.impressions = impressions;
    }
}
