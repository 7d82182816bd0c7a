/*
 * Builds the no-comment binding from an inflated root. The public constructor runs mapBindings()
 * over sixteen registered ids into a seventeen-slot array. The private one forwards fourteen of
 * those views into the superclass's fields, tags the root with this binding and calls
 * invalidateAll(). Nothing here is bound to data, so the remaining methods only keep dirtyFlags:
 * -1 at creation, 1 after invalidation and 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutNoCommentBindingImpl extends LayoutNoCommentBinding     {

    
    /**
     * Sixteen layout ids numbered 1 to 16; each number is the array index where mapBindings() puts
     * that view.
     */
    public static final  SparseIntArray viewIds ;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.llOwnPostQuestion, 1);
        viewIds.put(R.id.tvOwnPostTitleQue, 2);
        viewIds.put(R.id.tvOwnPostDescQue, 3);
        viewIds.put(R.id.btnGoToRelatedDiscussion, 4);
        viewIds.put(R.id.tv_go_to_communityQue, 5);
        viewIds.put(R.id.llOwnPost, 6);
        viewIds.put(R.id.tvOwnPostTitle, 7);
        viewIds.put(R.id.tvOwnPostDesc, 8);
        viewIds.put(R.id.tv_go_to_community, 9);
        viewIds.put(R.id.llOwnPostButtonQuestion, 10);
        viewIds.put(R.id.userImageInComment, 11);
        viewIds.put(R.id.canYouAnswer, 12);
        viewIds.put(R.id.peopleAreSearching, 13);
        viewIds.put(R.id.btnFirstCommentQuestion, 14);
        viewIds.put(R.id.llOwnPostButton, 15);
        viewIds.put(R.id.btnFirstComment, 16);
    }

    /**
     * Starts at -1L, so hasPendingBindings() reports true from construction.
     */
    public long dirtyFlags = -1L;

    public LayoutNoCommentBindingImpl(View root ) {
        // Seventeen slots: index 0 for the root LinearLayout and 1 to 16 for the ids in viewIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root , 17, null, viewIds ));
    }

    private LayoutNoCommentBindingImpl(View root, Object[] bindings) {
        // Field names do not match the views. For example, editButton gets slot 16
        // (btnFirstComment), nameText slot 14 (btnFirstCommentQuestion), infoLayout slot 1
        // (llOwnPostQuestion) and profileImage slot 11 (userImageInComment). Trace each field
        // through viewIds before changing what it is used for.
        super(null, root, (android.widget.Button) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[2], (com.mikhaellopez.circularimageview.CircularImageView) bindings[11]);
        // Present in the layout but not held by this binding
        androidx.appcompat.widget.AppCompatTextView peopleAreSearching = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        // Both locals still cast their slot, so a view of another type at slot 13 or 5 fails
        // construction with ClassCastException.
        android.widget.TextView goToCommunityQuestion = (android.widget.TextView) bindings[5];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // setRootTag(root) and then invalidateAll() run only after every slot has been read.
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and asks ViewDataBinding to schedule the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags != 0L)) {
                return true; 
            } 
        }
        return false; 
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = (1L);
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
