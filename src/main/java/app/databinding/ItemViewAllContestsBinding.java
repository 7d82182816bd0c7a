/*
 * Declares an abstract data-binding base class that holds final references to seven views: three
 * images, a card and three text views. They are supplied through the constructor and stored as
 * given, and ItemViewAllContestsBindingImpl extends this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewAllContestsBinding extends ViewDataBinding {
    public final AppCompatImageView imageOne;

    public final ImageView imageTwo;

    public final CardView cardView;

    public final ImageView imageThree;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public ItemViewAllContestsBinding(final DataBindingComponent bindingComponent,
            final View root,
            final AppCompatImageView imageOne,
            final ImageView imageTwo,
            final CardView cardView,
            final ImageView imageThree,
            final TextView textOne,
            final TextView textTwo,
            final TextView textThree) {
        // The 0 tells the base class there are no observed local fields, so only the view
        // references need to be set up.
        super(bindingComponent, root, 0);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.cardView = cardView;
        this.imageThree = imageThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

}
