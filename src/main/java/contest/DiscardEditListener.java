package contest;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.ui.fragments.contestEntries.QandAContestEntryFragment;

/**
 * "Discard" of the leave-with-unsent-comment prompt on the Q&A contest entry screen: logs the
 * discard click with "question" and the question id, as the question detail screen's discard
 * (DialogClickListener variant 6) does, then finishes the host activity.
 */
public final class DiscardEditListener implements DialogInterface.OnClickListener {
    private final QandAContestEntryFragment fragment;

    public DiscardEditListener(QandAContestEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        fragment.analytics.trackClick2("discard", "detail_page", "question", fragment.questionId + "", "");
        fragment.getActivity().finish();
    }
}
