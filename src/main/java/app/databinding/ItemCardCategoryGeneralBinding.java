/*
 * Abstract binding for a category card with an icon and a name. The constructor stores the card,
 * icon and name views, and inflate() builds an unattached instance from
 * item_card_category_general.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemCardCategoryGeneralBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView categoryIcon;
    public final TextView categoryName;
    public final CardView cardRoot;

    /**
     * Arguments are positional: ItemCardCategoryGeneralBindingImpl passes mapped slots 1, 2 and 3
     * as the card, the icon and the name.
     */
    public ItemCardCategoryGeneralBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, CardView cardView, AppCompatImageView earlyViewHolder, TextView cName) {
        super(bindingComponent, view, 0);
        this.cardRoot = cardView;
        this.categoryIcon = earlyViewHolder;
        this.categoryName = cName;
    }

    public static ItemCardCategoryGeneralBinding inflate(LayoutInflater inflater, ViewGroup rvCategories) {
        return (ItemCardCategoryGeneralBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_card_category_general, rvCategories, false);
    }
}
