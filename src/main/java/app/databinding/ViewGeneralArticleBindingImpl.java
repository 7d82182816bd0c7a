package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Adds only a dirty-flag word to the views passed into its constructor. Indices in viewIdMap run 1
 * to 12.
 */
public final class ViewGeneralArticleBindingImpl extends ViewGeneralArticleBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        // SparseIntArray.put replaces the value for a key that is already present, so two equal
        // ids here would leave only one entry.
        viewIdMap.put(R.id.cvMain, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.rlThumb, 3);
        viewIdMap.put(R.id.ivThumb, 4);
        viewIdMap.put(R.id.ivPlay, 5);
        viewIdMap.put(R.id.webView, 6);
        // This id is taken from a different R class than the other entries.
        viewIdMap.put(com.landeno.dalnolor.R.id.view, 7);
        viewIdMap.put(R.id.llShare, 8);
        viewIdMap.put(R.id.tvShare, 9);
        viewIdMap.put(R.id.llCommentNow, 10);
        viewIdMap.put(R.id.ivCommentIcon, 11);
        viewIdMap.put(R.id.tvCommentCount, 12);
    }


    /**
     * The constructor never sets this, so it starts at 0 and hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long dirtyFlags;

    public ViewGeneralArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            CardView cvMain, AppCompatImageView ivThumb, AppCompatImageView ivPlay,
                            LinearLayout llShare, LinearLayout llCommentNow, TextView tvTitle, TextView tvShare,
                            TextView tvCommentCount, View view, WebView webView) {
        super(bindingComponent, root, cvMain, ivThumb, ivPlay, llShare, llCommentNow,
                tvTitle, tvShare, tvCommentCount, view, webView);
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the bindings dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        // Called after the lock is released, so requestRebind() never runs while this object's monitor is
        // held.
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
