/*
 * Toggles one poll option in the adapter's answer selection. If the option at this index is
 * already selected it is removed, otherwise it is added, and both calls receive the option view's
 * context.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

public final class PollAnswerToggleListener implements View.OnClickListener {
    public final PollOptionsAdapter.MyViewHolders holder;
    public final int index;

    public PollAnswerToggleListener(PollOptionsAdapter.MyViewHolders holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void onClick(View it) {
        if (holder.adapter.isAnswerSelected(index)) {
            holder.adapter.removeIndexFromAnswers(index, holder.binding.optionView.getContext());
        } else {
            holder.adapter.addIndexToAnswers(index, holder.binding.optionView.getContext());
        }
    }
}
