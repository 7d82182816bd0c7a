package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * The binding of a combo option card, its views named by their ids.
 */
public abstract class ComboItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;
    public final ImageView productImage;
    public final TextView percentageOffText;
    public final TextView productNameText;
    public final TextView productPriceText;
    public final TextView strikePriceText;
    public final TextView saveText;

    public ComboItemBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView, ImageView productImage, TextView percentageOffText, TextView productNameText, TextView productPriceText, TextView strikePriceText, TextView saveText) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.productImage = productImage;
        this.percentageOffText = percentageOffText;
        this.productNameText = productNameText;
        this.productPriceText = productPriceText;
        this.strikePriceText = strikePriceText;
        this.saveText = saveText;
    }
}
