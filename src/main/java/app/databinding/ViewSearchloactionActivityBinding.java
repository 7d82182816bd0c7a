/*
 * Base binding for a location search screen. It keeps nine view references and registers zero
 * observable fields, and does nothing beyond storing what the constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewSearchloactionActivityBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView backIcon;
    public final TextView countText;
    public final View divider;
    public final TextView emptyText;
    public final TextView hintText;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView resultsList;
    public final SearchView searchView;

    /**
     * Parameters are matched by position, not by name. The first TextView becomes emptyText and
     * the two trailing TextViews become countText and hintText, so callers must pass views in this
     * order or the fields will point at the wrong views.
     */
    public ViewSearchloactionActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, TextView textView, SearchView searchView, AppCompatImageView backIcon, View divider, ConstraintLayout rootLayout, ProgressBar progressBar, RecyclerView resultsList, TextView countText, TextView hintText) {
        super(bindingComponent, view, 0);
        this.emptyText = textView;
        this.searchView = searchView;
        this.backIcon = backIcon;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.resultsList = resultsList;
        this.countText = countText;
        this.hintText = hintText;
    }
}
