/*
 * Feeds a RecyclerView of similar-element sections, each a titled group of reposts, and reports
 * analytics about them. The constructor sends "served" events for all sections and items at once,
 * before anything is shown. handleVisiblePosition, called from outside, sends impression events
 * later. Binding hands each section to a single holder type, with flags for the first position and
 * for whether the host is HomeNewArticleDetailsActivity. The same host check also controls the
 * per-section and per-card detail events.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.databinding.LayoutSimilarElementBinding;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.SimilarElement;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarElementsViewHolder;
import app.prefs.SharedPreferencesUtil;

import java.util.ArrayList;

public class SimilarElementsAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is kept by reference and read both for rows and for the analytics loops.
     */
    private final ArrayList<SimilarElement> similarElements;
    private final FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private final String comingFrom;
    private final String className;
    private final CommonFeedV2Outer commonFeedV2Outer;
    private int contentId;
    private SharedPreferencesUtil sharedPreferencesUtil;

    public SimilarElementsAdapter(ArrayList<SimilarElement> similarElements,
                                  FirebaseAnalyticsUtil firebaseAnalyticsUtil, CommonFeedV2Outer commonFeedV2Outer,
                                  String comingFrom, SharedPreferencesUtil sharedPreferencesUtil, String className) {
        this.similarElements = similarElements;
        this.className = className;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.commonFeedV2Outer = commonFeedV2Outer;
        this.comingFrom = comingFrom;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        // Runs last so that every field it reads, including className and commonFeedV2Outer, is
        // already assigned. Called any earlier, it would see nulls.
        notifyServedSimilarContent();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All positions share one layout and holder type, so viewType is ignored.
        LayoutSimilarElementBinding cardsLayoutBinding = (LayoutSimilarElementBinding) androidx.databinding.DataBindingUtil.inflate(
                getLayoutInflater(parent), R.layout.layout_similar_element, parent, false);
        return new SimilarElementsViewHolder(cardsLayoutBinding, firebaseAnalyticsUtil, comingFrom, commonFeedV2Outer,className);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SimilarElementsViewHolder) holder).handleNew(similarElements.get(position), position == 0,
                className.equalsIgnoreCase("HomeNewArticleDetailsActivity"), sharedPreferencesUtil);
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public int getItemCount() {
        return similarElements.size();
    }

    /**
     * A null or empty list sends nothing. The casts require firebaseAnalyticsUtil to be a
     * AnalyticsTracker, otherwise they throw ClassCastException.
     */
    private void notifyServedSimilarContent() {
        if (similarElements != null && similarElements.size() > 0) {
            for (SimilarElement similarElement : similarElements) {
                // Section-level served events go out only when the host is the detail activity.
                // The item-level served events below go out for every host.
                if (className.equalsIgnoreCase("HomeNewArticleDetailsActivity")) {
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackSectionServedInDetail(commonFeedV2Outer.getFeedId(),
                            commonFeedV2Outer.getContent().getFeedId(), commonFeedV2Outer.getContent_type(),
                            similarElement.getTitle());
                }
                // Sends one served event per repost, keyed by the parent feed id, the repost's
                // deeplink value and the source screen.
                for (GenericRepost genericRepost : similarElement.getData()) {
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimilarContentServed(commonFeedV2Outer.getFeedId(), genericRepost.getDeeplink_value(), comingFrom);
                }
            }
        }
    }

    /**
     * Sends a section impression for each section whatever the host, and per-card impressions only
     * for HomeNewArticleDetailsActivity. Nothing here checks which sections are on screen, so each
     * call reports all of them again.
     */
    public void handleVisiblePosition() {
        if (similarElements != null && similarElements.size() > 0) {
            for (SimilarElement similarElement : similarElements) {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackSectionImpressionInDetail(commonFeedV2Outer.getFeedId(),
                        commonFeedV2Outer.getContent().getFeedId(), commonFeedV2Outer.getContent_type(),
                        similarElement.getTitle());
                // cardinality is the 1-based rank of a card within its section and is reset for
                // each section. The third repost of a section is sent with 3.
                int cardinality = 0;
                for (GenericRepost genericRepost : similarElement.getData()) {
                    // A deeplink value made only of digits is parsed as the content id, so "4521"
                    // becomes 4521, and any other value such as "abc" is sent as 0. A digit run
                    // too long for an int makes parseInt throw NumberFormatException.
                    if (className.equalsIgnoreCase("HomeNewArticleDetailsActivity")) {
                        ((AnalyticsTracker) firebaseAnalyticsUtil).trackCardImpressionInDetail(commonFeedV2Outer.getFeedId(),
                                commonFeedV2Outer.getContent().getFeedId(), commonFeedV2Outer.getContent_type(),
                                similarElement.getTitle(), genericRepost.getTitle(),
                                (genericRepost.getDeeplink_value().matches("[0-9]+"))
                                        ? Integer.parseInt(genericRepost.getDeeplink_value()) : 0
                                , ++cardinality);
                    }
                }
            }
        }
    }
}
