package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerCardBinding extends androidx.databinding.ViewDataBinding {

    public final View bottomDivider;
    public final CardView cardView;
    public final LinearLayout containerLayout;
    public final RecyclerView itemsList;
    public final TextView footerText;
    public final View topDivider;

    public static final int NO_ID = 0;

    /**
     * topDivider comes before bottomDivider here, though the fields declare bottomDivider first.
     * Both are Views, so a swap compiles.
     */
    public BaseRecyclerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                   CardView cardView, LinearLayout containerLayout, RecyclerView itemsList,
                                   TextView footerText, View topDivider, View bottomDivider) {
        // NO_ID, zero, goes as the second super argument.
        super(bindingComponent, view, NO_ID);
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.itemsList = itemsList;
        this.footerText = footerText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
