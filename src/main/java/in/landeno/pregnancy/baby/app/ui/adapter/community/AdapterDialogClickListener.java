/*
 * Routes a confirm-delete dialog button press to one of three feed adapters, chosen by an integer
 * kind fixed at construction. The captured adapter, comment position and dialog helper are passed
 * along unchanged.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

/**
 * Dialog button listener that forwards the click, together with the adapter and comment
 * position, to the feed adapter handler selected by {@link #kind}.
 */
public final class AdapterDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final AlertDialogHelper callback;

    public AdapterDialogClickListener(RecyclerView.Adapter adapter, int position, AlertDialogHelper callback, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter must match kind. With 0 it must be an OwnArticleAdapter, with 1 a
        // PollFeedAdapter, and with any other value a QandAFeedAdapter. A mismatch surfaces as a
        // ClassCastException at click time, not when the listener is built.
        switch (kind) {
            case 0:
                OwnArticleAdapter.onDeleteConfirmClicked((OwnArticleAdapter) adapter, position, callback, dialog, which);
                break;
            case 1:
                ((PollFeedAdapter) adapter).confirmDeleteComment(position, callback, dialog, which);
                break;
            default:
                QandAFeedAdapter.confirmDeleteComment((QandAFeedAdapter) adapter, position, callback, dialog, which);
                break;
        }
    }
}
