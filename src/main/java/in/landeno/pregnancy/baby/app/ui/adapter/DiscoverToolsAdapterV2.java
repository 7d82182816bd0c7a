/*
 * Shows the home-screen tool strip with two row kinds. Entries of model type 2 become a "view all"
 * card, whose count and localized label come from the remote config's DiscoverToolView. All other
 * entries become tool cards. Card background and text colors for both kinds come from that same
 * DiscoverToolView, read once in the constructor. The view-all card sends its click straight to
 * handleClick. Tool cards use DiscoverToolClickListener, built with the holder, which exposes the
 * adapter. handleClick checks the network, acts on the tool type, and then sends a "clicked_tools"
 * event with the strip title, tool name, home position and a first-session-of-week flag.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import app.util.EnumMappers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.DiscoverToolModel;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.discovertools.DiscoverToolView;
import in.landeno.pregnancy.baby.app.data.models.discovertools.ViewMore;
import in.landeno.pregnancy.baby.app.ui.activity.DiscoverWebActivity;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.payload.EmptyResult;
import app.cart.BaseActivity;
import app.util.CommonUtils;
import app.dispatch9.TaskDispatcher;
import app.suspend.CollectionUtils;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public class DiscoverToolsAdapterV2 extends RecyclerView.Adapter {

    /**
     * The two view types returned by getItemViewType: model type 2 maps to TYPE_TOOL_ALL, and any
     * other type maps to TYPE_TOOL.
     */
    private static final int TYPE_TOOL = 0;
    private static final int TYPE_TOOL_ALL = 1;
    private Context context;
    private ArrayList<DiscoverToolModel> discoverToolArray;
    private String title;
    private FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private SharedPreferencesUtil sharedPreferencesUtil;
    private DiscoverToolView discoverToolView;
    /**
     * Reported as "position" in the clicked_tools event.
     */
    private final int home_position;

    public DiscoverToolsAdapterV2(ArrayList<DiscoverToolModel> discoverToolArray, Context context, SharedPreferencesUtil sharedPreferencesUtil, FirebaseAnalyticsUtil firebaseAnalyticsUtil, String title, int home_position) {
        this.discoverToolArray = discoverToolArray;
        this.context = context;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.title = title;
        this.home_position = home_position;
        // The styling config is fetched once here and then read by every bind in both holders.
        this.discoverToolView = ((FirebaseConfig) TaskDispatcher.getInstance().config).getDiscover_tools_view();
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public int getItemCount() {
        return discoverToolArray.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list whose types are [1, 3, 2] yields view types [0, 0, 1], so only the
        // last row uses the view-all layout.
        if (discoverToolArray.get(position).getType() == 2) {
            return TYPE_TOOL_ALL;
        } else {
            return TYPE_TOOL;
        }
    }

    /**
     * Empties the current list in place and notifies, then swaps in the new list by reference and
     * notifies again. A caller still holding the old list object sees it empty afterwards.
     */
    public void notifyDataChanged(ArrayList<DiscoverToolModel> dataModelArrayList) {
        discoverToolArray.clear();
        notifyDataSetChanged();
        this.discoverToolArray = dataModelArrayList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the model, picks the binding path. It matches the view type chosen
        // in getItemViewType for that position.
        if (holder instanceof ToolViewHolder) {
            ((ToolViewHolder) holder).handleUI(discoverToolArray.get(position));
        } else {
            ((ViewAllViewHolder) holder).handleUI(discoverToolArray.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_TOOL gets the view-all layout and holder.
        if (viewType == TYPE_TOOL) {
            View view = getLayoutInflater(parent).inflate(R.layout.content_discover_tool_v2, parent, false);
            return new ToolViewHolder(view);
        } else {
            View view = getLayoutInflater(parent).inflate(R.layout.content_discover_tool_view_all, parent, false);
            return new ViewAllViewHolder(view);
        }

    }

    /**
     * Shared click path for both card kinds. A type 1 tool needs a non-null value, because the
     * StringBuilder is built from it directly.
     */
    final void handleClick(DiscoverToolModel discoverToolModel) {

        if (CommonUtils.isNetworkConnected(context)) {
            // Same separator rule as the list adapter: "page" gets "?" plus the params, and
            // "page?a=1" gets "&" plus the params.
            if (discoverToolModel.getType() == 1) {
                StringBuilder url = new StringBuilder(discoverToolModel.getValue());
                if (url.toString().contains("?")) {
                    url.append("&" + ((FirebaseConfig) TaskDispatcher.getInstance().config).getDiscover_query_params());
                } else {
                    url.append("?" + ((FirebaseConfig) TaskDispatcher.getInstance().config).getDiscover_query_params());
                }
                // An empty string is passed as the previous screen for home-strip clicks.
                DiscoverWebActivity.start(context, url.toString(), discoverToolModel.getName(), "");
            } else if (discoverToolModel.getType() == 3) {
                ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
                responseListHomeBannerCardsDetails.setDeeplink(discoverToolModel.getDeeplink());
                // This writes into the model itself, so the change lasts for later binds and
                // clicks of the same item.
                if (discoverToolModel.getDeeplink().equals("17")) {
                    discoverToolModel.setDeeplink_value("home");
                }

                // Every deeplink request from this adapter carries the title "discover_tool_home".
                responseListHomeBannerCardsDetails.setTitle("discover_tool_home");

                // For deeplink "17", the value is first set to "home" and then overwritten here
                // with "Home". For "44", the value is also forced to "Home". Other deeplinks keep
                // the model's value.
                if (discoverToolModel.getDeeplink().equals("44") || discoverToolModel.getDeeplink().equals("17")) {
                    discoverToolModel.setDeeplink_value("Home");
                }

                // Reads the value after the overrides above, so the request gets the rewritten
                // value.
                responseListHomeBannerCardsDetails.setDeeplink_value(discoverToolModel.getDeeplink_value());

                Intent intent = new DeeplinkHandler(context).getDeeplinkIntent(responseListHomeBannerCardsDetails);

                // A null intent from DeeplinkHandler starts nothing.
                if (intent != null) {
                    context.startActivity(intent);
                }
            } else if (discoverToolModel.getType() == 4) {
                // The snackbar attaches to the activity's content root, so the context must be a
                // BaseActivity.
                CollectionUtils.showSnackbar(R.string.comming_soon_tool, ((BaseActivity) context).findViewById(android.R.id.content));
            } else {
                // Every other type ends here, including the view-all card's type 2. An EmptyResult
                // is posted on the default EventBus for whatever subscriber handles it.
                EventBus.getDefault().post(new EmptyResult());
            }

        } else {
            // When offline, only the toast is shown, but the analytics below are still sent.
            Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show();
        }
        // Concatenating with "" turns a null title or name into the text "null" rather than
        // throwing.
        String utilityName = "" + title;
        String toolName = "" + discoverToolModel.getName();
        // The first-session flag needs the preferences object to be an AppPreferences, since the
        // cast fails otherwise.
        boolean isFsowHome = ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
        // buildBundle is given the utility and tool names under the keys shown. The position and
        // the first-session flag are added to the returned bundle afterwards.
        Bundle bundle = EnumMappers.buildBundle(analyticsTracker, "utility_name", utilityName, "tool_name", toolName);
        bundle.putInt("position", home_position);
        bundle.putBoolean("is_fsow_home", isFsowHome);
        // Sent for every click, whether online or offline and whatever the tool type.
        analyticsTracker.sendEvent(bundle, "clicked_tools");
    }

    public class ViewAllViewHolder extends RecyclerView.ViewHolder {

        private CardView cvTool;
        private TextView tvToolTitle, tvToolCount, tvNew;
        private RelativeLayout llTool;

        /**
         * ll_tool is looked up but not read by this holder's binding. The click is set on the card
         * view.
         */
        public ViewAllViewHolder(View itemView) {
            super(itemView);

            tvToolTitle = itemView.findViewById(R.id.tv_tool_title);
            tvNew = itemView.findViewById(R.id.tv_new);
            tvToolCount = itemView.findViewById(R.id.tvTool);
            llTool = itemView.findViewById(R.id.ll_tool);
            cvTool = itemView.findViewById(R.id.cvTool);

        }

        /**
         * Color.parseColor throws IllegalArgumentException for an unparseable string, so the
         * configured colors must be valid color strings.
         */
        public void handleUI(DiscoverToolModel discoverToolModel) {

            cvTool.setCardBackgroundColor(Color.parseColor(discoverToolView.getToolBackground()));

            if (discoverToolModel.isNew()) {
                tvNew.setBackground(context.getResources().getDrawable(R.drawable.ic_tool_tag));
                tvNew.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the tag's space, so view-all and tool cards keep the same layout
                // whether or not the item is new.
                tvNew.setVisibility(View.INVISIBLE);
            }
            ViewMore viewMore = discoverToolView.getViewMore();
            tvToolCount.setTextColor(Color.parseColor(viewMore.getToolCountTextColor()));
            // For example, a configured count of 12 shows as "+12".
            tvToolCount.setText("+" + viewMore.getToolCount());
            tvToolTitle.setTextColor(Color.parseColor(discoverToolView.getToolTextColor()));
            // Hindi users get the Hindi label. Every other language term falls back to the English
            // label.
            if (SessionManager2.getInstance(context).getLangObj().getLanguage_term() == Language.HINDI) {
                tvToolTitle.setText(viewMore.getToolName().getHi());
            } else {
                tvToolTitle.setText(viewMore.getToolName().getEn());
            }


            // The model here is type 2, so handleClick takes its final else branch and posts
            // EmptyResult before sending the analytics event.
            cvTool.setOnClickListener(v -> handleClick(discoverToolModel));
        }
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final DiscoverToolsAdapterV2 adapter = DiscoverToolsAdapterV2.this;

        private CardView cvTool;
        private AppCompatImageView ivTool;
        private TextView tvToolTitle, tvNew;
        private RelativeLayout llTool;
        private ImageView ivExclamation;

        public ToolViewHolder(View itemView) {
            super(itemView);

            tvToolTitle = itemView.findViewById(R.id.tv_tool_title);
            tvNew = itemView.findViewById(R.id.tv_new);
            ivTool = itemView.findViewById(R.id.iv_tool);
            llTool = itemView.findViewById(R.id.ll_tool);
            cvTool = itemView.findViewById(R.id.cvTool);
            ivExclamation = (ImageView) itemView.findViewById(R.id.ivExclamation);
        }

        public void handleUI(DiscoverToolModel discoverToolModel) {

            // Uses the same configured background and text colors as the view-all card, with the
            // same parseColor requirement.
            cvTool.setCardBackgroundColor(Color.parseColor(discoverToolView.getToolBackground()));
            tvToolTitle.setText(discoverToolModel.getName());
            tvToolTitle.setTextColor(Color.parseColor(discoverToolView.getToolTextColor()));

            if (discoverToolModel.isNew()) {
                tvNew.setBackground(context.getResources().getDrawable(R.drawable.ic_tool_tag));
                tvNew.setVisibility(View.VISIBLE);
            } else {
                // As on the view-all card, INVISIBLE keeps the tag's space so the titles line up
                // across cards.
                tvNew.setVisibility(View.INVISIBLE);
            }

            GlideImageModel icon = new GlideImageModel(discoverToolModel.getImage(), 0.1f, null, null, true, null, false);
            in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(ivTool, icon);


            // The pulse animation restarts on every bind of a flagged item. The log line records
            // each decision under the "ShowExclamation" tag.
            if (discoverToolModel.getExclamationMark()) {
                Log.d("ShowExclamation", "Showing exclamation for DiscoverToolsv2 true");
                ivExclamation.setVisibility(View.VISIBLE);
                ivExclamation.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pulse));
            } else {
                Log.d("ShowExclamation", "Showing exclamation for DiscoverToolsv2 false");
                ivExclamation.setVisibility(View.GONE);
            }

            // A new listener replaces the previous one on each bind. It receives this holder,
            // which exposes the outer adapter, and the model bound now.
            cvTool.setOnClickListener(new DiscoverToolClickListener(this,discoverToolModel));


        }


    }
}
