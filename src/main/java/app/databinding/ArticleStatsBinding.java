/*
 * Binds an article statistics row: the static id table tells mapBindings which views to collect
 * from the inflated layout, and the constructor passes the RelativeLayout found at slot 0 to the
 * superclass. The binding has no variables, so the dirty flag only marks whether a rebind is
 * pending, and executing bindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

public final  class ArticleStatsBinding extends ItemBottomBinding {

    /**
     * Maps each layout view id to a slot from 1 to 13, which fits the 14-slot array requested in
     * the public constructor.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_like_view, 1);
        viewIdMap.put(R.id.tvReadMins, 2);
        viewIdMap.put(R.id.ll_reactions, 3);
        viewIdMap.put(R.id.tv_likes, 4);
        viewIdMap.put(R.id.iv_reaction3, 5);
        viewIdMap.put(R.id.iv_reaction2, 6);
        viewIdMap.put(R.id.iv_reaction1, 7);
        viewIdMap.put(R.id.dot_view, 8);
        viewIdMap.put(R.id.iv_Watching, 9);
        viewIdMap.put(R.id.tv_views, 10);
        viewIdMap.put(R.id.ll_saves, 11);
        viewIdMap.put(R.id.iv_save, 12);
        viewIdMap.put(R.id.tv_saves, 13);
    }

    /**
     * Starts at -1, so hasPendingBindings() reports pending work even before the constructor reaches invalidateAll().
     */
    public long dirtyFlags = -1;
    public ArticleStatsBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, null, viewIdMap));
    }

    private ArticleStatsBinding(View root, Object[] bindings) {
        // A view other than a RelativeLayout at slot 0 makes this cast throw ClassCastException.
        super(null, root, (RelativeLayout) bindings[0]);

        this.rlContainer .setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound values to apply, so executing only clears the pending state.
            dirtyFlags= 0;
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
    public void invalidateAll()    {
        synchronized(this) {
            dirtyFlags =  1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variableId as handled while ignoring the value.
        return true;
    }
}
