package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds final view references for a list screen. The constructor stores each argument as given,
 * without null checks.
 */
public abstract class RecyclerListBinding extends p4.f_2 {

    public final ConstraintLayout rootLayout;


    public final LinearLayout headerLayout;


    public final LinearLayout footerLayout;


    public final RecyclerView itemList;


    public final TextView emptyText;


    public final TextView errorText;


    public final View separator;



    public RecyclerListBinding(p4.b_2 bindingComponent, View root
            , ConstraintLayout rootLayout
            , LinearLayout headerLayout
            , LinearLayout footerLayout
            , RecyclerView itemList
            , TextView emptyText
            , TextView errorText
            , View separator
    ) {
        // The second argument is 0, which matches the other bindings here that hold no included
        // bindings.
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.separator = separator;
    }
}
