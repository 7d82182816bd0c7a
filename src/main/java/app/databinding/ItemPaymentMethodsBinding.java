package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding holding a card with an image and a title.
 */
public abstract class ItemPaymentMethodsBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final TextView titleView;

    /**
     * Stores the views supplied by a subclass and passes root and bindingComponent to ViewDataBinding
     * unchanged.
     */
    public ItemPaymentMethodsBinding(DataBindingComponent bindingComponent, View root, CardView cardView,
            AppCompatImageView imageView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
