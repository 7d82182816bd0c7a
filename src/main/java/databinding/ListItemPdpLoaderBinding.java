/*
 * Holds the ten views of the product page's loader row in public final fields and inflates that
 * layout through DataBindingUtil, which creates the binding for the layout. basicData and
 * loaderData are two separate blocks within the same row.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding of list_item_pdp_loader, the product page's first row while it loads: the loader
 * placeholder, or the product's basic data (image, name, price, struck price, rating) once known.
 */
public abstract class ListItemPdpLoaderBinding extends ViewDataBinding {
    public final LinearLayout basicData;
    public final LinearLayout llMiddle;
    public final ImageView ivIcon;
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvLabel4;
    public final TextView tvLabel5;
    public final LinearLayout loaderData;
    public final ImageView loaderImage;

    protected ListItemPdpLoaderBinding(DataBindingComponent bindingComponent, View root,
                                       LinearLayout basicData, LinearLayout llMiddle, ImageView ivIcon,
                                       TextView tvLabel1, TextView tvLabel2, TextView tvLabel3,
                                       TextView tvLabel4, TextView tvLabel5, LinearLayout loaderData,
                                       ImageView loaderImage) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so values reach these
        // views only when code sets them.
        super(bindingComponent, root, 0);
        // The fields are assigned in parameter order; a subclass that passes the views in another
        // order puts the wrong view in each field.
        this.basicData = basicData;
        this.llMiddle = llMiddle;
        this.ivIcon = ivIcon;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.loaderData = loaderData;
        this.loaderImage = loaderImage;
    }

    /**
     * DataBindingUtil.inflate inflates the layout and returns its binding. With attachToRoot
     * false, root only supplies layout parameters and the caller adds the row itself, as a
     * RecyclerView adapter must.
     */
    public static ListItemPdpLoaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_pdp_loader, root, attachToRoot);
    }
}
