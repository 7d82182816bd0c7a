/*
 * Wraps an inflated gallery layout in a data binding whose only live state is a dirty flag and one
 * contained child binding. The static tables tell mapBindings which slot each view and include
 * lands in. The private constructor casts those slots, hands them to the base class and ends with
 * invalidateAll. After that, each state call updates this binding's flag first and then makes the
 * same call on contentBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with one included loading layout. State calls handle this binding's own flag, then
 * forward to that child.
 */
public final class FragmentPdpGalleryBindingImpl extends FragmentPdpGalleryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts viewPagerIncludedLayouts;
    public static final SparseIntArray viewPagerViewIds;

    static {
        viewPagerIncludedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include is registered under the root slot 0 and its binding lands in slot 1. The
        // constructor casts slot 1 to LayoutLoadingAnimBinding, and mapped ids start at 2.
        viewPagerIncludedLayouts.setIncludes(0, new String[]{"layout_loading_anim"},
                new int[]{1},
                new int[]{R.layout.layout_loading_anim});
        // Slots 2 to 10 follow the root (0) and the include (1). A slot of 11 or more would fall
        // outside the array that mapBindings returns.
        viewPagerViewIds = new SparseIntArray();
        viewPagerViewIds.put(R.id.rvMain, 2);
        viewPagerViewIds.put(R.id.rvSubMain, 3);
        viewPagerViewIds.put(R.id.mainViewPager, 4);
        viewPagerViewIds.put(R.id.mainTabLayout, 5);
        viewPagerViewIds.put(R.id.closeIv, 6);
        viewPagerViewIds.put(R.id.leftArrowRl, 7);
        viewPagerViewIds.put(R.id.leftArrowIv, 8);
        viewPagerViewIds.put(R.id.rightArrowRl, 9);
        viewPagerViewIds.put(R.id.rightArrowIv, 10);
    }

    /**
     * Any nonzero value means pending. It is read and written only while holding this object's
     * lock.
     */
    public long viewPagerDirtyFlags = -1L;


    public FragmentPdpGalleryBindingImpl(View rootView) {
        // 11 slots cover 0 to 10, matching both the included-layout table size and the highest
        // mapped index.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 11, viewPagerIncludedLayouts, viewPagerViewIds));
    }

    private FragmentPdpGalleryBindingImpl(View rootView, Object[] objectArrays) {
        // Only slots 8, 7, 1, 10, 9, 2 and 3 reach the base constructor, in that order. Each cast
        // must match what was found at its slot, or construction throws ClassCastException.
        super(null, rootView, (AppCompatImageView) objectArrays[8]
                , (RelativeLayout) objectArrays[7]
                , (LayoutLoadingAnimBinding) objectArrays[1]
                , (AppCompatImageView) objectArrays[10]
                , (RelativeLayout) objectArrays[9]
                , (RecyclerView) objectArrays[2]
                , (RecyclerView) objectArrays[3]
        );
        AppCompatImageView closeIv = (AppCompatImageView) objectArrays[6];
        AppCompatImageView leftArrowIv = (AppCompatImageView) objectArrays[8];
        RelativeLayout leftArrowRl = (RelativeLayout) objectArrays[7];
        LayoutLoadingAnimBinding loadingCard = (LayoutLoadingAnimBinding) objectArrays[1];
        TabLayout mainTabLayout = (TabLayout) objectArrays[5];
        ViewPager2 mainViewPager = (ViewPager2) objectArrays[4];
        // Link the included loading binding back to this one.
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }

        // Slot 0 is the root layout. invalidateAll comes after setRootTag, so the first rebind
        // request is made on a fully built binding that already reaches contentBinding.
        RelativeLayout parentCl = (RelativeLayout) objectArrays[0];
        parentCl.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            viewPagerDirtyFlags = 0;
        }
        // The flag is cleared inside the lock, but the child runs after the lock is released, so
        // the lock is never held across the child's work.
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (viewPagerDirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding's own flag is zero. A pending child alone is
        // enough to report true.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) replaces the initial -1L, which had all bits set.
            viewPagerDirtyFlags = 2;
        }
        // The child is marked dirty before requestRebind, so the rebind this schedules also finds
        // the child pending.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        contentBinding.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
