/*
 * Keeps direct, final references to seven views of a topic filter screen, so code that inflates
 * the screen can reach them without lookups. The constructor hands the binding component and root
 * to ViewDataBinding, with 0 observed fields, and copies each view argument into its field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTopicDetailFilterBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final ViewPager2 pager;
    public final AppCompatTextView titleText;

    /**
     * Parameters run titleText before pager, unlike the field order, and the subclass passes its
     * casts in this order.
     */
    public ActivityTopicDetailFilterBinding(DataBindingComponent bindingComponent, View view, CardView cardView, AppCompatImageView imageOne, AppCompatImageView imageTwo, RecyclerView listOne, RecyclerView listTwo, AppCompatTextView titleText, ViewPager2 pager) {
        super(bindingComponent, view, 0);
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.titleText = titleText;
        this.pager = pager;
    }
}
