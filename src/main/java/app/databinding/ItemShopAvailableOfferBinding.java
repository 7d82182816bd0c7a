/*
 * Abstract binding for an offer item that holds a container, an image and two text views. It also
 * offers a static inflate that builds the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShopAvailableOfferBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;
    public final ConstraintLayout lComboProductItem;
    public final ImageView ivOfferImage;
    public final TextView tvOfferName;
    public final TextView tvOfferDescription;

    /**
     * Views are stored in the order lComboProductItem, ivOfferImage, tvOfferName,
     * tvOfferDescription. The 0 passed to ViewDataBinding means no observable fields are tracked.
     */
    public ItemShopAvailableOfferBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout lComboProductItem, ImageView ivOfferImage, TextView tvOfferName, TextView tvOfferDescription) {
        super(_bindingComponent, _root, 0);
        this.lComboProductItem = lComboProductItem;
        this.ivOfferImage = ivOfferImage;
        this.tvOfferName = tvOfferName;
        this.tvOfferDescription = tvOfferDescription;
    }

    /** Inflates item_shop_available_offer, the layout of this binding's one implementation. */
    public static ItemShopAvailableOfferBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated view to root. The result is cast to this
        // abstract type on return.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_shop_available_offer, root, attachToRoot);
    }
}
