/*
 * Stores the seven views of an offer row as public final fields. The constructor calls the parent
 * with a count of 0 and then assigns each field from the parameter of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of an available offer row on the product page (item_pdp_available_offer_new): offer name, expiry, description and code texts, named by their ids.
 */
public abstract class ItemPdpAvailableOfferNewBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout offerContainer;
    public final TextView tvOfferName;
    public final TextView tvExpire;
    public final TextView tvExpireDay;
    public final TextView tvOfferDescription;
    public final TextView tvCode;
    public final TextView tvCopyCode;

    /**
     * The text parameters arrive in alphabetical order (code, copy code, expire, expire day,
     * description, name), not in field order. Callers must pass them in this parameter order.
     */
    public ItemPdpAvailableOfferNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout offerContainer, TextView tvCode, TextView tvCopyCode, TextView tvExpire, TextView tvExpireDay, TextView tvOfferDescription, TextView tvOfferName) {
        super(bindingComponent, root, 0);
        this.offerContainer = offerContainer;
        this.tvOfferName = tvOfferName;
        this.tvExpire = tvExpire;
        this.tvExpireDay = tvExpireDay;
        this.tvOfferDescription = tvOfferDescription;
        this.tvCode = tvCode;
        this.tvCopyCode = tvCopyCode;
    }
}
