/*
 * Binds the freebie loading layout, whose superclass holds five of its views; with no variables
 * and no observed fields, the only work is tracking a dirty flag. invalidateAll() sets it to 1 and
 * calls requestRebind(). executeBindings() resets it to 0 without touching any view, and
 * hasPendingBindings() reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutLoadingAnimFreebieBindingImpl extends LayoutLoadingAnimFreebieBinding {

    /**
     * Seven view ids numbered 1 to 7 as binding slots; the constructor below receives its views
     * already resolved and does not consult this table.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llLoadingState, 1);
        VIEW_IDS.put(R.id.tvLoading, 2);
        VIEW_IDS.put(R.id.clLottieView, 3);
        VIEW_IDS.put(R.id.clHeading, 4);
        VIEW_IDS.put(R.id.tvHeadingLottie, 5);
        VIEW_IDS.put(R.id.tvSubheadingLottie, 6);
        VIEW_IDS.put(R.id.lottieNew, 7);
    }

    /**
     * The default is 0, so the binding is clean until invalidateAll() sets 1.
     */
    public long mDirtyFlags;

    /**
     * Does not call invalidateAll(), so mDirtyFlags keeps its default 0 until a caller
     * invalidates.
     */
    public LayoutLoadingAnimFreebieBindingImpl(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout clHeading, LinearLayout llLoadingState, ConstraintLayout clLottieView, TextView tvHeadingLottie, TextView tvSubheadingLottie) {
        super(component, root, clHeading, llLoadingState, clLottieView, tvHeadingLottie, tvSubheadingLottie);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind() is called after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing, so any value passed in is dropped.
        return true;
    }
}
