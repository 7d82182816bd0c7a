/*
 * Finds the item's views with mapBindings() over a 17-entry id table, passes fourteen of them to
 * the base binding in a fixed slot order, and registers this binding on the root view. The dirty
 * flag starts with all bits set, is set to 1 by invalidateAll() in the constructor and is cleared
 * by executeBindings(), which binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for the weight log item layout. Each view is found through sViewIds and handed to
 * ItemsViewToolChartBinding by slot index.
 */
public final class ItemsViewToolChartBindingImpl extends ItemsViewToolChartBinding {

    /**
     * Ids take slots 1 to 17; slot 0 holds the root ConstraintLayout, which no id claims.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction until executeBindings()
     * runs.
     */
    public long mWeightLogItemDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.heading, 1);
        sViewIds.put(R.id.option, 2);
        sViewIds.put(R.id.llmain, 3);
        sViewIds.put(R.id.weightCl, 4);
        sViewIds.put(R.id.editCl, 5);
        sViewIds.put(R.id.editTv, 6);
        sViewIds.put(R.id.editUnitTv, 7);
        sViewIds.put(R.id.chartCl, 8);
        sViewIds.put(R.id.ivChart, 9);
        sViewIds.put(R.id.warningTv, 10);
        sViewIds.put(R.id.tempCl, 11);
        sViewIds.put(R.id.editTempCl, 12);
        sViewIds.put(R.id.editTempTv, 13);
        sViewIds.put(R.id.editUnitTempTv, 14);
        sViewIds.put(R.id.chartTempCl, 15);
        sViewIds.put(R.id.ivChartTemp, 16);
        sViewIds.put(R.id.warningTvTemp, 17);
    }
    public ItemsViewToolChartBindingImpl(View view) {
        // 18 is the highest slot, 17, plus one.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 18, null, sViewIds));
    }

    // Takes the views mapped from the layout, indexed as in sViewIds
    private ItemsViewToolChartBindingImpl(View view, Object[] bindings) {
        // Field names do not follow the ids: layoutTop gets slot 8 (chartCl), inputName slot 13
        // (editTempTv), hintText slot 1 (heading) and layoutFooter slot 4 (weightCl).
        super(null, view, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[12],
                (AppCompatEditText) bindings[13], (AppCompatEditText) bindings[6],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[7], (TextView) bindings[1],
                (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[11], (TextView) bindings[10],
                (TextView) bindings[17], (ConstraintLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root, after its old tag was cleared above, so the
        // binding can be looked up from the view later.
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mWeightLogItemDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means nothing is pending; 1 and -1 both report true.
            return mWeightLogItemDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mWeightLogItemDirtyFlags = 0x0L;
        }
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
