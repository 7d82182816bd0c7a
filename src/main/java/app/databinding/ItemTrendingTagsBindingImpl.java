/*
 * Concrete trending-tag binding that forwards ready-made views and adds only a lock-guarded dirty
 * flag. No variables or observed fields are bound, so executeBindings() has no views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Concrete binding whose views are held by ItemTrendingTagsBinding.
 */
public final class ItemTrendingTagsBindingImpl extends ItemTrendingTagsBinding {
    /**
     * ivTagImage, tvTagName and crossIv take slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor never calls invalidateAll(), so the object reports no
     * pending bindings until something invalidates it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivTagImage, 1);
        sViewsWithIds.put(R.id.tvTagName, 2);
        sViewsWithIds.put(R.id.crossIv, 3);
    }

    public ItemTrendingTagsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent,
            View root,
            AppCompatImageView imageView,
            CircleImageView circleImageView,
            LinearLayout linearLayout,
            TextView textView) {
        // Arguments keep the base order: component, root, image view, circle image, row, then
        // text.
        super(dataBindingComponent, root, imageView, circleImageView, linearLayout, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    /**
     * invalidateAll() marks this binding dirty before requestRebind() runs; executeBindings() clears it; hasPendingBindings() reports any nonzero value.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variableId as accepted while storing nothing.
        return true;
    }
}
