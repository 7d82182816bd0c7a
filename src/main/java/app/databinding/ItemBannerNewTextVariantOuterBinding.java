/*
 * Abstract binding for the outer card of a banner item, holding a CardView, a LinearLayout, a
 * RecyclerView, a TextView and a plain View. The constructor hands the component and root to
 * ViewDataBinding with rootIndex as the observed-field count, then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemBannerNewTextVariantOuterBinding extends androidx.databinding.ViewDataBinding {

    public static final int rootIndex = 0;

    public final CardView cardLayout;
    public final LinearLayout imageMainLl;
    public final RecyclerView rvImageSlider;
    public final TextView tvImageCount;

    /**
     * Typed as a plain View, so a view of any kind can be passed here.
     */
    public final View view;

    public ItemBannerNewTextVariantOuterBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, CardView cardLayout, LinearLayout imageMainLl, RecyclerView rvImageSlider, TextView tvImageCount, View view) {
        super(bindingComponent, rootView, rootIndex);
        this.cardLayout = cardLayout;
        this.imageMainLl = imageMainLl;
        this.rvImageSlider = rvImageSlider;
        this.tvImageCount = tvImageCount;
        this.view = view;
    }
}
