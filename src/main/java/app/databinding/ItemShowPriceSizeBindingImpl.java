/*
 * Concrete binding whose only state is dirtyFlags. invalidateAll sets the flag to 1 and requests a
 * rebind, executeBindings resets it to 0 without touching the views, and hasPendingBindings
 * reports whether it is non-zero, each under synchronized(this). A static table maps six view ids
 * to slots 1 through 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemShowPriceSizeBindingImpl extends ItemShowPriceSizeBinding
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    public ItemShowPriceSizeBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final AppCompatImageView imageView, final TextView bannerTextView, final LinearLayout bannerLayout, final RelativeLayout textLayout, final TextView titleView) {
        // Arguments are forwarded by position: imageView becomes iconImage, bannerTextView
        // titleText, bannerLayout contentLayout, textLayout imageLayout and titleView
        // subtitleText.
        super(bindingComponent, root, imageView, bannerTextView, bannerLayout, textLayout, titleView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.nestedTextRl, 1);
        // The assignment in the previous statement creates the table, so these puts must stay
        // after it.
        ItemShowPriceSizeBindingImpl.viewIds.put(R.id.titleTv, 2);
        ItemShowPriceSizeBindingImpl.viewIds.put(R.id.nestedBannerRl, 3);
        ItemShowPriceSizeBindingImpl.viewIds.put(R.id.bannerRl, 4);
        ItemShowPriceSizeBindingImpl.viewIds.put(R.id.bannerIv, 5);
        ItemShowPriceSizeBindingImpl.viewIds.put(R.id.bannerTextTv, 6);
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
