/*
 * Concrete binding for the topic features layout. It adds a ten-entry view-id table and a
 * dirty-flag word to ItemTopicFeaturesBinding. The constructor passes all twelve arguments
 * straight through, so the caller decides which view fills each field. invalidateAll,
 * executeBindings and hasPendingBindings share only the flag word, always under this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemTopicFeaturesBindingImpl extends ItemTopicFeaturesBinding  {

    /**
     * Maps ten view ids to slots 1 through 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleFl, 1);
        sViewsWithIds.put(R.id.ivDot, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTitleTopic, 4);
        sViewsWithIds.put(R.id.tvViewAll, 5);
        sViewsWithIds.put(R.id.tvSubHeading, 6);
        sViewsWithIds.put(R.id.rlRecycler, 7);
        sViewsWithIds.put(R.id.rvFeeds, 8);
        sViewsWithIds.put(R.id.cvRecycler, 9);
        sViewsWithIds.put(R.id.rvFeed2, 10);
    }

    public ItemTopicFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView, ImageView imageView,
            ConstraintLayout constraintLayout, RecyclerView recyclerView, RecyclerView recyclerView2,
            FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // Maps no views itself and calls neither setRootTag nor invalidateAll, so the binding
        // starts with no pending work.
        super(bindingComponent, root, cardView, imageView, constraintLayout, recyclerView, recyclerView2,
                frameLayout, textView, textView2, textView3, textView4);
    }

    // Marks the layout dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 1 rather than OR-ing it in, which replaces any earlier bits.
                mDirtyFlags = 0x1L;
        }
        // ViewDataBinding's requestRebind schedules a later executeBindings; the flag stays set
        // until then.
        requestRebind();
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts at 0, so hasPendingBindings() reports no pending work until invalidateAll() sets bit 0.
     */
    public long mDirtyFlags;

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the binding step, because the layout has no
            // variables.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist to report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing it.
        return true;
    }
}
