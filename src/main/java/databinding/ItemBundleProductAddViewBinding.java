/*
 * Holds the views of one bundle product row in eight public final fields. A subclass sets each
 * field once, through the protected constructor, and callers then read a view straight from the
 * binding instead of searching the view tree.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_bundle_product_add_view, one product of a bundle pop-up: its card, image, title,
 * the add button and the quantity controls (minus, quantity, plus) that replace it once added.
 */
public abstract class ItemBundleProductAddViewBinding extends ViewDataBinding {
    /**
     * The fields are final, so a binding always keeps the views it was built with; a row for
     * another layout needs a new binding.
     */
    public final LinearLayout expertInfoLayout;
    public final ImageView image;
    public final TextView verifiedView;
    public final ConstraintLayout addCl;
    public final ConstraintLayout plusCl;
    public final TextView specializationView;
    public final TextView hospitalView;
    public final TextView subtitleView;

    protected ItemBundleProductAddViewBinding(DataBindingComponent bindingComponent, View root,
                                              LinearLayout expertInfoLayout, ImageView image,
                                              TextView verifiedView, ConstraintLayout addCl,
                                              ConstraintLayout plusCl, TextView specializationView,
                                              TextView hospitalView, TextView subtitleView) {
        // The 0 is ViewDataBinding's count of observed fields. This binding watches no observable
        // data, so nothing in it schedules a rebind by itself.
        super(bindingComponent, root, 0);
        this.expertInfoLayout = expertInfoLayout;
        this.image = image;
        this.verifiedView = verifiedView;
        this.addCl = addCl;
        this.plusCl = plusCl;
        this.specializationView = specializationView;
        this.hospitalView = hospitalView;
        this.subtitleView = subtitleView;
    }
}
