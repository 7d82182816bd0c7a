package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Only tracks a dirty flag; the views are passed through to ItemTopicLiveSessionBinding.
 */
public final class ItemTopicLiveSessionBindingImpl extends ItemTopicLiveSessionBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Uses slots 1 to 3. tvTitle also appears in ItemSearchMultipleBindingImpl's map, where it has its
        // own index.
        idToIndex.put(R.id.tvTitle, 1);
        idToIndex.put(R.id.tvViewAll, 2);
        idToIndex.put(R.id.rvFeeds, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero test, since x & x is x.
            return (dirtyFlags & dirtyFlags) != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * decorView comes first and bindingComponent last, the order ItemTopicLiveSessionBinding
     * receives.
     */
    public ItemTopicLiveSessionBindingImpl(final View decorView, final TextView title,
            final TextView viewAll, final ConstraintLayout rootView,
            final RecyclerView rvFeeds,
            final DataBindingComponent bindingComponent) {
        super(decorView, title, viewAll, rootView, rvFeeds, bindingComponent);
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
