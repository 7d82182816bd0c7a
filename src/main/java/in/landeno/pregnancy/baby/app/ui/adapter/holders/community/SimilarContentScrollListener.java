/*
 * Scroll listener with a selector that SimilarElementsViewHolder attaches: 1 for its topics list
 * and 0 for its items list. onScrollStateChanged branches on this selector.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import androidx.recyclerview.widget.RecyclerView;

public final class SimilarContentScrollListener extends RecyclerView.OnScrollListener {
    /**
     * This is a selector, not an adapter position: 0 and 1 have their own cases, and any other
     * value takes the default.
     */
    public final int position;

    public SimilarContentScrollListener(int position) {
        super();
        this.position = position;

    }

    private final void onScrollEvent(int state, RecyclerView recyclerView) {
    }

    private final void onScrollSettled(int state, RecyclerView recyclerView) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.position) {

            case 0:
                break;
            case 1:
                break;
            default:
        }

    }
}
