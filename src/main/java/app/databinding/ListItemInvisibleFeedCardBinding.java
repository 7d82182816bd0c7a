/*
 * Abstract binding for a list row that holds a LinearLayout and a ProgressBar, each stored once by
 * the constructor, and tells the binding base that no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class ListItemInvisibleFeedCardBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout llProgressRoot;
    public final ProgressBar progressBar15;

    public ListItemInvisibleFeedCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, LinearLayout llProgressRoot, ProgressBar progressBar15) {
        super(bindingComponent, rootView, 0);
        this.llProgressRoot = llProgressRoot;
        this.progressBar15 = progressBar15;
    }
}
