/*
 * Fills a profile's badge strip from a list of badges, capped at six cells. getItemCount limits
 * the count and, when there are more than six badges, sets viewAll. handleCard then reads viewAll
 * to turn the sixth cell into a "+N" tile that logs an event and opens the full badge list. Other
 * cells load the badge image, show its name and a repeat-win count, and on tap log a click event
 * and open a compact badge dialog. onCreateViewHolder inflates each cell, and onBindViewHolder
 * hands it the badge at its position.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.badges;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.ui.activity.ViewAllBadgesActivity;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;

import java.util.ArrayList;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.prefs.SharedPreferencesUtil;
import app.helpers4.CommonHelper;
import app.util.CommonUtils;
import app.utils.helpers.AppUiUtils;
import androidx.databinding.DataBindingUtil;

import app.databinding.ListBadgesBinding;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public class ProfileBadgesAdapter extends RecyclerView.Adapter<ProfileBadgesAdapter.MyViewHolders> {
    Activity activity;
    private SharedPreferencesUtil sharedPreferencesUtil;
    private ArrayList<ResponseBadges> badges;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Set by getItemCount once the list holds more than six badges. handleCard depends on it, and
     * RecyclerView calls getItemCount before binding.
     */
    private boolean viewAll = false;
    String user_id;
    String username;

    public ProfileBadgesAdapter(Activity galaxyFragment, ArrayList<ResponseBadges> badges, String user_id, String username, FirebaseAnalyticsUtil firebaseAnalyticsUtil, SharedPreferencesUtil sharedPreferencesUtil) {
        this.activity = galaxyFragment;
        this.badges = badges;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.user_id = user_id;
        this.username = username;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
    }


    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells. For example, 9 badges give 6 cells and set viewAll, while 4
        // badges give 4 cells.
        if (badges != null) {
            if (badges.size() > 6) {
                viewAll = true;
                return 6;
            } else {
                return badges.size();
            }
        } else {
            return 0;
        }
    }

    public class MyViewHolders extends RecyclerView.ViewHolder {
        Activity currActivity;
        ListBadgesBinding binding;

        public MyViewHolders(ListBadgesBinding binding, Activity activity) {
            super(binding.getRoot());
            this.currActivity = activity;
            this.binding = binding;
        }

        /**
         * Each visibility that one branch changes is set again by the other, because a recycled
         * view may have shown the other kind of cell.
         */
        public void handleCard(int position, ResponseBadges responseBadges) {
            Integer placeholder = R.drawable.pattern;
            try {
                // The sixth cell, index 5, stands for every badge from index 5 onward: with 9
                // badges it reads "+4" for indexes 5 to 8, and the badge at index 5 itself is not
                // drawn.
                if (position == 5 && viewAll) {
                    binding.icon.setVisibility(View.GONE);
                    binding.caption.setText("+" + (badges.size() - 5));
                    binding.caption.setVisibility(View.VISIBLE);
                    binding.subtitle.setVisibility(View.GONE);
                    // This listener replaces any badge listener left on a recycled cell.
                    binding.container.setOnClickListener(view -> {
                        ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimpleEvent("view_all_badges");
                        ViewAllBadgesActivity.start(activity, username, user_id);
                    });
                } else {
                    binding.icon.setVisibility(View.VISIBLE);
                    binding.caption.setVisibility(View.GONE);
                    binding.subtitle.setVisibility(View.VISIBLE);
                    GlideImageModel imgModel = new GlideImageModel(responseBadges.getImage(), 0.1f, placeholder, placeholder, true,
                            responseBadges.getUpdated_at(), false);
                    GlideAndShareUtils.loadImageOrGif(binding.icon, imgModel);
                    binding.subtitle.setText(responseBadges.getName());

                    // A count appears only for badges won more than once; a single win hides the
                    // title.
                    if (responseBadges.getWinning_count() > 1) {
                        binding.title.setText("" + responseBadges.getWinning_count());
                        binding.title.setVisibility(View.VISIBLE);
                    } else {
                        binding.title.setVisibility(View.GONE);
                    }

                    binding.container.setOnClickListener(view -> {
                        String name = responseBadges.getName();
                        AnalyticsTracker tracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                        tracker.sendEvent(app.util.EnumMappers.buildBundle(tracker, "element", name, "screen", "profile_badges"), "click_badges");
                        // When the adapter was given no user_id, the signed-in user's id from the
                        // session cache goes to the dialog; when one was given, the dialog gets
                        // null.
                        if (user_id == null) {
                            CommonHelper preferenceHolder = SessionManager2.cache;
                            String currentUserId = preferenceHolder.getHelperInstance(activity).getProfileField(AppConfigKeys.USER_ID);
                            // the first name is read but not passed on
                            preferenceHolder.getHelperInstance(activity).getProfileField(AppConfigKeys.FIRSTNAME);
                            AppUiUtils.showCompactBadgeDialog(activity, responseBadges, currentUserId);
                        } else {
                            AppUiUtils.showCompactBadgeDialog(activity, responseBadges, null);
                        }
                    });
                }
            } catch (Exception e) {
                // binding errors are ignored
            }
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolders holder, int position) {
        // Positions come from getItemCount, so only indexes 0 to 5 are ever bound here.
        holder.handleCard(position, badges.get(position));
    }

    @Override
    public MyViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        ListBadgesBinding binding = (ListBadgesBinding) DataBindingUtil.inflate(getLayoutInflater(parent),
                R.layout.list_badges, parent, false);
        return new MyViewHolders(binding, activity);
    }
}
