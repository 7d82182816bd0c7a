package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FrameContainerBinding;

/**
 * Placeholder row; handleCard binds nothing.
 */
public class EmptyViewHolders extends RecyclerView.ViewHolder {

    FrameContainerBinding binding;

    public EmptyViewHolders(FrameContainerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void handleCard() {

    }

}
