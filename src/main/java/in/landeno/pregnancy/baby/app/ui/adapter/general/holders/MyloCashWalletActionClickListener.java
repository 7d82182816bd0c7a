/*
 * Click listener that captures a wallet row's data, texts, index, flag, events and tab callback.
 * On click it passes all of them, plus the clicked view, to a static MyloCashWalletViewHolder
 * handler chosen by mode.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class MyloCashWalletActionClickListener implements View.OnClickListener {
    public final int position;

    public final ResponseGeneralData data;
    public final MyloCashWalletViewHolder holder;
    public final boolean enabled;
    public final String firstText;
    public final EventsData events;
    /**
     * Passed on untouched; this class never calls it.
     */
    public final app.callbacks8.TabPositionListener action;
    public final String secondText;
    public final String thirdText;
    public final int index;

    /**
     * 0 calls onWalletClick; any other value calls onHelpClick with the same arguments.
     */
    public final int mode;

    public final String label;

    /**
     * Three parameters are renamed when stored: isEnabled becomes enabled, items becomes events
     * and eventListener becomes action; mode comes last.
     */
    public MyloCashWalletActionClickListener(ResponseGeneralData data, MyloCashWalletViewHolder holder,
                                      int position, String firstText, String secondText, String thirdText,
                                      int index, boolean isEnabled, EventsData items, app.callbacks8.TabPositionListener eventListener,
                                      String label,int mode) {
        this.mode = mode;
        this.data = data;
        this.holder = holder;
        this.position = position;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.index = index;
        this.enabled = isEnabled;
        this.events = items;
        this.action = eventListener;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {

        switch (mode){
            case 0:
                // Arguments follow constructor order, with the clicked view appended after label.
                MyloCashWalletViewHolder.onWalletClick(data, holder, position, firstText, secondText, thirdText, index, enabled, events, action, label, view);
                break;
            default:
                MyloCashWalletViewHolder.onHelpClick(data, holder, position, firstText, secondText, thirdText, index, enabled, events, action, label, view);
        }

    }
}
