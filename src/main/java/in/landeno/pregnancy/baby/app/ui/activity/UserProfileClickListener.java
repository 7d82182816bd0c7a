/*
 * Routes clicks on UserProfileView's controls, with type choosing the action: follow toggle,
 * profile image zoom, followers or following list, back, badges, or the overflow menu. The image,
 * list and badges actions first log a simple analytics event through chatClient cast to
 * AnalyticsTracker.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.PopupMenu;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.R;

public final class UserProfileClickListener implements View.OnClickListener {
    public final int type;
    public final UserProfileView view;

    public UserProfileClickListener(UserProfileView userProfileView, int i) {
        this.type = i;
        this.view = userProfileView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        // Stays false when the profile has no photo-availability value.
        boolean photoAvailable = false;
        switch (this.type) {
            // Types 0 and 5 run the same follow toggle.
            case 0:
                this.view.toggleFollow();
                return;
            case 1:
                UserProfileView profileView = this.view;
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) profileView.chatClient;
                analyticsTracker.trackSimpleEvent("clicked_profile_image");
                String thumbImages = profileView.userProfile.getThumbImages();
                String webpImages = profileView.userProfile.getWebpImages();
                String profileImage = profileView.userProfile.getProfileImage();
                String username = profileView.userProfile.getUsername();
                String user_img_cache_key = profileView.userProfile.getUser_img_cache_key();
                if (profileView.userProfile.getProfile_photo_available() != null) {
                    photoAvailable = profileView.userProfile.getProfile_photo_available().booleanValue();
                }
                // The three image forms, the username, the cache key and the availability flag are
                // handed to the zoom screen; the final argument is always true here.
                ImageViewZoomActivity.startForProfileImage(profileView, thumbImages, webpImages, profileImage, username, user_img_cache_key, photoAvailable, true);
                return;
            case 2:
                UserProfileView profileView2 = this.view;
                // Before the profile is loaded the click does nothing; once it is loaded, the
                // followers list opens with userId and the name values.
                if (profileView2.userProfile != null) {
                    AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) profileView2.chatClient;
                    analyticsTracker2.trackSimpleEvent("clicked_followers_list");
                    FriendCircleActivity.start(profileView2, profileView2.userId, profileView2.userProfile.getUsername(), profileView2.userNameExtra, profileView2.userNameDisplay, "followers");
                    return;
                }
                return;
            case 3:
                UserProfileView profileView3 = this.view;
                // Same as case 2, but with the following label.
                if (profileView3.userProfile != null) {
                    AnalyticsTracker analyticsTracker3 = (AnalyticsTracker) profileView3.chatClient;
                    analyticsTracker3.trackSimpleEvent("clicked_following_list");
                    FriendCircleActivity.start(profileView3, profileView3.userId, profileView3.userProfile.getUsername(), profileView3.userNameExtra, profileView3.userNameDisplay, "following");
                    return;
                }
                return;
            case 4:
                this.view.onBackPressed();
                return;
            case 5:
                this.view.toggleFollow();
                return;
            case 6:
                UserProfileView profileView4 = this.view;
                if (profileView4.userProfile != null) {
                    AnalyticsTracker analyticsTracker4 = (AnalyticsTracker) profileView4.chatClient;
                    analyticsTracker4.trackSimpleEvent("view_all_badges");
                    // userId is converted to a string for the badges screen.
                    ViewAllBadgesActivity.start(profileView4.currentActivity, profileView4.userProfile.getUsername(), profileView4.userId + "");
                    return;
                }
                return;
            default:
                UserProfileView profileView5 = this.view;
                // The popup is anchored to the toolbar's more button, and its item clicks go to
                // UserProfileMenuListener.
                PopupMenu popupMenu = new PopupMenu(profileView5, profileView5.binding.toolbarLayout.moreButton);
                popupMenu.getMenuInflater().inflate(R.menu.menu_user_profile, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new UserProfileMenuListener(profileView5));
                popupMenu.show();
                return;
        }
    }
}
