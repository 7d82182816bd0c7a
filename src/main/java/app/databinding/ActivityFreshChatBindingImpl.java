/*
 * Fills the two view fields from views the caller has already found and keeps only a dirty flag,
 * because the layout has no variables or expressions for executeBindings to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

public final class ActivityFreshChatBindingImpl extends ActivityFreshChatBinding {

    public static final SparseIntArray viewIds;

    /**
     * Starts at 0 and the constructor never calls invalidateAll, so hasPendingBindings reports
     * false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.progressLoader, 1);
    }

    public ActivityFreshChatBindingImpl(DataBindingComponent components, View views,
                            FrameLayout rootLayout, ProgressBar progressLoader) {
        super(components, views, rootLayout, progressLoader);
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
        // Reports any variable id as accepted without storing the value.
        return true;
    }
}
