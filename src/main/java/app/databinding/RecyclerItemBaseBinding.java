package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks6.MultiCallbackHandler;
import p4.b_2;
import p4.f_2;

public abstract class RecyclerItemBaseBinding extends f_2 {

    public final MultiCallbackHandler innerBinding;
    public final RecyclerView recyclerView;


    public RecyclerItemBaseBinding(b_2 _bindingComponent, View _root, MultiCallbackHandler innerBinding, RecyclerView recyclerView) {
        super(_root, 0, _bindingComponent);
        this.innerBinding = innerBinding;
        this.recyclerView = recyclerView;
    }
}
