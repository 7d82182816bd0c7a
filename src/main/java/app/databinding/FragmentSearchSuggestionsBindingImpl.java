/*
 * Binds the search-suggestions layout by finding its views in the inflated root and handing them
 * to the base binding. The static table gives each view id a slot. mapBindings then fills an
 * 11-entry array, with the root at slot 0 and the ten listed views at slots 1 to 10, and seven of
 * those slots become the base class's fields. There are no variables or expressions, so the dirty
 * flags only record that a rebind was requested, and executeBindings() just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;

public final class FragmentSearchSuggestionsBindingImpl extends FragmentSearchSuggestionsBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1L, so every bit reads as set until invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;



    static {

        // Each slot number here is an array index that the private constructor casts, so changing
        // one means changing the matching cast there.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.llRecentSearch, 1);

        sViewsWithIds.put(R.id.tvRecentSearches, 2);

        sViewsWithIds.put(R.id.rvSearchHistory, 3);

        sViewsWithIds.put(R.id.vDivider, 4);

        sViewsWithIds.put(R.id.llTrendingSearch, 5);

        sViewsWithIds.put(R.id.tvTitle, 6);

        sViewsWithIds.put(R.id.ivTrendSearchIcon, 7);

        sViewsWithIds.put(R.id.tclTrendingSearches, 8);

        sViewsWithIds.put(R.id.vDivider2, 9);

        sViewsWithIds.put(R.id.rvTrendingSearch, 10);

    }


    public FragmentSearchSuggestionsBindingImpl(View root) {

        // Maps the root's views once, then hands them to the superclass.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));

    }


    private FragmentSearchSuggestionsBindingImpl(View root, Object[] bindings) {

        // By slot, 1 and 5 become topLayout and bottomLayout, 3 and 10 become firstList and
        // secondList, 8 becomes the TopicsView, and 4 and 9 become the two dividers. Slots 2, 6
        // and 7 are mapped but not kept.
        super(null, root
                , (LinearLayout) bindings[1], (LinearLayout) bindings[5], (RecyclerView) bindings[3]
                , (RecyclerView) bindings[10], (TopicsView) bindings[8], (View) bindings[4]
                , (View) bindings[9]);

        ((LinearLayoutCompat) bindings[0]).setTag(null);

        // Records this binding on the root view after the root's own tag has been cleared above.
        setRootTag(root);

        invalidateAll();

    }


    @Override
    public final void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 1;

        }

        // requestRebind() is called after the synchronized block, so the lock is not held while
        // the rebind is scheduled.
        requestRebind();

    }


    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0) return true;

        }


        return false;

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {

            this.mDirtyFlags = 0;

        }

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
