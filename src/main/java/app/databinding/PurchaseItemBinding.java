package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;
import p4.c_2;
import p4.f_2;

public abstract class PurchaseItemBinding extends f_2 {

    public final ConstraintLayout rootLayout;
    public final RecyclerView itemRecyclerView;
    public final TextView headingText;

    public PurchaseItemBinding(b_2 bindingComponent, View view, ConstraintLayout rootLayout, RecyclerView itemRecyclerView, TextView headingText) {
        super(view, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.itemRecyclerView = itemRecyclerView;
        this.headingText = headingText;
    }

    /**
     * The cast assumes the object built for item_profile_purchase_main is a PurchaseItemBinding.
     * If that layout maps to another class, this throws ClassCastException.
     */
    public static PurchaseItemBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return (PurchaseItemBinding) c_2.c(inflater, R.layout.item_profile_purchase_main, container, false);
    }

}
