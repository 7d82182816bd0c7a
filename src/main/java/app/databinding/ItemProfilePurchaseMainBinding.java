/*
 * Declares the view fields of the purchase-main layout: a ConstraintLayout, a RecyclerView and a
 * heading TextView. It also inflates that layout through DataBindingUtil. The constructor passes 0
 * observed fields to the base class, then stores the three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProfilePurchaseMainBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView itemRecyclerView;
    public final TextView headingText;

    /**
     * Parameters go layout, list, heading, and the Impl supplies slots 1, 3 and 2 in that order to
     * match.
     */
    public ItemProfilePurchaseMainBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout, RecyclerView itemRecyclerView, TextView headingText) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.itemRecyclerView = itemRecyclerView;
        this.headingText = headingText;
    }

    /**
     * The cast assumes the object built for item_profile_purchase_main is a ItemProfilePurchaseMainBinding.
     * If that layout maps to another class, this throws ClassCastException.
     */
    public static ItemProfilePurchaseMainBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves the root unattached, so container only supplies layout parameters.
        return (ItemProfilePurchaseMainBinding) DataBindingUtil.inflate(inflater, R.layout.item_profile_purchase_main, container, false);
    }

}
