/*
 * Concrete binding that finds the layout's views by id, passes them to the base class fields and
 * tracks pending work in one flag word guarded by the instance lock. Construction maps the root
 * into an array of 11 slots, casts the slots the base constructor expects, clears the root's tag,
 * tags the root with this binding and then invalidates it. With no variables and no includes,
 * executing bindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentCommonSearchBindingImpl extends FragmentCommonSearchBinding  {

    /**
     * Gives the slot for each view id in the array that mapBindings fills. Slot 0 is the root and
     * slots 1 to 10 are these ids, which is why 11 is passed as the array size.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.cardViewnew, 1);
        VIEW_INDEXES.put(R.id.tvText, 2);
        VIEW_INDEXES.put(R.id.tvImage, 3);
        VIEW_INDEXES.put(R.id.viewLineSeparator, 4);
        VIEW_INDEXES.put(R.id.rvNotification, 5);
        VIEW_INDEXES.put(R.id.llBottomLoading, 6);
        VIEW_INDEXES.put(R.id.pbLoadMore, 7);
        VIEW_INDEXES.put(R.id.tvErrorLoading, 8);
        VIEW_INDEXES.put(R.id.llEmptyState, 9);
        VIEW_INDEXES.put(R.id.tvSearchPlaceholder, 10);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings() reports pending work before invalidateAll() runs. invalidateAll() then replaces
     * it with 1.
     */
    public long mDirtyFlags = -1l;


    /**
     * Nothing is bound, so clearing the flags is the whole job. hasPendingBindings() then returns
     * false until the next invalidateAll().
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {

            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The caller passes the inflated root. The null includes table means no nested layouts are
     * mapped.
     */
    public FragmentCommonSearchBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, VIEW_INDEXES));
    }
    /**
     * Each cast must match VIEW_INDEXES. For example, rvNotification is put at 5, so bindings[5]
     * becomes itemList. A wrong index either throws ClassCastException or, when two views share a
     * type, silently stores the wrong view.
     */
    private FragmentCommonSearchBindingImpl(View root, Object[] bindingObjects) {
        super(null, root, (ConstraintLayout) bindingObjects[1]
            , (LinearLayout) bindingObjects[6]
            , (LinearLayout) bindingObjects[9]
            , (RecyclerView) bindingObjects[5]
            , (TextView) bindingObjects[10]
            , (TextView) bindingObjects[2]
            , (View) bindingObjects[4]
            );

        ((RelativeLayout) bindingObjects[0]).setTag(null);

        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);


        // Called last so that requestRebind() runs only after every field is set.
        invalidateAll();
    }

    /**
     * No fields are observed, so every notification is reported as no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
