/*
 * Holds a dirty flag for a live-session search row and forwards its views unchanged to
 * ItemSearchLiveSessionBinding. The flag is a long that is written and read only inside
 * synchronized blocks on this instance. invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() resets it to 0 without touching any view, and hasPendingBindings() reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Same dirty-flag scheme as ItemQuestionRadioBindingImpl: one long guarded by this, set to 1 by O and
 * cleared by I.
 */
public final class ItemSearchLiveSessionBindingImpl extends ItemSearchLiveSessionBinding {
    /**
     * Maps ten layout ids, from llExpertInfo to viewSeperator, to indexes 1 through 10. The static
     * block fills it when the class loads.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.llExpertInfo, 1);
        viewIdToIndex.put(R.id.ivDoctorImage, 2);
        viewIdToIndex.put(R.id.tvName, 3);
        viewIdToIndex.put(R.id.tvQualification, 4);
        viewIdToIndex.put(R.id.tvTitle, 5);
        viewIdToIndex.put(R.id.cvArticleImage, 6);
        viewIdToIndex.put(R.id.rlImage, 7);
        viewIdToIndex.put(R.id.ivImage, 8);
        viewIdToIndex.put(R.id.ivPlay, 9);
        viewIdToIndex.put(R.id.viewSeperator, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            // Both returns happen inside the lock, so the flag is read and the answer given while
            // the lock is held.
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The int literal 1 widens to long. A second call before executeBindings() leaves the
            // flag at 1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemSearchLiveSessionBindingImpl(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, CircleImageView circleImageView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(bindingComponent, view, constraintLayout, circleImageView, appCompatImageView, linearLayout, textView, textView2, textView3, view2);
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
