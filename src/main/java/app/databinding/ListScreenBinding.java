package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding extends p4.f_2 {

    /**
     * This is a nested binding rather than a view, matching the 1 passed to super.
     */
    public final ItemTopStripBinding viewModel;

    public final AppBarLayout appBar;

    public final AppCompatImageView backIcon;

    public final LinearLayout contentLayout;

    public final TextView emptyText;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerList;

/**
 * The parameter named itemTopModel is stored as viewModel. Callers pass it second, right after
 * appBar.
 */
public ListScreenBinding(p4.b_2 bindingComponent, View root,  AppBarLayout appBar,  ItemTopStripBinding itemTopModel,  AppCompatImageView backIcon,  LinearLayout contentLayout,  ProgressBar progressBar ,  RecyclerView recyclerList,  TextView emptyText) {
super(root, 1, bindingComponent);
                this.appBar = appBar;
                this.viewModel = itemTopModel;
                this.backIcon = backIcon;
                this.contentLayout = contentLayout;
                this.progressBar = progressBar;
                this.recyclerList = recyclerList;
                this.emptyText = emptyText;
            }

}
