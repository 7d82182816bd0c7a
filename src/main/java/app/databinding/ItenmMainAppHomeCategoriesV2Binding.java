/*
 * Base binding that keeps seven views, two of them RecyclerViews, in public final fields assigned
 * once by the constructor for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItenmMainAppHomeCategoriesV2Binding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final ImageView imageView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView titleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Views are stored in argument order; firstList and secondList share a type, so passing them
     * swapped still compiles but reverses which list each field names.
     */
    public ItenmMainAppHomeCategoriesV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, CardView cardView, LinearLayout contentLayout, ImageView imageView, RecyclerView firstList, RecyclerView secondList, TextView titleView) {
        // The 0 is the observable local field count, so no field changes are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleView = titleView;
    }

}
