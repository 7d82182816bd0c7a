/*
 * Concrete binding that tracks only a dirty flag. invalidateAll sets the flag to 1 and asks for a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is non-zero. All three access the flag inside synchronized(this), so they see a
 * consistent value. A static table maps ten view ids to slots 1 through 10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemSelectSizeInnerNewBindingImpl extends ItemSelectSizeInnerNewBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(R.id.nestedRlMain, 1);
        viewIds.put(R.id.nestedTextRl, 2);
        viewIds.put(R.id.diagonalStrike, 3);
        viewIds.put(R.id.titleLL, 4);
        viewIds.put(R.id.titleTv, 5);
        viewIds.put(R.id.descTv, 6);
        viewIds.put(R.id.nestedBannerRl, 7);
        viewIds.put(R.id.bannerRl, 8);
        viewIds.put(R.id.bannerIv, 9);
        viewIds.put(R.id.bannerTextTv, 10);
    }

    /**
     * bindingComponent comes last here, not first as in the sibling bindings. Arguments go to
     * ItemSelectSizeInnerNewBinding unchanged, in the same order.
     */
    public ItemSelectSizeInnerNewBindingImpl(View root, View crossMarkIv, LinearLayout mainTv, RelativeLayout viewAllTv, RelativeLayout distTv, TextView discTv, AppCompatImageView categoryNameTv, AppCompatTextView distMetricTv, AppCompatTextView right, androidx.databinding.DataBindingComponent bindingComponent) {
        // Traced through the super call, crossMarkIv lands in divider, mainTv in container,
        // viewAllTv in headerLayout, distTv in footerLayout, discTv in title, categoryNameTv in
        // icon, distMetricTv in subtitle and right in actionText.
        super(root, crossMarkIv, mainTv, viewAllTv, distTv, discTv, categoryNameTv, distMetricTv, right, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Called after the lock is released, so requestRebind() never runs while holding this monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true, without storing the value.
        return true;
    }
}
