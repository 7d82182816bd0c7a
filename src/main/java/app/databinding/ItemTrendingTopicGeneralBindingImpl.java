/*
 * Concrete trending-topic binding that forwards its four ready-made views to the base class and
 * tracks only whether a rebind is pending. invalidateAll() sets bit 0 under the object's lock and
 * then requests a rebind outside it. executeBindings() just clears the flag, since there are no
 * variables or observed fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;

/**
 * Adds dirty tracking over ItemTrendingTopicGeneralBinding. The view references stay in the base.
 */
public final class ItemTrendingTopicGeneralBindingImpl extends ItemTrendingTopicGeneralBinding {

    /**
     * titleFl, tvTitle and tagcontainerLayout take slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.titleFl, 1);
        VIEW_IDS.put(R.id.tvTitle, 2);
        VIEW_IDS.put(R.id.tagcontainerLayout, 3);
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
    public ItemTrendingTopicGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout llTopicsContainer, TopicsView tagcontainerLayout, FrameLayout titleFl, TextView tvTitle) {
        // The names map onto the base fields: llTopicsContainer is topicsLayout,
        // tagcontainerLayout is topicsView, titleFl is containerFrame and tvTitle is titleView.
        super(bindingComponent, root, llTopicsContainer, tagcontainerLayout, titleFl, tvTitle);
    }
    /**
     * This starts at 0, and the constructor does not call invalidateAll(). So hasPendingBindings() returns false until invalidateAll() sets
     * bit 0.
     */
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is reported as accepted and nothing is stored.
        return true;
    }
}
