package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductCardBinding25 extends p4.f_2 {

    public static final int rootIndex = 0;

    public final CardView cardLayout;
    public final LinearLayout imageMainLl;
    public final RecyclerView rvImageSlider;
    public final TextView tvImageCount;

    public final View view;

    public ProductCardBinding25(p4.b_2 bindingComponent, View rootView, CardView cardLayout, LinearLayout imageMainLl, RecyclerView rvImageSlider, TextView tvImageCount, View view) {
        super(rootView, rootIndex, bindingComponent);
        this.cardLayout = cardLayout;
        this.imageMainLl = imageMainLl;
        this.rvImageSlider = rvImageSlider;
        this.tvImageCount = tvImageCount;
        this.view = view;
    }
}
