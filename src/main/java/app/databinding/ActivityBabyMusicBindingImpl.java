/*
 * Concrete binding for ActivityBabyMusicBinding over a large screen. mapBindings fills a 35-slot
 * array from the root, with two includes nested under slots 1 and 2. The private constructor casts
 * 27 of those slots into the parent constructor and links both includes. No variables or
 * observable fields are bound, so every later call keeps one dirty word locally and forwards the
 * real work to headerBinding and includedBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityBabyMusicBindingImpl extends ActivityBabyMusicBinding
{
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        (includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35)).setIncludes(1, new String[]{"item_top_strip"}, new int[]{3}, new int[]{R.layout.item_top_strip });
        // The second include goes in slot 4 under the LinearLayout at slot 2, and is read back as
        // ItemViewAboutBabyMusicBinding.
        ActivityBabyMusicBindingImpl.includes.setIncludes(2, new String[]{"item_view_about_baby_music"}, new int[]{4}, new int[]{R.layout.item_view_about_baby_music });
        (viewsWithIds = new SparseIntArray()).put(R.id.toolbar, 5);
        // Ids start at slot 5 because slots 0 to 4 hold the root, the two include parents and the
        // two includes. The last id, ivMusicImage, takes slot 34, the final index of the 35-slot
        // array.
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.toolbarBack, 6);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.tvToolbarTitle, 7);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.llOnlineUsers, 8);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.ivContestStatusDot, 9);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.tvOnlineCount, 10);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.nsvBabyMusic, 11);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.rvBannerData, 12);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.flMainAdManagerTop, 13);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.cvMainTop, 14);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.rvBabyMusic, 15);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.flMainAdManagerBottom, 16);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.cvMainBottom, 17);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.bottomBar, 18);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.rlBottomBar, 19);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.llHmm, 20);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.tvHmm, 21);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.tvAddHmm, 22);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.llTimer, 23);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.tvTimeRemaining, 24);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.pbTimer, 25);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.ivTimer, 26);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.tvSetTimer, 27);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.llMusicControl, 28);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.ivSkipPrevious, 29);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.imagePlayPause, 30);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.PbMusic, 31);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.ivSkipNext, 32);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.tvSongName, 33);
        ActivityBabyMusicBindingImpl.viewsWithIds.put(R.id.ivMusicImage, 34);
    }
    
    public ActivityBabyMusicBindingImpl(final View root) {
        // The count 35 is one more than the highest slot in use, 34.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 35, ActivityBabyMusicBindingImpl.includes, ActivityBabyMusicBindingImpl.viewsWithIds));
    }

    // The views are looked up once and then handed to the superclass.
    private ActivityBabyMusicBindingImpl(final View root, final Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 31 (PbMusic) is the first
        // view argument, slot 1 the AppBarLayout comes second, and the two includes come from
        // slots 4 and 3.
        super(null, root, (ProgressBar) bindings[31], (AppBarLayout) bindings[1], (FrameLayout) bindings[18], (CardView) bindings[17], (CardView) bindings[14], (FrameLayout) bindings[16], (FrameLayout) bindings[13], (AppCompatImageView) bindings[30], (ItemViewAboutBabyMusicBinding) bindings[4], (TopStripBinding) bindings[3], (AppCompatImageView) bindings[34], (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[26], (LinearLayout) bindings[20], (LinearLayout) bindings[28], (LinearLayout) bindings[23], (ProgressBar) bindings[25], (RecyclerView) bindings[15], (RecyclerView) bindings[12], (AppCompatImageView) bindings[6], (TextView) bindings[22], (AppCompatImageView) bindings[21], (TextView) bindings[27], (TextView) bindings[33], (Chronometer) bindings[24], (TextView) bindings[7]);
        // -1L sets all 64 bits, and the invalidateAll() call at the end of the constructor replaces them with
        // 4.
        this.mDirtyFlags = -1L;
        // Clears the plain tag on the parent's appBar field, as is done for slots 0 and 2 below;
        // slots 1 and 2 are the parents named in the static include setup.
        this.appBar.setTag((Object) null);
        // Link the included layouts' bindings back to this one.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[2]).setTag((Object) null);
        setRootTag(root);
        // Runs last because it calls invalidateAll on headerBinding and includedBinding without a
        // null check, unlike the guarded links above.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        // The lock covers only the flag reset; the include rebinds after it run unlocked.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // headerBinding rebinds before includedBinding, and hasPendingBindings, invalidateAll and
        // setLifecycleOwner use the same order.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.includedBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // This short-circuits: if headerBinding has pending bindings, includedBinding is not
        // asked. For example, after executeBindings sets 0 here, a dirty include alone still
        // yields true.
        return this.headerBinding.hasPendingBindings() || this.includedBinding.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the one bit invalidateAll sets and executeBindings clears it to 0, so the word
            // only tells whether a rebind is pending.
            this.mDirtyFlags = 4L;
        }
        this.headerBinding.invalidateAll();
        this.includedBinding.invalidateAll();
        // requestRebind comes after both includes are marked, so the rebind it schedules finds all
        // three dirty.
        requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then both includes receive the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
