/*
 * Concrete binding for a similar-content item that binds no data. It keeps a 26-entry view id map
 * built when the class loads, and a dirty flag that invalidateAll(), executeBindings() and
 * hasPendingBindings() share under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutSimilarContentNormalBindingImpl extends LayoutSimilarContentNormalBinding {

    
    /**
     * The static block fills it with view ids numbered 1 through 26; rl_main gets 1 and
     * like_view_save_count gets 26.
     */
    public static final  SparseIntArray viewIds ;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_main, 1);
        viewIds.put(R.id.viewBottom, 2);
        viewIds.put(R.id.articleNextViewLine, 3);
        viewIds.put(R.id.rlData, 4);
        viewIds.put(R.id.mainLL, 5);
        viewIds.put(R.id.tv_stage, 6);
        viewIds.put(R.id.tvStageNew, 7);
        viewIds.put(R.id.custom_rating_bar, 8);
        viewIds.put(R.id.tv_title, 9);
        viewIds.put(R.id.tv_description, 10);
        viewIds.put(R.id.flImage, 11);
        viewIds.put(R.id.cvImage, 12);
        viewIds.put(R.id.iv_image, 13);
        viewIds.put(R.id.iv_play, 14);
        viewIds.put(R.id.llComment, 15);
        viewIds.put(R.id.tvCommentCount, 16);
        viewIds.put(R.id.clMain, 17);
        viewIds.put(R.id.articleNextViewLine2, 18);
        viewIds.put(R.id.cvArticleHeading, 19);
        viewIds.put(R.id.tvArticleHeading, 20);
        viewIds.put(R.id.clArticleDetail, 21);
        viewIds.put(R.id.cvArticleImage, 22);
        viewIds.put(R.id.ivArticleImageV2, 23);
        viewIds.put(R.id.tvArticleDescription, 24);
        viewIds.put(R.id.ll_like_view_save_count, 25);
        viewIds.put(R.id.like_view_save_count, 26);
    }

    /**
     * Has no initializer, so it is 0 until invalidateAll() sets it to 1. hasPendingBindings() then returns true until executeBindings()
     * clears it.
     */
    public long dirtyFlags; 

    public LayoutSimilarContentNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root , android.view.View     articleNextViewLine, android.view.View     articleNextViewLine2, android.widget.FrameLayout     flImage, android.view.View     viewBottom) {
        // The base constructor names its parameters differently: articleNextViewLine becomes
        // headerView, articleNextViewLine2 becomes footerView, flImage becomes frameContainer and
        // viewBottom becomes overlayView.
        super(bindingComponent, root, articleNextViewLine, articleNextViewLine2, flImage, viewBottom);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                // Only resets the flag; with no variables or expressions, there is nothing to push
                // into the views.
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
        // The rebind is scheduled after the lock is released, and by then the flag is already 1.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding has no observable fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }
}
