/*
 * Concrete binding for a seven-slot layout: a static table gives six view ids their slots, and the
 * constructor looks the views up once through mapBindings, passes five of them to the abstract
 * parent and marks itself dirty. With no variables or observed fields, the dirty flag is the only
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentMedicineBindingImpl extends FragmentMedicineBinding {
    /**
     * Slot 0 is the root, so the six ids take slots 1 to 6 and mapBindings is asked for 7 entries.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1; the constructor's invalidateAll then sets 1, and executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.medicine_list, 1);
        viewIds.put(R.id.progressLoader, 2);
        viewIds.put(R.id.no_med_view, 3);
        viewIds.put(R.id.noMedIcon, 4);
        viewIds.put(R.id.noMedText, 5);
        viewIds.put(R.id.add_med_now, 6);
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
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public FragmentMedicineBindingImpl(final View root) {
        this(root, mapBindings(null, root, 7, null, viewIds));
    }

    // objects holds the layout's views at the indices given by viewIds; index 0 is the root
    private FragmentMedicineBindingImpl(final View root, final Object[] objects) {
        // Slots are reordered for the parent: slot 6 becomes titleText, slot 1 itemList, slot 4
        // iconImage, slot 5 footerText and slot 3 footerLayout.
        super(null, root, (TextView) objects[6], (RecyclerView) objects[1], (ImageView) objects[4],
                (TextView) objects[5], (LinearLayout) objects[3]);
        final ProgressBar progressLoader = (ProgressBar) objects[2];
        ((RelativeLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
