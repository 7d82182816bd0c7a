/*
 * Abstract binding that holds final references to six views: a card and its text, a close image,
 * two lists and a label. It observes no fields, so the base gets zero, and the constructor copies
 * each argument into the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPdpSizeChartBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cvCtaBuy;
    public final AppCompatImageView ivCross;
    public final RecyclerView rvBanners;
    public final RecyclerView rvVariants;
    public final TextView tvCtaBuy;
    public final TextView tvVariantType;

    public ActivityPdpSizeChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cvCtaBuy, AppCompatImageView ivCross,
            RecyclerView rvBanners, RecyclerView rvVariants, TextView tvCtaBuy,
            TextView tvVariantType) {
        super(bindingComponent, root, 0);
        this.cvCtaBuy = cvCtaBuy;
        this.ivCross = ivCross;
        this.rvBanners = rvBanners;
        this.rvVariants = rvVariants;
        this.tvCtaBuy = tvCtaBuy;
        this.tvVariantType = tvVariantType;
    }
}
