/*
 * Concrete binding that forwards all its constructor arguments to
 * ItemPdpVariantMultipleNewV2Binding and tracks pending work in mDirtyFlags. All three state
 * methods lock on the instance through a local alias of this. invalidateAll() writes 1 and then
 * requests a rebind outside the lock, hasPendingBindings() tests for non-zero, and
 * executeBindings() writes 0 without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Pass-through binding over ItemPdpVariantMultipleNewV2Binding. The id map fills slots 1 to 13 and leaves slot 0
 * unmapped.
 */
public final class ItemPdpVariantMultipleNewV2BindingImpl
extends ItemPdpVariantMultipleNewV2Binding {
    /**
     * Starts at 0, since no constructor here calls invalidateAll(), so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long mDirtyFlags;
    /**
     * Its initializer runs before the static block further down, because static initializers run
     * in source order. The puts there therefore never see null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        // The local alias is the same object as this, so the lock taken here is the same monitor
        // the other methods use.
        ItemPdpVariantMultipleNewV2BindingImpl sizeChartBinding9 = this;
        synchronized (sizeChartBinding9) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        ItemPdpVariantMultipleNewV2BindingImpl sizeChartBinding9 = this;
        synchronized (sizeChartBinding9) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        ItemPdpVariantMultipleNewV2BindingImpl sizeChartBinding9 = this;
        synchronized (sizeChartBinding9) {
            this.mDirtyFlags = 1;
        }
        // This runs after the monitor is released. executeBindings() later sets the flags back to
        // 0.
        requestRebind();
    }

    /**
     * Parameters go to the superclass unchanged and in the same order. The two TextViews, the
     * three AppCompatTextViews and the two trailing Views each share a type, so a swap among them
     * still compiles.
     */
    public ItemPdpVariantMultipleNewV2BindingImpl(androidx.databinding.DataBindingComponent component, View view, TextView textView, AppCompatTextView appCompatTextView, CardView cardView, TextView textView2, AppCompatImageView appCompatImageView, LinearLayout linearLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view2, View view3) {
        super(component, view, textView, appCompatTextView, cardView, textView2, appCompatImageView, linearLayout, recyclerView, constraintLayout, appCompatTextView2, appCompatTextView3, view2, view3);
    }

    static {
        // Same thirteen ids and slot numbers as the map in ItemPdpVariantMultipleNewBindingImpl.
        // One id comes from a library R class rather than the app's.
        sViewsWithIds.put(R.id.viewSeparationStart, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.bodyTv, 3);
        sViewsWithIds.put(R.id.feature_text, 4);
        sViewsWithIds.put(R.id.llSizeChartNew, 5);
        sViewsWithIds.put(R.id.tvViewSizeChart, 6);
        sViewsWithIds.put(R.id.sizeNestedRv, 7);
        sViewsWithIds.put(R.id.talkToCl, 8);
        sViewsWithIds.put(com.razorpay.R.id.icon, 9);
        sViewsWithIds.put(R.id.titleTxt, 10);
        sViewsWithIds.put(R.id.bodyTxt, 11);
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.viewSeparation, 13);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId without storing the value.
        return true;
    }
}
