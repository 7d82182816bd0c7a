/*
 * Adds the pending-rebind bookkeeping to the six-view binding: dirtyFlags5 is 0 after
 * construction, invalidateAll() sets it to 1 and requests a rebind, and executeBindings() sets it
 * back to 0 without writing to any view. The constructor forwards its views by position, and the
 * static table maps seven layout ids to slots 1 to 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class BottomSheetPdpInfoBindingImpl extends BottomSheetPdpInfoBinding {

    /**
     * Arguments map by position: ivDissmiss to backIcon, ivBanner to imageView, rightIconIv to
     * closeIcon, rvPopupList to recyclerView, tvBody to titleText and tvTitle to subtitleText.
     */
    public BottomSheetPdpInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView ivDissmiss, ImageView ivBanner, AppCompatImageView rightIconIv, RecyclerView rvPopupList, TextView tvBody, TextView tvTitle) {
        super(bindingComponent, root, ivDissmiss, ivBanner, rightIconIv, rvPopupList, tvBody, tvTitle);
    }

    /**
     * Seven ids, each with its own slot from 1 to 7; linearLayout7 takes slot 2 and has no
     * matching parameter in the constructor.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.ivDissmiss, 1);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.linearLayout7, 2);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.tvTitle, 3);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.rvPopupList, 4);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.rightIconIv, 5);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.tvBody, 6);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.ivBanner, 7);
    }

    /**
     * Starts at 0 because the constructor does not call invalidateAll(), so a new binding reports
     * no pending work.
     */
    public long dirtyFlags5;

    // Clears the pending-change flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The reset takes the same lock as the reads in hasPendingBindings(), so a reader on
            // another thread sees it.
            dirtyFlags5 = 0;
        }
    }

    /**
     * Reports pending only while the flag is nonzero. executeBindings() resets it to 0 and invalidateAll() sets it to 0x1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags5 != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags5 = 0x1L;
        }
        // Runs outside the synchronized block, after the new flag is already visible to hasPendingBindings().
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields registered there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id while keeping nothing.
        return true;
    }
}
