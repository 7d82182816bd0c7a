/*
 * Provides the concrete recent-search row binding. The constructor forwards the views to the
 * abstract base, and a dirty flag guarded by the instance monitor records whether a rebind is
 * pending. invalidateAll() sets the flag to 1 and schedules a rebind, executeBindings() only
 * resets it to 0, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ItemRecentSearchBindingImpl extends ItemRecentSearchBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Maps eight view ids to the indexes 1 through 8; the map is filled once, when the class
        // loads.
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clIcon, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivRecentIcon, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.viewGap, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivProdIcon, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeading, 5);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvSubHeading1, 6);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvSubHeading2, 7);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivEntericon, 8);
    }

    public ItemRecentSearchBindingImpl(DataBindingComponent components, View views,
                             ConstraintLayout clIcon, ImageView ivEntericon, ImageView ivProdIcon,
                             ImageView ivRecentIcon, TextView tvHeading, TextView tvSubHeading1,
                             TextView tvSubHeading2, View viewGap) {
        // Arguments go to the base by position, not by name: clIcon becomes rootLayout,
        // ivEntericon becomes iconOne, tvSubHeading2 becomes dateText and viewGap becomes divider.
        super(components, views, clIcon, ivEntericon, ivProdIcon, ivRecentIcon, tvHeading,
                tvSubHeading1, tvSubHeading2, viewGap);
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
            // The read and the return both happen inside the lock, so the long value seen cannot
            // be torn by a concurrent write.
            return dirtyFlags != 0;
        }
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
        return true;
    }
}
