package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Holds a RecyclerView with title and subtitle views. The base is told of zero observable fields,
 * so only explicit invalidation marks it dirty.
 */
public abstract class RecyclerSectionBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;

    public RecyclerSectionBinding(final DataBindingComponent component,
                                  final View view, final RecyclerView recyclerView,
                                  final TextView titleView, final TextView subtitleView) {
        super(component, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * layout_empty_cart is the layout this binding stands for (DataBinderMapperImpl builds its
     * CoinStripBinding from it).
     */
    public static RecyclerSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RecyclerSectionBinding) DataBindingUtil.inflate(inflater, R.layout.layout_empty_cart, root, attachToRoot);
    }

}
