/*
 * Reacts to the result of a cart save request for the cart and order summary view model. An error
 * sets the loading flag to false. A success sets it to true and then takes one of two paths. When
 * coupon checking was requested with a non-empty code, it checks that code through the activity's
 * cart view model. Otherwise it reloads the cart summary with the order id and flags captured at
 * construction.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary;

import app.auth2.ApiCallback;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;

import app.selrotra.FunctionObserverAdapter;

public final class CartSaveResponseCallback implements ApiCallback {
    public final boolean applyCoupon;
    public final boolean checkCoupon;
    public final String couponCode;
    public final boolean isCod;
    public final String orderId;
    public final CartAndOrderSummaryViewModel owner;
    public final boolean skipCheck;

    public CartSaveResponseCallback(CartAndOrderSummaryViewModel cartAndOrderSummaryViewModel, boolean checkCoupon, String couponCode, String orderId, boolean isCod, boolean applyCoupon, boolean skipCheck) {
        this.owner = cartAndOrderSummaryViewModel;
        this.checkCoupon = checkCoupon;
        this.couponCode = couponCode;
        this.orderId = orderId;
        this.isCod = isCod;
        this.applyCoupon = applyCoupon;
        this.skipCheck = skipCheck;
    }

    @Override
    public final void onError(ApiError apiError) {
        this.owner.loadingLiveData.k(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object obj) {
        APICommonResponse aPICommonResponse = (APICommonResponse) obj;
        CartAndOrderSummaryViewModel cartAndOrderSummaryViewModel = this.owner;
        cartAndOrderSummaryViewModel.loadingLiveData.k(Boolean.TRUE);
        if (this.checkCoupon) {
            String code = this.couponCode;
            // An empty code falls through to the summary reload even when checkCoupon is true; a
            // null code throws NullPointerException here.
            if (code.length() > 0) {
                CartAndOrderSummaryActivity cartAndOrderSummaryActivity = cartAndOrderSummaryViewModel.activity;
                // With no activity attached, the coupon path ends without checking the coupon or
                // reloading the summary.
                if (cartAndOrderSummaryActivity != null) {
                    cartAndOrderSummaryActivity.getCartViewModel().checkCoupon(code, false).observe(cartAndOrderSummaryActivity, new FunctionObserverAdapter(new CartAndOrderObserver(cartAndOrderSummaryActivity, 9), 5));
                    return;
                }
                return;
            }
        }
        cartAndOrderSummaryViewModel.loadCartSummary(this.orderId, this.isCod, this.applyCoupon, this.checkCoupon, this.skipCheck);
    }
}
