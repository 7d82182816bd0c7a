/*
 * Shows a list of users, one row each, with a name, an optional verified tick, a short
 * description, a profile picture, a follow or following button and an optional reaction icon.
 * onCreateViewHolder inflates a data-binding row, and onBindViewHolder passes each list item to
 * the holder's handleCard. handleCard fills the views and attaches the click listeners.
 * handleFollowWithLoginGate sends guests to a login dialog; for anyone else it hides the button,
 * shows the progress bar and runs FollowUnfollowAction through followUnFollow. showDialog builds
 * an unfollow confirmation dialog whose two buttons are handled by separate listener classes.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseFollowUserDetailsArray;
import in.landeno.pregnancy.baby.app.ui.activity.UserProfileView;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.params.HomeCardUtils;
import app.databinding.ListItemFolowBinding;
import app.ui.general.LoginGateDialog;
import androidx.databinding.DataBindingUtil;
import app.prefs.SharedPreferencesUtil;
import app.comments.AppUtils;

import java.util.ArrayList;

/**
 * Lists users with their follow state; each row is a ListItemFolowBinding binding. The list is kept as
 * given, so changes to it need a notify call to show up.
 */
public class FollowFollowingUserAdapter extends RecyclerView.Adapter {
    /**
     * The context given by the caller, which need not be an Activity. It is used for resources,
     * dialogs and opening profiles, and HomeCardUtils resolves an Activity from it when the login
     * dialog is shown.
     */
    Context activity;
    /**
     * The caller's list, held by reference. It must not be null, because getItemCount calls size()
     * on it.
     */
    private ArrayList<ResponseFollowUserDetailsArray> alUsers;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private SharedPreferencesUtil sharedPreferencesUtil;
    String screen_id;

    public FollowFollowingUserAdapter(Context context, ArrayList<ResponseFollowUserDetailsArray> arrayList, FirebaseAnalyticsUtil firebaseAnalyticsUtil, SharedPreferencesUtil sharedPreferencesUtil, String screen_id) {
        this.activity = context;
        this.alUsers = arrayList;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.screen_id = screen_id;
    }

    /**
     * Casting to ListItemFolowBinding depends on list_item_folow producing that binding type.
     */
    @Override
    public MyViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListItemFolowBinding profileCardBinding = (ListItemFolowBinding) DataBindingUtil.inflate(getLayoutInflater(viewGroup), R.layout.list_item_folow, viewGroup, false);
        // The holder gets the adapter's context, which it later uses for session lookups.
        return new MyViewHolders(profileCardBinding, this.activity);
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The class extends the raw Adapter, so RecyclerView calls this untyped overload. The cast
        // sends the call on to the typed overload, and it relies on every holder coming from
        // onCreateViewHolder.
        onBindViewHolder((MyViewHolders) viewHolder, i);
    }

    public void onBindViewHolder(MyViewHolders myViewHolders, int i) {
        // The position indexes the list directly, so it must be below the list's current size.
        myViewHolders.handleCard(i, this.alUsers.get(i));
    }

    @Override 
    public int getItemCount() {
        return this.alUsers.size();
    }

    private LayoutInflater getLayoutInflater(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }

    public class MyViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final FollowFollowingUserAdapter adapter = FollowFollowingUserAdapter.this;
        /**
         * The item bound most recently. The profile click, followUnFollow and showDialog all read
         * it, and it is replaced each time the recycled holder is bound again.
         */
        ResponseFollowUserDetailsArray data;
        Context currActivity;
        ListItemFolowBinding binding;

        public MyViewHolders(ListItemFolowBinding profileCardBinding, Context context) {
            super(profileCardBinding.getRoot());
            this.currActivity = context;
            this.binding = profileCardBinding;
        }

        public void handleCard(int i, ResponseFollowUserDetailsArray responseFollowUserDetailsArray) {
            // Any exception while the row is being filled is caught and ignored, so the steps
            // after the failing one are skipped for that row.
            try {
                this.data = responseFollowUserDetailsArray;
                this.binding.footerText.setText(responseFollowUserDetailsArray.getUser_name());
                // A null flag counts as not verified. The tick is drawn at the end of the name
                // only when the flag is true.
                if (responseFollowUserDetailsArray.getIs_verified() == null || !responseFollowUserDetailsArray.getIs_verified().booleanValue()) {
                    this.binding.footerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    this.binding.footerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                }
                // A null or empty description hides the days view completely instead of showing an
                // empty line.
                if (responseFollowUserDetailsArray.getUser_description() == null || responseFollowUserDetailsArray.getUser_description().equals("")) {
                    this.binding.days.setVisibility(View.GONE);
                } else {
                    this.binding.days.setVisibility(View.VISIBLE);
                    String user_description = responseFollowUserDetailsArray.getUser_description();
                    // Show only the text inside the parentheses when the description has them
                    if (user_description.contains("(") && user_description.contains(")")) {
                        // For a description such as "Mom (24 weeks)", the text between the first
                        // "(" and the first ")" is kept, so "24 weeks" is shown.
                        this.binding.days.setText(user_description.substring(user_description.indexOf("(") + 1, user_description.indexOf(")")));
                    } else {
                        this.binding.days.setText(user_description);
                    }
                }
                CircularImageView circularImageView = this.binding.civ;
                // The picture is loaded at the pixel size that the size_52_dp dimension resolves
                // to on this device.
                new ProfileImageLoader(null, null, this.data, null, circularImageView).setImageSizeAndLoad(FollowFollowingUserAdapter.this.activity.getResources().getDimensionPixelSize(R.dimen.size_52_dp));
                // Only the value 1 means the user is already followed. Any other value gets the
                // Follow style.
                if (responseFollowUserDetailsArray.getIsFollowing() == 1) {
                    this.binding.data.setText(R.string.text_following);
                    this.binding.data.setTextColor(FollowFollowingUserAdapter.this.activity.getResources().getColor(R.color.white));
                    this.binding.cardOne.setCardBackgroundColor(FollowFollowingUserAdapter.this.activity.getResources().getColor(R.color.colorPrimary));
                } else {
                    this.binding.data.setText(R.string.text_follow);
                    this.binding.data.setTextColor(FollowFollowingUserAdapter.this.activity.getResources().getColor(R.color.colorPrimary));
                    this.binding.data.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    this.binding.data.setAlpha(0.87f);
                    this.binding.cardOne.setCardBackgroundColor(FollowFollowingUserAdapter.this.activity.getResources().getColor(R.color.white));
                }
                // The logged-in user's id is stored as a string and parsed here. If it is not a
                // number, parseInt throws and the catch above ends binding for the row. On the
                // user's own row, the follow card and the label are hidden.
                if (responseFollowUserDetailsArray.getUser_id() == Integer.parseInt(SessionManager2.getInstance(this.currActivity).getProfileField(AppConfigKeys.USER_ID))) {
                    this.binding.data.setTextColor(FollowFollowingUserAdapter.this.activity.getResources().getColor(R.color.white));
                    this.binding.data.setBackgroundColor(FollowFollowingUserAdapter.this.activity.getResources().getColor(R.color.white));
                    this.binding.cardOne.setVisibility(View.GONE);
                    this.binding.detailText.setVisibility(View.GONE);
                } else {
                    this.binding.cardOne.setVisibility(View.VISIBLE);
                    this.binding.detailText.setVisibility(View.VISIBLE);
                }
                if (responseFollowUserDetailsArray.getUser_label() != null) {
                    this.binding.detailText.setText(responseFollowUserDetailsArray.getUser_label());
                }
                if (responseFollowUserDetailsArray.getReaction() != null) {
                    // AppUtils turns the stored reaction value into a reaction type, then into a
                    // drawable resource for the icon.
                    this.binding.imageView.setImageResource(AppUtils.getReactionIcon(AppUtils.toReactionType(responseFollowUserDetailsArray.getReaction())));
                    this.binding.imageView.setVisibility(View.VISIBLE);
                } else {
                    this.binding.imageView.setVisibility(View.GONE);
                }
                this.binding.civ.setOnClickListener(this);
                this.binding.linearLayout.setOnClickListener(this);
                this.binding.civ.setOnClickListener(this);
                // A new listener is built on each bind with this holder and the current item, so a
                // tap acts on the user shown at that moment.
                this.binding.data.setOnClickListener(new FollowUserClickListener(this,responseFollowUserDetailsArray));
            } catch (Exception ex) {
            }
        }

        @Override 
        public void onClick(View view) {
            // Only these three view ids open a profile. A click from a view with any other id does
            // nothing.
            switch (view.getId()) {
                case R.id.cvParent:
                case R.id.ivUserImage:
                case R.id.tvAllGroupTitle:
                    // A profile opens only when an item is bound and it is not the logged-in user.
                    // The stored id is parsed the same way as in handleCard.
                    if (this.data != null && this.data.getUser_id() != Integer.parseInt(SessionManager2.getInstance(this.currActivity).getProfileField(AppConfigKeys.USER_ID))) {
                        UserProfileView.startWithUserId(this.data.getUser_id(), FollowFollowingUserAdapter.this.activity);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }

        /**
         * Guests get LoginGateDialog with FollowCallback wrapping this holder. Logged-in users go
         * straight to the follow request.
         */
        final void handleFollowWithLoginGate() {
            if (SessionManager2.getInstance(this.currActivity).isGuestLogin()) {
                LoginGateDialog.show(3, HomeCardUtils.getActivityFromContext(FollowFollowingUserAdapter.this.activity), new FollowCallback(this));
            } else {
                // The button is made invisible, and so cannot be clicked, while the progress bar
                // shows during the request.
                this.binding.data.setVisibility(View.INVISIBLE);
                this.binding.progressBar.setVisibility(View.VISIBLE);
                followUnFollow();
            }
        }

        final void followUnFollow() {
            // Runs the follow or unfollow action for the bound item, passing the button as the
            // clicked view.
            new FollowUnfollowAction(this,data).onClick(binding.data);
        }

        /**
         * The dialog's texts come from the bound item, so data must be set first. The dim amount
         * is 0.68, and touches outside the dialog don't close it, so the user must choose Cancel
         * or Unfollow.
         */
        final void showDialog(String username) {
            final Dialog dialog = new Dialog(FollowFollowingUserAdapter.this.activity);
            dialog.setContentView(R.layout.unfollow_user_dialog);
            dialog.getWindow().setDimAmount(0.68f);
            dialog.setCanceledOnTouchOutside(false);
            TextView tvUsernamePop = dialog.findViewById(R.id.tvUsernamePop);
            TextView tvDescription = dialog.findViewById(R.id.tvDescription);
            TextView tvUnfollowName = dialog.findViewById(R.id.tvUnfollowName);
            TextView tvCancel = dialog.findViewById(R.id.tvCancel);
            TextView tvUnfollow = dialog.findViewById(R.id.tvUnfollow);
            CircularImageView ivUser = dialog.findViewById(R.id.ivUser);
            new ProfileImageLoader(null, null, data, null, ivUser).loadProfileImage();
            tvUsernamePop.setText(this.data.getUser_name());
            tvDescription.setText(this.data.getUser_description());
            // Builds a question of the form "Unfollow <name> ?" from the bound user's name.
            tvUnfollowName.setText("Unfollow " + this.data.getUser_name() + " ?");
            tvCancel.setOnClickListener(new FollowDialogDismissListener(this,dialog));
            tvUnfollow.setOnClickListener(new FollowConfirmListener(this,dialog));
            dialog.show();
        }
    }
}
