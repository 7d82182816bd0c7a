/*
 * Concrete binding for the package info item, which hands its four views to
 * ItemClinicPackageInfoViewBinding and keeps one dirty flag behind the instance lock.
 * invalidateAll() sets the flag and then calls requestRebind(). executeBindings() clears it
 * without binding any data, so hasPendingBindings() turns false again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemClinicPackageInfoViewBindingImpl extends ItemClinicPackageInfoViewBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        // Six layout ids are mapped to indices 1 through 6.
        viewIdToIndex.put(R.id.imageCl, 1);
        viewIdToIndex.put(R.id.ivClinic, 2);
        viewIdToIndex.put(R.id.clinicll, 3);
        viewIdToIndex.put(R.id.tvClinic, 4);
        viewIdToIndex.put(R.id.clinicIv, 5);
        viewIdToIndex.put(R.id.clinicPrdName, 6);
    }

    public ItemClinicPackageInfoViewBindingImpl(androidx.databinding.DataBindingComponent view
            , View colorBackground
            , AppCompatImageView crossIcon
            , AppCompatTextView rootLayout
            , AppCompatImageView toolDescText
            , AppCompatTextView toolLogo) {
        // Arguments go by position: view is the component and colorBackground the root, then
        // crossIcon becomes closeIcon, rootLayout becomes titleView, toolDescText becomes logoIcon
        // and toolLogo becomes subtitleView.
        super(view, colorBackground, crossIcon, rootLayout, toolDescText, toolLogo);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The test is written the other way round from the other bindings here, but the result
            // is the same: false only when the flag is 0.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Discards any earlier flags, leaving only bit 1, before requestRebind() runs outside the lock.
            this.dirtyFlags = 0x1L;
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
