/*
 * Concrete binding that receives its views already looked up and forwards them unchanged to the
 * superclass, instead of collecting them through mapBindings. dirtyFlags starts at 0 because the
 * constructor never calls invalidateAll(), so hasPendingBindings() is false until invalidateAll()
 * sets the flag to 1 and requestRebind() schedules a rebind, after which executeBindings() clears
 * it again. No variables or observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpDicussionsBindingImpl extends ItemPdpDicussionsBinding {

    /**
     * Defaults to 0, so a new instance reports no pending bindings.
     */
    public long dirtyFlags;

    public static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();

    static {
        // Maps ten view ids to slots 1 to 10; the id for slot 1 is read from a different R class
        // than the other nine.
        VIEW_ID_MAP.put(
                com.landeno.dalnolor.R.id.view, 1);
        VIEW_ID_MAP.put(
                R.id.llCollapsed, 2);
        VIEW_ID_MAP.put(R.id.tvQuestion, 3);
        VIEW_ID_MAP.put(
                R.id.ivState, 4);
        VIEW_ID_MAP.put(
                R.id.expandableView, 5);
        VIEW_ID_MAP.put(
                R.id.tvAnswer, 6);
        VIEW_ID_MAP.put(
                R.id.tvViewAll, 7);
        VIEW_ID_MAP.put(
                R.id.linearLayout11, 8);
        VIEW_ID_MAP.put(
                R.id.tvUserName, 9);
        VIEW_ID_MAP.put(R.id.tvAnswerBy, 10);
    }

    public ItemPdpDicussionsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            ConstraintLayout llCollapsed, ConstraintLayout expandableView, AppCompatImageView ivState, LinearLayout linearLayout11, TextView tvQuestion,
            TextView tvAnswer, TextView tvViewAll, TextView tvUserName, TextView tvAnswerBy, View view) {
        // All twelve arguments pass through in the same order, with no casts.
        super(bindingComponent, root, llCollapsed, expandableView, ivState, linearLayout11, tvQuestion, tvAnswer, tvViewAll, tvUserName, tvAnswerBy, view);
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
        // Called after the lock is released, so only the flag write is synchronized.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports any variable id as set while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
