/*
 * Abstract binding for a topic filter tab. It keeps the tab's constraint layout, card, image,
 * label text and a plain View as final fields set once by the constructor. It passes zero observed
 * fields, so nothing drives updates automatically.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemTopicFilterBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final CardView cardView;

    public final AppCompatImageView imageView;

    public final TextView textView;

    public final View view;

    /**
     * The five views are stored in parameter order. A swapped View and layout argument still
     * compiles because ConstraintLayout is a View.
     */
    public ItemTopicFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, ConstraintLayout constraintLayout, CardView cardView, AppCompatImageView imageView, TextView textView, View view) {
        super(bindingComponent, root_, 0);
        this.constraintLayout = constraintLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
        this.view = view;
    }

    public static final int DEFAULT_FLAGS = (0);
}
