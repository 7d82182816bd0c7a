/*
 * Binds the banner block of a pager and two indicator rows with no expressions. The dirty flag is
 * only a pending-rebind marker: invalidateAll() sets it, executeBindings() clears it without
 * touching any view, and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import in.landeno.pregnancy.baby.app.R;

public final class ContentHomeCardsBannersBindingImpl extends ContentHomeCardsBannersBinding {
    /**
     * Slot 1 is vp_banners and slot 2 is ll_page_indicator. The constructor receives views
     * directly and does not read this table.
     */
    public static final SparseIntArray viewIds;

    /**
     * Defaults to 0, and this constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vp_banners, 1);
        viewIds.put(R.id.ll_page_indicator, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag is set under the lock, and requestRebind() runs only after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ContentHomeCardsBannersBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final LinearLayout llPageIndicator, final LinearLayout llCardIndicatorContainer, final ViewPager vpBanners) {
        // Order matters: llPageIndicator becomes leftTab, llCardIndicatorContainer becomes
        // rightTab and vpBanners becomes pager.
        super(bindingComponent, root,llPageIndicator, llCardIndicatorContainer, vpBanners);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and keeps nothing, so setting a variable never triggers a rebind.
        return true;
    }
}
