/*
 * Abstract binding that holds a title text, a list, an icon, a footer text and a footer layout as
 * final fields, which FragmentMedicineBindingImpl fills from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMedicineBinding extends ViewDataBinding {
    public final TextView titleText;

    public final RecyclerView itemList;

    public final ImageView iconImage;

    public final TextView footerText;

    public final LinearLayout footerLayout;

    public FragmentMedicineBinding(DataBindingComponent bindingComponent, View root_, TextView titleText, RecyclerView itemList, ImageView iconImage, TextView footerText, LinearLayout footerLayout) {
        // This binding declares no observed local fields, so the count passed to ViewDataBinding
        // is 0.
        super(bindingComponent, root_, 0);
        this.titleText = titleText;
        this.itemList = itemList;
        this.iconImage = iconImage;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
    }
}
