/*
 * Maps a dialog button press to a cancel or dismiss action for one of several community screens.
 * The kind fixed at construction selects the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

/**
 * Dialog button listener that forwards the click to the handler selected by {@link #kind}.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AlertDialogHelper target;

    public DialogActionListener(AlertDialogHelper target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kinds 0 to 3 delegate to the static handler of the image/GIF, own-article, poll and Q&A
        // adapters in that order. Kind 4 and any other value end by calling dismissDialog on the
        // helper directly.
        switch (kind) {
            case 0:
                ImageGifFeedAdapter.dismissDialog(target, dialog, which);
                break;
            case 1:
                OwnArticleAdapter.onDeleteCancelClicked(target, dialog, which);
                break;
            case 2:
                PollFeedAdapter.onCancelClicked(target, dialog, which);
                break;
            case 3:
                QandAFeedAdapter.dismissDeletePopUp(target, dialog, which);
                break;
            case 4: {
                int id = TopicDetailActivity.NONE_ID;
                target.dismissDialog();
                break;
            }
            default: {
                int id = QandAFeedDetailActivity.DEFAULT_ID;
                target.dismissDialog();
                break;
            }
        }
    }
}
