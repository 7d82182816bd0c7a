/*
 * Shows a list of tag strings as plain labels in a RecyclerView, with one data-bound item layout
 * per tag whose label view is set to the tag text on bind.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemUgcTagsBinding;
import in.landeno.pregnancy.baby.app.R;

import java.util.ArrayList;
import java.util.List;

public class UGCTagsAdapter
        extends RecyclerView.Adapter<UGCTagsAdapter.MyViewHolder> {
    private Context activity;
    private List<String> items;
    /**
     * Cached count returned by getItemCount. It starts at 0 and is refreshed only while items is
     * non-null; otherwise the last value is returned as it is.
     */
    int size;

    /**
     * The tag list is kept by reference, so the caller's later changes to it are seen on the next
     * layout pass.
     */
    public UGCTagsAdapter(Context act, ArrayList<String> tags) {
        this.activity = act;
        this.items = tags;

    }

    @Override
    public int getItemCount() {
        if (this.items != null) {
            size = this.items.size();
        }

        return size;
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUgcTagsBinding binding = (ItemUgcTagsBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_ugc_tags, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The raw tag string is shown without formatting.
        holder.binding.label.setText(items.get(position));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemUgcTagsBinding binding;

        public MyViewHolder(@NonNull ItemUgcTagsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
