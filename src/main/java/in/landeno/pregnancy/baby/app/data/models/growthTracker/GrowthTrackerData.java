package in.landeno.pregnancy.baby.app.data.models.growthTracker;

import com.google.gson.annotations.SerializedName;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

import java.util.ArrayList;

/**
 * The growth tracker response of one week (getGrowthTracker): the week's card, its articles, the
 * baby data whose first entry carries the week's image, and the P2M card. Written from the members
 * its callers read; the fields are named as in WeekTrackerData, the weekly tracker's response.
 */
public class GrowthTrackerData {
    private GrowthArticleWeekCard week_card;

    @SerializedName(value = "data")
    private ArrayList<CommonFeedV2Outer> articleData;

    private ArrayList<ResponseListFetchHomeCardsDetails> baby_data;

    private P2MNewData p2MNewData;

    public GrowthArticleWeekCard getWeek_card() {
        return week_card;
    }

    public ArrayList<CommonFeedV2Outer> getArticleData() {
        return articleData;
    }

    public void setArticleData(ArrayList<CommonFeedV2Outer> articleData) {
        this.articleData = articleData;
    }

    public ArrayList<ResponseListFetchHomeCardsDetails> getBaby_data() {
        return baby_data;
    }

    public P2MNewData getP2MNewData() {
        return p2MNewData;
    }
}
