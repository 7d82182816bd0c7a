/*
 * Binds a question item layout that carries no variables. invalidateAll sets a dirty flag and
 * requests a rebind, executeBindings only clears the flag, and hasPendingBindings reports whether
 * it is set. All three methods use dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class QuestionItemBinding2 extends ContainerBinding2 {

    /**
     * Filled once at class load, mapping nineteen layout ids to the values 1 through 19, each id
     * appearing once.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.clOld, 1);
        viewIdMap.put(R.id.viewTop, 2);
        viewIdMap.put(R.id.tvPregTime, 3);
        viewIdMap.put(R.id.rqCommentInfoBlock, 4);
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.tv_answer_a, 6);
        viewIdMap.put(R.id.tv_answer, 7);
        viewIdMap.put(R.id.linearLayout2, 8);
        viewIdMap.put(R.id.tvFeatured, 9);
        viewIdMap.put(R.id.rqCommentIcon, 10);
        viewIdMap.put(R.id.rqCommentCount, 11);
        viewIdMap.put(R.id.arrowIcon, 12);
        viewIdMap.put(R.id.ivArrow, 13);
        viewIdMap.put(R.id.clMainLayout, 14);
        viewIdMap.put(R.id.tvStage, 15);
        viewIdMap.put(R.id.tvQuestion, 16);
        viewIdMap.put(R.id.llComment, 17);
        viewIdMap.put(R.id.tvCommentCount, 18);
        viewIdMap.put(R.id.articleNextViewLine, 19);
    }

    /**
     * There is no initializer, so the field starts at 0 and hasPendingBindings() returns false until invalidateAll() runs. This
     * constructor never calls invalidateAll().
     */
    public long dirtyFlags;

    public QuestionItemBinding2(androidx.databinding.DataBindingComponent component, View root, View view, ConstraintLayout constraintLayout, View textView) {
        super(component, root, view, constraintLayout, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, since no view is changed here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so any rebind that follows already sees
            // pending work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value is dropped.
        return true;
    }
}
