/*
 * Concrete binding for the manufacturing detail row that forwards an ImageView and two TextViews
 * to the base and keeps rebind state in one dirtyFlags word under the instance lock. The static
 * block builds viewIdMap with three id-to-index pairs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemManufaturingDetailItemBindingImpl extends ItemManufaturingDetailItemBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        // The local variable and viewIdMap name the same map, so the put through the local and the
        // two through the field all fill it: ivBullet 1, tvTitle 2, tvBody 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ivBullet, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvBody, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemManufaturingDetailItemBindingImpl(androidx.databinding.DataBindingComponent component, View view, ImageView imageView, TextView textView, TextView textView2) {
        // textView becomes titleText and textView2 becomes subtitleText.
        super(component, view, imageView, textView, textView2);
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
