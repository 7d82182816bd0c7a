package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;

/**
 * The binding the mapper builds for item_ad_manager_section (its cases for that layout and for the layout's include
 * in layout_similar_element): the root FrameLayout (container) at slot 0 and the CardView (cardView) at slot 1, passed
 * in AdSectionBinding's constructor order. The parents that include item_ad_manager_section (FeedQnaViewBindingImpl,
 * ActivityMemoriesBindingImpl, ActivityDailyTipDetailNewBindingImpl, LayoutSimilarElementBindingImpl, ...) cast that slot to AdSectionBinding.
 */
public final class AdSectionBindingImpl extends AdSectionBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
    }

    public long mDirtyFlags = -1L;

    public AdSectionBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView, FrameLayout container) {
        super(bindingComponent, root, cardView, container);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
