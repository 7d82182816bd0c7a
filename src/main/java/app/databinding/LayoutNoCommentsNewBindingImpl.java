/*
 * Builds a no-comment binding from an inflated root. mapBindings() gathers the root and sixteen
 * id-tagged views, whose ids end in 1, into seventeen slots, and fourteen of them are passed by
 * position to the superclass. The root is then tagged with this binding and invalidateAll() marks
 * it dirty. With no variables or observed fields, executeBindings() only clears dirtyFlags and
 * hasPendingBindings() reports whether it is nonzero, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutNoCommentsNewBindingImpl
        extends LayoutNoCommentsNewBinding {

    // Slot of each bound view in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.llOwnPostQuestion1, 1);
        viewIndexes.put(R.id.tvOwnPostTitleQue1, 2);
        viewIndexes.put(R.id.tvOwnPostDescQue1, 3);
        viewIndexes.put(R.id.btnGoToRelatedDiscussion1, 4);
        viewIndexes.put(R.id.tv_go_to_communityQue1, 5);
        viewIndexes.put(R.id.llOwnPost1, 6);
        viewIndexes.put(R.id.tvOwnPostTitle1, 7);
        viewIndexes.put(R.id.tvOwnPostDesc1, 8);
        viewIndexes.put(R.id.tv_go_to_community1, 9);
        viewIndexes.put(R.id.llOwnPostButtonQuestion1, 10);
        viewIndexes.put(R.id.userImageInComment1, 11);
        viewIndexes.put(R.id.canYouAnswer1, 12);
        viewIndexes.put(R.id.peopleAreSearching1, 13);
        viewIndexes.put(R.id.btnFirstCommentQuestion1, 14);
        viewIndexes.put(R.id.llOwnPostButton1, 15);
        viewIndexes.put(R.id.btnFirstComment1, 16);

    }

    // Non-zero while bindings are pending.
    public long dirtyFlags = -1;

    public LayoutNoCommentsNewBindingImpl(View view) {
        // Seventeen slots: the root at index 0 and one per entry in viewIndexes.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 17, null, viewIndexes));
    }

    // Takes the views mapped once from the layout.
    private LayoutNoCommentsNewBindingImpl(View view, Object[] views) {
        // The slot order 16, 14, 4, 12, 6, 15, 10, 1, 9, 5, 8, 3, 7, 2 follows the superclass's
        // parameters, not the ids. For instance, the Button comes from slot 16 (btnFirstComment1)
        // and the first LinearLayout from slot 6 (llOwnPost1). Slots 11 and 13 are not among them.
        super(
                null,
                view,
                (Button) views[16],
                (AppCompatTextView) views[14],
                (AppCompatTextView) views[4],
                (AppCompatTextView) views[12],
                (LinearLayout) views[6],
                (LinearLayout) views[15],
                (LinearLayout) views[10],
                (LinearLayout) views[1],
                (TextView) views[9],
                (TextView) views[5],
                (TextView) views[8],
                (TextView) views[3],
                (TextView) views[7],
                (TextView) views[2]);
        ((LinearLayout) views[0]).setTag(null);
        // Runs after the superclass has the views. invalidateAll() comes last, moving dirtyFlags from -1 to 1
        // before requestRebind().
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The test runs inverted: zero returns false inside the lock, and any other value
            // falls through to true after the lock is released.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
