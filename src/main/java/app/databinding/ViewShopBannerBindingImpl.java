/*
 * Concrete shop-banner binding that wraps one included binding, viewState, and keeps it in step
 * with its own dirty state. invalidateAll() dirties both and requests a rebind, and
 * executeBindings() clears its own flag and then runs the included binding's pending work.
 * hasPendingBindings() is true if either side has work, and setLifecycleOwner() hands the owner to
 * both. The static tables describe a layout of 17 slots, with the include at slot 1 and plain
 * views at 2 to 16.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewShopBannerBindingImpl extends ViewShopBannerBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor does not call invalidateAll(); only invalidateAll()
     * raises it, to 2.
     */
    public long mDirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs viewState's own bindings through the ViewDataBinding helper, so the included layout
        // is updated in the same pass.
        executeBindingsOn(viewState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flag is found clear, so a dirty outer binding
        // answers without asking viewState.
        if (viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        viewState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewState.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Seventeen slots: index 0 for the root, 1 for the included view_section_title layout, and
        // 2 to 16 for the fifteen ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Declares that the view at slot 0 contains a view_section_title include, whose binding
        // goes in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"view_section_title"},
                new int[]{1},
                new int[]{R.layout.view_section_title});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMainNew, 2);
        sViewsWithIds.put(R.id.frameCl, 3);
        sViewsWithIds.put(R.id.bannerImg, 4);
        sViewsWithIds.put(R.id.lottieNew, 5);
        sViewsWithIds.put(R.id.value, 6);
        sViewsWithIds.put(R.id.tvWeeklyTracker, 7);
        sViewsWithIds.put(R.id.rlMain, 8);
        sViewsWithIds.put(R.id.bannerCardView, 9);
        sViewsWithIds.put(R.id.gifCl, 10);
        sViewsWithIds.put(R.id.bannerImgCv, 11);
        sViewsWithIds.put(R.id.valueCv, 12);
        sViewsWithIds.put(R.id.tvWeeklyTrackerCv, 13);
        sViewsWithIds.put(R.id.placeHolderCard, 14);
        sViewsWithIds.put(R.id.clBottomButton, 15);
        sViewsWithIds.put(R.id.bottomCtaBtn, 16);
    }

    public ViewShopBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cvRoot,
                          AppCompatImageView icon, AppCompatImageView image2, RelativeLayout container,
                          Button cta, ConstraintLayout root2, RelativeLayout footer, LottieAnimationView loading,
                          CardView root3, RelativeLayout body, ViewSectionTitleBinding viewState,
                          TextView subtitle, TextView title) {
        super(bindingComponent, root, cvRoot, icon, image2, container, cta, root2, footer, loading,
                root3, body, viewState, subtitle, title);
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
