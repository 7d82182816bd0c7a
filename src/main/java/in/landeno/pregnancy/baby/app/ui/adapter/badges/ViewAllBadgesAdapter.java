/*
 * Fills the full badge list, which mixes section header entries with badge entries.
 * getItemViewType picks one of three types from each entry's header flag and position.
 * onCreateViewHolder maps these types to a title holder without a divider, a title holder with a
 * divider, or a badge card, and onBindViewHolder sends each entry to the matching holder. Badge
 * cards show the image, name, latest win date, winner count and win count. They dim unwon badges
 * under a lock and log analytics events on taps.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.badges;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;

import java.util.ArrayList;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.prefs.SharedPreferencesUtil;
import app.helpers4.CommonHelper;
import app.util.CommonUtils;
import app.utils.helpers.AppUiUtils;
import androidx.databinding.DataBindingUtil;

import app.databinding.ListAllBadgesBinding;
import app.databinding.ListAllBadgesTitleBinding;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

/**
 * Uses the raw adapter type because it serves two holder classes.
 */
public class ViewAllBadgesAdapter extends RecyclerView.Adapter {
    Activity activity;
    private SharedPreferencesUtil sharedPreferencesUtil;

    private ArrayList<ResponseBadges> badges;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    String userId;

    public ViewAllBadgesAdapter(Activity galaxyFragment, ArrayList<ResponseBadges> badges, FirebaseAnalyticsUtil firebaseAnalyticsUtil, String userId, SharedPreferencesUtil sharedPreferencesUtil) {
        this.activity = galaxyFragment;
        this.badges = badges;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.userId = userId;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
    }


    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public int getItemCount() {
        // Headers are rows too, so this counts headers plus badges.
        return badges.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A header at index 0 gets type 0 and a header anywhere else gets type 1, so only later
        // sections show the divider. A null header flag counts as a badge, type 2. For example,
        // headers at indexes 0 and 4 give types 0, 2, 2, 2, 1.
        if (position == 0 && (badges.get(position).getHeader() != null && badges.get(position).getHeader())) {
            return 0;
        } else if (position != 0 && (badges.get(position).getHeader() != null && badges.get(position).getHeader())) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, fixed by the view type in onCreateViewHolder, decides which bind
        // method runs. Any holder that is not a title holder is cast to a badge card.
        if (holder instanceof BadgesViewAllTitleHolder) {
            ((BadgesViewAllTitleHolder) holder).handleUI(position, badges.get(position));
        } else {
            ((ViewAllBadgesAdapter.MyViewHolders) holder).handleCard(position, badges.get(position));
        }
    }

    public class MyViewHolders extends RecyclerView.ViewHolder {
        Activity currActivity;
        ListAllBadgesBinding binding;

        public MyViewHolders(ListAllBadgesBinding binding, Activity activity) {
            super(binding.getRoot());
            this.currActivity = activity;
            this.binding = binding;
        }

        /**
         * Alpha values and the title background are set in both branches because cards are
         * recycled between badges.
         */
        public void handleCard(int position, ResponseBadges responseBadges) {
            Integer placeholder = R.drawable.pattern;
            try {
                GlideImageModel imgModel = new GlideImageModel(responseBadges.getImage(), 0.1f, placeholder, placeholder, true,
                        responseBadges.getUpdated_at(), false);
                GlideAndShareUtils.loadImageOrGif(binding.ivStart, imgModel);
                binding.tvValue.setText(responseBadges.getName());
                binding.tvSubtitle.setText(responseBadges.getLatest_winning_date());
                binding.tvNote.setText("" + responseBadges.getWinners_count());
                // A zero win count marks a badge not yet won: the card drops to 0.33 alpha and the
                // title shows the lock drawable. Any other count shows the number, restores full
                // alpha and clears the lock.
                if (responseBadges.getWinning_count() != 0) {
                    binding.tvTitle.setText("" + responseBadges.getWinning_count());
                    binding.flContainer.setAlpha(1f);
                    binding.llFirst.setAlpha(1f);
                    binding.tvTitle.setBackgroundDrawable(null);
                } else {
                    binding.flContainer.setAlpha((float) 0.33);
                    binding.llFirst.setAlpha((float) 0.33);
                    binding.tvTitle.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.ic_badge_lock));
                }

                binding.rlRoot.setOnClickListener(view -> {
                    String name = responseBadges.getName();
                    AnalyticsTracker tracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                    tracker.sendEvent(app.util.EnumMappers.buildBundle(tracker, "element", name, "screen", "view_all_badges"), "click_badges");
                    // An unwon badge, or any list opened with a userId, opens the dialog with
                    // null. Only a won badge with no userId passes the session user's id; for
                    // example, win count 2 with a null userId passes the session id.
                    if (responseBadges.getWinning_count() == 0 || userId != null) {
                        AppUiUtils.showCompactBadgeDialog(activity, responseBadges, null);
                    } else {
                        CommonHelper preferenceHolder = SessionManager2.cache;
                        String currentUserId = preferenceHolder.getHelperInstance(activity).getProfileField(AppConfigKeys.USER_ID);
                        // the first name is read but not passed on
                        preferenceHolder.getHelperInstance(activity).getProfileField(AppConfigKeys.FIRSTNAME);
                        AppUiUtils.showCompactBadgeDialog(activity, responseBadges, currentUserId);
                    }
                });
                // Tapping this area or the end icon sends the same badge_listing_forward_icon
                // event, carrying the network type and badge name, and opens the home dialog.
                binding.llSecond.setOnClickListener(view -> {
                    String name = responseBadges.getName();
                    AnalyticsTracker tracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                    Bundle bundle = tracker.createBaseBundle();
                    bundle.putString("network_type", CommonUtils.getNetworkType(tracker.context));
                    bundle.putString("element", name);
                    tracker.sendEvent(bundle, "badge_listing_forward_icon");
                    AppUiUtils.showHomeDialog(activity);
                });
                binding.ivEnd.setOnClickListener(view -> {
                    String name = responseBadges.getName();
                    AnalyticsTracker tracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                    Bundle bundle = tracker.createBaseBundle();
                    bundle.putString("network_type", CommonUtils.getNetworkType(tracker.context));
                    bundle.putString("element", name);
                    tracker.sendEvent(bundle, "badge_listing_forward_icon");
                    AppUiUtils.showHomeDialog(activity);
                });
            } catch (Exception e) {
                // binding errors are ignored
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both header types inflate the same layout and differ only in greyLine, which controls
        // the divider. Any other type becomes a badge card.
        if (viewType == 0) {
            ListAllBadgesTitleBinding binding = (ListAllBadgesTitleBinding) DataBindingUtil.inflate(getLayoutInflater(parent),
                    R.layout.list_all_badges_title, parent, false);
            return new BadgesViewAllTitleHolder(binding, activity, false);
        } else if (viewType == 1) {
            ListAllBadgesTitleBinding binding = (ListAllBadgesTitleBinding) DataBindingUtil.inflate(getLayoutInflater(parent),
                    R.layout.list_all_badges_title, parent, false);
            return new BadgesViewAllTitleHolder(binding, activity, true);
        } else {
            ListAllBadgesBinding binding = (ListAllBadgesBinding) DataBindingUtil.inflate(getLayoutInflater(parent),
                    R.layout.list_all_badges, parent, false);
            return new ViewAllBadgesAdapter.MyViewHolders(binding, activity);
        }
    }
}
