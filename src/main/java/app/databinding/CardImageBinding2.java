/*
 * Keeps final references to an image view and its enclosing card, and takes the root view first
 * and the binding component last, the reverse of its sibling bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public abstract class CardImageBinding2 extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;
    public final CardView cardView;

    public CardImageBinding2(View root,
                                ImageView imageView,
                                CardView cardView,
                                androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.cardView = cardView;
    }

    public static final int layoutIndex = 0;
}
