/*
 * Shows placeholder tag rows, one unless the count constructor sets another number. The two flags
 * chosen at construction are passed to every LoaderViewHolders that is created. The rows carry no
 * data, so binding does nothing.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.LoaderViewHolders;

import app.jobs.ResourceUtil;

public class LoaderTagsItemRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Only the int constructor changes this, so both boolean constructors give a single
     * placeholder row.
     */
    private int loaderItemsSize = 1;
    /**
     * Set only by the boolean constructors. The int constructor leaves both flags false.
     */
    private boolean isFromFilterView = false;
    private boolean isNewView = false;

    public LoaderTagsItemRecyclerAdapter(boolean isFromFilterView) {
        this.isFromFilterView = isFromFilterView;
    }

    /**
     * Same as the one-flag constructor, but it also sets isNewView for the holders.
     */
    public LoaderTagsItemRecyclerAdapter(boolean isFromFilterView, boolean isNewV) {
        this.isFromFilterView = isFromFilterView;
        isNewView = isNewV;
    }

    public LoaderTagsItemRecyclerAdapter(int loaderItemsSize) {
        this.loaderItemsSize = loaderItemsSize;
    }

    @Override
    public int getItemCount() {
        return loaderItemsSize;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutView(parent, R.layout.list_tag_loader);
        // The flags are read when each holder is created, and every row in this adapter gets the
        // same pair.
        return new LoaderViewHolders(view, isFromFilterView, isNewView);
    }

    private View getLayoutView(ViewGroup parent, int layoutRes) {
        return ResourceUtil.inflateLayout(parent, layoutRes, parent, false);
    }
}
