/*
 * Click listener for a sub-reason view holder. Index 0 calls onBackToReasonsClick and any other
 * index calls onOtherOptionClick; both are static on SubReasonViewHolder.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow;

import android.view.View;

public final class SubReasonClickListener implements View.OnClickListener {
    public final int index;
    public final ReasonFlowAdapter adapter;
    public final ReasonFlowAdapter.SubReasonViewHolder holder;

    public SubReasonClickListener(ReasonFlowAdapter adapter, ReasonFlowAdapter.SubReasonViewHolder holder, int index) {
        this.index = index;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Both handlers take the adapter first, then the holder and the clicked view; only
                // the method called differs between the cases.
                ReasonFlowAdapter.SubReasonViewHolder.onBackToReasonsClick(adapter, holder, view);
                break;
            default:
                ReasonFlowAdapter.SubReasonViewHolder.onOtherOptionClick(adapter, holder, view);
                break;
        }
    }
}
