/*
 * Captures everything a category or sampling-product click handler needs when the row is bound,
 * then passes those values plus the clicked view to a static handler on tap. The three
 * constructors fill the same eight fields in different slot orders. kind tells onClick which casts
 * and which handler to use, so the slot contents must match the kind.
 */
package app.cart.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferencesUtil;

import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.SampleProductData;
import in.landeno.pregnancy.baby.app.mvvm.ui.allCategories.CategoriesInnerItem;
import in.landeno.pregnancy.baby.app.mvvm.ui.allCategories.CategoriesInnerItemL1;
import in.landeno.pregnancy.baby.app.mvvm.ui.allCategories.CategoriesInnerItemNew;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.SamplingProductViewHolder;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

/**
 * {@link View.OnClickListener} that forwards all captured values to a static click
 * handler chosen by {@code kind}.
 */
public final class CategoryItemClickListener implements View.OnClickListener {
    /**
     * Fixed per instance: 0 from the first constructor, 3 from the third, and the caller's value,
     * expected to be 1 or 2, from the second.
     */
    public final int kind;
    /**
     * Item data for kinds 0 to 2, but the SamplingProductViewHolder itself for kind 3.
     */
    public final Object primaryArg;
    /**
     * Preferences helper given to every handler; kinds 1 and 2 pass it first, kinds 0 and 3 pass
     * it in the middle.
     */
    public final SharedPreferencesUtil handler;
    /**
     * The row's owning holder or item for kinds 0 to 2, and the item-action callback for kind 3.
     */
    public final Object itemArg;
    /**
     * Parent data for kinds 0 to 2 and the SampleProductData for kind 3, so both types must be
     * assignable to Serializable.
     */
    public final Serializable secondaryArg;
    public final int position;
    /**
     * EventsData for kinds 0 to 2, and the checkbox-action callback for kind 3.
     */
    public final Object eventData;
    /**
     * Expanded flag for kinds 0 to 2 and selected flag for kind 3, forwarded unchanged.
     */
    public final boolean isSelected;

    // kind 0 → CategoriesInnerItem.handleCategoryClick
    public CategoryItemClickListener(ResponseGeneralData itemData,
                                     SharedPreferencesUtil prefs,
                                     CategoriesInnerItem self,
                                     ResponseGeneralData parentData,
                                     int position,
                                     EventsData eventsData,
                                     boolean isExpanded) {
        this.kind = 0;
        this.primaryArg = itemData;
        this.handler = prefs;
        this.itemArg = self;
        this.secondaryArg = parentData;
        this.position = position;
        this.eventData = eventsData;
        this.isSelected = isExpanded;
    }

    // kind 1 → CategoriesInnerItemL1.handleStoreClick, kind 2 → CategoriesInnerItemNew.onItemClick
    public CategoryItemClickListener(SharedPreferencesUtil prefs,
                                     ResponseGeneralData itemData,
                                     RecyclerView.ViewHolder outerClass2,
                                     ResponseGeneralData parentData,
                                     int position,
                                     EventsData eventsData,
                                     boolean isExpanded,
                                     int kind) {
        // kind is stored as given; a value other than 1 or 2 reaches the default branch, where
        // casting primaryArg to SamplingProductViewHolder throws ClassCastException.
        this.kind = kind;
        this.handler = prefs;
        this.primaryArg = itemData;
        this.itemArg = outerClass2;
        this.secondaryArg = parentData;
        this.position = position;
        this.eventData = eventsData;
        this.isSelected = isExpanded;
    }

    // kind 3 → SamplingProductViewHolder.onFreeProductClick
    public CategoryItemClickListener(SamplingProductViewHolder self,
                                     SampleProductData sampleData,
                                     boolean isSelected,
                                     Function1<Integer, kotlin.Unit> onItemAction,
                                     int position,
                                     SharedPreferencesUtil prefs,
                                     Function1<Integer, kotlin.Unit> onCheckboxAction) {
        // Slots are reused: the holder goes into primaryArg and the two callbacks into itemArg and
        // eventData, matching the casts in the default branch.
        this.kind = 3;
        this.primaryArg = self;
        this.secondaryArg = sampleData;
        this.isSelected = isSelected;
        this.itemArg = onItemAction;
        this.position = position;
        this.handler = prefs;
        this.eventData = onCheckboxAction;
    }

    @Override
    public final void onClick(View view) {
        // Each branch reverses its constructor's slot layout with casts and appends the clicked
        // view as the last argument; for example, a kind 2 listener calls
        // CategoriesInnerItemNew.onItemClick with the preferences helper first.
        switch (kind) {
            case 0:
                CategoriesInnerItem.handleCategoryClick(
                        (ResponseGeneralData) primaryArg,
                        handler,
                        (CategoriesInnerItem) itemArg,
                        (ResponseGeneralData) secondaryArg,
                        position,
                        (EventsData) eventData,
                        isSelected,
                        view);
                break;
            case 1:
                // Same argument order as kind 2, with preferences first, unlike kind 0.
                CategoriesInnerItemL1.handleStoreClick(handler,
                        (ResponseGeneralData)primaryArg, (CategoriesInnerItemL1)itemArg, (ResponseGeneralData)secondaryArg, position, (EventsData)eventData, isSelected, view);
                break;
            case 2:
                CategoriesInnerItemNew.onItemClick(
                        handler,
                        (ResponseGeneralData) primaryArg,
                        (CategoriesInnerItemNew) itemArg,
                        (ResponseGeneralData) secondaryArg,
                        position,
                        (EventsData) eventData,
                        isSelected,
                        view);
                break;
            default: {
                // Reached by kind 3 and by any other unmatched kind.
                SamplingProductViewHolder.onFreeProductClick(
                        (SamplingProductViewHolder) primaryArg,
                        (SampleProductData) secondaryArg,
                        isSelected,
                        (Function1<Integer, kotlin.Unit>) itemArg,
                        position,
                        handler,
                        (Function1<Integer, kotlin.Unit>) eventData,
                        view
                );
                break;
            }
        }
    }
}
