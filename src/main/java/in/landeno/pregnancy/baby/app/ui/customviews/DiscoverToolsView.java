/*
 * Renders one collapsible section of discovery tools: a title, an expand/collapse control, a
 * four-column grid of tools and an ad slot above them. The constructor first picks an ad unit from
 * a rotating list. If that slot passes the tracking check, it logs a served event and starts one
 * ad load, whose native and banner results both go into the top container. It then takes the
 * expand state from the model, or forces it fully open for history screens, and sets the arrow,
 * text and visibility to match, building the grid through setupAdapter. setupAdapter reads the
 * public expandState and arrowAction fields on every call, so a rebuild uses whatever values they
 * hold at that moment.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers2.MultiTaskHandler;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.protobuf.StaticHelpers;

import app.support.SupportUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.DiscoverToolModel;
import in.landeno.pregnancy.baby.app.data.models.DiscoverToolsListModel;
import in.landeno.pregnancy.baby.app.ui.activity.babymusic.AdViewLoadedListener;
import in.landeno.pregnancy.baby.app.ui.activity.TrackingAdListener;
import in.landeno.pregnancy.baby.app.ui.adapter.DiscoverToolsAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener;

import app.prefs.SharedPreferencesUtil;

import java.util.ArrayList;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;

import config.AdSlotIds;

public class DiscoverToolsView extends LinearLayout {

    public static final int DEFAULT_INDEX = 0;
    public final RecyclerView toolsList;
    public final TextView titleView;
    public final TextView expandView;
    public final View dividerView;
    public DiscoverToolsAdapter adapter;
    /**
     * 0 is collapsed; 2 with more than four tools shows only the first four; any other value, or 2
     * with four or fewer tools, shows the full list.
     */
    public int expandState = 0;
    /**
     * Passed to each new adapter. The constructor sets it to "collapse" for state 0 and the
     * truncated state 2, to "expand" otherwise, and leaves it empty when the model is null.
     */
    public String arrowAction = "";
    public final DiscoverToolsListModel model;
    public final SharedPreferencesUtil callback;
    public final FirebaseAnalyticsUtil eventLogger;
    public final int adUnitIndex;
    public final FrameLayout adContainerTop;
    public final CardView adCardTop;
    public final String screenName;
    public final Activity activity;

    public DiscoverToolsView(@NonNull FragmentActivity context, DiscoverToolsListModel toolsList, SharedPreferencesUtil callback, FirebaseAnalyticsUtil eventLogger, boolean history, String screenName, int adUnitIndex, FragmentActivity activity) {
        super(context);
        this.model = toolsList;
        this.callback = callback;
        this.eventLogger = eventLogger;
        this.screenName = screenName;
        this.adUnitIndex = adUnitIndex;
        this.activity = activity;

        LayoutInflater.from(getContext()).inflate(R.layout.view_discover_tools, this);

        this.toolsList = findViewById(R.id.rv_tools);
        this.titleView = findViewById(R.id.tv_tools_title);
        this.expandView = findViewById(R.id.tv_expand);
        this.dividerView = findViewById(R.id.view_line);
        this.adContainerTop = findViewById(R.id.flMainAdManagerTop);
        this.adCardTop = findViewById(R.id.cvMainTop);

        // Rotates through the slot list by index: with five slots, index 7 picks slot 2. The list
        // must be non-empty, because modulo zero throws. The index must be non-negative, because
        // Java's % keeps the sign and a negative position fails in get.
        String adUnitId = (String) AdSlotIds.toolsSlots.get(adUnitIndex % AdSlotIds.toolsSlots.size());
        // Ads are requested only for slots that pass this check against the preferences; otherwise
        // nothing is logged or loaded and the top container stays as inflated.
        if (SupportUtils.isTrackedAdSlot(adUnitId, callback)) {
            // Logged before the load starts, so the event is recorded whether or not an ad is
            // returned.
            logAdEvent("AD_SERVED", adUnitId, "", eventLogger);
            final AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
            // One loader accepts either a native ad or a medium-rectangle Ad Manager banner. Both
            // handlers receive the same top container, so whichever format comes back fills it.
            builder.forNativeAd(
                    new MultiTaskHandler(
                            this,
                            activity,
                            this.adContainerTop,
                            this.adCardTop,
                            6)
            );
            builder.forAdManagerAdView(
                    new AdViewLoadedListener(
                            this.adContainerTop,
                            2)
                    , AdSize.MEDIUM_RECTANGLE);

            AdLoader adLoader =
                    builder
                            .withAdListener(
                                    new TrackingAdListener(
                                            this,
                                            adUnitId,
                                            eventLogger,
                                            this.adContainerTop,
                                            3
                                    )
                            )
                            .withAdManagerAdViewOptions(
                                    new AdManagerAdViewOptions
                                            .Builder()
                                            .build()
                            )
                            .build();

            AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
            // One request per constructed view; nothing here retries or reloads.
            adLoader.loadAd(adManagerAdRequest);
        }

        if (this.model != null) {
            this.titleView.setText(toolsList.getTitle());

            // History screens ignore the model's stored state and always open fully, using state
            // 1.
            if (!history) {
                this.expandState = toolsList.getExpandState();
            } else {
                this.expandState = 1;
            }

            // Collapsed: the grid is hidden and setupAdapter is not called, so the list has no
            // adapter yet.
            if (this.expandState == 0) {
                this.dividerView.setVisibility(INVISIBLE);
                this.toolsList.setVisibility(GONE);
                Drawable upArrow = getContext().getResources().getDrawable(R.drawable.ic_expand_arrow);
                this.expandView.setText("");
                arrowAction = "collapse";
                this.expandView.setCompoundDrawablesWithIntrinsicBounds(null, null, upArrow, null);
            } else if (this.expandState == 2 && toolsList.getTools().size() > 4) {
                this.expandView.setText(getContext().getString(R.string.text_view_more));
                this.expandView.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.ic_expand_arrow), null);
                this.arrowAction = "collapse";

                this.dividerView.setVisibility(VISIBLE);
                this.toolsList.setVisibility(VISIBLE);
                setupAdapter();
            } else {
                // Reached for state 1, for any other value, and for state 2 with four or fewer
                // tools; all tools are shown.
                this.expandView.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.ic_collapse_arrow), null);
                this.arrowAction = "expand";

                this.dividerView.setVisibility(VISIBLE);
                this.toolsList.setVisibility(VISIBLE);
                setupAdapter();
            }

        }

        // Attached even when the model is null, so the control exists without a title or list.
        this.expandView.setOnClickListener(new ActionClickListener(this, 16));
    }

    /**
     * Builds the analytics bundle and sends it through the logger, which must be an
     * AnalyticsTracker or the cast throws ClassCastException. The parent field is the slot id with
     * the "/AD_MANAGER_NETWORK_CODE/" segment removed, so "/AD_MANAGER_NETWORK_CODE/tools" is
     * logged as "tools"; ids without that segment pass through unchanged.
     */
    public static void logAdEvent(String event, String adUnitId, String error, FirebaseAnalyticsUtil eventLogger) {
        Bundle bundle = StaticHelpers.bundleWithString("source", "google");
        bundle.putString("parent", adUnitId.replace("/AD_MANAGER_NETWORK_CODE/", ""));
        bundle.putString("card_id", "AD_MANAGER_NETWORK_CODE");
        bundle.putString("error_message", error);
        ((AnalyticsTracker) eventLogger).logEvent(event, bundle);
    }

    /**
     * Rebuilds the grid from the model on each call, replacing the previous adapter; with no model
     * it returns and leaves the list as it was.
     */
    public final void setupAdapter() {

        if (this.model == null){
            return;
        }

        ArrayList<DiscoverToolModel> tools = new ArrayList<>();

        // Uses the same threshold as the constructor: only state 2 with more than four tools is
        // cut to the first four, which fill exactly one row of the four-column grid.
        if (this.expandState == 2 && this.model.getTools().size() > 4) {

            for (int i = 0; i < 4; i++) {
                tools.add((DiscoverToolModel) this.model.getTools().get(i));
            }
        } else {
            tools.addAll(this.model.getTools());
        }

        // The adapter receives arrowAction and the model title as they stand at this call, so
        // those must already be set.
        this.adapter = new DiscoverToolsAdapter(tools, getContext(), callback, eventLogger, arrowAction, screenName, adUnitIndex, model.getTitle(), this.activity);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        toolsList.setLayoutManager(layoutManager);
        toolsList.setAdapter(this.adapter);
    }

}
