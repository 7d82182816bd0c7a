/*
 * Holds final references to the views of a screen with an app bar, two images, five lists and two
 * text views. The constructor only stores what it is given, and the fields never change after
 * that. ActivitySmartCategoriesDetailBindingImpl finds each view in the inflated tree and passes
 * it in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySmartCategoriesDetailBinding extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBar;
    /**
     * Filled from R.id.clToolbar, while the inflated root is a CoordinatorLayout that has no
     * field.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView avatarLeft;
    public final AppCompatImageView avatarRight;
    /**
     * listFirst to listFifth come from rvCategoriesData, rvLoading, rvTopBanner, rvTopFilter and
     * rvTopFilterGrid, in that order.
     */
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;
    public final RecyclerView listThird;
    public final RecyclerView listFourth;
    public final RecyclerView listFifth;
    public final TextView titleText;
    public final TextView subtitleText;

    public ActivitySmartCategoriesDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppBarLayout appBar, ConstraintLayout rootLayout, AppCompatImageView avatarLeft, AppCompatImageView avatarRight, RecyclerView listFirst, RecyclerView listSecond, RecyclerView listThird, RecyclerView listFourth, RecyclerView listFifth, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.listFourth = listFourth;
        this.listFifth = listFifth;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
