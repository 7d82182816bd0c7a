/*
 * Binds no expressions and only tracks whether a rebind is pending: invalidateAll sets dirtyFlags
 * to 1 and asks for a rebind, the framework later calls executeBindings, which resets it to 0, and
 * hasPendingBindings reports the value in between. All reads and writes of dirtyFlags in this
 * class happen under this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpMultipleNewBindingImpl extends ItemPdpMultipleNewBinding {

    /**
     * 0 means nothing pending; the shown code only ever writes 0 or 1, and always inside
     * synchronized(this), since Java does not make unsynchronized long access atomic.
     */
    public long dirtyFlags;

    /**
     * Maps sixteen layout view ids to the indexes 1 to 16 in put order; the code here only fills
     * it.
     */
    public static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();

    static {
        VIEW_ID_MAP.put(
                R.id.mainCl, 1);
        VIEW_ID_MAP.put(R.id.colorView, 2);
        VIEW_ID_MAP.put(
                R.id.titleTv, 3);
        VIEW_ID_MAP.put(R.id.clState, 4);
        // cardView12 has an index here but no field in the binding; the other fifteen ids each
        // match one of its fields.
        VIEW_ID_MAP.put(
                R.id.cardView12, 5);
        VIEW_ID_MAP.put(
                R.id.ivCollapseImage, 6);
        VIEW_ID_MAP.put(
                R.id.headingTv, 7);
        VIEW_ID_MAP.put(
                R.id.bodyTv, 8);
        VIEW_ID_MAP.put(
                R.id.mainNestRl, 9);
        VIEW_ID_MAP.put(
                R.id.rvMultiCards, 10);
        VIEW_ID_MAP.put(
                R.id.mainImageIv, 11);
        VIEW_ID_MAP.put(
                R.id.viewMoreCl, 12);
        VIEW_ID_MAP.put(
                R.id.viewMoreTv, 13);
        VIEW_ID_MAP.put(
                R.id.mainVideoRl, 14);
        VIEW_ID_MAP.put(
                R.id.mainVideoIv, 15);
        VIEW_ID_MAP.put(R.id.bottomView, 16);
    }

    public ItemPdpMultipleNewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            TextView titleTv, View colorView, ConstraintLayout clState, View bottomView, TextView headingTv, AppCompatImageView ivCollapseImage, ConstraintLayout viewMoreCl, AppCompatImageView mainImageIv, LinearLayout mainNestRl, LoaderImageView mainVideoIv, RelativeLayout mainVideoRl, RecyclerView rvMultiCards, TextView viewMoreTv, ConstraintLayout mainCl,
            AppCompatTextView bodyTv) {
        super(bindingComponent, root, titleTv, colorView, clState, bottomView, headingTv, ivCollapseImage, viewMoreCl, mainImageIv, mainNestRl, mainVideoIv, mainVideoRl, rvMultiCards, viewMoreTv, mainCl, bodyTv);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags =
                    0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags !=
                    0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags =
                    1;
        }
        // Runs after the lock is released, so the framework's scheduling does not happen while
        // this binding's monitor is held.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observed fields, so no change can call for a rebind and
        // false is returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and value, null included, and stores nothing, so callers
        // always get true.
        return true;
    }
}
