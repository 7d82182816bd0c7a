/*
 * Shows a fixed number of placeholder loading rows, three unless the count constructor sets
 * another number. The rows carry no data, so binding does nothing.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.LoaderViewHolders;

import app.jobs.ResourceUtil;

public class LoaderItemsRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * The number of placeholder rows. 0 shows none.
     */
    private int loaderItemsSize = 3;

    public LoaderItemsRecyclerAdapter() {
    }

    public LoaderItemsRecyclerAdapter(int loaderItemsSize) {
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
        View view = getLayoutView(parent, R.layout.list_item_loader);
        // Both LoaderViewHolders flags are passed as false for these rows.
        return new LoaderViewHolders(view, false, false);
    }

    private View getLayoutView(ViewGroup parent, int layoutRes) {
        return ResourceUtil.inflateLayout(parent, layoutRes, parent, false);
    }
}
