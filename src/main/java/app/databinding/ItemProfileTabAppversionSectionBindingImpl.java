/*
 * Maps a layout root into a seven-slot view array using viewIdIndex, then passes the image view
 * and three text views to the base class. A dirty-flag word marks a pending rebind: invalidateAll
 * sets it and calls requestRebind, and executeBindings clears it. No view is changed when the
 * bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemProfileTabAppversionSectionBindingImpl extends ItemProfileTabAppversionSectionBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.clBottomSection, 1);
        viewIdIndex.put(R.id.ivMyloIcon, 2);
        viewIdIndex.put(R.id.tvAppVersion, 3);
        viewIdIndex.put(R.id.llTerms, 4);
        viewIdIndex.put(R.id.tvTermsOfUse, 5);
        viewIdIndex.put(R.id.tvPrivacyPolicy, 6);
    }

    public ItemProfileTabAppversionSectionBindingImpl(View rootView) {
        // Seven slots: the root at index 0 and the six ids at 1 to 6.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 7, null, viewIdIndex));
    }

    // views holds the layout's views by their index in viewIdIndex; index 0 is the root
    private ItemProfileTabAppversionSectionBindingImpl(View rootView, Object[] views) {
        // Slots 3, 6 and 5 become labelOne, labelTwo and labelThree in that order, so labelTwo
        // holds slot 6 and labelThree holds slot 5.
        super(null, rootView, (ImageView) views[2], (TextView) views[3], (TextView) views[6], (TextView) views[5]);
        // Casting slots 1 and 4 throws ClassCastException if the layout has other view types
        // there.
        ConstraintLayout bottomSection = (ConstraintLayout) views[1];
        LinearLayout llTerms = (LinearLayout) views[4];
        ConstraintLayout clMain = (ConstraintLayout) views[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        clMain.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
