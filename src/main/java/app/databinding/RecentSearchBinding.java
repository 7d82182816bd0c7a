/*
 * Binds the recent-searches list layout: it finds its views through a static id-to-slot table and
 * tags the root with this binding. It keeps one dirty flag that invalidateAll() sets and
 * executeBindings() clears, with no variables, observable fields or view updates of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

/**
 * No included layouts, so null is passed for them and executeBindings() has no child to clear.
 */
public final class RecentSearchBinding extends GenericBinding {


    /**
     * Ids map to slots 1 to 3, and slot 0 holds the root, which is why mapBindings is asked for 4
     * slots.
     */
    public static final SparseIntArray recentSearchViewIds =
            new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll() overwrites it with 1.
     * Either way, the first hasPendingBindings() call reports work pending.
     */
    public long recentSearchDirtyFlags = -1L;

    static {
        recentSearchViewIds.put(R.id.llRecentSearch, 1);
        recentSearchViewIds.put(R.id.tvRecentSearches, 2);
        recentSearchViewIds.put(R.id.rvSearchHistory, 3);
    }

    public RecentSearchBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, recentSearchViewIds));
    }

    private RecentSearchBinding(View rootView, Object[] objectArrays) {
        super(rootView, 0, null);
        LinearLayout llRecentSearch = (LinearLayout) objectArrays[1];
        RecyclerView rvSearchHistory = (RecyclerView) objectArrays[3];
        TextView tvRecentSearches = (TextView) objectArrays[2];

        // Slot 0 must be a LinearLayoutCompat, or this cast throws ClassCastException. Its tag is
        // cleared after mapping has read the views and before setRootTag stores this binding on
        // the root.
        LinearLayoutCompat rlRoot = (LinearLayoutCompat) objectArrays[0];
        rlRoot.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does here, since there are no expressions or
            // children to run.
            recentSearchDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (recentSearchDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit (value 1) is set. hasPendingBindings() reports dirty until executeBindings() resets it to 0.
            recentSearchDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
