package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import p4.b_2;
import p4.f_2;

/**
 * Binding holding a card with an image and a title.
 */
public abstract class CardViewBinding extends f_2 {

    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final TextView titleView;

    /**
     * Stores the views supplied by a subclass and passes root and bindingComponent to f_2
     * unchanged.
     */
    public CardViewBinding(b_2 bindingComponent, View root, CardView cardView,
            AppCompatImageView imageView, TextView titleView) {
        super(root, 0, bindingComponent);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
