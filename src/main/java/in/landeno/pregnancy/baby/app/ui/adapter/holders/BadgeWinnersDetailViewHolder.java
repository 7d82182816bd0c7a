/*
 * Binds one row of a badge-winner list: avatar, badge image, name, description, a follower count
 * and a follow/following button. The constructor takes the analytics helper and ApiService from
 * the app's entry point. handleCard fills the row and stores the Context in mContext, which
 * openDetailPage uses later, so handleCard must run before any tap. getRequest and followUnFollow
 * build a follow toggle and send it through ApiService, with a FollowUnfollowCallback that
 * receives this holder.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.ItemViewFollowBadgeUserBinding;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.launch.AppEntryPoint;
import app.component.SingletonComponentImpl;
import follow.FollowUnfollowCallback;
import app.helpers.ServiceLocator;
import com.bumptech.glide.request.RequestOptions;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer;
import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserData;
import in.landeno.pregnancy.baby.app.ui.activity.UserProfileView;
import in.landeno.pregnancy.baby.app.utils.FollowingUsersManager;

import app.network2.ApiService;

import text.StringUtils;

public class BadgeWinnersDetailViewHolder extends RecyclerView.ViewHolder {

    ItemViewFollowBadgeUserBinding binding;
    private int itemCount;
    public OnDataChangedListener dataChangedListener;

    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    ApiService dataManager;

    /**
     * count is the adapter's item count, used to pick the row that shows linearLayout2.
     */
    public BadgeWinnersDetailViewHolder(ItemViewFollowBadgeUserBinding profileCardBinding, int count) {
        super(profileCardBinding.getRoot());
        SingletonComponentImpl mainActivityEntryPoint = (SingletonComponentImpl) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        firebaseAnalyticsUtil = mainActivityEntryPoint.getCache();
        dataManager = mainActivityEntryPoint.getStore();
        binding = profileCardBinding;
        itemCount = count;
    }

    public void handleCard(final Context context, final int position, HelpfulUserData data) {
        this.mContext = context;
        // The first row hides linearLayout1 and every other row shows it.
        if (position == 0) {
            binding.linearLayout1.setVisibility(View.GONE);
        } else {
            binding.linearLayout1.setVisibility(View.VISIBLE);
        }

        // Only the second-to-last row shows linearLayout2; with itemCount 10 that is position 8.
        // Both branches set visibility, so a recycled row does not keep the previous row's state.
        if (position == itemCount - 2) {
            binding.linearLayout2.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout2.setVisibility(View.GONE);
        }

        // Both images load through Glide with RESOURCE disk caching. Each listener receives this
        // holder, the row data, and 0 for the avatar or 1 for the badge.
        if (context != null) {
            Glide.get(context).getRequestManagerRetriever()
                .get(context)
                .load(data.getImage())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(new HelpfulUserImageLoadListener(this, data, 0))
                .into(binding.avatarView);
            Glide.get(context).getRequestManagerRetriever()
                    .get(context)
                    .load(data.getBadge_Image()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new HelpfulUserImageLoadListener(this, data, 1))
                .into(binding.imageView);
        }
        binding.nameText.setText(data.getUsername());
        binding.followingText.setText(data.getDescription());

        int followerCount = data.getUser_follow_count();

        final String formattedFollowerCount;
        // Integer division truncates: 1500 becomes "1 K followers", 999 becomes "999 followers",
        // and 1 or 0 take the singular "follower".
        if (followerCount > 999) {
            formattedFollowerCount = (followerCount / 1000) + " K followers";
        } else if (followerCount > 1) {
            formattedFollowerCount = StringUtils.concat(followerCount, " followers");
        } else {
            formattedFollowerCount = StringUtils.concat(followerCount, " follower");
        }

        binding.followersText.setText(formattedFollowerCount);

        // The button state comes from FollowingUsersManager's set of followed ids, not from the
        // row data. Both branches reset text, background, colour and icon, so recycling cannot mix
        // the two states.
        if (FollowingUsersManager.getInstance(mContext).getFollowingIds().contains(data.getId())) {
            binding.verifiedView.setText(mContext.getString(R.string.text_following));
            binding.verifiedView.setBackground(mContext.getResources().getDrawable(R.drawable.profile_following_background_oval));
            binding.verifiedView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.verifiedView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        } else {
            binding.verifiedView.setText(mContext.getString(R.string.text_follow));
            binding.verifiedView.setBackground(mContext.getResources().getDrawable(R.drawable.profile_follow_background));
            binding.verifiedView.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.verifiedView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_person_add_), null, null, null);
        }

        binding.cardView2.setOnClickListener(v -> {
            openDetailPage(data);
        });

    }

    void openDetailPage(HelpfulUserData data) {
        UserProfileView.startWithUserId(data.getId(), mContext);
    }

    /**
     * Builds a follow request with the user id converted to a string and status "1".
     */
    RequestFollowUnfollowUSer getRequest(int userId) {
        RequestFollowUnfollowUSer requestFollowUnfollowUSer = new RequestFollowUnfollowUSer();
        requestFollowUnfollowUSer.setUser_id(userId + "");
        requestFollowUnfollowUSer.setStatus("1");
        return requestFollowUnfollowUSer;
    }

    void followUnFollow(final ItemViewFollowBadgeUserBinding binding, final RequestFollowUnfollowUSer request, final int id) {
        dataManager.toggleFollowUser(request, new FollowUnfollowCallback(this, binding, request, id));
    }

    /**
     * Set by handleCard and null until the first bind.
     */
    public Context mContext;

    public void setDataChangedListener(OnDataChangedListener listener) {
        dataChangedListener = listener;
    }


}
