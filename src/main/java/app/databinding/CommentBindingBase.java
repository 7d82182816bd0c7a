package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import in.landeno.pregnancy.baby.app.R;

/**
 * Fields are final and set once.
 */
public abstract class CommentBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int GAP_ID = 0;
    public final TextView titleView;
    public final TextView bodyView;
    public final View topDivider;
    public final LinearLayout containerLayout;
    public final View bottomDivider;

    /**
     * topDivider and bottomDivider are both plain View, and titleView and bodyView are both
     * TextView. Only argument order tells them apart. Nothing is null-checked.
     */
    public CommentBindingBase(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                   LinearLayout containerLayout, TextView titleView, TextView bodyView, View topDivider,
                                   View bottomDivider
    ) {
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;

    }

    /**
     * Inflates item_coin_earnings_old_new, the layout this base binds: PdpAdapterNew builds
     * CoinEarningViewHolderOldNew (which takes this class) from it for view type 51, and
     * CoinInfoBinding's slot table is that layout's (slots 1 to 6 in the mapper's order).
     */
    public static CommentBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_coin_earnings_old_new, parent, attachToParent);
    }
}
