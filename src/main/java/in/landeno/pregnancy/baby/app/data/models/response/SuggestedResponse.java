/*
 * Holds a list of SuggestedResponseItems behind a getter and setter; the list is null until
 * setItems runs, and the same list reference is stored and returned.
 */
package in.landeno.pregnancy.baby.app.data.models.response;

import java.util.ArrayList;

public class SuggestedResponse {

    private ArrayList<SuggestedResponseItems> items;

    public ArrayList<SuggestedResponseItems> getItems() {
        return items;
    }

    public void setItems(ArrayList<SuggestedResponseItems> items) {
        this.items = items;
    }
}
