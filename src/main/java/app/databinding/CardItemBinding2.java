package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * A card whose parts are nested bindings; cardView is the only plain view.
 */
public abstract class CardItemBinding2 extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;
    public final ProfileDetailBinding header;
    public final ItemTwoTextBaseBinding footer;
    public final LinearContainerBinding icon;
    public final EndorsedBinding badge;
    public final ItemCardPairBinding action;
    public final InfoRowBinding price;
    public final PostBaseBinding extra;

    /**
     * All eight references are stored as given. A null argument stays null in its final field,
     * since nothing here checks them.
     */
    public CardItemBinding2(final androidx.databinding.DataBindingComponent component, final View view, final CardView cardView,
                               final ProfileDetailBinding header, final ItemTwoTextBaseBinding footer,
                               final LinearContainerBinding icon, final EndorsedBinding badge, final ItemCardPairBinding action,
                               final InfoRowBinding price, final PostBaseBinding extra) {
        super(component, view, 7);
        this.cardView = cardView;
        this.header = header;
        this.footer = footer;
        this.icon = icon;
        this.badge = badge;
        this.action = action;
        this.price = price;
        this.extra = extra;
    }

}
