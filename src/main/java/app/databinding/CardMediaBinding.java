package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class CardMediaBinding extends androidx.databinding.ViewDataBinding {
    public final ButtonBaseBinding headerItem;

    public final ProfileDetailBinding actionRow;

    public final EmptyCommentSubtitleBinding footerItem;

    public final ItemTwoTextBaseBinding bodyItem;

    public final ItemCardPairBinding infoItem;

    public final InfoRowBinding statusItem;

    public final CardView cardView;

    public final PostBinding3 extraItem;

    /**
     * The parameter order differs from the field order: cardView comes first here. Subclasses must
     * pass arguments in this order.
     */
    public CardMediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView,
                            ButtonBaseBinding headerItem, ProfileDetailBinding actionRow,
                            EmptyCommentSubtitleBinding footerItem,
                            ItemTwoTextBaseBinding bodyItem, ItemCardPairBinding infoItem, InfoRowBinding statusItem,
                            PostBinding3 extraItem) {
        // Passes 7 where the sibling base bindings pass 0. This class holds seven nested binding
        // fields.
        super(bindingComponent, root, 7);
        this.cardView = cardView;
        this.headerItem = headerItem;
        this.actionRow = actionRow;
        this.footerItem = footerItem;
        this.bodyItem = bodyItem;
        this.infoItem = infoItem;
        this.statusItem = statusItem;
        this.extraItem = extraItem;
    }
}
