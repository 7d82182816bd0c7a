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
    public final boolean enabled;
    public final EventsData eventsData;
    public final TabPositionListener tabPositionListener;
    public final String source;

    public ShopProductsClickListener(ResponseGeneralData responseGeneralData, String str, ShopProductsViewHolder shopProductsViewHolder, int i, String str2, String str3, int i2, boolean z, EventsData eventsData, TabPositionListener tabPositionListener, String str4) {
        this.type = 4;
        this.data = responseGeneralData;
        this.screenName = str;
        this.holder = shopProductsViewHolder;
        this.position = i;
        this.sectionName = str2;
        this.deeplink = str3;
        this.itemPosition = i2;
        this.enabled = z;
        this.eventsData = eventsData;
        this.tabPositionListener = tabPositionListener;
        this.source = str4;
    }

    public ShopProductsClickListener(ResponseGeneralData responseGeneralData, String str, ShopProductsViewHolder shopProductsViewHolder, EventsData eventsData, int i, String str2, String str3, int i2, boolean z, TabPositionListener tabPositionListener, String str4) {
        this.type = 2;
        this.data = responseGeneralData;
        this.screenName = str;
        this.holder = shopProductsViewHolder;
        this.eventsData = eventsData;
        this.position = i;
        this.sectionName = str2;
        this.deeplink = str3;
        this.itemPosition = i2;
        this.enabled = z;
        this.tabPositionListener = tabPositionListener;
        this.source = str4;
    }

    public ShopProductsClickListener(ShopProductsViewHolder shopProductsViewHolder, ResponseGeneralData responseGeneralData, int i, String str, String str2, String str3, int i2, boolean z, EventsData eventsData, TabPositionListener tabPositionListener, String str4, int i3) {
        this.type = i3;
        this.holder = shopProductsViewHolder;
        this.data = responseGeneralData;
        this.position = i;
        this.sectionName = str2;
        this.deeplink = str3;
        this.screenName = str;
        this.itemPosition = i2;
        this.enabled = z;
        this.eventsData = eventsData;
        this.tabPositionListener = tabPositionListener;
        this.source = str4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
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
