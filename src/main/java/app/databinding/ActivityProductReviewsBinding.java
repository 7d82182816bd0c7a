/*
 * Holds typed references to ten views of one screen layout for a data binding. A concrete subclass
 * finds the views and passes them in through the constructor. The fields are final and set once
 * during construction, so callers read them directly and never look the views up again.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityProductReviewsBinding extends androidx.databinding.ViewDataBinding
{
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final LinearLayout listContainer;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView footerView;
    public final View dividerView;
    
    public ActivityProductReviewsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View parentView, final CardView cv, final AppCompatImageView iv, final LinearLayout ll, final RecyclerView rv1, final RecyclerView rv2, final TextView tv1, final TextView tv2, final TextView tv3, final TextView tv4, final View view) {
        // Passes 0 as the local field count, so this binding observes no observable fields of its
        // own and never rebinds because one changed.
        super(bindingComponent, parentView, 0);
        this.cardView = cv;
        this.imageView = iv;
        this.listContainer = ll;
        this.firstList = rv1;
        this.secondList = rv2;
        this.titleView = tv1;
        this.subtitleView = tv2;
        this.labelView = tv3;
        this.footerView = tv4;
        this.dividerView = view;
    }
}
