/*
 * Stops one of two countdown timers on a MultipleItemsGeneralViewHolder as soon as the user starts
 * dragging the list this listener is attached to.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import androidx.recyclerview.widget.RecyclerView;

public final class FormResultListener extends RecyclerView.OnScrollListener {

    // selects which of the holder's timers is cancelled
    public final int mode;

    public FormResultListener(MultipleItemsGeneralViewHolder holder,int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    public final MultipleItemsGeneralViewHolder holder;

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
        switch (mode){
            case 0:
                // Only a change into dragging cancels the timer, so idle and settling leave it
                // running. The null check covers a holder whose timer was never created.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
                break;
            default:
                // Any mode other than 0 targets the second timer.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && holder.countDownTimer1 != null) {
                    holder.countDownTimer1.cancel();
                }
                break;
        }
    }
}
