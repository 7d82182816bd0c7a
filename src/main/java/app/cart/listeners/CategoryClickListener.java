/*
 * Click listener tied to the all-categories screen, where a kind fixed at construction picks one
 * of two actions on that activity.
 */
package app.cart.listeners;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesDeltaActivity;

public final class CategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final AllCategoriesDeltaActivity activity;

    public CategoryClickListener(AllCategoriesDeltaActivity allCategoriesDeltaActivity, int kind) {
        this.kind = kind;
        this.activity = allCategoriesDeltaActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 both go back through onBackPressed, while kind 2 and every other value
        // call trackCategoryView, so kind only chooses between those two actions.
        switch (this.kind) {
            case 0: {
                int i = AllCategoriesDeltaActivity.LAYOUT_VERSION;
                this.activity.onBackPressed();
                return;
            }
            case 1: {
                int i = AllCategoriesDeltaActivity.LAYOUT_VERSION;
                this.activity.onBackPressed();
                return;
            }
            case 2: {
                int i = AllCategoriesDeltaActivity.LAYOUT_VERSION;
                this.activity.trackCategoryView();
                return;
            }
            default: {
                int i = AllCategoriesDeltaActivity.LAYOUT_VERSION;
                this.activity.trackCategoryView();
                return;
            }
        }
    }
}
