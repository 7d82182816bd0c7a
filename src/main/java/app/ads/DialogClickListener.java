/*
 * Shared dialog click listener: variant chooses the action and target is the object that action
 * works on, so the target's runtime type must match the variant or onClick throws
 * ClassCastException. Variant 0 opens a fixed support URI with the target as Context, variants 1
 * to 6 act on app fragments, and any other variant stores a list choice in a SelectionDialogState.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;

import in.landeno.pregnancy.baby.app.ui.activity.FollowResultCallback;

import app.prefs.AppPreferences;

import app.ui.general.TagCommunityFragment;

import app.editor.YoutubeLinkFragment;

import app.detail.handlers.ImageGifFeedDetailFragment;
import app.detail.handlers.OwnArticleFeedDetailFragment;
import app.detail.handlers.PollFeedDetailFragment;
import app.detail.handlers.QuestionDetailFragment;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import app.dialog.SelectionDialogState;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int variant;

    public DialogClickListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                zzs utilities = zzv.D.c;
                // ErrorDialogTask passes its own context as the target here for its "Learn More"
                // button.
                zzs.r((Context) this.target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            case 1:
                TagCommunityFragment tagFragment = (TagCommunityFragment) this.target;
                // 0 is View.VISIBLE, so the loading view shows while the follow action runs.
                tagFragment.binding.loadingView.setVisibility(0);
                // The follow starts by passing the fragment's follow button to onClick of a new
                // FollowResultCallback built for this tag.
                new FollowResultCallback(tagFragment, tagFragment.getActivity(), tagFragment.tagDetail, 3).onClick(tagFragment.binding.followButton);
                return;
            // After the discard is logged, group and guid in AppPreferences are reset to empty
            // strings before the activity finishes, so no values from this share outlive the
            // screen.
            case 2:
                ((AnalyticsTracker) ((YoutubeLinkFragment) this.target).analyticsTracker).trackClick2("discard", "share_youtube_link", "question", "", "");
                ((AppPreferences) ((YoutubeLinkFragment) this.target).stripDataRepository).setGroup("");
                ((AppPreferences) ((YoutubeLinkFragment) this.target).stripDataRepository).setGuid("");
                ((YoutubeLinkFragment) this.target).getActivity().finish();
                return;
            // Variants 3 to 6 share one flow: log a discard on "detail_page" with a content type
            // and the id as text, then finish the activity; polls and questions both report the
            // type "question".
            case 3:
                FirebaseAnalyticsUtil imageGifAnalytics = ((ImageGifFeedDetailFragment) this.target).analytics;
                // String concatenation turns the id into text, e.g. an id of 42 becomes "42".
                String imageGifId = "" + ((ImageGifFeedDetailFragment) this.target).itemId;
                ((AnalyticsTracker) imageGifAnalytics).trackClick2("discard", "detail_page", "IMAGE_GIF", imageGifId, "");
                ((ImageGifFeedDetailFragment) this.target).getActivity().finish();
                return;
            case 4:
                FirebaseAnalyticsUtil articleAnalytics = ((OwnArticleFeedDetailFragment) this.target).analytics;
                String articleId = "" + ((OwnArticleFeedDetailFragment) this.target).contentId;
                ((AnalyticsTracker) articleAnalytics).trackClick2("discard", "detail_page", "ArticleOwn", articleId, "");
                ((OwnArticleFeedDetailFragment) this.target).getActivity().finish();
                return;
            case 5:
                FirebaseAnalyticsUtil pollAnalytics = ((PollFeedDetailFragment) this.target).analytics;
                String pollId = "" + ((PollFeedDetailFragment) this.target).contentId;
                ((AnalyticsTracker) pollAnalytics).trackClick2("discard", "detail_page", "question", pollId, "");
                ((PollFeedDetailFragment) this.target).getActivity().finish();
                return;
            case 6:
                FirebaseAnalyticsUtil questionAnalytics = ((QuestionDetailFragment) this.target).analytics;
                String questionId = "" + ((QuestionDetailFragment) this.target).contentId;
                ((AnalyticsTracker) questionAnalytics).trackClick2("discard", "detail_page", "question", questionId, "");
                ((QuestionDetailFragment) this.target).getActivity().finish();
                return;
            default:
                SelectionDialogState selectionDialogState = (SelectionDialogState) this.target;
                // In a list dialog i is the tapped item's position; whichButtonClicked gets -1,
                // the value of DialogInterface.BUTTON_POSITIVE, and the dialog is then dismissed.
                selectionDialogState.clickedEntryIndex = i;
                selectionDialogState.whichButtonClicked = -1;
                dialogInterface.dismiss();
                return;
        }
    }
}
