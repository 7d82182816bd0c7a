package callbacks;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.OwnArticleContestEntryFragment;

/**
 * "Discard" of the leave-with-unsent-comment prompt on the own-article contest entry screen: logs
 * the discard click as the own-article detail screen does (ArticleOwn and the content id), then
 * finishes the host activity.
 */
public final class DiscardEditListener implements DialogInterface.OnClickListener {
    private final OwnArticleContestEntryFragment fragment;

    public DiscardEditListener(OwnArticleContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        fragment.analytics.trackClick2("discard", "detail_page", "ArticleOwn", "" + fragment.questionId, "");
        fragment.getActivity().finish();
    }
}
