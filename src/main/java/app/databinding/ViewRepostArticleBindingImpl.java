/*
 * Concrete repost-article binding that finds its own views. The public constructor runs
 * mapBindings over the root into a three-slot array. The private constructor then takes the Button
 * from slot 2, clears the layout's tag in slot 0, attaches this binding to the root and calls
 * invalidateAll(). After that, invalidateAll() sets the flag and requests a rebind,
 * executeBindings() clears it without touching views, and hasPendingBindings() reports it, all
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewRepostArticleBindingImpl
extends ViewRepostArticleBinding {
    /**
     * All bits set at first; the constructor's final invalidateAll() replaces them with 1.
     */
    public long mDirtyFlags = -1;
    /**
     * Maps cvAskDiscuss to slot 1 and btn_repost_article to slot 2. Slot 0 holds the
     * RelativeLayout whose tag the constructor clears, so mapBindings needs an array of 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        ViewRepostArticleBindingImpl askDiscussBinding = this;
        synchronized (askDiscussBinding) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        ViewRepostArticleBindingImpl askDiscussBinding = this;
        synchronized (askDiscussBinding) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        ViewRepostArticleBindingImpl askDiscussBinding = this;
        synchronized (askDiscussBinding) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ViewRepostArticleBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ViewRepostArticleBindingImpl(View view, Object[] bindings) {
        super(null, view, (Button)bindings[2]);
        // The card is only type-checked; it is not kept in a field
        CardView askDiscussCard = (CardView)bindings[1];
        ((RelativeLayout)bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.cvAskDiscuss, 1);
        sViewsWithIds.put(R.id.btn_repost_article, 2);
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
