package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.landeno.pregnancy.baby.app.R;

/**
 * View binding of the need-help page's recent order section (layout item_recent_order_section_outer, named like its
 * sibling section item_refund_section_outer). NeedHelpAdapter's RecentOrderSectionOuterViewHolder reads the views
 * below: the heading, the first order's card (product image with the "+n" count of other products, order id,
 * placed-on text, product count and the product names list) and the "see previous orders" button.
 */
public final class RecentOrderSectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvHeading;
    public final CardView cvMain;
    public final ImageView ivProdIcon;
    public final View viewQuantity;
    public final TextView tvSideQuantity;
    public final TextView tvOrderId;
    public final TextView tvPlacedOn;
    public final TextView tvTotalProducts;
    public final RecyclerView rvProducts;
    public final CardView cvCta;
    public final TextView tvCta;

    private RecentOrderSectionBinding(LinearLayout rootView, TextView tvHeading, CardView cvMain, ImageView ivProdIcon,
            View viewQuantity, TextView tvSideQuantity, TextView tvOrderId, TextView tvPlacedOn,
            TextView tvTotalProducts, RecyclerView rvProducts, CardView cvCta, TextView tvCta) {
        this.rootView = rootView;
        this.tvHeading = tvHeading;
        this.cvMain = cvMain;
        this.ivProdIcon = ivProdIcon;
        this.viewQuantity = viewQuantity;
        this.tvSideQuantity = tvSideQuantity;
        this.tvOrderId = tvOrderId;
        this.tvPlacedOn = tvPlacedOn;
        this.tvTotalProducts = tvTotalProducts;
        this.rvProducts = rvProducts;
        this.cvCta = cvCta;
        this.tvCta = tvCta;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecentOrderSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recent_order_section_outer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the section's views by id; a layout without one of them is an error. */
    public static RecentOrderSectionBinding bind(View rootView) {
        return new RecentOrderSectionBinding((LinearLayout) rootView,
                require(rootView, R.id.tvHeading, "tvHeading"),
                require(rootView, R.id.cvMain, "cvMain"),
                require(rootView, R.id.ivProdIcon, "ivProdIcon"),
                require(rootView, R.id.viewQuantity, "viewQuantity"),
                require(rootView, R.id.tvSideQuantity, "tvSideQuantity"),
                require(rootView, R.id.tvOrderId, "tvOrderId"),
                require(rootView, R.id.tvPlacedOn, "tvPlacedOn"),
                require(rootView, R.id.tvTotalProducts, "tvTotalProducts"),
                require(rootView, R.id.rvProducts, "rvProducts"),
                require(rootView, R.id.cvCta, "cvCta"),
                require(rootView, R.id.tvCta, "tvCta"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View rootView, int id, String name) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return (T) view;
    }
}
