/*
 * Holds a titled section that carries two separate lists, one of feed items and one of products.
 * The getters hand back the stored lists themselves, so a caller that changes a returned list
 * changes this model too.
 */
package in.landeno.pregnancy.baby.app.data.models.growthTracker;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;

import java.util.ArrayList;

public class GrowthTrackerSimilarProductModel {
    private String title;
    /**
     * Null until a setter or deserializer assigns it; nothing here replaces a missing list with an
     * empty one.
     */
    private ArrayList<CommonFeedV2Outer> items;
    private ArrayList<GenericRepost> products;

    public ArrayList<CommonFeedV2Outer> getItems() {
        return items;
    }

    public ArrayList<GenericRepost> getProducts() {
        return products;
    }

    public String getTitle() {
        return title;
    }

    public void setItems(ArrayList<CommonFeedV2Outer> items) {
        this.items = items;
    }

    public void setProducts(ArrayList<GenericRepost> products) {
        this.products = products;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
