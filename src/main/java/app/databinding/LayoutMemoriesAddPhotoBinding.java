/*
 * Abstract data binding that holds three views of the add-photo memories layout, a button, a list
 * and a text view, in final fields set once by its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMemoriesAddPhotoBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final RecyclerView itemList;

    public final TextView emptyText;

    /**
     * LayoutMemoriesAddPhotoBindingImpl calls this with the views from its slots 4, 3 and 5, in
     * that order.
     */
    public LayoutMemoriesAddPhotoBinding(DataBindingComponent bindingComponent, View root, AppCompatButton textView, RecyclerView recyclerView, TextView textView2) {
        super(bindingComponent, root, 0);
        // The parameter named textView is an AppCompatButton and fills actionButton. textView2
        // fills emptyText.
        this.actionButton = textView;
        this.itemList = recyclerView;
        this.emptyText = textView2;
    }
}
