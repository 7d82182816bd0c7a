package callbacks;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.feed.visibility.RepostOptionsDialog;
import app.prefs.AppPreferences;
import app.util2.CommonUtils;
import app.utils.helpers.AppUiUtils;
import articledetail.AppUtils;
import base.BaseFragment;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentStory;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.ImageGifContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.OwnArticleContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.PollContestEntryFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;

/**
 * What the contest entry screens do when their repost options dialog closes, as
 * ContentRepostDismissListener does for the feed detail screens: the post's first three tags are
 * saved as the selected question tags (names and ids, each list "%%"-joined, in the same order),
 * then the chosen repost type starts its flow with the post as the repost model (content switch
 * on): question or poll opens the create-post screen, story starts CreateContentStory (with all the
 * tags), video shows the home dialog. Closing the dialog without a choice only saves the tags. The
 * post is read when the dialog closes.
 */
public class RepostDismissListener implements DialogInterface.OnDismissListener {
    private final BaseFragment fragment;
    private final RepostOptionsDialog dialog;

    public RepostDismissListener(ImageGifContestEntryFragment fragment, RepostOptionsDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public RepostDismissListener(OwnArticleContestEntryFragment fragment, RepostOptionsDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public RepostDismissListener(PollContestEntryFragment fragment, RepostOptionsDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public RepostDismissListener(QandAContestEntryFragment fragment, RepostOptionsDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    private CommonFeedV2Outer outerFeed() {
        if (fragment instanceof ImageGifContestEntryFragment) return ((ImageGifContestEntryFragment) fragment).feedOuter;
        if (fragment instanceof OwnArticleContestEntryFragment) return ((OwnArticleContestEntryFragment) fragment).feedOuter;
        if (fragment instanceof PollContestEntryFragment) return ((PollContestEntryFragment) fragment).outerFeed;
        return ((QandAContestEntryFragment) fragment).post;
    }

    private CommonFeedV2 content() {
        if (fragment instanceof ImageGifContestEntryFragment) return ((ImageGifContestEntryFragment) fragment).feed;
        if (fragment instanceof OwnArticleContestEntryFragment) return ((OwnArticleContestEntryFragment) fragment).feed;
        if (fragment instanceof PollContestEntryFragment) return ((PollContestEntryFragment) fragment).feed;
        return ((QandAContestEntryFragment) fragment).content;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // As on the detail screens, the post must convert to a repost model here.
        ContentRepostModel model = AppUiUtils.toContentRepostModelOf(outerFeed());
        model.setContent_switch(true);
        ArrayList<TagsWithID> tags = content().getTagsWithId();
        ArrayList<String> tagIds = new ArrayList<>();
        ArrayList<String> tagNames = new ArrayList<>();
        for (int i = 0; i < Math.min(3, tags.size()); i++) {
            tagIds.add("" + tags.get(i).getTerm_id());
            tagNames.add(tags.get(i).getDescription());
        }
        AppPreferences prefs = (AppPreferences) fragment.sharedPreferences;
        prefs.setSelectedQuestionUserTags(CommonUtils.joinWithDelimiters("%%", tagNames, new StringBuilder(), "%%"));
        prefs.setSelectedQuestionUserTagsId(CommonUtils.joinWithDelimiters("%%", tagIds, new StringBuilder(), "%%"));
        FragmentActivity activity = fragment.getActivity();
        switch (dialog.repostType) {
            case QUESTION:
                AppUtils.openRepostPost(activity, "question", model, tags);
                break;
            case POLLS:
                AppUtils.openRepostPost(activity, "poll", model, tags);
                break;
            case IMAGE_GIF:
                CreateContentStory.startRepost(activity, model, tags);
                break;
            case VIDEOS:
                AppUiUtils.INSTANCE.showHomeDialog(activity);
                break;
            default:
                break;
        }
    }
}
