/*
 * Routes a click on a scan test card to its holder: action 0 calls the edit handler, and any
 * nonzero action calls the mark-done handler.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.view.View;

public final class ScanTestClickListener implements View.OnClickListener {

    public final int action;
    public final ScanTestViewHolder holder;

    public ScanTestClickListener(ScanTestViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (this.action != 0) {
            this.holder.onMarkDoneClick(v);
        } else {
            this.holder.onEditClick(v);
        }
    }
}
