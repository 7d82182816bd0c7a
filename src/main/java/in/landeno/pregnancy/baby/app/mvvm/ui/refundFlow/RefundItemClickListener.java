/*
 * Click listener shared by two screens. Index 0 forwards to toggleDetails on the completed-refund
 * inner view holder, and any other index forwards to
 * MultipleItemPdpViewHolderNew.onCollapsibleClick. Each call receives the stored values plus the
 * clicked view.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.refundFlow;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.InnerRefundData;
import in.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData;
import in.landeno.pregnancy.baby.app.mvvm.models.PdpWidgetData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.MultipleItemPdpViewHolderNew;

public final class RefundItemClickListener
        implements View.OnClickListener {

    public final int index;
    /**
     * Typed as Object so both uses fit one class. In onClick, source, parent and data are cast to
     * types that depend on index, so a mismatch throws ClassCastException when the view is
     * clicked.
     */
    public final Object source;
    public final Object parent;
    public final boolean flag;
    public final Object data;
    public final int position;

    public RefundItemClickListener(Object source, Object parent, boolean flag, Object data, int position, int index) {
        this.index = index;
        this.source = source;
        this.parent = parent;
        this.flag = flag;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                CompletedRefundAdapter.CompletedRefundInnerViewHolder.toggleDetails((CompletedRefundAdapter.CompletedRefundInnerViewHolder) this.source,
                        (CompletedRefundAdapter) this.parent,
                        this.flag,
                        (InnerRefundData) this.data,
                        this.position,
                        v);
                break;
            default:
                // Here source is the widget data and parent is the view holder, the reverse of the
                // roles used for index 0.
                MultipleItemPdpViewHolderNew.onCollapsibleClick((PdpWidgetData) this.source,
                        (MultipleItemPdpViewHolderNew) this.parent,
                        this.flag,
                        (PdpCardsData) this.data,
                        this.position,
                        v);
                break;
        }

    }
}
