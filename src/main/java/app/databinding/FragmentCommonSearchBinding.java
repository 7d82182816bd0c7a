/*
 * Holds seven views of one layout: a root constraint layout, two linear layouts, a recycler view,
 * two text views and a plain separator view. The constructor stores each view unchanged in a
 * public final field. FragmentCommonSearchBindingImpl chooses those arguments from its mapped view
 * array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCommonSearchBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;


    public final LinearLayout headerLayout;


    public final LinearLayout footerLayout;


    public final RecyclerView itemList;


    public final TextView emptyText;


    public final TextView errorText;


    public final View separator;



    public FragmentCommonSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , ConstraintLayout rootLayout
            , LinearLayout headerLayout
            , LinearLayout footerLayout
            , RecyclerView itemList
            , TextView emptyText
            , TextView errorText
            , View separator
    ) {
        // With zero local fields, ViewDataBinding keeps no observers for this binding.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.separator = separator;
    }
}
