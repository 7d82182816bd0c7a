/*
 * Fills ActivityNoteListBinding from the note-list layout and keeps a dirty flag in step with the
 * top-strip child binding. mapBindings builds a 10-slot array, and the private constructor casts
 * the slots into the superclass fields and links the child. invalidateAll sets the flag to 0x2,
 * invalidates the child and requests a rebind. executeBindings clears the flag and runs the child,
 * and hasPendingBindings reports work on either side.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityNoteListBindingImpl extends ActivityNoteListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        // The include sits inside slot 1, the app bar, and its binding goes to slot 2; views with
        // ids take slots 3 to 9.
        sIncludes.setIncludes(1, new String[]{"item_top_strip"},
            new int[]{2},
            new int[]{R.layout.item_top_strip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.llEmptyList, 4);
        sViewsWithIds.put(R.id.tvEmpty, 5);
        sViewsWithIds.put(R.id.tvNoInternet, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.rvNotes, 8);
        sViewsWithIds.put(R.id.fabCreateNote, 9);
    }
    public long mDirtyFlags = -1L;
    public ActivityNoteListBindingImpl(View root) {
      this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNoteListBindingImpl(View root, Object[] bindings) {
      // Arguments must follow the superclass order: app bar, fab, child binding, empty icon, empty
      // container, list, refresh layout, then the texts from slots 5 and 6.
      super(null, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
        , (TopStripBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
      // Clears the binding tag that the layout put on the app bar.
      this.appBar.setTag(null);
      // link the included layout back to this binding
      if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
      }
      ((android.widget.RelativeLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The flag is cleared before the child runs, so an invalidateAll during the child's pass
        // sets it again and stays pending.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock; only this binding's own flag is checked under synchronization.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner so that both bindings follow one lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
