/*
 * Tracks a pending-rebind flag for the outer variant banner section, whose views come in through
 * the constructor and go unchanged to the superclass. invalidateAll() sets the flag and requests a
 * rebind, executeBindings() clears it, and hasPendingBindings() reads it, all under the object's
 * lock. With no variables or observed fields, nothing is written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Views arrive already found through the constructor. Unlike the bindings that inflate from a
 * root, mDirtyFlags has no -1L initializer and this constructor does not call invalidateAll().
 */
public final class ItemPdpVariantBannerWithTextOuterBindingImpl extends ItemPdpVariantBannerWithTextOuterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five layout ids are mapped to indexes 1 to 5. The constructor takes its views directly
        // and does not read this table.
        sViewsWithIds.put(R.id.viewSeparationStart, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.llSizeChartNew, 3);
        sViewsWithIds.put(R.id.tvViewSizeChart, 4);
        sViewsWithIds.put(R.id.sizeNestedRv, 5);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags;

    public ItemPdpVariantBannerWithTextOuterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, CardView allowLabel, LinearLayout fontSize, RecyclerView itemViewType,
            TextView regionCode, View separationEnd) {
        // Arguments go to the superclass in order: allowLabel becomes cardView, fontSize becomes
        // contentLayout, itemViewType becomes itemList, regionCode becomes labelTv and
        // separationEnd becomes dividerView.
        super(bindingComponent, root, allowLabel, fontSize, itemViewType, regionCode, separationEnd);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
