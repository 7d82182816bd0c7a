/*
 * Holds the views of the outer variant banner section as final fields set once by the constructor:
 * a card, a content layout, an item RecyclerView, a label and a divider.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPdpVariantBannerWithTextOuterBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed to the superclass as the observable-field count, so no field listeners are
     * registered.
     */
    public static final int DEFAULT_FLAG = 0;

    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final RecyclerView itemList;
    public final TextView labelTv;
    public final View dividerView;

    public ItemPdpVariantBannerWithTextOuterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView
            , LinearLayout contentLayout
            , RecyclerView itemList
            , TextView labelTv
            , View dividerView
        ) {
        super(bindingComponent, root, DEFAULT_FLAG);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.labelTv = labelTv;
        this.dividerView = dividerView;
    }
}
