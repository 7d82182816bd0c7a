/*
 * Binds one user card in a helpful-users carousel: name, avatar, badge, description and a follow
 * pill whose look depends on whether FollowingUsersManager already lists the user's id. A tap on
 * the pill goes to HelpfulUserFollowClickListener, which either opens the profile or calls
 * followUnFollow. followUnFollow sends a request through ApiService, and its
 * FollowUnfollowCallback updates FollowingUsersManager and asks dataChangedListener to refresh
 * this position. When the row is bound again, handleUI draws the following state. A tap elsewhere
 * on the card goes to HelpfulUserClickListener, and all three helper classes read the
 * package-private fields directly.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.holders;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.databinding.ItemViewHelpfulUserBinding;
import app.network2.ApiService;
import app.helpers.ServiceLocator;
import strings.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer;
import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserData;
import in.landeno.pregnancy.baby.app.ui.activity.UserProfileView;
import in.landeno.pregnancy.baby.app.utils.FollowingUsersManager;

import app.launch.AppEntryPoint;

public class HelpfulUserDetailViewHolder extends RecyclerView.ViewHolder {
    TextView tvUserName;
    CircleImageView civUserImage;
    CircleImageView civBadgeImage;
    TextView tvDescription;
    TextView tvFollow;
    CardView cvFollowUnfollow;
    /**
     * HelpfulUserFollowClickListener shows this while a follow request is in flight, and
     * FollowUnfollowCallback hides it again on success or error.
     */
    ProgressBar pbTags;

    /**
     * Must be set through setDataChangedListener before a follow completes, because
     * FollowUnfollowCallback calls it to refresh the row.
     */
    OnDataChangedListener dataChangedListener;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * The item last bound by handleUI; openDetailPage and FollowUnfollowCallback act on this
     * value.
     */
    HelpfulUserData userData;
    ApiService dataManager;
    Context mCOntext;

    public HelpfulUserDetailViewHolder(@NonNull final ItemViewHelpfulUserBinding viewBinding) {
        super(viewBinding.getRoot());
        View itemView = viewBinding.getRoot();
        this.mCOntext = itemView.getContext();

        // Services come from the application-wide component: getStore supplies the ApiService used
        // for follow requests and getCache the analytics helper.
        SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
        this.dataManager = component.getStore();
        this.firebaseAnalyticsUtil = component.getCache();

        tvUserName    = (TextView) itemView.findViewById(R.id.tvUserName);
        civUserImage  = (CircleImageView) itemView.findViewById(R.id.civUserImage);
        civBadgeImage = (CircleImageView) itemView.findViewById(R.id.civBadgeImage);
        tvDescription = (TextView) itemView.findViewById(R.id.tvDescription);
        tvFollow      = (TextView) itemView.findViewById(R.id.tv_follow);
        cvFollowUnfollow = (CardView) itemView.findViewById(R.id.cvFollowUnfollow);
        pbTags = (ProgressBar) itemView.findViewById(R.id.pbTags);
    }

    public void handleUI(HelpfulUserData userData, int pos, String screenName) {
        this.userData = userData;

        tvUserName.setText(userData.getUsername());
        CircleImageView view = civUserImage;
        // Both the avatar and the badge use the ic_user_profile drawable for both drawable slots
        // of the image model.
        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(view, new GlideImageModel(userData.getImage(), 0.1F, Integer.valueOf(R.drawable.ic_user_profile), Integer.valueOf(R.drawable.ic_user_profile), true, null, false));
        CircleImageView view2 = civBadgeImage;
        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(view2, new GlideImageModel(userData.getBadge_Image(), 0.1F, Integer.valueOf(R.drawable.ic_user_profile), Integer.valueOf(R.drawable.ic_user_profile), true, null, false));

        tvDescription.setText(userData.getDescription());

        // The followed state is read fresh from FollowingUsersManager on every bind, so a row
        // rebound after a successful follow switches to the following label without any extra
        // state here.
        if (FollowingUsersManager.getInstance(tvFollow.getContext().getApplicationContext()).getFollowingIds().contains(userData.getId())) {
            tvFollow.setText(tvFollow.getContext().getString(R.string.text_following));
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvFollow.setBackground(tvFollow.getContext().getResources().getDrawable(R.drawable.profile_following_background_oval));
            tvFollow.setTextColor(tvFollow.getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            int followersCount = userData.getUser_follow_count();
            String followersCountStr = "";
            // Counts above 1000 are divided by 1000.0 and suffixed with K: 1500 becomes "1.5K" and
            // 2000 becomes "2.0K", while exactly 1000 or less stays a plain number such as "1000".
            if (followersCount > 1000) {
                followersCountStr = followersCount / 1000.0 + "K";
            } else {
                followersCountStr = StringUtils.concat(followersCountStr, followersCount);
            }
            tvFollow.setText(tvFollow.getContext().getString(R.string.text_follow) + " " + followersCountStr);
            tvFollow.setBackground(tvFollow.getContext().getResources().getDrawable(R.drawable.profile_follow_background));
            tvFollow.setTextColor(tvFollow.getContext().getResources().getColor(R.color.white));
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(tvFollow.getContext().getResources().getDrawable(R.drawable.ic_person_add_), null, null, null);
        }

        // Listeners are recreated on every bind so a recycled holder acts on the newly bound item,
        // not the previous one.
        cvFollowUnfollow.setOnClickListener(new HelpfulUserFollowClickListener(this, userData));

        // Type code 0 selects the profile-opening branch in HelpfulUserClickListener.
        itemView.setOnClickListener(new HelpfulUserClickListener(this, userData, screenName, pos, 0));
    }

    final void openDetailPage() {
        UserProfileView.startWithUserId(userData.getId(), mCOntext);
    }

    public void setDataChangedListener(OnDataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    /**
     * Every call builds a request with the id as a decimal string and status "1";
     * FollowUnfollowCallback later parses that id back into an int.
     */
    final RequestFollowUnfollowUSer getRequest(int id) {
        RequestFollowUnfollowUSer request = new RequestFollowUnfollowUSer();
        request.setUser_id(id + "");
        request.setStatus("1");
        return request;
    }

    /**
     * The call is asynchronous: the result arrives in FollowUnfollowCallback, which hides pbTags
     * and triggers the row refresh.
     */
    final void followUnFollow(RequestFollowUnfollowUSer request) {
        dataManager.toggleFollowUser(request, new FollowUnfollowCallback(this, request));
    }
}
