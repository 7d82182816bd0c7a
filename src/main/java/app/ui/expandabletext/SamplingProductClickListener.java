/*
 * Serves two screens with one class: a sampling product card handled by
 * SamplingProductViewHolder.onCardClick, and a history row handled by
 * HistoryViewHolder.onHistoryItemClick. The overload used at construction sets the index and
 * decides what the two Object fields hold. onClick then casts those fields back to match.
 */
package app.ui.expandabletext;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.SampleProductData;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.SamplingProductViewHolder;
import app.dalnolor.listeners.ItemChangedListener;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.HistoryViewHolder;

public final class SamplingProductClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Holds a SampleProductData for index 0 and a HistoryViewHolder for index 1.
     */
    public final Object data;
    /**
     * Holds a SamplingProductViewHolder for index 0 and an ItemChangedListener for index 1.
     */
    public final Object holder;
    public final boolean isSelected;
    public final int position;

    public SamplingProductClickListener(SampleProductData data, SamplingProductViewHolder holder, int position, boolean isSelected) {
        this.caseIndex = 0;
        this.data = data;
        this.holder = holder;
        this.position = position;
        this.isSelected = isSelected;
    }

    public SamplingProductClickListener(boolean isSelected, HistoryViewHolder data, int position, ItemChangedListener holder) {
        this.caseIndex = 1;
        this.isSelected = isSelected;
        this.data = data;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The casts hold because only the constructors set the index, each together with matching
        // field types, and final fields keep that pairing fixed.
        switch (caseIndex) {
            case 0:
                SamplingProductViewHolder.onCardClick((SampleProductData) data, (SamplingProductViewHolder) holder, position, isSelected, view);
                break;
            default:
                HistoryViewHolder.onHistoryItemClick(isSelected, (HistoryViewHolder) data, position, (ItemChangedListener) holder, view);
                break;
        }
    }


}
