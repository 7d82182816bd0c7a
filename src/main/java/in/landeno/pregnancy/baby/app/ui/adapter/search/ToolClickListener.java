/*
 * Opens the screen for a tool search result, chosen by its tool_type, once a network check passes.
 * The listener reads the activity, analytics helper and tracking data from the holder's adapter
 * fields. Whatever branch runs, including the offline toast, the tap is tracked last with the
 * "tools" content type and the parsed item id.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.search;

import app.suspend.CollectionUtils;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import app.dispatch9.TaskDispatcher;
import app.payload.EmptyResult;
import app.util.CommonUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem;
import in.landeno.pregnancy.baby.app.ui.activity.DiscoverWebActivity;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import org.greenrobot.eventbus.EventBus;

/**
 * Click listener for a tool row in the search results. When online it routes:
 *
 * <ul>
 *   <li>tool_type {@code 1} → opens the Discover web screen with the
 *       Firebase-configured query params appended.</li>
 *   <li>tool_type {@code 3} → starts the intent built by
 *       {@link DeeplinkHandler#getDeeplinkIntent}, if any.</li>
 *   <li>tool_type {@code 4} → shows the "coming soon" message.</li>
 *   <li>other types → logs {@code view_all_utilities_home} and posts an
 *       {@code EmptyResult} through {@code AppUtils}.</li>
 * </ul>
 *
 * <p>Offline, a "no internet" toast is shown instead. In both cases the
 * click is logged afterwards.
 */
public final class ToolClickListener implements View.OnClickListener {

    /**
     * Bound holder; its tool name text becomes the web screen title for type 1.
     */
    public final SearchResultAdapter.ToolViewResultHolder viewHolder;
    public final SearchItem                               item;

    public ToolClickListener(SearchResultAdapter.ToolViewResultHolder viewHolder, SearchItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The connectivity check guards every branch; offline, only the toast and the tracking
        // call run.
        if (CommonUtils.isNetworkConnected(viewHolder.adapter.activity)) {
            if (item.getTool_type() == 1) {
                StringBuilder stringBuilder = new StringBuilder(item.getTool_value());
                // Picks the separator for the extra query string. Example: a tool value "page"
                // becomes "page?" plus the params, while "page?a=1" becomes "page?a=1&" plus the
                // params, so an existing query is extended rather than broken.
                if (stringBuilder.toString().contains("?")) {
                    stringBuilder.append("&" + ((FirebaseConfig) TaskDispatcher.getInstance().config).getDiscover_query_params());
                } else {
                    stringBuilder.append("?" + ((FirebaseConfig) TaskDispatcher.getInstance().config).getDiscover_query_params());
                }
                // The URL passes through unchanged apart from the appended params, and the
                // holder's displayed tool name is used as the title.
                DiscoverWebActivity.start(viewHolder.adapter.activity, stringBuilder.toString(), viewHolder.tvToolName.getText().toString(), "");
            } else if (item.getTool_type() == 3) {
                // A banner-card model is built only as a carrier for the deeplink fields, because
                // getDeeplinkIntent takes that type.
                ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails= new ResponseListHomeBannerCardsDetails();
                responseListHomeBannerCardsDetails.setDeeplink(item.getDeeplink());
                responseListHomeBannerCardsDetails.setDeeplink_value(item.getDeeplink_value());
                Intent intent = new DeeplinkHandler(viewHolder.adapter.activity).getDeeplinkIntent(responseListHomeBannerCardsDetails);
                // A null intent means the deeplink was not resolved, and then nothing is started.
                if(intent!=null) {
                            viewHolder.adapter.activity.startActivity(intent);
                }
            } else if (item.getTool_type() == 4) {
                // The activity is cast to BaseActivity to find its root content view, where the
                // coming-soon message is shown.
                CollectionUtils.showMessage(R.string.comming_soon_tool, ((BaseActivity) viewHolder.adapter.activity).findViewById(android.R.id.content));
            } else {
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) viewHolder.adapter.firebaseAnalyticsUtil;
                firebaseAnalyticsUtil.sendEvent(firebaseAnalyticsUtil.buildBaseBundle(), "view_all_utilities_home");
                // Every tool_type other than 1, 3 and 4 posts an EmptyResult on the default
                // EventBus after sending the event.
                EventBus.getDefault().post(new EmptyResult());
            }
        } else {
            // The item's id string is parsed by the tracking call that follows, even when offline.
            Toast.makeText(viewHolder.adapter.activity, R.string.noInternet, Toast.LENGTH_SHORT).show();
        }
        ((FirebaseAnalyticsUtil) viewHolder.adapter.firebaseAnalyticsUtil).trackSearchResultClick(Integer.parseInt(item.getId()), viewHolder.getAdapterPosition(), viewHolder.adapter.eventsData.getSectionPosition(), "tools", viewHolder.adapter.queryParam, viewHolder.adapter.tabName, item.getUsername(), viewHolder.adapter.eventsData.getSectionName(), viewHolder.adapter.startForCommentSnippet);
    }
}
