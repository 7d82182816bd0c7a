/*
 * Holds the wallet screen's views and its included top strip binding as public final fields for a
 * subclass to set through the constructor. The parameter itemTopModel is stored as viewModel.
 * Every field is assigned only after the base constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMyloCashWalletBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Binding of the included top strip; the subclass forwards invalidation, rebinding and
     * lifecycle calls to it.
     */
    public final TopStripBinding viewModel;

    public final AppBarLayout appBar;

    public final AppCompatImageView backIcon;

    public final LinearLayout contentLayout;

    public final TextView emptyText;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerList;

/**
 * Parameter order differs from field order, so callers must follow this signature exactly:
 * progressBar comes before recyclerList, and emptyText comes last.
 */
public ActivityMyloCashWalletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,  AppBarLayout appBar,  TopStripBinding itemTopModel,  AppCompatImageView backIcon,  LinearLayout contentLayout,  ProgressBar progressBar ,  RecyclerView recyclerList,  TextView emptyText) {
super(bindingComponent, root, 1);
                this.appBar = appBar;
                this.viewModel = itemTopModel;
                this.backIcon = backIcon;
                this.contentLayout = contentLayout;
                this.progressBar = progressBar;
                this.recyclerList = recyclerList;
                this.emptyText = emptyText;
            }

}
