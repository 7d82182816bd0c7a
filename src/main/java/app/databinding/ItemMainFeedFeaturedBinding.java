/*
 * Abstract data-binding base holding one RecyclerView and one title TextView in final fields; a
 * subclass constructor supplies both views and handles rebind state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMainFeedFeaturedBinding extends androidx.databinding.ViewDataBinding {

    public static final  int                 DEFAULT_VIEW_TYPE = 0;
    public final         RecyclerView        recyclerView;
    public final         TextView            titleText;

    public ItemMainFeedFeaturedBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final RecyclerView recyclerView, final TextView titleText) {
        // DEFAULT_VIEW_TYPE goes to ViewDataBinding as its local field count, so no observable
        // fields are tracked.
        super(_bindingComponent, _root, DEFAULT_VIEW_TYPE);
        this.recyclerView = recyclerView;
        this.titleText    = titleText;
    }

}
