/*
 * Concrete binding that maps the root and nine id'd views into a 10-slot array and passes three of
 * them to D15SurveyBottomQuestionViewBinding. It has no variables or observables, so dirtyFlags
 * only marks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class D15SurveyBottomQuestionViewBindingImpl extends D15SurveyBottomQuestionViewBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public D15SurveyBottomQuestionViewBindingImpl(View root) {
        this(root, mapBindings(null, root, 10, null, viewsWithIds));
    }

    private D15SurveyBottomQuestionViewBindingImpl(View root, Object[] bindings) {
        // Slot 3 (view1) becomes divider, slot 2 (tvHeadingQuestionSurvey) emptyText and slot 6
        // (rvSurveyQuestion) listView; the component is null.
        super(root,
                (View) bindings[3],
                (TextView) bindings[2],
                (RecyclerView) bindings[6],
                null);
        // dirtyFlags has no initializer, so it is 0 until this line; -1 marks every bit pending
        // until the requested rebind runs executeBindings.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The constructor requests a rebind directly instead of going through invalidateAll.
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottomll, 1);
        viewsWithIds.put(R.id.tvHeadingQuestionSurvey, 2);
        viewsWithIds.put(R.id.view1, 3);
        viewsWithIds.put(R.id.rvStateView, 4);
        viewsWithIds.put(R.id.headingSurvey, 5);
        viewsWithIds.put(R.id.rvSurveyQuestion, 6);
        viewsWithIds.put(R.id.clEditSurvey, 7);
        viewsWithIds.put(R.id.cvFeedback, 8);
        viewsWithIds.put(R.id.ctaSurvey, 9);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // The flag is cleared at once instead of requesting a rebind, so right after invalidateAll
        // returns, hasPendingBindings reports false.
        executeBindings();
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
