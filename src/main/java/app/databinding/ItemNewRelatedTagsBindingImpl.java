/*
 * Concrete binding for a row with an image, a layout and a name text, holding no variables. The
 * constructor forwards the caller's views to the superclass in the same order. One dirty flag,
 * read and written only under this object's monitor, links three methods. invalidateAll() sets the
 * flag and requests a rebind, executeBindings() clears it, and hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * The constructor does not call O, so dirtyFlags starts at 0.
 */
public final class ItemNewRelatedTagsBindingImpl extends ItemNewRelatedTagsBinding {

    public long dirtyFlags;

    public static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();

    static {
        // Only the image and the name have slot numbers; tagLayout has none.
        VIEW_ID_MAP.put(
                R.id.ivTagImage, 1);
        VIEW_ID_MAP.put(R.id.tvTagName, 2);
    }

    public ItemNewRelatedTagsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            CircleImageView ivTagImage, LinearLayout tagLayout, TextView tvTagName) {
        // Position alone decides where each view goes: ivTagImage lands in circleAvatar, tagLayout
        // in layoutRow and tvTagName in textName.
        super(bindingComponent, root, ivTagImage, tagLayout, tvTagName);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags =
                    0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so after executeBindings() resets the flag to
            // 0, this returns false.
            if (dirtyFlags !=
                    0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets flag 1 under the lock, then calls S after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags =
                    1;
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
