/*
 * Builds the binding for a product media layout that also carries a trust row and an included
 * trust-factor strip, with no variables or expressions of its own. The static block fixes which of
 * 24 slots each view lands in. The public constructor walks the view tree into that array, and the
 * private one casts the slots for the base, keeps the strip's nested binding and starts a first
 * rebind. Afterwards invalidation, execution, pending checks and the lifecycle owner all reach the
 * strip as well as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.jsibbold.zoomage.ZoomageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ViewPdpBannerNewBindingImpl extends ViewPdpBannerNewBinding {
    public long mDirtyFlags;
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ViewTrustFactorStripBinding mTrustFactorBinding;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts multiRoleHandler = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes = multiRoleHandler;
        // Slot 1 holds the view that wraps the include, and slot 2 holds the strip's nested
        // binding; the constructor's cast of slot 2 depends on that.
        multiRoleHandler.setIncludes(1,
                new String[]{"view_trust_factor_strip"},
                new int[]{2},
                new int[]{R.layout.view_trust_factor_strip});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids start at slot 3 because slots 0 to 2 go to the root, the include's parent and the
        // include. For example, R.id.ivTrust maps to 5, which the constructor casts to
        // AppCompatImageView.
        sparseIntArray.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.featureCl, 4);
        sViewsWithIds.put(R.id.ivTrust, 5);
        sViewsWithIds.put(R.id.tvTrust, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.youtube_fragment, 8);
        sViewsWithIds.put(R.id.zoomIvBanner, 9);
        sViewsWithIds.put(R.id.reviewImagesCl, 10);
        sViewsWithIds.put(R.id.singleImageCl, 11);
        sViewsWithIds.put(R.id.img1, 12);
        sViewsWithIds.put(R.id.twoImageCl, 13);
        sViewsWithIds.put(R.id.img2, 14);
        sViewsWithIds.put(R.id.img3, 15);
        sViewsWithIds.put(R.id.thirdImageCl, 16);
        sViewsWithIds.put(R.id.img4, 17);
        sViewsWithIds.put(R.id.img5, 18);
        sViewsWithIds.put(R.id.img6, 19);
        sViewsWithIds.put(R.id.overlayImg, 20);
        sViewsWithIds.put(R.id.reviewlist, 21);
        sViewsWithIds.put(R.id.seeallCl, 22);
        sViewsWithIds.put(R.id.seeallTv, 23);
    }

    public ViewPdpBannerNewBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 24, sIncludes, sViewsWithIds));
    }

    private ViewPdpBannerNewBindingImpl(View view, Object[] objects) {
        // Each cast must agree with the slot numbers above; a view of a different class at a slot
        // throws ClassCastException here.
        super(null, view, (ConstraintLayout) objects[4],
                (ShapeableImageView) objects[12], (ShapeableImageView) objects[14],
                (ShapeableImageView) objects[15], (ShapeableImageView) objects[17],
                (ShapeableImageView) objects[18], (ShapeableImageView) objects[19],
                (ShapeableImageView) objects[3], (AppCompatImageView) objects[5],
                (ConstraintLayout) objects[0], (AppCompatImageView) objects[20],
                (ConstraintLayout) objects[10], (AppCompatTextView) objects[21],
                (AppCompatTextView) objects[23], (ConstraintLayout) objects[11],
                (ConstraintLayout) objects[16], (TextView) objects[6],
                (ConstraintLayout) objects[13], (YouTubePlayerView) objects[7],
                (FrameLayout) objects[8], (ZoomageView) objects[9]);
        // invalidateAll() below overwrites this with 1, so a rebind is pending once construction
        // ends.
        this.mDirtyFlags = -1L;
        topBar.setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        // Must be assigned before invalidateAll() runs, because that method and the others below
        // call into this field.
        ViewTrustFactorStripBinding productSmallCardBinding = (ViewTrustFactorStripBinding) objects[2];
        this.mTrustFactorBinding = productSmallCardBinding;
        if (productSmallCardBinding != null) {
            setContainedBinding(productSmallCardBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the strip's pending bindings as part of this pass, after this binding's own flags
        // are cleared under the lock.
        executeBindingsOn(this.mTrustFactorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the strip counts as pending here, even when this binding's own flags are
        // 0.
        if (this.mTrustFactorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.mTrustFactorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mTrustFactorBinding.setLifecycleOwner(lifecycleOwner);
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
