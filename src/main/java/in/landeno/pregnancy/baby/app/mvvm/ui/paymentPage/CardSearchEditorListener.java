/*
 * Handles keyboard editor actions for one of two targets chosen by kind. For kind 0 it clicks a
 * used-method card's submit button on one specific action id. For any other kind it calls q on a
 * SearchView.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class CardSearchEditorListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * onEditorAction casts this by kind, so it must be a UsedMethodCardsViewHolder for kind 0 and
     * a SearchView otherwise.
     */
    public final Object target;

    public CardSearchEditorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        switch (this.kind) {
            case 0:
                // 6 is the IME "done" action
                if (actionId == 6) {
                    ((UsedMethodCardsViewHolder) this.target).getBinding().submitButton.callOnClick();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            default:
                ((SearchView) this.target).q();
                // Every action id is consumed here by returning true.
                return true;
        }
    }
}
