/*
 * Binding for a search layout with three included bindings and no variables. The static tables
 * place item_top_strip and one layout_progress_bar inside slot 2, and a second layout_progress_bar
 * inside slot 3. Every override fans out to the includes in the fixed order includedProgress,
 * secondTabContent, firstTabContent. One dirty flag plus the includes' own state decide whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ActivitySearchBindingImpl extends ActivitySearchBinding{

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: the includes take 5, 6 and 7, the id-mapped views take 4 and 8 to 22, and 0 to
        // 3 are left for the views that contain the includes.
        sIncludes = new IncludedLayouts(23);
        // Slot 2 contains two includes, so the name, slot and layout arrays each have two entries
        // at matching positions: item_top_strip goes to slot 5 and layout_progress_bar to slot 6.
        sIncludes.setIncludes(2, new String[]{"item_top_strip", "layout_progress_bar"},
                new int[]{5, 6}, 
                new int[]{R.layout.item_top_strip, R.layout.layout_progress_bar});
        sIncludes.setIncludes(3, new String[]{"layout_progress_bar"},
                new int[]{7}, 
                new int[]{R.layout.layout_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemViewSearch, 4);
        sViewsWithIds.put(R.id.cvFeedItem, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.tvType, 10);
        sViewsWithIds.put(R.id.ablSearch, 11);
        sViewsWithIds.put(R.id.rlToolbarTop, 12);
        sViewsWithIds.put(R.id.ivBack1, 13);
        sViewsWithIds.put(R.id.etSearch, 14);
        sViewsWithIds.put(R.id.ivMic, 15);
        sViewsWithIds.put(R.id.tlSearch, 16);
        sViewsWithIds.put(R.id.vpSearch, 17);
        sViewsWithIds.put(R.id.flSearchSuggestions, 18);
        sViewsWithIds.put(R.id.llSuggestions, 19);
        sViewsWithIds.put(R.id.llRecentSearch, 20);
        sViewsWithIds.put(R.id.tvRecentSearches, 21);
        sViewsWithIds.put(R.id.rvSearchHistory, 22);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // reset mDirtyFlags
            mDirtyFlags = 0;
        }
        // Runs the includes in the same order that hasPendingBindings and invalidateAll visit
        // them.
        executeBindingsOn(includedProgress);
        executeBindingsOn(secondTabContent);
        executeBindingsOn(firstTabContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first pending include; the includes after it are not asked.
        if (includedProgress.hasPendingBindings()) {
            return true;
        }
        if (secondTabContent.hasPendingBindings()) {
            return true;
        }
        if (firstTabContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is only tested against zero, so it simply marks this binding dirty.
            mDirtyFlags = 8;
        }
        includedProgress.invalidateAll();
        secondTabContent.invalidateAll();
        firstTabContent.invalidateAll();
        // All three includes are marked before the rebind is requested.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedProgress.setLifecycleOwner(lifecycleOwner);
        secondTabContent.setLifecycleOwner(lifecycleOwner);
        firstTabContent.setLifecycleOwner(lifecycleOwner);
    }

    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.cardview.widget.CardView cvSearch, androidx.appcompat.widget.SearchView etSearch, android.widget.FrameLayout fragContainer, androidx.databinding.ViewStubProxy includedLayouts, app.databinding.TopStripBinding itemTopStripView, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivMicrophone, androidx.appcompat.widget.AppCompatImageView ivSearch, app.databinding.LayoutProgressBarBinding linearTab0, android.widget.LinearLayout llTab0, app.databinding.LayoutProgressBarBinding linearTab1, android.widget.LinearLayout llTab1, android.widget.RelativeLayout rlProgress, androidx.recyclerview.widget.RecyclerView rvContent, com.google.android.material.tabs.TabLayout tblSearch, android.widget.TextView tvMessage, androidx.viewpager.widget.ViewPager vpSearch) {
        // Arguments reach the superclass by position. So ivBack is stored as filterIcon,
        // ivMicrophone as sortIcon, ivSearch as closeIcon, linearTab0 and llTab0 as the first tab
        // pair, and rlProgress as emptyState.
        super(bindingComponent, root, cvSearch, etSearch, fragContainer, includedLayouts, itemTopStripView, ivBack, ivMicrophone, ivSearch, linearTab0, llTab0, linearTab1, llTab1, rlProgress, rvContent, tblSearch, tvMessage, vpSearch);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }
}
