/*
 * Turns a click on a diaper state row into a static call on DiaperStatesSelectionViewHolder,
 * passing the row data, the holder and a weak reference captured at construction. The mode fixed
 * in the constructor picks one of two static handlers, and the clicked view goes along as the last
 * argument.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.lang.ref.WeakReference;

public final class DiaperStatesClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int switching_field;
    public final ResponseGeneralData data;
    public final DiaperStatesSelectionViewHolder holder;
    public final WeakReference reference;

    /**
     * The trailing int becomes the mode: 0 routes clicks to the first-tab handler and every other
     * value to the second-tab handler.
     */
    public DiaperStatesClickListener(ResponseGeneralData responseGeneralData, DiaperStatesSelectionViewHolder diaperStatesSelectionViewHolder, WeakReference weakReference, int i) {
        this.switching_field = i;
        this.data = responseGeneralData;
        this.holder = diaperStatesSelectionViewHolder;
        this.reference = weakReference;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                DiaperStatesSelectionViewHolder diaperStatesSelectionViewHolder = this.holder;
                WeakReference weakReference = this.reference;
                DiaperStatesSelectionViewHolder.onFirstTabClick(data, diaperStatesSelectionViewHolder, weakReference, view);
                return;
            // Any mode other than 0 lands here; 1 and 7 both call onSecondTabClick.
            default:
                DiaperStatesSelectionViewHolder diaperStatesSelectionViewHolder2 = this.holder;
                WeakReference weakReference2 = this.reference;
                DiaperStatesSelectionViewHolder.onSecondTabClick(data, diaperStatesSelectionViewHolder2, weakReference2, view);
                return;
        }
    }
}
