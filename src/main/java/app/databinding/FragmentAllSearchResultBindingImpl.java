/*
 * Finds the search result layout's views once, through the viewIds table, and passes them to
 * FragmentAllSearchResultBinding. The only state is the dirty flag, handled under synchronized
 * (this). The constructor ends with invalidateAll() setting the flag, executeBindings() clears it,
 * and hasPendingBindings() reports whether it is set; the layout binds no variables.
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

public final class FragmentAllSearchResultBindingImpl extends FragmentAllSearchResultBinding {

    /**
     * Any nonzero value counts as pending; the constructor's invalidateAll() call replaces -1 with 1.
     */
    public long dirtyFlags = -1L;

   public static final SparseIntArray viewIds = new SparseIntArray();
   static
   {
      // Indexes 1 to 9 follow the RelativeLayout root at slot 0.
      viewIds.put(R.id.cardViewnew, 1); viewIds.put(R.id.tvText, 2); viewIds.put(R.id.tvImage, 3); viewIds.put(R.id.viewLineSeparator, 4); viewIds.put(R.id.llEmptyState, 5); viewIds.put(R.id.tvSearchPlaceholder, 6); viewIds.put(R.id.llBrowse, 7); viewIds.put(R.id.viewLine, 8); viewIds.put(R.id.rvAllSearchResult, 9);
   }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public FragmentAllSearchResultBindingImpl(View root) {
        // The 10 slots cover the root and the nine ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, viewIds));
    }

    // Receives the views mapped from the layout, indexed as in viewIds.
    private FragmentAllSearchResultBindingImpl(View root, Object[] bindings) {
        // Views are matched by id: root is cardViewnew (1), leftPanel is llBrowse (7), rightPanel
        // is llEmptyState (5), titleText is tvSearchPlaceholder (6) and subtitleText is tvText
        // (2). dividerTop is viewLine (8) and dividerBottom is viewLineSeparator (4); tvImage (3)
        // is found but not kept.
        super(null, root,
        ((ConstraintLayout) bindings[1]),
        ((LinearLayout) bindings[7]),
        ((LinearLayout) bindings[5]),
        ((RecyclerView) bindings[9]),
        ((TextView) bindings[6]),
        ((TextView) bindings[2]),
        ((View) bindings[8]),
        ((View) bindings[4])
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so a new binding starts with its flag set and hasPendingBindings() returns true.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }
}
