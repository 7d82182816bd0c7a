/*
 * Checked-state listener shared by two adapters. Index 0 forwards the change to the reason view
 * holder, and any other index forwards it to the return account view holder.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow;

import android.widget.CompoundButton;

import in.landeno.pregnancy.baby.app.mvvm.models.MethodData;
import in.landeno.pregnancy.baby.app.mvvm.models.ReturnReasons;

public final class ReturnReasonCheckListener
        implements CompoundButton.OnCheckedChangeListener {

    public final int index;
    /**
     * The first and second fields swap roles by index. For 0 they are the ReturnReasons item and
     * its adapter; otherwise they are the adapter and the MethodData. Callers must pass them in
     * that order.
     */
    public final Object first;
    public final Object second;
    public final int position;

    public ReturnReasonCheckListener(Object first, Object second, int position, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (index) {
            case 0:
                ReasonFlowAdapter.ReasonViewHolder.onCheckChanged((ReturnReasons) first, (ReasonFlowAdapter) second, position, buttonView, isChecked);
                break;
            default:
                ReturnAccountAdapter.ReturnMainAccountViewHolder.onAccountCheckedChanged((ReturnAccountAdapter) first, (MethodData) second, position, buttonView, isChecked);
                break;
        }

    }
}
