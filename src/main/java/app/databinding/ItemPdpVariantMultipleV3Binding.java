/*
 * Stores the seven views of a third multiple-variant layout (a card with a title row, a list and a
 * separator) and registers the root with ViewDataBinding with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPdpVariantMultipleV3Binding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigning it in the static block keeps it from being a compile-time constant.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final CardView cardView;
    public final View viewSeparation;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerCommentView;
    public final RelativeLayout relativeLayout;
    public final TextView titleTv;
    public final TextView titleSubTv;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameter order differs from field order: recyclerCommentView comes after relativeLayout,
     * and viewSeparation comes last.
     */
    public ItemPdpVariantMultipleV3Binding(androidx.databinding.DataBindingComponent bindingComponent, View _root, CardView cardView, LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerCommentView, TextView titleTv, TextView titleSubTv, View viewSeparation) {
        super(bindingComponent, _root, 0);
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerCommentView = recyclerCommentView;
        this.titleTv = titleTv;
        this.titleSubTv = titleSubTv;
        this.viewSeparation = viewSeparation;
    }
}
