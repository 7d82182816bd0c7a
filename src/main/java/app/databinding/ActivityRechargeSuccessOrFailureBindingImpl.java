/*
 * Builds the binding from an inflated root: mapBindings fills a 14-slot array from the include
 * table and the id table, the private constructor casts slots to typed views, and invalidateAll()
 * marks the binding dirty. Each of setLifecycleOwner, hasPendingBindings, invalidateAll and
 * executeBindings also forwards to the included loading-animation binding, so parent and child
 * stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityRechargeSuccessOrFailureBindingImpl extends ActivityRechargeSuccessOrFailureBinding {

    /**
     * Sized 14 to match the slot count passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Registers layout_loading_anim under the root at slot 0 and stores its binding in slot 1,
        // the index cast to LayoutLoadingAnimBinding in the private constructor.
        INCLUDES.setIncludes(0, new String[]{"layout_loading_anim"}, new int[]{1}, new int[]{R.layout.layout_loading_anim});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.lottieNew, 2);
        VIEW_IDS.put(R.id.ivBackStore, 3);
        VIEW_IDS.put(R.id.appCompatImageView, 4);
        VIEW_IDS.put(R.id.tvRechargeStatus, 5);
        VIEW_IDS.put(R.id.tvRechargeDetails, 6);
        VIEW_IDS.put(R.id.constraintLayout26, 7);
        VIEW_IDS.put(R.id.llRechargeAndBonus, 8);
        VIEW_IDS.put(R.id.tvRechargeAmount, 9);
        VIEW_IDS.put(R.id.cvBonusAmount, 10);
        VIEW_IDS.put(R.id.tvBonusAmount, 11);
        VIEW_IDS.put(R.id.cta, 12);
        VIEW_IDS.put(R.id.tvCTA, 13);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock, after its own flag was found clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is set here; hasPendingBindings() only tests for nonzero, so the exact bit
            // does not change its answer.
            mDirtyFlags = 0b10;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0b0;
        }
        // Runs the child's pending pass after the parent's flag is cleared, outside the lock.
        executeBindingsOn(includedLayout);
    }

    public ActivityRechargeSuccessOrFailureBindingImpl(View root) {
        this(root, mapBindings(null, root, 14, INCLUDES, VIEW_IDS));
    }

    private ActivityRechargeSuccessOrFailureBindingImpl(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example titleView
        // gets slot 11, subtitleView slot 13 and endView slot 5.
        super(null, root, (AppCompatImageView) bindings[3], (LayoutLoadingAnimBinding) bindings[1],
                (AppCompatTextView) bindings[11], (TextView) bindings[13], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        // These views have no field; their casts run only here.
        final AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
        final ConstraintLayout constraintLayout26 = (ConstraintLayout) bindings[7];
        final CardView cta = (CardView) bindings[12];
        final CardView cvBonusAmount = (CardView) bindings[10];
        final LinearLayoutCompat llRechargeAndBonus = (LinearLayoutCompat) bindings[8];
        final LottieAnimationView lottieNew = (LottieAnimationView) bindings[2];
        // Links the child to this binding before the invalidateAll() below, which calls into
        // includedLayout.
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits start set. The invalidateAll() call at the end of the constructor narrows them to bit 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
