/*
 * Applies the result of a user-profile request to a UserProfileView. onSuccess either shows a
 * blocking user-not-found dialog when the response has no data, or fills the header, badges,
 * follow state, counts, bio links, verification icon, products and tabs from the returned
 * ResponseLoginData. onError2 shows a generic error toast instead. Both paths end by hiding the
 * loading overlay. loadActivities, fixed at construction, decides whether tabs are set up after a
 * successful load and is also passed to followUser from onUpdate.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.AlertDialog;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.auth2.ApiCallback;
import community.TagAndCtaClickListener;
import app.dispatch9.TaskDispatcher;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dates.CommonUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.ui.general.Callback;
import spans.LinkSpan;

import java.util.ArrayList;
import java.util.regex.Matcher;
import app.comments.AppUtils;

public final class UserProfileLoadCallback implements ApiCallback, Callback {

    public final UserProfileView profileView;
    /**
     * When true, a successful load ends with setupTabs, and onUpdate passes the same value to
     * followUser.
     */
    public final boolean loadActivities;

    public UserProfileLoadCallback(final UserProfileView profile, final boolean fetchContent) {
        this.profileView = profile;
        this.loadActivities = fetchContent;
    }

    @Override
    public void onError2(final ApiError error) {
        // The overlay is hidden here as well, so a failed request does not leave the loading view
        // on screen.
        profileView.binding.loadingBinding.container.setVisibility(View.GONE);
        Toast.makeText(profileView, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdate() {
        profileView.followUser(loadActivities);
    }

    @Override
    public void onSuccess(final Object response) {
        // A response that is not an APICommonResponse throws ClassCastException here, outside any
        // catch, so the overlay is not hidden.
        final APICommonResponse<ResponseLoginData> apiResponse = (APICommonResponse<ResponseLoginData>) response;
        if (apiResponse.getData() == null) {
            // The dialog is skipped if the activity is already finishing. It cannot be dismissed
            // by back or outside taps, so the user leaves only through the positive button.
            if (!profileView.currentActivity.isFinishing()) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(profileView.currentActivity);
                builder.setCancelable(false);
                builder.setTitle(R.string.user_not_found);
                builder.setMessage(profileView.getString(R.string.text_selected_user));
                builder.setPositiveButton(R.string.text_go_bakc, new DialogClickListener2(profileView, 1));
                builder.create().show();
            }
        }
        else {
            final ResponseLoginData userProfile = apiResponse.getData();
            try {
                try {
                    // If created_at fails to parse, the error is recorded and memberYear keeps
                    // whatever it held before; the member-since line later shows that value.
                    profileView.memberYear = CommonUtils.formatDate(9, CommonUtils.parseDate(7, userProfile.getCreated_at()));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // The profile and id are stored before any binding, because the ownership check
                // below compares profileView.userId.
                profileView.userProfile = userProfile;
                profileView.userId = userProfile.getId();
                profileView.bindBadges(profileView.userProfile.getBadges(), profileView.userProfile.getLatest_badge(), userProfile.getUserLevel());
                FirebaseConfig firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().getConfig();
                // User level is bound only when remote config has loaded and the profile has a
                // level. Otherwise the header container gets a top margin of 15, taken from the
                // value_15 dimension or from 15 dp converted through dpToPx.
                boolean userLevelEnabled = (firebaseConfig != null && userProfile.getUserLevel() != null);
                if (userLevelEnabled) {
                    profileView.bindUserLevel(userProfile.getUserLevel(), userProfile.getId());
                } else {
                    // New LinearLayout params replace the container's current ones, with width
                    // matching the parent and height wrapping the content.
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (profileView.currentActivity != null && profileView.currentActivity.getResources() != null) {
                        float value_15 = profileView.currentActivity.getResources().getDimension(R.dimen.value_15);
                        params.setMargins(0, (int) value_15, 0, 0);
                    } else {
                        params.setMargins(0, AppUtils.dpToPx(15), 0, 0);
                    }
                    profileView.binding.headerBinding.container.setLayoutParams(params);
                }
                ProfileImageLoader.createForLogin(userProfile, profileView.binding.headerLayout.profileImage)
                        .setImageSizeAndLoad(profileView.getResources().getDimensionPixelSize(R.dimen.image_108));
                // The profile counts as another user's only when its id differs from the stored
                // USER_ID and the viewer is not privileged. A privileged viewer on someone else's
                // profile therefore gets the own-profile branch, with the follow button shown. If
                // the stored id is not numeric, parseInt throws and the outer catch skips all
                // remaining binding.
                boolean isOtherUser = profileView.userId != Integer.parseInt(SessionManager2.getInstance(profileView.getApplicationContext())
                        .getString(AppConfigKeys.USER_ID)) &&
                        !SessionManager2.getInstance(profileView.getApplicationContext()).isPrivilegedUser();

                if (isOtherUser) {
                    // For another user, the titles add a possessive suffix to the username; the
                    // own-profile branch shows the bare name and the my-bio label.
                    profileView.binding.headerLayout.profileTitle.setText(userProfile.getUsername() + ("'s Profile"));
                    profileView.binding.headerBinding.titleView.setText(userProfile.getUsername() + profileView.getString(R.string.text_name_s_badge));
                    profileView.binding.aboutLayout.bioTitle.setText(userProfile.getUsername() + " " + profileView.getString(R.string.text_bio_s));
                    profileView.binding.headerLayout.statsLayout.followButton.setVisibility(View.VISIBLE);
                    // community_lock_new selects the activity notice: 0 asks the viewer to follow,
                    // 1 says the activity opens once the user follows back and hides the title,
                    // and any other value hides the notice.
                    if (userProfile.getProfile().getCommunity_lock_new() == 0) {
                        profileView.getResources().getDisplayMetrics();
                        profileView.binding.nestedScroll.setVisibility(View.VISIBLE);
                        profileView.binding.subtitleText.setText("Please follow "+userProfile.getUsername()+" to view the Activity");
                    } else if (userProfile.getProfile().getCommunity_lock_new() == 1){
                        profileView.getResources().getDisplayMetrics();
                        profileView.binding.nestedScroll.setVisibility(View.VISIBLE);
                        profileView.binding.subtitleText.setText("You will be able to view the activity once '" + userProfile.getUsername() + "' follows you back");
                        profileView.binding.titleText.setVisibility(View.GONE);
                        }
                    else {
                        profileView.binding.nestedScroll.setVisibility(View.GONE);
                    }
                } else {
                    // On one's own profile the notice is hidden, and the follow button is visible
                    // only to privileged users.
                    profileView.binding.nestedScroll.setVisibility(View.GONE);
                    profileView.binding.headerLayout.profileTitle.setText(userProfile.getUsername());
                    profileView.binding.headerBinding.titleView.setText(userProfile.getUsername());
                    profileView.binding.aboutLayout.bioTitle.setText(profileView.getString(R.string.my_bio));
                    boolean show = SessionManager2.getInstance(profileView.getApplicationContext()).isPrivilegedUser();
                    if (show) {
                        profileView.binding.headerLayout.statsLayout.followButton.setVisibility(View.VISIBLE);
                    } else {
                        profileView.binding.headerLayout.statsLayout.followButton.setVisibility(View.GONE);
                    }
                }
                profileView.userNameExtra = userProfile.getProfile().getFollowers();
                profileView.userNameDisplay = userProfile.getProfile().getFollowing();
                profileView.binding.headerLayout.statsLayout.followersCount.setText(profileView.userNameExtra);
                profileView.binding.headerLayout.statsLayout.followingCount.setText(profileView.userNameDisplay);
                profileView.binding.headerLayout.statsLayout.lastActive.setText(userProfile.getProfile().getLastActive());
                profileView.binding.headerLayout.statsLayout.lastActive.setVisibility(View.VISIBLE);
                // follow_stat drives the button: 0 shows follow, 1 following, 2 follow back; any
                // other value sets only the icon and leaves the button's text and colors as they
                // were.
                profileView.followStatus = userProfile.getProfile().getFollow_stat();
                switch (profileView.followStatus) {
                    case 0:
                        profileView.binding.headerLayout.statsLayout.followButton.setText(profileView.getString(R.string.text_follow).toUpperCase());
                        profileView.binding.headerLayout.statsLayout.followButton.setTextColor(profileView.getResources().getColor(R.color.white));
                        profileView.binding.headerLayout.statsLayout.followButton.setBackground(profileView.getResources().getDrawable(R.drawable.profile_follow_background));
                        profileView.setFollowIcon(R.drawable.ic_follow_user_text);
                        break;
                    case 1:
                        profileView.binding.headerLayout.statsLayout.followButton.setText(profileView.getString(R.string.text_following).toUpperCase());
                        profileView.binding.headerLayout.statsLayout.followButton.setTextColor(profileView.getResources().getColor(R.color.colorPrimary));
                        profileView.binding.headerLayout.statsLayout.followButton.setBackground(profileView.getResources().getDrawable(R.drawable.profile_following_background));
                        profileView.setFollowIcon(R.drawable.ic_followed_user);
                        break;
                    case 2:
                        profileView.binding.headerLayout.statsLayout.followButton.setText(profileView.getString(R.string.text_user_profile_follow_back));
                        profileView.binding.headerLayout.statsLayout.followButton.setTextColor(profileView.getResources().getColor(R.color.white));
                        profileView.binding.headerLayout.statsLayout.followButton.setBackground(profileView.getResources().getDrawable(R.drawable.profile_follow_background));
                        profileView.setFollowIcon(R.drawable.ic_follow_user_text);
                        break;
                    default:
                        profileView.setFollowIcon(R.drawable.ic_follow_user_text);
                        break;
                }
                // memberYear fills the format placeholder, so after a failed date parse above, the
                // earlier value appears here.
                profileView.binding.aboutLayout.memberSince.setText(String.format(profileView.getString(R.string.text_member_since), profileView.memberYear));
                profileView.setProfileSubtitle(userProfile);
                if (userProfile.getProfile().getBio() != null) {
                    profileView.binding.aboutLayout.bioText.setMovementMethod(LinkMovementMethod.getInstance());
                    // The bio is parsed as HTML, then its plain text is scanned for web URLs. The
                    // spannable is rebuilt from that plain text, so only the link spans remain and
                    // any styling from fromHtml is dropped.
                    profileView.binding.aboutLayout.bioText.setText(Html.fromHtml(userProfile.getProfile().getBio()));
                    String bioString = profileView.binding.aboutLayout.bioText.getText().toString();
                    //regex for URL
                    Matcher m = Patterns.WEB_URL.matcher(bioString);
                    ArrayList<String> links = new ArrayList<>();
                    while (m.find()) {
                        links.add(m.group());
                    }
                    try {
                        SpannableString spannableString = new SpannableString(bioString);
                        // Each span covers the first occurrence of its URL as found by indexOf, so
                        // a URL written twice gets both spans on its first copy and the second
                        // copy stays plain.
                        for (int i = 0; i < links.size(); i++) {
                            String url = links.get(i);
                            // Set the span to start from the starting of the substring
                            // to end of the substring
                            spannableString.setSpan(new LinkSpan(new TagAndCtaClickListener(6, profileView, url), 1), bioString.indexOf(url), bioString.indexOf(url) + url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        profileView.binding.aboutLayout.bioText.setText(spannableString);
                    } catch (Exception e) {
                        // On any failure, the bio falls back to its plain text, and the error is
                        // sent with the bio through trackCodeError as well as to Crashlytics.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        //sets string to view if any exception occurs
                        profileView.binding.aboutLayout.bioText.setText(bioString);
                        AnalyticsTracker analytics = (AnalyticsTracker) profileView.chatClient;
                        // @formatter:off
                        ((FirebaseAnalyticsUtil) analytics).trackCodeError(594, "UserProdileView", e.getLocalizedMessage(), bioString);
                        // @formatter:on
                    }
                } else {
                    // A null bio shows a fixed placeholder line instead.
                    profileView.binding.aboutLayout.bioText.setText( "Apparently, this user prefers to keep an air of mystery around her.");
                }
                // The verified label is hidden in both branches; only the header icon reflects the
                // verified flag.
                if (userProfile.getProfile().getIs_verified()) {
                    profileView.binding.headerLayout.statsLayout.verifiedLabel.setVisibility(View.GONE);
                    profileView.binding.headerLayout.verifiedIcon.setVisibility(View.VISIBLE);
                } else {
                    profileView.binding.headerLayout.statsLayout.verifiedLabel.setVisibility(View.GONE);
                    profileView.binding.headerLayout.verifiedIcon.setVisibility(View.GONE);
                }
                // Products are shown only when the config, its visibility block and the visible
                // flag are all present and true; a missing config hides them.
                if (firebaseConfig != null && firebaseConfig.getProfileProductVisibility() != null &&
                        firebaseConfig.getProfileProductVisibility().getProfileProductVisible()) {
                    profileView.bindProducts(userProfile);
                } else {
                    profileView.binding.aboutLayout.productsLayout.setVisibility(View.GONE);
                }
                if (loadActivities) {
                    // Tabs are set up last, after all header and bio binding, and only when
                    // loadActivities is true.
                    profileView.setupTabs();
                }
            } catch (Exception e) {
                // Any exception in the binding is recorded and stops the remaining steps, leaving
                // the later views as they were.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // Runs after both the not-found dialog and the binding, including when the binding threw.
        profileView.binding.loadingBinding.container.setVisibility(View.GONE);
    }
}
