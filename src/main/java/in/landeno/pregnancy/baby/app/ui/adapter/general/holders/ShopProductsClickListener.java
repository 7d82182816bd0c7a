/*
 * Handles clicks in ShopProductsViewHolder for five actions: a data-view deeplink, a bottom-sheet
 * deeplink, bottom-sheet add to cart, a new-product deeplink and new-product add to cart. Every
 * value each handler needs, from row data and positions to the enabled flag, event data, tab
 * listener and source, is captured at construction. The int type selects the action. Two
 * constructors fix the type themselves, and a third takes it as an argument.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import app.callbacks8.TabPositionListener;

public final class ShopProductsClickListener implements View.OnClickListener {
    public final int type;
    public final ResponseGeneralData data;
    public final String screenName;
    public final ShopProductsViewHolder holder;
    public final int position;
    public final String sectionName;
    public final String deeplink;
    public final int itemPosition;
    /**
     * Passed through unchanged to every handler; this class never reads it itself.
     */
    public final boolean enabled;
    public final EventsData eventsData;
    public final TabPositionListener tabPositionListener;
    public final String source;

    /**
     * Fixes type 4, which has no case of its own and so reaches the default branch,
     * onNewProductAddToCart.
     */
    public ShopProductsClickListener(ResponseGeneralData responseGeneralData, String screenName, ShopProductsViewHolder shopProductsViewHolder, int position, String sectionName, String deeplink, int itemPosition, boolean enabled, EventsData eventsData, TabPositionListener tabPositionListener, String source) {
        this.type = 4;
        this.data = responseGeneralData;
        this.screenName = screenName;
        this.holder = shopProductsViewHolder;
        this.position = position;
        this.sectionName = sectionName;
        this.deeplink = deeplink;
        this.itemPosition = itemPosition;
        this.enabled = enabled;
        this.eventsData = eventsData;
        this.tabPositionListener = tabPositionListener;
        this.source = source;
    }

    /**
     * Fixes type 2, onBottomSheetAddToCart. This constructor takes EventsData fourth rather than
     * ninth, and that order is what lets Java tell it apart from the constructor above, so moving
     * the arguments silently selects the other action.
     */
    public ShopProductsClickListener(ResponseGeneralData responseGeneralData, String screenName, ShopProductsViewHolder shopProductsViewHolder, EventsData eventsData, int position, String sectionName, String deeplink, int itemPosition, boolean enabled, TabPositionListener tabPositionListener, String source) {
        this.type = 2;
        this.data = responseGeneralData;
        this.screenName = screenName;
        this.holder = shopProductsViewHolder;
        this.eventsData = eventsData;
        this.position = position;
        this.sectionName = sectionName;
        this.deeplink = deeplink;
        this.itemPosition = itemPosition;
        this.enabled = enabled;
        this.tabPositionListener = tabPositionListener;
        this.source = source;
    }

    /**
     * Takes the type explicitly: 0, 1 and 3 reach deeplink handlers, while 2, 4 and any other
     * value reach add-to-cart handlers.
     */
    public ShopProductsClickListener(ShopProductsViewHolder shopProductsViewHolder, ResponseGeneralData responseGeneralData, int position, String screenName, String sectionName, String deeplink, int itemPosition, boolean enabled, EventsData eventsData, TabPositionListener tabPositionListener, String source, int type) {
        this.type = type;
        this.holder = shopProductsViewHolder;
        this.data = responseGeneralData;
        this.position = position;
        this.sectionName = sectionName;
        this.deeplink = deeplink;
        this.screenName = screenName;
        this.itemPosition = itemPosition;
        this.enabled = enabled;
        this.eventsData = eventsData;
        this.tabPositionListener = tabPositionListener;
        this.source = source;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 3 each have their own case, and 4 or any other value goes to
        // onNewProductAddToCart. Every handler receives the same twelve arguments in the same
        // order, with the clicked view last.
        switch (this.type) {
            case 0:
                ShopProductsViewHolder.onDataViewDeeplinkClick(this.data, this.screenName, this.holder, this.position, this.sectionName, this.deeplink, this.itemPosition, this.enabled, this.eventsData, this.tabPositionListener, this.source, view);
                return;
            case 1:
                ShopProductsViewHolder.onBottomSheetDeeplinkClick(this.data, this.screenName, this.holder, this.position, this.sectionName, this.deeplink, this.itemPosition, this.enabled, this.eventsData, this.tabPositionListener, this.source, view);
                return;
            case 2:
                ShopProductsViewHolder.onBottomSheetAddToCart(this.data, this.screenName, this.holder, this.position, this.sectionName, this.deeplink, this.itemPosition, this.enabled, this.eventsData, this.tabPositionListener, this.source, view);
                return;
            case 3:
                ShopProductsViewHolder.onNewProductDeeplinkClick(this.data, this.screenName, this.holder, this.position, this.sectionName, this.deeplink, this.itemPosition, this.enabled, this.eventsData, this.tabPositionListener, this.source, view);
                return;
            default:
                ShopProductsViewHolder.onNewProductAddToCart(this.data, this.screenName, this.holder, this.position, this.sectionName, this.deeplink, this.itemPosition, this.enabled, this.eventsData, this.tabPositionListener, this.source, view);
                return;
        }
    }
}
