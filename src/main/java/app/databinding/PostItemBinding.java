/*
 * Binds a post item layout but never writes to its views. It only tracks whether a rebind is
 * pending through dirtyFlags, guarded by synchronized blocks on the instance. invalidateAll marks
 * it dirty and requests a rebind, and executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class PostItemBinding extends GenericBinding {
    /**
     * Maps view ids to indexes 1 through 9, and no entry uses index 0.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tv_post_type, 1);
        viewIndexes.put(R.id.iv_product_image, 2);
        viewIndexes.put(R.id.ll_content, 3);
        viewIndexes.put(R.id.tv_post_title, 4);
        viewIndexes.put(R.id.tv_post_body, 5);
        viewIndexes.put(R.id.custom_rating_bar, 6);
        viewIndexes.put(R.id.rl_post_image, 7);
        viewIndexes.put(R.id.iv_post_image, 8);
        viewIndexes.put(R.id.iv_post_video_play, 9);
    }

    public long dirtyFlags;

    public PostItemBinding(View view, int arg1, Object module) {
        super(view, arg1, module);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Because the flag is cleared under the lock, a concurrent invalidateAll that runs
            // afterwards leaves 1 in place and stays pending.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value makes hasPendingBindings() return true; 1 is the only value invalidateAll() stores.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing, so every variable is reported as
        // handled.
        return true;
    }
}
