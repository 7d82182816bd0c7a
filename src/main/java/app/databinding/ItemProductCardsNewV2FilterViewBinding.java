/*
 * Abstract binding base for a card-style layout. It stores twelve views supplied by a subclass in
 * final fields and registers no observed local fields with ViewDataBinding. A subclass must supply
 * the views in the constructor's parameter order, because each one is assigned by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemProductCardsNewV2FilterViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set in the static block below, so DEFAULT_VALUE is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayout actionRow;
    public final CardView card;
    public final View divider;
    public final ConstraintLayout footer;
    public final ConstraintLayout contentLayout;
    public final ImageView avatar;
    public final RecyclerView optionsList;
    public final TextView priceText;
    public final RecyclerView reviewsList;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters come in a different order from the field declarations: divider, card,
     * linearLayout, contentLayout, imageView, thumbnail, footer, optionsList, reviewsList,
     * titleText, subtitleText, priceText. linearLayout is stored as actionRow and imageView as
     * avatar.
     */
    public ItemProductCardsNewV2FilterViewBinding(androidx.databinding.DataBindingComponent bindingComponent,View view,View divider,CardView card,LinearLayout linearLayout,ConstraintLayout contentLayout,ImageView imageView,AppCompatImageView thumbnail,ConstraintLayout footer,RecyclerView optionsList,RecyclerView reviewsList,AppCompatTextView titleText,AppCompatTextView subtitleText,TextView priceText) {
        // The trailing 0 tells ViewDataBinding that no local observable fields are tracked.
        super(bindingComponent, view, 0);
        this.divider=divider;
        this.card=card;
        this.actionRow=linearLayout;
        this.contentLayout=contentLayout;
        this.avatar=imageView;
        this.thumbnail=thumbnail;
        this.footer=footer;
        this.optionsList=optionsList;
        this.reviewsList=reviewsList;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.priceText=priceText;
    }
}
