/*
 * Lays out a weekly growth-tracker screen from one WeekTrackerData: an optional week card, then
 * the article rows, then product rows. getItemCount, getItemViewType and onBindViewHolder all work
 * out positions from the same data checks. getItemCount stores its total in rvSize, which the bind
 * step uses as its upper bound. handleVisibleCard turns visible positions into impression records
 * and schedules ImpressionTimerTask to send them three seconds later. The one-liner holder's
 * fireEvent flag is instead switched on when that row is visible, and off on other passes or on
 * pause.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.weeklyTracker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ImpressionGrowthTracker;
import in.landeno.pregnancy.baby.app.data.models.growthTracker.WeekTrackerData;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerMainCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerSimilarProductOneLinerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerSimilarProductViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.component.SingletonComponentImpl;

import app.dispatch9.TaskDispatcher;

import app.analytics.FirebaseAnalyticsUtil;

import app.launch.AppEntryPoint;

public class WeeklyTrackerProductAdapter extends RecyclerView.Adapter {
    public static final int MAIN_CARD = 0;
    public static final int ARTICLE_DATA = 1;
    public static final int SIMILAR_PRODUCT_DATA = 2;
    public static final int SIMILAR_PRODUCT_ONE_LINER = 3;
    /**
     * The analytics helper is taken from the app-wide service locator when the adapter is built,
     * and ImpressionTimerTask reads it through this field.
     */
    FirebaseAnalyticsUtil firebaseAnalyticsUtil = ((SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class)).getCache();
    private FragmentActivity activity;
    private WeekTrackerData data;
    private int rvSize = 0;
    private GrowthTrackerSimilarProductOneLinerViewHolder productOneLinerViewHolder;
    /**
     * These 3000 defaults stay when parsing fails. If only scale_time is missing, scroll_time has
     * already been read from the JSON.
     */
    private int scrollTime = 3000;
    private int scaleTime = 3000;
    private Timer impressionTimer;

    // Titles of the sections whose impression has been logged
    public HashMap<String, Boolean> sectionViewedMap = new HashMap<>();
    public WeeklyTrackerProductAdapter(WeekTrackerData data, FragmentActivity activity) {
        this.data = data;
        this.activity = activity;
        // product_for_you is a JSON string such as {"scroll_time":2000,"scale_time":1500}, and
        // both integers are later passed to the one-liner holder.
        FirebaseConfig firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().value;
        try {
            JSONObject obj = new JSONObject(firebaseConfig.getProduct_for_you());
            this.scrollTime = obj.getInt("scroll_time");
            this.scaleTime = obj.getInt("scale_time");
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public int getItemCount() {
        // The count is rebuilt on every call: one for the week card, one per article, one if
        // products exist and one if items exist. Example: a card, 3 articles and both product
        // lists give 1+3+1+1 = 6.
        rvSize = 0;
        if (data.getWeek_card() != null)
            rvSize = rvSize + 1;
        if (data.getArticleData() != null && data.getArticleData().size() > 0)
            rvSize = rvSize + data.getArticleData().size();
        if (data.getSimilarProduct() != null && data.getSimilarProduct() != null && data.getSimilarProduct().getProducts() != null && data.getSimilarProduct().getProducts().size() > 0)
            rvSize = rvSize + 1;

        if (data.getSimilarProduct() != null && data.getSimilarProduct() != null && data.getSimilarProduct().getItems() != null && data.getSimilarProduct().getItems().size() > 0)
            rvSize = rvSize + 1;
        return rvSize;
    }

    @Override
    public int getItemViewType(int position) {
        // Articles are assumed to follow the week card, so article rows are positions 1..size and
        // the article index is position - 1. Past the articles, getSimilarProduct() must be
        // non-null. Type 3 wins over 2 whenever one-liner items exist.
        // Without a week card the position is shifted by one, so the same rules hold.
        if (data.getWeek_card() == null)
            position = position + 1;
        // Example with a week card, 3 articles and only products: position 0 gives 0, positions 1
        // to 3 give 1, and position 4 gives 2.
        if (position == 0 && data.getWeek_card() != null)
            return 0;
        else if (position >= 0 && data.getArticleData() != null && data.getArticleData().size() > 0 && position <= data.getArticleData().size())
            return 1;
        else if (data.getSimilarProduct().getItems() != null && data.getSimilarProduct().getItems().size() > 0)
            return 3;
        else
            return 2;
    }

    /**
     * Takes the adapter positions now on screen. The one-liner flag is cleared first, so it stays
     * on only if its row is among these positions. The other visible rows become
     * ImpressionGrowthTracker entries, and the timer starts only when at least one entry was
     * built.
     */
    public void handleVisibleCard(ArrayList<Integer> integers) {
        if (productOneLinerViewHolder != null) {
            productOneLinerViewHolder.fireEvent = false;
        }//only impression fire in this
        ArrayList<ImpressionGrowthTracker> impressions = new ArrayList<>();
        for (int i = 0; i < integers.size(); i++) {
            int type = getItemViewType(integers.get(i));
            switch (type) {
                case MAIN_CARD:
                    impressions.add(new ImpressionGrowthTracker(data.getWeek_card().getFeed_id(), data.getWeek_card().getCard_type(), "weekly_photo", 0));
                    break;
                case ARTICLE_DATA:
                    // getItemViewType shifts the position only for its own check, so the article
                    // index is shifted again here, and the new value is written back into the
                    // caller's list.
                    if (data.getWeek_card() == null)
                        integers.set(i, integers.get(i) + 1);
                    impressions.add(new ImpressionGrowthTracker(data.getArticleData().get((integers.get(i) - 1)).getFeedId(), data.getArticleData().get((integers.get(i) - 1)).getContentType(), data.getArticleData().get((integers.get(i) - 1)).getContent().getTitle(), data.getArticleData().get((integers.get(i) - 1)).getPriority()));
                    break;
                case SIMILAR_PRODUCT_DATA:
                    // The product impression uses the first product's id, and passes rvSize in the
                    // slot where the other cases pass 0 or the article priority.
                    impressions.add(new ImpressionGrowthTracker(data.getSimilarProduct().getProducts().get(0).getId(), "recommended_product", data.getSimilarProduct().getTitle() + "", rvSize));
                    break;
                case SIMILAR_PRODUCT_ONE_LINER:
                    if (productOneLinerViewHolder != null) {
                        productOneLinerViewHolder.fireEvent = true;
                    }
                    break;
            }
        }

        if (impressions.size() > 0) {
            startImpressionTimer(impressions);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // rvSize holds whatever the last getItemCount call computed, and positions outside it are
        // left unbound.
        if (position >= 0 && position < rvSize) {
            if (holder instanceof GrowthTrackerMainCardViewHolder) {
                GrowthTrackerMainCardViewHolder holderItem = (GrowthTrackerMainCardViewHolder) holder;
                holderItem.handleUI(data.getWeek_card());
            } else if(holder instanceof  GrowthTrackerViewHolder) {
                GrowthTrackerViewHolder holderItem = (GrowthTrackerViewHolder) holder;
                if (data.getWeek_card() == null)
                    position = position + 1;
                // This uses the same shift as getItemViewType: with a week card, position 1 maps
                // to article 0, and without one, position 0 maps to article 0.
                holderItem.handleUI(data.getArticleData().get(position - 1), -1);
            }else if (holder instanceof GrowthTrackerSimilarProductViewHolder) {
                GrowthTrackerSimilarProductViewHolder holderItem = (GrowthTrackerSimilarProductViewHolder) holder;
                holderItem.handleUI(data.getSimilarProduct().getProducts(), data.getSimilarProduct().getTitle(), position);
            } else if (holder instanceof GrowthTrackerSimilarProductOneLinerViewHolder) {
                GrowthTrackerSimilarProductOneLinerViewHolder holderItem = (GrowthTrackerSimilarProductOneLinerViewHolder) holder;
                holderItem.handleUI(data.getSimilarProduct().getItems(), data.getSimilarProduct().getTitle(), scrollTime, scaleTime, position);
            }
            holder.setIsRecyclable(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case MAIN_CARD:
                view = LayoutInflater.from(activity).inflate(R.layout.item_growth_tracker_baby_detail, parent, false);
                return new GrowthTrackerMainCardViewHolder(view, activity);
            case ARTICLE_DATA:
                view = LayoutInflater.from(activity).inflate(R.layout.item_growth_tracker, parent, false);
                return new GrowthTrackerViewHolder(view, activity);
            case SIMILAR_PRODUCT_DATA:
                view = LayoutInflater.from(activity).inflate(R.layout.item_growth_tracker_similar_product, parent, false);
                return new GrowthTrackerSimilarProductViewHolder(view, activity);
            case SIMILAR_PRODUCT_ONE_LINER:
                view = LayoutInflater.from(activity).inflate(R.layout.item_growth_tracker_similar_product_one_liner, parent, false);
                // Only the most recently created one-liner holder is kept, and handleVisibleCard
                // and onFragmentPause switch its fireEvent flag.
                productOneLinerViewHolder = new GrowthTrackerSimilarProductOneLinerViewHolder(view, activity, firebaseAnalyticsUtil);
                return productOneLinerViewHolder;

            default:
                break;
        }
        return null;
    }

    /**
     * Stops the one-liner row firing events while the screen is paused; the next handleVisibleCard
     * pass can turn it back on.
     */
    public void onFragmentPause() {
        if (productOneLinerViewHolder != null)
            productOneLinerViewHolder.fireEvent = false;
    }

    /**
     * Each call makes a new Timer whose single task runs once, 3000 ms later, on that timer's
     * background thread. The field holds only the latest timer.
     */
    public void startImpressionTimer(ArrayList<ImpressionGrowthTracker> impressions) {
        impressionTimer = new Timer();
        impressionTimer.schedule(new ImpressionTimerTask(this, impressions), 3000);
    }

}
