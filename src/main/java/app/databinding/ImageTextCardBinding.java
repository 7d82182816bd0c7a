package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

public abstract class ImageTextCardBinding extends f_2 {
    /**
     * Set in the static block, so it is read at run time rather than inlined.
     */
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final RecyclerView itemsRecycler;
    public final AppCompatImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * cardView comes before rootLayout, and titleText and subtitleText are same-typed neighbours.
     * Arguments bind by position, so a swap compiles but wires the wrong view.
     */
    public ImageTextCardBinding(b_2 _bindingComponent, View _root, CardView cardView, ConstraintLayout rootLayout,
                                RecyclerView itemsRecycler, AppCompatImageView imageView, TextView titleText, TextView subtitleText) {
        super(_root, 0, _bindingComponent);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.itemsRecycler = itemsRecycler;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
