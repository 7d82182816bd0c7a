/*
 * Keeps the seven views of a list item that has a ViewPager2, a title and two icons as final
 * fields, each set once by the constructor. It also offers inflate(), which builds the layout and
 * its binding together. Subclasses supply the views in constructor parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemGeneralAllCatProductListBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView ivIcon;
    public final LinearLayout llLeftLayout;
    public final ViewPager2 pager;
    public final FrameLayout pvProductsPagerView;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout rootL1;
    public final TextView tvTitle;

    // Bind views in the constructor
    public ItemGeneralAllCatProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       AppCompatImageView ivIcon,
                                       LinearLayout llLeftLayout,
                                       ViewPager2 pager,
                                       FrameLayout pvProductsPagerView,
                                       AppCompatImageView rightIcon,
                                       ConstraintLayout rootL1, TextView tvTitle) {
        // 0 is the base class's count of observable local fields, so no field listeners are set
        // up.
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.llLeftLayout = llLeftLayout;
        this.pager = pager;
        this.pvProductsPagerView = pvProductsPagerView;
        this.rightIcon = rightIcon;
        this.rootL1 = rootL1;
        this.tvTitle = tvTitle;
    }


    public static ItemGeneralAllCatProductListBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout params and the caller must add
        // the returned root itself. The cast throws ClassCastException if the layout's binding is
        // of another type.
        return (ItemGeneralAllCatProductListBinding) androidx.databinding.DataBindingUtil.inflate(
                inflater,
                R.layout.item_general_all_cat_product_list,
                parent,
                false);
    }
}
