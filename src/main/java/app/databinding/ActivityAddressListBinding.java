/*
 * Base binding for the address list layout. It holds a save-address card, the address RecyclerView
 * and two included bindings (the loading animation and the shop title bar), which the subclass
 * supplies.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddressListBinding extends androidx.databinding.ViewDataBinding {

    public final LayoutCommonShopTitleBarBinding adapterHolder;
    public final CardView cardView;
    public final LayoutLoadingAnimBinding headerHolder;
    public final RecyclerView listView;

    public ActivityAddressListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CardView cardView, LayoutLoadingAnimBinding headerHolder, RecyclerView listView, LayoutCommonShopTitleBarBinding adapterHolder) {
        // The 2 is the local field count given to ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.cardView = cardView;
        this.headerHolder = headerHolder;
        this.listView = listView;
        this.adapterHolder = adapterHolder;
    }
}
