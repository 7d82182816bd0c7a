package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list and title views of one inflated layout. Both references are final and set only in
 * the constructor.
 */
public abstract class RecyclerTitleBinding extends p4.f_2 {

    public static final  int                 DEFAULT_VIEW_TYPE = 0;
    public final         RecyclerView        recyclerView;
    public final         TextView            titleText;

    public RecyclerTitleBinding(final p4.b_2 _bindingComponent, final View _root, final RecyclerView recyclerView, final TextView titleText) {
        // The root view goes first, DEFAULT_VIEW_TYPE (0) second and the binding component last.
        super(_root, DEFAULT_VIEW_TYPE, _bindingComponent);
        this.recyclerView = recyclerView;
        this.titleText    = titleText;
    }

}
