/*
 * Routes a click on a product row in a multi-select list to one of three instance handlers on the
 * row's view holder: remove, increment or add to cart. The constructor captures the item, adapter,
 * holder, preferences helper, context, row position, a weak reference and analytics, and onClick
 * passes all of them plus the clicked view. The mode set at construction decides which handler
 * runs.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper;

import android.content.Context;
import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.prefs.SharedPreferencesUtil;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.lang.ref.WeakReference;

public final class ProductSelectMultipleClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int switching_field;
    public final ResponseGeneralData data;
    public final ProductSelectMultipleAdapter adapter;
    public final ProductSelectMultipleAdapter.ProductSelectMultipleViewHolder holder;
    public final SharedPreferencesUtil repository;
    public final Context context;
    /**
     * Row index as it was when the listener was built; it is final, so it does not follow the row
     * if the list shifts.
     */
    public final int position;
    public final WeakReference reference;
    public final FirebaseAnalyticsUtil presenter;

    /**
     * Takes its arguments in a different order from the other constructor and always sets mode 2,
     * which reaches the add-to-cart handler through the default branch.
     */
    public ProductSelectMultipleClickListener(SharedPreferencesUtil sharedPreferencesUtil, ProductSelectMultipleAdapter productSelectMultipleAdapter, ResponseGeneralData responseGeneralData, ProductSelectMultipleAdapter.ProductSelectMultipleViewHolder productSelectMultipleViewHolder, Context context2, int position, WeakReference weakReference, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.switching_field = 2;
        this.repository = sharedPreferencesUtil;
        this.adapter = productSelectMultipleAdapter;
        this.data = responseGeneralData;
        this.holder = productSelectMultipleViewHolder;
        this.context = context2;
        this.position = position;
        this.reference = weakReference;
        this.presenter = firebaseAnalyticsUtil;
    }

    /**
     * The caller picks the mode through switching_field. Note that position is an int too, so swapping the
     * two ints changes both the row and the action.
     */
    public ProductSelectMultipleClickListener(ResponseGeneralData responseGeneralData, ProductSelectMultipleAdapter productSelectMultipleAdapter, ProductSelectMultipleAdapter.ProductSelectMultipleViewHolder productSelectMultipleViewHolder, SharedPreferencesUtil sharedPreferencesUtil, Context context2, int position, WeakReference weakReference, FirebaseAnalyticsUtil firebaseAnalyticsUtil, int switching_field) {
        this.switching_field = switching_field;
        this.data = responseGeneralData;
        this.adapter = productSelectMultipleAdapter;
        this.holder = productSelectMultipleViewHolder;
        this.repository = sharedPreferencesUtil;
        this.context = context2;
        this.position = position;
        this.reference = weakReference;
        this.presenter = firebaseAnalyticsUtil;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 removes and 1 increments; any other value, such as 2 from the first constructor
        // or an unexpected 5, adds to cart.
        switch (this.switching_field) {
            case 0:
                WeakReference weakReference = this.reference;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.presenter;
                // The holder is both the receiver and an argument, so it must be non-null, and the
                // handler gets the same object twice.
                holder.handleRemoveClick(data, adapter, holder, repository, context, position, weakReference, firebaseAnalyticsUtil, view);
                return;
            case 1:
                WeakReference weakReference2 = this.reference;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil2 = this.presenter;
                holder.handleIncrementClick(data, adapter, holder, repository, context, position, weakReference2, firebaseAnalyticsUtil2, view);
                return;
            // Because this is default rather than case 2, out-of-range modes still add to cart
            // instead of doing nothing.
            default:
                WeakReference weakReference3 = this.reference;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil3 = this.presenter;
                holder.handleAddToCartClick(data, adapter, holder, repository, context, position, weakReference3, firebaseAnalyticsUtil3, view);
                return;
        }
    }
}
