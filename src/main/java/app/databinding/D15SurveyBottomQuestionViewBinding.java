/*
 * Abstract binding that keeps a RecyclerView, a text view and a divider view as final fields; its
 * constructor takes the root first and the DataBindingComponent last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class D15SurveyBottomQuestionViewBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView listView;
    public final TextView emptyText;
    public final View divider;

    public D15SurveyBottomQuestionViewBinding(View root, View divider, TextView emptyText, RecyclerView listView, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.listView = listView;
        this.emptyText = emptyText;
        this.divider = divider;
    }

}
