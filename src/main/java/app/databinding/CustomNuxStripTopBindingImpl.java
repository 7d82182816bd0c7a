/*
 * Concrete binding that maps the strip root to slot 0 and seven id'd views to slots 1 to 7 of an
 * 8-slot array through VIEW_IDS, then hands all eight to CustomNuxStripTopBinding. It binds no
 * data: the dirty flag only tracks whether a rebind is pending, set by invalidateAll and cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class CustomNuxStripTopBindingImpl extends CustomNuxStripTopBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.its_single_text_ll, 1);
        VIEW_IDS.put(R.id.icon_1_iv, 2);
        VIEW_IDS.put(R.id.its_title_tv, 3);
        VIEW_IDS.put(R.id.its_double_text_ll, 4);
        VIEW_IDS.put(R.id.icon_2_iv, 5);
        VIEW_IDS.put(R.id.its_first_tv, 6);
        VIEW_IDS.put(R.id.its_second_tv, 7);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0b0;
        }
    }

    public CustomNuxStripTopBindingImpl(View[] views) {
        // 8 is the array size: the root slot plus the seven ids in VIEW_IDS.
        this(views, mapBindings(null, views, 8, null, VIEW_IDS));
    }

    private CustomNuxStripTopBindingImpl(View[] views, Object[] bindings) {
        // Slot 0, the root, becomes rowLayout; slot 1 (its_single_text_ll) becomes containerEnd
        // and slot 4 (its_double_text_ll) containerStart, so the field names do not follow id
        // order.
        super(null, views[0], (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]);
        // rowLayout is the root from slot 0, so this clears its tag before setRootTag stores this
        // binding on it.
        rowLayout.setTag(null);
        setRootTag(views);
        invalidateAll();
    }
    /**
     * All bits start set. The invalidateAll() call at the end of the constructor leaves only bit 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
