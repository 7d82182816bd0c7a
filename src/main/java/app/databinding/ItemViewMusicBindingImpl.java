/*
 * Concrete binding that looks up four views by id with mapBindings. It casts slot 1 to CardView,
 * slots 2 and 3 to AppCompatImageView and slot 4 to TextView, then passes them to the base. The
 * root in slot 0 is a RelativeLayout. Its tag is cleared before the binding attaches itself to it
 * and calls invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewMusicBindingImpl extends ItemViewMusicBinding {

    /**
     * ivMusicLogo and ivPlayPause sit in slots 2 and 3 and are passed as leftIcon and rightIcon in
     * that order.
     */
    public static final SparseIntArray viewIds;
    /**
     * -1L is nonzero until the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cvMusic, 1);
        viewIds.put(R.id.ivMusicLogo, 2);
        viewIds.put(R.id.ivPlayPause, 3);
        viewIds.put(R.id.tvMusicName, 4);
    }

    public ItemViewMusicBindingImpl(final View root) {
        // Five slots: the root plus the four ids in viewIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    private ItemViewMusicBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps the 64-bit write whole for threads reading it in
            // hasPendingBindings().
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Set before requestRebind(), so hasPendingBindings() reports dirty while requestRebind() runs.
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
