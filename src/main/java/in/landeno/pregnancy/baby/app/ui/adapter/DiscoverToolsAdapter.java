/*
 * Shows a list of discover-tool cards, each with a name, an optional "new" tag, an icon and an
 * optional pulsing exclamation mark. onCreateViewHolder inflates one ToolViewHolder per row, and
 * onBindViewHolder hands the model and its position to handleUI. handleUI binds the views and sets
 * a click listener. On click, a tool click is tracked first. If the network is connected, the
 * listener then acts on the tool type: type 1 opens a web page, type 3 resolves a deeplink into an
 * intent, and type 4 shows a coming-soon snackbar. Offline, it shows a toast instead. In every
 * case a card-click analytics event follows, carrying the constructor's section and screen values.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.DiscoverToolModel;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.ui.activity.DiscoverWebActivity;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import app.prefs.SharedPreferencesUtil;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import app.util.CommonUtils;
import app.dispatch9.TaskDispatcher;
import app.suspend.CollectionUtils;

import java.util.ArrayList;

public class DiscoverToolsAdapter extends RecyclerView.Adapter {

    private static final String ALL_TOOLS_SCREEN = "All Tools Screen";
    private Context context;
    private String state;
    private Activity activity;
    private ArrayList<DiscoverToolModel> discoverToolArray;
    private String title;
    private FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private SharedPreferencesUtil sharedPreferencesUtil;
    private String previous_screen;
    private int section_position;
    private String sectionName;

    /**
     * The list is stored by reference, not copied, so the caller must keep it non-null. The caller
     * must also notify the adapter after changing the list. Context is cast to BaseActivity when a
     * type 4 tool is clicked, so it must be one in that case. state, previous_screen,
     * section_position and sectionName are read only by the card-click analytics event.
     */
    public DiscoverToolsAdapter(ArrayList<DiscoverToolModel> discoverToolArray, Context context, SharedPreferencesUtil sharedPreferencesUtil, FirebaseAnalyticsUtil firebaseAnalyticsUtil, String state, String previous_screen, int section_position, String sectionName, Activity activity) {
        this.discoverToolArray = discoverToolArray;
        this.context = context;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.previous_screen = previous_screen;
        this.section_position = section_position;
        this.sectionName = sectionName;
        this.state = state;
        this.activity = activity;
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so a null list throws here.
        return discoverToolArray.size();
    }

    /**
     * The cast holds because onCreateViewHolder builds only ToolViewHolder instances. The position
     * is passed through so the click listener can report it in analytics.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ToolViewHolder) holder).handleUI(discoverToolArray.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself when it lays it
        // out.
        View view = getLayoutInflater(parent).inflate(R.layout.content_discover_tool, parent, false);
        return new ToolViewHolder(view);
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivTool;
        private TextView tvToolTitle;
        private LinearLayout llTool;
        private ImageView ivExclamation;
        private TextView tvNew;

        public ToolViewHolder(View itemView) {
            super(itemView);

            tvToolTitle = itemView.findViewById(R.id.tv_tool_title);
            tvNew = itemView.findViewById(R.id.tv_new);
            ivTool = itemView.findViewById(R.id.iv_tool);
            llTool = itemView.findViewById(R.id.ll_tool);
            ivExclamation = (ImageView) itemView.findViewById(R.id.ivExclamation);

        }

        /**
         * Binding happens only for a non-null model. For null, the views and the click listener
         * keep whatever an earlier bind set on this recycled holder.
         */
        public void handleUI(DiscoverToolModel discoverToolModel, int position) {

            if (discoverToolModel != null) {

                tvToolTitle.setText(discoverToolModel.getName());
                if (discoverToolModel.isNew()) {
                    // The tag drawable is set again on each bind of a new item. A non-new item
                    // uses GONE, so the tag takes no space in the row.
                    tvNew.setBackground(context.getResources().getDrawable(R.drawable.ic_tool_tag));
                    tvNew.setVisibility(View.VISIBLE);
                } else {
                    tvNew.setVisibility(View.GONE);
                }

                // Icon loading is handed to GlideAndShareUtils with the model's image reference.
                GlideImageModel icon = new GlideImageModel(discoverToolModel.getImage(), 0.1f, null, null, true, null, false);
                in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(ivTool, icon);

                ivExclamation.setVisibility(View.GONE);
                if (discoverToolModel.getExclamationMark()) {
                    ivExclamation.setVisibility(View.VISIBLE);
                    // The pulse animation restarts on every bind of a flagged item, because
                    // startAnimation is called each time the holder is bound.
                    ivExclamation.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pulse));
                } else {
                    ivExclamation.setVisibility(View.GONE);
                }

                // The listener captures this model and this position at bind time, and a later
                // bind replaces it. The tool-click event is sent before the network check, so it
                // is logged even when offline.
                llTool.setOnClickListener(v -> {
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackToolClick(discoverToolModel.getKey(), "detail_page");

                    // Only navigation depends on connectivity. The card-click analytics after the
                    // if/else runs in both the online and offline cases.
                    if (CommonUtils.isNetworkConnected(context)) {

                        // Types other than 1, 3 and 4 fall to default and open nothing, but the
                        // analytics events still fire.
                        switch (discoverToolModel.getType()) {
                            case 1://url
                                // A null value skips navigation silently for a type 1 tool.
                                if (discoverToolModel.getValue() != null) {
                                    StringBuilder url = new StringBuilder(discoverToolModel.getValue());
                                    // Adds the configured query params after the right separator.
                                    // For example, "page" becomes "page?" plus the params, while
                                    // "page?a=1" becomes "page?a=1&" plus the params.
                                    if (url.toString().contains("?")) {
                                        url.append("&" + ((FirebaseConfig) TaskDispatcher.getInstance().config).getDiscover_query_params());
                                    } else {
                                        url.append("?" + ((FirebaseConfig) TaskDispatcher.getInstance().config).getDiscover_query_params());
                                    }
                                    // "detail_page" is passed as the source screen, the same label
                                    // used in the tool-click event.
                                    DiscoverWebActivity.start(context, url.toString(), discoverToolModel.getName(), "detail_page");
                                }

                                break;
                            case 3://redirect
                                // The deeplink request reuses the banner-card details model,
                                // filled field by field from the tool.
                                ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
                                responseListHomeBannerCardsDetails.setDeeplink(discoverToolModel.getDeeplink());
                                // When the deeplink equals "17", the fixed value
                                // "Home_explore_tools" replaces the tool's own deeplink value.
                                if (discoverToolModel.getDeeplink().equals("17")) {
                                    responseListHomeBannerCardsDetails.setDeeplink_value("Home_explore_tools");
                                } else {
                                    responseListHomeBannerCardsDetails.setDeeplink_value(discoverToolModel.getDeeplink_value());
                                }

                                // The title is set only when isShowBackInTopBar is false;
                                // otherwise it stays unset on the request.
                                if (!discoverToolModel.isShowBackInTopBar()) {
                                    responseListHomeBannerCardsDetails.setTitle("discover_tools");
                                }
                                responseListHomeBannerCardsDetails.setPreviousScreenName("detail_page");
                                // DeeplinkHandler may return null, and then nothing is started.
                                Intent intent = new DeeplinkHandler(context).getDeeplinkIntent(responseListHomeBannerCardsDetails);

                                if (intent != null) {
                                    context.startActivity(intent);
                                }
                                break;
                            case 4: //coming soon
                                // The snackbar is anchored to the activity's content root, which
                                // requires the context to be a BaseActivity.
                                CollectionUtils.showSnackbar(R.string.comming_soon_tool, ((BaseActivity) context).findViewById(android.R.id.content));
                                break;
                            default:
                                break;


                        }
                    } else {
                        // Offline clicks get only this toast before the analytics call.
                        Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show();
                    }
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackAllToolsCardClick(section_position, previous_screen, position, discoverToolModel.getName(), discoverToolModel.getId(), sectionName, state);
                });
            }
        }
    }

}
