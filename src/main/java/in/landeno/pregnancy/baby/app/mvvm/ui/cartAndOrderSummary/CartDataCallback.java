/*
 * Receives a loaded cart list and stores it in the activity's cart response field. When built with
 * hideProgress true, it also hides the progress bar and opens the bogo product sheet. That sheet
 * gets the item id, source tag, flow and product item captured at construction. With false, the
 * callback only stores the response.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CartDataCallback implements Function1 {
    public final CartAndOrderSummaryActivity activity;
    public final boolean hideProgress;
    public final String itemId;
    public final CartAndOrderSummaryProductItem productItem;
    public final String sourceTag;
    public final String flow;

    public CartDataCallback(CartAndOrderSummaryActivity cartAndOrderSummaryActivity, boolean hideProgress, String itemId, String sourceTag, String flow, CartAndOrderSummaryProductItem cartAndOrderSummaryProductItem) {
        this.activity = cartAndOrderSummaryActivity;
        this.hideProgress = hideProgress;
        this.itemId = itemId;
        this.sourceTag = sourceTag;
        this.flow = flow;
        this.productItem = cartAndOrderSummaryProductItem;
    }

    @Override
    public final Object invoke(Object obj) {
        CartAndOrderSummaryActivity cartAndOrderSummaryActivity = this.activity;
        // The argument must be a ResponseGeneralList or the cast throws; a null argument is stored
        // as is.
        cartAndOrderSummaryActivity.cartResponse = (ResponseGeneralList) obj;
        if (this.hideProgress) {
            cartAndOrderSummaryActivity.hideProgressBar();
            cartAndOrderSummaryActivity.openBogoProductSheet(this.itemId, this.sourceTag, this.flow, this.productItem);
        }
        return Unit.INSTANCE;
    }
}
