/*
 * Holds the empty-list placeholder binding; handleCard does nothing, so the view shows exactly as
 * inflated.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListEmptyViewBinding;

public class EmptyViewHolders extends RecyclerView.ViewHolder {

    ListEmptyViewBinding binding;

    public EmptyViewHolders(ListEmptyViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void handleCard() {

    }

}
