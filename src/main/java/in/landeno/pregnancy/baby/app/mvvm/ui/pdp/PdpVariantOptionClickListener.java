/*
 * Click listener for variant options in PdpVariantOptionAdapter. It passes the option, its view
 * holder, the adapter, the position and the clicked view to one of three static handlers on
 * PdpSizePackViewHolder. Kind 0 selects the first-banner handler, 1 the text-option handler, and
 * any other value the second-banner handler.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public final class PdpVariantOptionClickListener implements View.OnClickListener {
    // Option tap handled differently for each row kind
    public final int kind;
    public final PdpVariantOption option;
    public final PdpVariantOptionAdapter.PdpSizePackViewHolder holder;
    public final PdpVariantOptionAdapter adapter;
    /**
     * Position captured when the listener was built, passed unchanged to whichever handler runs.
     */
    public final int position;

    public PdpVariantOptionClickListener(PdpVariantOption option,
                                  PdpVariantOptionAdapter.PdpSizePackViewHolder holder,
                                  PdpVariantOptionAdapter adapter,
                                  int position, int kind) {
        this.kind = kind;
        this.option = option;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //noinspection SwitchIntDef
        switch (kind) {
            case 0: {
                PdpVariantOptionAdapter.PdpSizePackViewHolder.onFirstBannerClick(
                        option, holder, adapter, position, v);
                break;
            }
            case 1: {
                PdpVariantOptionAdapter.PdpSizePackViewHolder.onTextOptionClick(
                        option, holder, adapter, position, v);
                break;
            }
            // Every kind other than 0 and 1, negatives included, lands here.
            default: {
                PdpVariantOptionAdapter.PdpSizePackViewHolder.onSecondBannerClick(
                        option, holder, adapter, position, v);
                break;
            }
        }
    }
}
