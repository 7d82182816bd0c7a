/*
 * Abstract binding holding final references to seven views: a card, an image, a linear layout, a
 * list and three text views. The constructor passes zero observed fields to the base and copies
 * its arguments into the fields in parameter order. So the first TextView becomes titleText, the
 * second subtitleText and the third detailText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProductDiscussionBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageView iconImage;
    public final LinearLayout contentLayout;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    public ActivityProductDiscussionBinding(DataBindingComponent component, View view, CardView cardView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        super(component, view, 0);
        this.cardView = cardView;
        this.iconImage = appCompatImageView;
        this.contentLayout = linearLayout;
        this.itemList = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
    }

}
