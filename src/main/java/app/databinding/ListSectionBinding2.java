package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a titled list section. The three views are stored as passed and, being final,
 * are never replaced.
 */
public abstract class ListSectionBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public ListSectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
        , LinearLayout container
        , RecyclerView recyclerView
        , AppCompatTextView titleText
    ) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
