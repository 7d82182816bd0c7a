package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_bundle_product_select_view, one selectable option of a bundle pop-up: shown as
 * its image (consultations) or as its title in a rounded box.
 */
public abstract class ItemBundleProductSelectViewBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final ImageView titleImg;
    public final LinearLayout titlell;
    public final TextView titleTv;

    protected ItemBundleProductSelectViewBinding(DataBindingComponent bindingComponent, View root,
                                                 LinearLayout headerLayout, ImageView titleImg,
                                                 LinearLayout titlell, TextView titleTv) {
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.titleImg = titleImg;
        this.titlell = titlell;
        this.titleTv = titleTv;
    }
}
