/*
 * Routes a dialog's dismissal to one of four reactions, choosing by kind and casting the untyped
 * owner to the type that branch needs. Kind 0 clears an activity's offerDialog. Kind 1 runs a
 * PopupAnalyticsAction. Kind 2 hands the dismissed dialog to ProfileSectionViewHolder. Any other
 * kind logs a dismissal event for a CommentBox.
 */
package app.selrotra;

import android.content.DialogInterface;

import app.analytics.AnalyticsTracker;
import app.util2.CommonUtils;

import in.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ProfileSectionViewHolder;
import in.landeno.pregnancy.baby.app.ui.CommentBox;

public final class DismissHandler implements DialogInterface.OnDismissListener {

    /**
     * Untyped so one class can serve several owners. Its runtime class must match the kind, or the
     * cast in onDismiss throws ClassCastException.
     */
    public final Object owner;
    public final int kind;

    // constructor
    public DismissHandler(Object owner, int kind) {

        super();

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {

        switch (kind) {

            // Nulling offerDialog means later reads of that field see no dialog.
            case 0:
                ((OrderSuccessOrFailureActivity) owner).offerDialog = null;
                break;

            case 1:
                // With a PopupAnalyticsAction built by its (activity, bundle) constructor, this
                // branch logs "discard_popup".
                int i = OrderSuccessOrFailureActivity.DEFAULT_INT;
                ((PopupAnalyticsAction) owner)
                        .invoke();
                break;

            case 2:
                ProfileSectionViewHolder.onDialogDismissed(
                        (ProfileSectionViewHolder) owner,
                        dialogInterface
                );
                break;

            default:
                CommentBox it = (CommentBox) owner;
                int tab = CommentBox.defaultType;

                CommonUtils.logEvent(
                        (AnalyticsTracker)
                                it.getFirebaseAnalyticsUtil(),
                        "screen",
                        "voice_answer_edu",
                        "dismissed_popup"
                );
                break;
        }
    }
}
