/*
 * Click listener that captures a position, index, label and flag for an InterestJoinViewHolder and
 * forwards them, reordered, to the holder class's static handleFollowClick along with the clicked
 * view. Unlike the other listeners here it has a single form and no kind switch. The constructor
 * takes position, index, holder, label and flag, but the handler receives flag, holder, position,
 * label, index and view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

public final class InterestJoinClickListener implements View.OnClickListener {

    public final boolean enabled;
    public final InterestJoinViewHolder holder;
    public final int index;
    public final String label;
    public final int position;

    public InterestJoinClickListener(int position, int index, InterestJoinViewHolder interestJoinViewHolder, String label, boolean enabled) {
        this.enabled = enabled;
        this.holder = interestJoinViewHolder;
        this.position = position;
        this.label = label;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final String label = this.label;
        final int index = this.index;
        final int position = this.position;
        final InterestJoinViewHolder interestJoinViewHolder = this.holder;
        InterestJoinViewHolder.handleFollowClick(this.enabled, interestJoinViewHolder, position, label, index, view);
    }
}
