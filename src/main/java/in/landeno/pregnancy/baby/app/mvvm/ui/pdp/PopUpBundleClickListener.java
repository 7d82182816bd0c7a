/*
 * Uses one listener class for three handlers across two adapters. Two handlers add or increment a
 * product in PopUpBundleInnerAdapter; the third opens the log menu of a period-logging history
 * row. One of two constructors fills four Object slots plus a position and a flag, and onClick
 * casts them back. The bundle constructor takes kind from its caller; the logging constructor
 * fixes it at 2 and fills the same slots with different types.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleVariant;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.ItemDeletionListener;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodLoggingHistoryItemAdapter;

import java.util.ArrayList;

// Shared click listener; kind selects which handler the stored values are passed to
public final class PopUpBundleClickListener implements View.OnClickListener {
    /**
     * 0 runs onAddClick, 1 onPlusClick and any other value the log menu. Built by the bundle
     * constructor with kind 2, the default cast of a PopUpBundleInnerAdapter to
     * LoggingItemViewHolder throws ClassCastException.
     */
    public final int kind;
    public final Object adapter;
    public final int position;
    public final Object holder;
    public final Object variant;
    /**
     * Bundle flag for kinds 0 and 1; for a logging row it carries the date value.
     */
    public final int flag;
    public final Object listener;

    /**
     * Bundle form: each slot keeps its own type, matching the casts in cases 0 and 1.
     */
    public PopUpBundleClickListener(
            PopUpBundleInnerAdapter adapter,
            int position,
            PopUpBundleInnerAdapter.PopUpBundleProductAddOuterViewHolder holder,
            PopUpBundleVariant variantModel,
            int flag,
            PrdItemListener prdListener,
            int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.variant = variantModel;
        this.flag = flag;
        this.listener =   prdListener;

    }
    @Override
    public void onClick(View v) {
        //noinspection SwitchIntDef
        switch (kind) {
            case 0: {
                PopUpBundleInnerAdapter.PopUpBundleProductAddOuterViewHolder.onAddClick(
                        (PopUpBundleInnerAdapter) adapter,
                        position,
                        (PopUpBundleInnerAdapter.PopUpBundleProductAddOuterViewHolder) holder,
                        (PopUpBundleVariant) variant,
                        flag,
                        (PrdItemListener) listener,
                        v);
                break;
            }
            case 1: {
                // Same arguments as case 0; only the handler differs.
                PopUpBundleInnerAdapter.PopUpBundleProductAddOuterViewHolder.onPlusClick(
                        (PopUpBundleInnerAdapter) adapter,
                        position,
                        (PopUpBundleInnerAdapter.PopUpBundleProductAddOuterViewHolder) holder,
                        (PopUpBundleVariant) variant,
                        flag,
                        (PrdItemListener) listener,
                        v);
                break;
            }
            default: {
                // Slot names do not describe their contents here: adapter holds the row's holder,
                // holder the item list, variant the deletion listener and listener the adapter.
                PeriodLoggingHistoryItemAdapter.LoggingItemViewHolder.showLogMenu(
                    (PeriodLoggingHistoryItemAdapter.LoggingItemViewHolder)adapter,
                        (ArrayList) holder,
                        (ItemDeletionListener) variant,
                        position, flag,
                        (PeriodLoggingHistoryItemAdapter)listener,

                        v);
        break;
        }
        }
    }

    /**
     * Logging-row form. Kind is fixed at 2, so onClick always reaches the default branch, and the
     * int date is kept in flag.
     */
    public PopUpBundleClickListener(
            PeriodLoggingHistoryItemAdapter.LoggingItemViewHolder holder,
            ArrayList itemList,
            ItemDeletionListener deletionListener,
            int position, int date,
            PeriodLoggingHistoryItemAdapter adapter
    ) {
        this.kind = 2;
        this.adapter = holder;
        this.holder = itemList;
        this.variant = deletionListener;
        this.position = position;
        this.flag = date;
        this.listener = adapter;
    }


}
