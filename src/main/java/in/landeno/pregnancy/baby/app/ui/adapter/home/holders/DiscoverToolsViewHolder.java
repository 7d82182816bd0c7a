/*
 * Shows a home-feed card with a three-column grid of tools, switching between a loading layout and
 * the content. handleUI binds the card title and description, then builds the grid through
 * setTools. setTools appends a "view all" tile to the model's tool list unless the last tool
 * already has that localized name. Because the tile is added to the model's own list, later binds
 * of the same model find it and keep the existing adapter. The "view all" link tracks a section
 * CTA and posts an EmptyResult on the default EventBus.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import org.greenrobot.eventbus.EventBus;
import app.payload.EmptyResult;
import app.prefs.SharedPreferencesUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.DiscoverToolModel;
import in.landeno.pregnancy.baby.app.data.models.HomeDiscoverToolsResponseModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.ui.adapter.DiscoverToolsAdapterV2;

public class DiscoverToolsViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView rvTools;
    private SharedPreferencesUtil sharedPreferencesUtil;
    private FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private DiscoverToolsAdapterV2 adapter;
    private TextView tvTitle, tvViewAllTopics;
    private TextView tvToolsSubtitle;

    private LinearLayout utilityLL, llLoading;
    private HomeDiscoverToolsResponseModel discoverToolsResponseModel;


    public DiscoverToolsViewHolder(View itemView, SharedPreferencesUtil sharedPreferencesUtil, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        super(itemView);

        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;


        tvTitle = itemView.findViewById(R.id.tv_tools_title);
        tvToolsSubtitle = itemView.findViewById(R.id.tv_tools_subtitle);
        rvTools = itemView.findViewById(R.id.rv_tools);

        utilityLL = itemView.findViewById(R.id.utilityLL);

        llLoading = itemView.findViewById(R.id.ll_loading);

        tvViewAllTopics = itemView.findViewById(R.id.tv_viewAllTopics);
    }

    public void handleUI(HomeDiscoverToolsResponseModel model, ResponseListFetchHomeCards holderModel, int index) {

        // A null model leaves the current layout as it is, so a card shown by showLoading keeps
        // loading.
        if (model != null) {
            discoverToolsResponseModel = model;

            llLoading.setVisibility(View.GONE);
            utilityLL.setVisibility(View.VISIBLE);

            tvTitle.setText(holderModel.getTitle());
            tvToolsSubtitle.setText(holderModel.getDescription());

            tvViewAllTopics.setVisibility(View.VISIBLE);

            tvViewAllTopics.setOnClickListener(view -> onViewAllClick(holderModel, view));

            // On later binds the adapter is rebuilt only when the tool list does not already end
            // with the view-all tile. For example, [A, B] becomes [A, B, ViewAll] on the first
            // bind, and a rebind of that same list reuses the adapter.
            if (adapter == null) {
                setTools(index);

            } else {
                if (discoverToolsResponseModel.getTools() != null && discoverToolsResponseModel.getTools().size() > 0) {
                    if (!discoverToolsResponseModel.getTools().get(discoverToolsResponseModel.getTools().size() - 1).getName().equalsIgnoreCase(itemView.getContext().getString(R.string.text_view_all))) {
                        setTools(index);
                    }
                }
            }
        }
    }

    private void setTools(int index) {

        // A null tool list returns before any adapter is made, so adapter stays null and the next
        // handleUI call tries again.
        if (discoverToolsResponseModel.getTools() == null) {
            return;
        }
        int pos = discoverToolsResponseModel.getTools().size();


        // The size check keeps get(pos - 1) from reading index -1; an empty list still gets an
        // adapter, but no tile.
        if (discoverToolsResponseModel.getTools() != null && discoverToolsResponseModel.getTools().size() > 0) {

            // The comparison is case-insensitive against the localized "view all" string, the same
            // test handleUI uses to decide on rebuilding.
            if (!discoverToolsResponseModel.getTools().get(pos - 1).getName().equalsIgnoreCase(itemView.getContext().getString(R.string.text_view_all))) {
                DiscoverToolModel discoverToolModel = new DiscoverToolModel();
                discoverToolModel.setName(itemView.getContext().getString(R.string.text_view_all));
                discoverToolModel.setHindi_name(itemView.getContext().getString(R.string.text_view_all));
                discoverToolModel.setImage("http://images.example/upload/upload_1557559685_659703627.png");
                // The tile uses the same localized text for both name fields and is marked with
                // type 2.
                discoverToolModel.setType(2);

                // This mutates the model's list in place, and the adapter below is given that same
                // list.
                discoverToolsResponseModel.getTools().add(discoverToolModel);
            }
        }

        adapter = new DiscoverToolsAdapterV2(discoverToolsResponseModel.getTools(), itemView.getContext(), sharedPreferencesUtil, firebaseAnalyticsUtil, discoverToolsResponseModel.getTitle(), index);
        // GridLayoutManager extends LinearLayoutManager; it lays out three columns and prefetches
        // three items.
        LinearLayoutManager manager = new GridLayoutManager(itemView.getContext(), 3);
        manager.setInitialPrefetchItemCount(3);
        rvTools.setLayoutManager(manager);

        rvTools.setAdapter(adapter);
        // The field initializer below runs before the constructor body, so viewPool is non-null
        // here; each holder has its own pool.
        rvTools.setRecycledViewPool(viewPool);
    }

    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    /**
     * Reverses what handleUI shows; the next non-null handleUI call swaps back to the content.
     */
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
        utilityLL.setVisibility(View.GONE);
    }

    /**
     * The section id must be a numeric string, or parseInt throws. The EmptyResult event is
     * emitted on the EventBus after tracking.
     */
    public void onViewAllClick(ResponseListFetchHomeCards responseListFetchHomeCards, View view) {
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackHomeSectionCta(Integer.parseInt(responseListFetchHomeCards.getId()), "view_all", "tools_all");
        // The event carries no data; subscribers react to its arrival alone.
        EmptyResult event = new EmptyResult();
        EventBus.getDefault().post(event);
    }
}
