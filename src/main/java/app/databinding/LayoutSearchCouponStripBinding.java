/*
 * Abstract binding for a coupon search strip that keeps a search view and two text views in final
 * fields. The constructor takes the search view before the two texts, which differs from the order
 * in which the fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSearchCouponStripBinding extends ViewDataBinding {
    public final TextView leftText;
    public final TextView rightText;
    public final SearchView searchView;

    public LayoutSearchCouponStripBinding(DataBindingComponent _bindingComponent, View _root,
                             SearchView searchView, TextView leftText,
                             TextView rightText) {
        // Zero observable local fields are registered with the base binding.
        super(_bindingComponent, _root, 0);
        this.searchView = searchView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public static final int ROW_TYPE = 0;
}
