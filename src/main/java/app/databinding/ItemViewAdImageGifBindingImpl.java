/*
 * Binding for a native ad item that owns two nested bindings, the ad strip and the progress bar
 * includes. Each lifecycle call fans out: invalidateAll(), executeBindings() and
 * setLifecycleOwner() act on this binding and then on both nested ones, and hasPendingBindings()
 * is true if this binding or either nested one has work pending. Its own flag is guarded by the
 * instance lock, while the nested bindings are called outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

/**
 * Ad item binding with 12 slots. Slots 2 and 3 are the included ad strip and progress bar layouts,
 * and slots 4 to 11 are ad views.
 */
public final class ItemViewAdImageGifBindingImpl extends ItemViewAdImageGifBinding  {

    /**
     * Records, for each parent slot, which layout is included there and which slot its binding
     * fills; built once in the static block.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The size 12 must exceed the highest slot, adMediaView at 11.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 0 holds the progress bar include, whose binding takes slot 3.
        INCLUDES.setIncludes(0, new String[]{"layout_progress_bar"},
                new int[]{3},
                new int[]{R.layout.layout_progress_bar});
        // Slot 1 holds the ad strip include, whose binding takes slot 2; slots 4 to 11 below are
        // views found by id.
        INCLUDES.setIncludes(1, new String[]{"layout_ad_strip_community"},
                new int[]{2},
                new int[]{R.layout.layout_ad_strip_community});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.ad_view, 4);
        VIEW_ID_MAP.put(R.id.ivAdIcon, 5);
        VIEW_ID_MAP.put(R.id.llUserProfileDetails, 6);
        VIEW_ID_MAP.put(R.id.tvAdvertiser, 7);
        VIEW_ID_MAP.put(R.id.tvPrice, 8);
        VIEW_ID_MAP.put(R.id.tvadHeading, 9);
        VIEW_ID_MAP.put(R.id.tvAdBody, 10);
        VIEW_ID_MAP.put(R.id.adMediaView, 11);
    }

    /**
     * Starts at 0 because this constructor does not call invalidateAll().
     */
    public long mDirtyFlags;

    /**
     * Arguments are forwarded to ItemViewAdImageGifBinding by position, not by name, so the
     * parameter order here decides which superclass field each view lands in.
     */
    public ItemViewAdImageGifBindingImpl(DataBindingComponent bindingComponent, View rootView,
            MediaView adMediaView, NativeAdView adView, CircleImageView ivAdIcon, LayoutAdStripCommunityBinding adHeaderBinding,
            LayoutProgressBarBinding commentBinding, TextView tvAdBody, TextView tvAdvertiser,
            TextView tvPrice, TextView tvadHeading) {
        super(bindingComponent, rootView, adMediaView,
            adView, ivAdIcon, adHeaderBinding, commentBinding,
            tvAdBody, tvAdvertiser, tvPrice, tvadHeading);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0L;
        }
        // Own flags are reset first, then both includes through J().
        executeBindingsOn(adHeaderBinding);
        executeBindingsOn(commentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: commentBinding is checked only if adHeaderBinding reports nothing
        // pending.
        if (adHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (commentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is set before the includes and requestRebind() run.
            mDirtyFlags = 0x4L;
        }
        // Nested bindings are invalidated after the lock is released, so their own locks are never
        // taken while this one is held.
        adHeaderBinding.invalidateAll();
        commentBinding.invalidateAll();
        // Requested last, once this binding and both includes are marked dirty.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as this one, so their observers follow the same
        // lifecycle.
        adHeaderBinding.setLifecycleOwner(lifecycleOwner);
        commentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing; with onFieldChange() also returning false,
        // only invalidateAll() changes mDirtyFlags.
        return true;
    }
}
