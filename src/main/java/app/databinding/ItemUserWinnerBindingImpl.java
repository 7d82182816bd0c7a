/*
 * Builds the winner item binding from a root view. The public constructor maps views into a
 * 15-slot array, and the private one casts the slots into the superclass fields, clears the root
 * tag, stores itself on the root and marks itself dirty. After that, dirtyFlags is 1 after
 * invalidateAll() and 0 after executeBindings(), and each value is set under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemUserWinnerBindingImpl extends ItemUserWinnerBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Overwritten by invalidateAll() at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMainCard, 1);
        sViewsWithIds.put(R.id.clUserImage, 2);
        sViewsWithIds.put(R.id.ivWinUserImage, 3);
        sViewsWithIds.put(R.id.ivWinnerTag, 4);
        sViewsWithIds.put(R.id.tvWinUserName, 5);
        sViewsWithIds.put(R.id.clCongratsCta, 6);
        sViewsWithIds.put(R.id.tvCta, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.rlTick, 9);
        sViewsWithIds.put(R.id.tvWinUserStage, 10);
        sViewsWithIds.put(R.id.ivDot, 11);
        sViewsWithIds.put(R.id.tvWinUserLevel, 12);
        sViewsWithIds.put(R.id.tvCongratsNumber, 13);
        sViewsWithIds.put(R.id.tvUserWinAward, 14);
    }

    public ItemUserWinnerBindingImpl(View root) {
        // mapBindings puts the root layout in slot 0 and each view whose id is in sViewsWithIds at
        // its mapped slot; 15 is those 14 entries plus the root.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    // Receives the views mapped from the root layout.
    private ItemUserWinnerBindingImpl(View root, Object[] objects) {
        // Slot numbers come from sViewsWithIds: slot 6 holds the view with id clCongratsCta, and
        // that view becomes containerLayout. A view missing from the layout leaves its slot null,
        // and the cast passes the null through.
        super(null, root, (ConstraintLayout) objects[6], (ConstraintLayout) objects[1],
                (ConstraintLayout) objects[2], (ShapeableImageView) objects[11], (ShapeableImageView) objects[3],
                (AppCompatImageView) objects[4], (ProgressBar) objects[8], (RelativeLayout) objects[9],
                (AppCompatTextView) objects[13], (TextView) objects[7], (AppCompatTextView) objects[14],
                (AppCompatTextView) objects[12], (AppCompatTextView) objects[5], (AppCompatTextView) objects[10]);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs after every field and the root tag are set, then requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero, so hasPendingBindings() reports pending until executeBindings() runs.
            this.dirtyFlags = 1L;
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
