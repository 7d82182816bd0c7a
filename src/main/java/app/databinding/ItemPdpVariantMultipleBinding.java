/*
 * Abstract holder that stores six layout views in final fields for its subclass and registers zero
 * observed local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPdpVariantMultipleBinding extends androidx.databinding.ViewDataBinding {

    public final View viewSeparationStart;
    public final CardView cardView;
    public final LinearLayout llSizeChartNew;
    public final RecyclerView sizeNestedRv;
    public final TextView titleTv;
    public final View viewSeparation;

    /**
     * This is passed to ViewDataBinding as the local field count. Zero means no observable fields
     * are registered.
     */
    public static final int NO_ID = 0;

    /**
     * topDivider comes before bottomDivider here, though the fields declare bottomDivider first.
     * Both are Views, so a swap compiles.
     */
    public ItemPdpVariantMultipleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                   CardView cardView, LinearLayout llSizeChartNew, RecyclerView sizeNestedRv,
                                   TextView titleTv, View viewSeparation, View viewSeparationStart) {
        // NO_ID, zero, goes as the second super argument.
        super(bindingComponent, view, NO_ID);
        // Each field is set straight from its matching parameter, so assignment order has no
        // effect. viewSeparationStart is declared first but set last.
        this.cardView = cardView;
        this.llSizeChartNew = llSizeChartNew;
        this.sizeNestedRv = sizeNestedRv;
        this.titleTv = titleTv;
        this.viewSeparation = viewSeparation;
        this.viewSeparationStart = viewSeparationStart;
    }
}
