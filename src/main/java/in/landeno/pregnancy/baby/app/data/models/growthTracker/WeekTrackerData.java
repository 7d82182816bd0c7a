/*
 * Groups everything for one week of the growth tracker: the week card, the article feed, a
 * similar-products section and a list of baby cards. Each part is set and read on its own, and any
 * of them stays null if it was never supplied.
 */
package in.landeno.pregnancy.baby.app.data.models.growthTracker;

import com.google.gson.annotations.SerializedName;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

import java.util.ArrayList;

public class WeekTrackerData {
    private GrowthArticleWeekCard week_card;
    /**
     * Gson binds the JSON key "data" to articleData, so the Java name can change without changing
     * the payload key.
     */
    @SerializedName(value = "data")
    private ArrayList<CommonFeedV2Outer> articleData;

    /**
     * Declared without an annotation, so Gson matches it to the key "similarProduct".
     */
    private GrowthTrackerSimilarProductModel similarProduct;

    /**
     * Null when absent; callers iterating it need a null check first.
     */
    private ArrayList<ResponseListFetchHomeCardsDetails> baby_data;

    public ArrayList<CommonFeedV2Outer> getArticleData() {
        return articleData;
    }

    public ArrayList<ResponseListFetchHomeCardsDetails> getBaby_data() {
        return baby_data;
    }

    public GrowthTrackerSimilarProductModel getSimilarProduct() {
        return similarProduct;
    }

    public GrowthArticleWeekCard getWeek_card() {
        return week_card;
    }

    public void setArticleData(ArrayList<CommonFeedV2Outer> articleData) {
        this.articleData = articleData;
    }

    public void setBaby_data(ArrayList<ResponseListFetchHomeCardsDetails> baby_data) {
        this.baby_data = baby_data;
    }

    public void setSimilarProduct(GrowthTrackerSimilarProductModel similarProduct) {
        this.similarProduct = similarProduct;
    }

    public void setWeek_card(GrowthArticleWeekCard week_card) {
        this.week_card = week_card;
    }
}
