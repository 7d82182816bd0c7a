package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

public abstract class RecyclerBinding6 extends f_2 {
    public final RecyclerView recyclerView;

    public RecyclerBinding6(b_2 _bindingComponent, View _root, RecyclerView recyclerView) {
        // Passes 0, as does every binding here that has no nested binding field.
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
