/*
 * Binds one suggested-user row: name with a verified tick, optional label, avatar, and a follow
 * button styled from the user's follow state. Clicks on the button and the row go to listener
 * objects that hold this holder and the row's data. The follow request goes through the app's
 * ApiService with a callback holding this holder and the request. handleUI must run before
 * openDetailPage, which reads the user, events data and context that handleUI stores.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.helpers.ServiceLocator;
import app.network2.ApiService;
import app.launch.AppEntryPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FollowUserData;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.ui.activity.UserProfileView;

public class FollowUserDetailViewHolder extends RecyclerView.ViewHolder {

    TextView tvUserName, tvUserInfo, tvFollow;
    CardView cvFollowUnfollow;
    CircleImageView civUserImage;
    ProgressBar pbTags;
    /**
     * Set from outside through setDataChangedListener; the constructor leaves it null.
     */
    FollowDataChangeListener dataChangedListener;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Item view context captured in handleUI and used for colours and for opening the profile
     * screen.
     */
    Context mCOntext;
    ApiService dataManager;
    /**
     * Stored by handleUI and read by openDetailPage for the section id and name.
     */
    private EventsData eventsData;
    FollowUserData followUserData;

    public FollowUserDetailViewHolder(View itemView) {
        super(itemView);
        AppEntryPoint app = ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        SingletonComponentImpl singletonComponentImpl = (SingletonComponentImpl) app;
        // The analytics helper and the API service both come from the app-wide component found
        // through the service locator.
        firebaseAnalyticsUtil = singletonComponentImpl.getCache();
        this.dataManager = singletonComponentImpl.getStore();
        tvUserName = itemView.findViewById(R.id.tvUserName);
        tvUserInfo = itemView.findViewById(R.id.tvUserInfo);
        tvFollow = itemView.findViewById(R.id.tv_follow);
        cvFollowUnfollow = itemView.findViewById(R.id.cvFollowUnfollow);
        civUserImage = itemView.findViewById(R.id.civUserImage);
        pbTags = itemView.findViewById(R.id.pbTags);
    }

    public void setDataChangedListener(FollowDataChangeListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    public void handleUI(FollowUserData followUserData, EventsData eventsData, ResponseGeneralData bannerResponse, int section) {
        mCOntext = itemView.getContext();
        this.followUserData = followUserData;
        this.eventsData = eventsData;
        tvUserName.setText(followUserData.getUsername());
        // Only 1 counts as verified. Any other value clears the end drawable, so a recycled row
        // loses a tick from an earlier user.
        if (followUserData.getIsVerified() == 1)
            tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick, 0);

        else tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);


        // A null or empty label hides the info line instead of showing blank text.
        if (followUserData.getLabel() != null && !followUserData.getLabel().isEmpty()) {
            tvUserInfo.setVisibility(View.VISIBLE);
            tvUserInfo.setText(followUserData.getLabel());
        } else {
            tvUserInfo.setVisibility(View.GONE);
        }

        GlideImageModel glideImageModel = new GlideImageModel(followUserData.getImage(), 0.1f, R.drawable.ic_user_profile, R.drawable.ic_user_profile, true, null, false);
        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(civUserImage, glideImageModel);
        // A value of 1 gives the Following look, primary text on white, and any other value gives
        // Follow, white text on primary. Both branches set text, drawables and colours so a
        // recycled row does not keep the other state.
        if (followUserData.getIsFollow() == 1) {
            tvFollow.setText(R.string.text_user_profile_following);
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvFollow.setTextColor(mCOntext.getResources().getColor(R.color.colorPrimary));
            cvFollowUnfollow.setCardBackgroundColor(mCOntext.getResources().getColor(R.color.white));

        } else {
            tvFollow.setText(R.string.text_follow);
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvFollow.setTextColor(mCOntext.getResources().getColor(R.color.white));
            cvFollowUnfollow.setCardBackgroundColor(mCOntext.getResources().getColor(R.color.colorPrimary));

        }

        // Listeners are recreated on each bind so they carry this row's user and events data.
        cvFollowUnfollow.setOnClickListener(new FollowTagClickListener(this, followUserData, eventsData, 0));
        itemView.setOnClickListener(new WeeklyTrackerClickListener(this, 1));
    }

    final void followUnFollow(RequestFollowUnfollowUSer request) {

        // The request runs asynchronously; HomeHolderCallback receives this holder and the request
        // to handle the response.
        dataManager.toggleFollowUser(request, new HomeHolderCallback(this, request));
    }

    /**
     * Builds a request whose status is always "1" and whose user id is the decimal string of
     * userId, e.g. 42 becomes "42".
     */
    final RequestFollowUnfollowUSer getRequest(int userId) {
        RequestFollowUnfollowUSer request = new RequestFollowUnfollowUSer();
        request.setUser_id("" + userId);
        request.setStatus("1");
        return request;
    }

    /**
     * Logs user_profile_clicked with the visited user id and the contest section id and name from
     * eventsData, then opens the profile screen for that user. Throws NullPointerException if
     * handleUI has not stored the user and events data.
     */
    final void openDetailPage() {
        FirebaseAnalyticsUtil analyticsUtil = this.firebaseAnalyticsUtil;
        String visitedUserId = "" + followUserData.getId();
        String sectionId = eventsData.getContest_sectionId();
        String sectionName = eventsData.getContest_sectionName();
        AnalyticsTracker tracker = (AnalyticsTracker) analyticsUtil;
        Bundle mBundle = tracker.buildBaseBundle();
        mBundle.putString("visited_user_id", visitedUserId);
        mBundle.putBoolean("on_mention_click", false);
        mBundle.putString("section_id", sectionId);
        mBundle.putString("section_name", sectionName);
        tracker.sendEvent(mBundle, "user_profile_clicked");
        UserProfileView.startWithUserId(followUserData.getId(), mCOntext);
    }
}
