/*
 * Declares the abstract base binding for a screen of twenty views: the constructor takes them as
 * positional parameters after the component and root, stores each in a final field, and reports
 * zero observable local fields to the base. FragmentReturnBindingImpl casts mapped slots into
 * these parameters, so which view each field holds depends on the slot the Impl passes at that
 * position.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds twenty views and passes 0 to the base constructor. Field order does not follow parameter
 * order; the assignments below are the only link between the two.
 */
public abstract class FragmentReturnBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled from the eleventh view parameter, the only ShapeableImageView; the Impl passes slot 3
     * (prdIv) there.
     */
    public final ShapeableImageView avatarImage;
    public final AppCompatTextView actionText;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView labelText;
    public final EditText inputField;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView statusText;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final AppCompatTextView captionText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * The three RecyclerViews are told apart only by order: the Impl passes slots 19, 24 and 1
     * (returnFlowRv, rvImage, rvLoading), so listView3 holds rvLoading.
     */
    public final RecyclerView listView1;
    public final RecyclerView listView2;
    public final RecyclerView listView3;
    /**
     * Typed as plain View, so whatever view sits in slot 6 (line) passes the cast.
     */
    public final View dividerView;

    public FragmentReturnBinding(
        androidx.databinding.DataBindingComponent dataBindingComponent, View view,
        AppCompatTextView appCompatTextView,
        ConstraintLayout constraintLayout,
        AppCompatTextView appCompatTextView2,
        AppCompatTextView appCompatTextView3,
        EditText editText,
        AppCompatTextView appCompatTextView4,
        View view2, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView5, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView6, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView7, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10) {
        // Same-typed parameters are told apart only by position. For example, the first
        // AppCompatTextView becomes titleText and the eighth labelText, so reordering arguments
        // swaps views without any error.
        super(dataBindingComponent, view, 0);
        // The Impl's first view argument is slot 9, mapped from bodyTv, so titleText holds that
        // view.
        this.titleText = appCompatTextView;
        this.headerLayout = constraintLayout;
        this.subtitleText = appCompatTextView2;
        this.actionText = appCompatTextView3;
        // The only EditText, taken from slot 26 (etMemoryDetails), the highest slot the Impl maps.
        this.inputField = editText;
        this.hintText = appCompatTextView4;
        this.dividerView = view2;
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
        this.captionText = appCompatTextView5;
        this.avatarImage = shapeableImageView;
        this.nameText = appCompatTextView6;
        this.footerLayout = constraintLayout2;
        this.priceText = appCompatTextView7;
        this.listView1 = recyclerView;
        this.listView2 = recyclerView2;
        this.listView3 = recyclerView3;
        this.labelText = appCompatTextView8;
        this.detailText = appCompatTextView9;
        // statusText takes the last argument, which the Impl fills from slot 5 (tvDeliveryDate).
        this.statusText = appCompatTextView10;
    }
}
