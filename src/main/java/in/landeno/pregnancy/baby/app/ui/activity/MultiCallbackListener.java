/*
 * Bundles callbacks for several screens in one class: swipe-to-reply on a live video session,
 * feed-load results for articles and infographics, the phone-number hint result on the home
 * screen, tab titles for two weekly pagers, and note-list refresh. Each method reads or writes
 * fields of the host activity and calls its methods directly. The class keeps no state of its own
 * beyond the two final fields.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.identity.Identity;

import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import easing.ItemCallback;
import events.HostCallback;
import app.callback3.FeedLoadCallback;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;
import app.payload.CommentEntry;
import app.prefs.AppPreferences;
import refresh.RefreshListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import app.feed.visibility.OnIndexChangeListener;

/**
 * One listener serves several hosts. Each callback casts host to the activity that registers it,
 * so a different host type throws ClassCastException. type chooses the branch in onFeedLoaded and
 * onConfigureTab.
 */
public final class MultiCallbackListener implements RefreshListener, ItemCallback, ActivityResultCallback<Object>,
        FeedLoadCallback, OnIndexChangeListener, SwipeRefreshLayout.OnRefreshListener, HostCallback,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Only 4 in onFeedLoaded and 0 in onConfigureTab select a specific branch; any other value
     * falls to the default branch in each method.
     */
    public final int type;
    public final BaseActivity host;

    public MultiCallbackListener(final BaseActivity activity, final int switchCondition) {
        this.type = switchCondition;
        this.host = activity;
    }


    @Override
    public void onIndexChanged(final int index) {
        final LiveVideoSessionActivity activity = (LiveVideoSessionActivity) this.host;
        // index must be a valid position in activity.comments, and the comment's user details must
        // be non-null for the username lookup.
        final CommonCommentV2 comment = (CommonCommentV2) activity.comments.get(index);
        // Tracking happens before the message is built and always receives this raw username along
        // with the anonymity flag.
        final String username = comment.getUser_details().getUsername();
        ((FirebaseAnalyticsUtil) activity.analyticsHelper3).trackSwipeReply(comment.getId(), username, comment.getAnonymus());
        if (comment.getAnonymus()) {
            // For anonymous comments, the username goes through t before it reaches the
            // CommentEntry; named comments use the username unchanged.
            final String anonymousName = com.facebook.appevents.i_2.t(comment.getUser_details().getUsername());
            activity.getMessage(new CommentEntry(anonymousName,
                    comment.getUser_details(), comment));
        }
        else {
            activity.getMessage(new CommentEntry(username,
                    comment.getUser_details(), comment));
        }
    }

    @Override
    public void onFeedLoaded(final CommonFeedV2Outer feed) {
        switch (type) {
            case 4: {
                final HomeArticleDetailsActivity activity = (HomeArticleDetailsActivity) this.host;
                // Appending to a builder turns the link into a String; a null articleLink becomes
                // the text "null".
                final StringBuilder builder = new StringBuilder("");
                final String articleLink = builder.append(activity.articleLink).toString();
                // Each preference write uses a fresh AppPreferences on the activity, and all three
                // writes happen whether or not a result is returned.
                new AppPreferences(activity).setReferralContentId(articleLink);
                final AppPreferences preferences = new AppPreferences(activity);
                preferences.setShareContentType("ARTICLE_OWN");
                final String shareUrl = ShareHelper.getDeepLink(articleLink, "Home_article");
                new AppPreferences(activity).setShowFeedbackDialog(true);
                // Hand the share link back to the caller instead of staying open
                if (activity.isForResult) {
                    final Intent intent = new Intent();
                    intent.putExtra("branch_url", shareUrl);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                break;
            }
            // Any type other than 4 treats the host as an InfographicDetailPage and copies its
            // link.
            default: {
                ((InfographicDetailPage)this.host).copyLink();
                break;
            }
        }
    }

    @Override
    public void onActivityResult(final Object data) {
        final HomeActivity activity = (HomeActivity)this.host;
        final ActivityResult result = (ActivityResult)data;
        try {
            // A null result is skipped. Failures while reading the number, such as an intent that
            // holds none, are recorded to Crashlytics and the profile field is left unchanged.
            if (result != null) {
                final Intent phoneNumberHintIntent = result.getData();
                final String phoneNumber = Identity.getSignInClient(activity.currentActivity).getPhoneNumberFromIntent(phoneNumberHintIntent);
                new DeeplinkHandler().updateProfileField("mobile", phoneNumber);
            }
        }
        catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onConfigureTab(final com.google.android.material.tabs.TabLayout.Tab tab, final int position) {
        switch (type) {
            case 0: {
                // Each tab's text is the host pager adapter's title for the same position.
                tab.setText(((WeeklyCareActivityNewV2)this.host).pagerAdapter.getPageTitle(position));
                break;
            }

            default: {
                WeeklyTrackerInfantActivity weeklyTrackerActivityInfant = ((WeeklyTrackerInfantActivity) this.host);
                tab.setText(weeklyTrackerActivityInfant.pagerAdapter.getPageTitle(position));
            }
        }
    }

    @Override
    public void onRefresh() {
        final NoteListActivity activity = (NoteListActivity)this.host;
        activity.loadNotes();
    }
}
