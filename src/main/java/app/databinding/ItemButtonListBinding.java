package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

public abstract class ItemButtonListBinding extends f_2 {

    public final AppCompatButton actionButton;

    public final RecyclerView itemList;

    public final TextView emptyText;

    public ItemButtonListBinding(b_2 bindingComponent, View root, AppCompatButton textView, RecyclerView recyclerView, TextView textView2) {
        super(root, 0, bindingComponent);
        // The parameter named textView is an AppCompatButton and fills actionButton. textView2
        // fills emptyText.
        this.actionButton = textView;
        this.itemList = recyclerView;
        this.emptyText = textView2;
    }
}
