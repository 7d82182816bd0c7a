/*
 * Binds the splash layout. mapBindings fills 11 slots from the static tables, and the constructor
 * casts them into the base class fields, wraps the two ViewStubs in ViewStubProxy objects and
 * links the included ad section. No variables are bound, so executeBindings only clears the flags
 * and runs the ad section plus whichever stub bindings exist after inflation. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward only to the ad section, not to the stubs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivitySplashBindingImpl extends ActivitySplashBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final AdSectionBinding adSection;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The ad section include lives inside the view in slot 0 and fills slot 1, which the
        // constructor casts to AdSectionBinding.
        INCLUDES.setIncludes(0, new String[]{"item_ad_manager_section"}, new int[]{1}, new int[]{R.layout.item_ad_manager_section});
        // Slot numbers must agree with the indexes the constructor reads. For example, vs_icon in
        // slot 8 is wrapped as vsIcon, and vs_player_view in slot 9 is wrapped as vsPlayerView.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.splashLottie, 2);
        VIEWS_WITH_IDS.put(R.id.splashGif, 3);
        VIEWS_WITH_IDS.put(R.id.loadLottie, 4);
        VIEWS_WITH_IDS.put(R.id.videoView, 5);
        VIEWS_WITH_IDS.put(R.id.rlBg, 6);
        VIEWS_WITH_IDS.put(R.id.rlBgShopFirst, 7);
        VIEWS_WITH_IDS.put(R.id.vs_icon, 8);
        VIEWS_WITH_IDS.put(R.id.vs_player_view, 9);
        VIEWS_WITH_IDS.put(R.id.transView, 10);
    }

    public ActivitySplashBindingImpl(View root) {
        // Walks the view tree once and returns the 11-slot array that the private constructor
        // unpacks.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivitySplashBindingImpl(View root, Object[] b) {
        super(null, root,
                (RelativeLayout) b[6],
                (ConstraintLayout) b[0],
                (AppCompatImageView) b[3],
                (LottieAnimationView) b[2],
                (View) b[10],
                (VideoView) b[5],
                new androidx.databinding.ViewStubProxy((ViewStub) b[8]),
                new androidx.databinding.ViewStubProxy((ViewStub) b[9]));
        // All bits stay set until invalidateAll() at the end of the constructor replaces them with
        // 0x1.
        this.dirtyFlags = -1L;

        // adSection is set after super() and before invalidateAll(), which calls adSection.invalidateAll().
        this.adSection = (AdSectionBinding) b[1];
        if (this.adSection != null) {
            setContainedBinding(this.adSection);
        }
        // Clears the binding tag that mapBindings used to find rlBg.
        rlBg.setTag(null);
        // Gives each proxy this binding as its parent, which the proxy uses when it creates the
        // child binding on inflation.
        vsIcon.setContainingBinding(this);
        vsPlayerView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags before the children run, so an invalidate made during their run
            // leaves fresh bits set.
            dirtyFlags = 0L;
        }
        executeBindingsOn(adSection);
        // The stubs' bindings may be null, so only a non-null binding is passed on.
        androidx.databinding.ViewDataBinding headerRoot = vsIcon.getBinding();
        if (headerRoot != null) {
            executeBindingsOn(headerRoot);
        }
        androidx.databinding.ViewDataBinding footerRoot = vsPlayerView.getBinding();
        if (footerRoot != null) {
            executeBindingsOn(footerRoot);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Stub bindings are not consulted, so pending work inside an inflated stub does not show
        // up here.
        if (adSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns exactly 0x1, replacing whatever value was there.
            this.dirtyFlags = 0x1L;
        }
        adSection.invalidateAll();
        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base constructor declared zero local fields, so none can
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
