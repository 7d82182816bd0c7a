/*
 * Concrete search-location binding whose constructor forwards nine views unchanged to the base;
 * the rest only tracks a pending-rebind flag. invalidateAll() sets dirtyFlags to 1 and requests a
 * rebind, executeBindings() resets it to 0 without updating any view, and hasPendingBindings()
 * reads it. Every access happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewSearchloactionActivityBindingImpl extends ViewSearchloactionActivityBinding {

    /**
     * Maps eleven view ids to slots 1 to 11; slot 0 is not assigned here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.ivBack1, 2);
        viewIdMap.put(R.id.etSearch, 3);
        viewIdMap.put(R.id.mainCl, 4);
        viewIdMap.put(R.id.currentTv, 5);
        viewIdMap.put(R.id.suggestedCl, 6);
        viewIdMap.put(R.id.suggestedTv, 7);
        viewIdMap.put(R.id.line, 8);
        viewIdMap.put(R.id.suggestedLoctv, 9);
        viewIdMap.put(R.id.searchRv, 10);
        viewIdMap.put(R.id.progress_bar_load, 11);

    }

    /**
     * Has no initializer, so it starts at 0. This constructor never calls invalidateAll(), so hasPendingBindings() reports
     * false until invalidateAll() is called.
     */
    public long dirtyFlags;

    public ViewSearchloactionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView currentTv, SearchView etSearch,
            AppCompatImageView ivBack1, View line, ConstraintLayout mainCl, ProgressBar progressBarLoad,
            RecyclerView searchRv, TextView suggestedLoctv, TextView suggestedTv) {
        // Order matters because the base assigns by position: currentTv lands in the base's
        // emptyText, suggestedLoctv in countText and suggestedTv in hintText.
        super(bindingComponent, root, currentTv, etSearch, ivBack1, line, mainCl, progressBarLoad, searchRv,
                suggestedLoctv, suggestedTv);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value while storing nothing.
        return true;
    }
}
