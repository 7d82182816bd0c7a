package app.databinding;

import android.view.View;

/**
 * Holds a RecyclerView and its title TextView; both are final and set once here.
 */
public abstract class WinnerListBinding extends p4.f_2 {

    public static final int NONE;
    static {
        NONE = 0;
    }
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;

    public WinnerListBinding(p4.b_2 bindingComponent, View root
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
