package callbacks;

import com.facebook.appevents.i_2;

import app.feed.visibility.OnIndexChangeListener;
import app.payload.CommentEntry;
import base.BaseFragment;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.ImageGifContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.OwnArticleContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.PollContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;

/**
 * Swipe-to-reply on a contest entry screen's comment list, as the detail screens' comment
 * callbacks (PollCommentCallback, ImageCommentCallback, ArticleCommentCallback,
 * QuestionCommentCallback) do in onIndexChanged: the swiped row's comment (row 1 is the first
 * comment, so position 0 is out of range) is logged as a swipe reply with its raw username, then
 * handed to the screen's getMessage as the reply entry (anonymous comments pass the username
 * through i_2.t first).
 */
public class SwipeReplyListener implements OnIndexChangeListener {
    private final BaseFragment fragment;

    public SwipeReplyListener(ImageGifContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    public SwipeReplyListener(OwnArticleContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    public SwipeReplyListener(PollContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    public SwipeReplyListener(QandAContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    private ResponseListFeedData feedData() {
        if (fragment instanceof ImageGifContestEntryFragment) return ((ImageGifContestEntryFragment) fragment).feedData;
        if (fragment instanceof OwnArticleContestEntryFragment) return ((OwnArticleContestEntryFragment) fragment).feedData;
        if (fragment instanceof PollContestEntryFragment) return ((PollContestEntryFragment) fragment).feedData;
        return ((QandAContestEntryFragment) fragment).feedData;
    }

    private void getMessage(CommentEntry entry) {
        if (fragment instanceof ImageGifContestEntryFragment) {
            ((ImageGifContestEntryFragment) fragment).getMessage(entry);
        } else if (fragment instanceof OwnArticleContestEntryFragment) {
            ((OwnArticleContestEntryFragment) fragment).getMessage(entry);
        } else if (fragment instanceof PollContestEntryFragment) {
            ((PollContestEntryFragment) fragment).getMessage(entry);
        } else {
            ((QandAContestEntryFragment) fragment).getMessage(entry);
        }
    }

    @Override
    public void onIndexChanged(int position) {
        CommonCommentV2 cc = feedData().getComments().get(position - 1);
        String username = cc.getUser_details().getUsername();
        fragment.analytics.trackSwipeReply(cc.getId(), username, cc.getAnonymus());
        if (cc.getAnonymus()) {
            getMessage(new CommentEntry(i_2.t(cc.getUser_details().getUsername()), cc.getUser_details(), cc));
        } else {
            getMessage(new CommentEntry(username, cc.getUser_details(), cc));
        }
    }
}
