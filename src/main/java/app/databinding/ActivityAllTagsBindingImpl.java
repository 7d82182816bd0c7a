/*
 * Concrete binding for ActivityAllTagsBinding. mapBindings fills a six-slot array in which the one
 * include, item_top_strip, is nested inside slot 1 rather than the root. The private constructor
 * casts slots into the parent's constructor and links the include. Later calls keep a one-word
 * dirty flag and forward rebinds, dirty checks, invalidation and the lifecycle owner to
 * itemTopStrip.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityAllTagsBindingImpl extends ActivityAllTagsBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray VIEW_IDS;

  public long mDirtyFlags = -1L;

  static {
    // The first argument, 1, names the parent view's slot, which is cast to AppBarLayout, and the
    // include itself goes into slot 2.
    INCLUDED_LAYOUTS.setIncludes(1, new String[]{"item_top_strip"}, new int[]{2}, new int[]{R.layout.item_top_strip});
    VIEW_IDS = new SparseIntArray();
    // Slots 3 to 5 come from id lookups: slot 3 is read as a Toolbar, 4 as the TabLayout and 5 as
    // the ViewPager.
    VIEW_IDS.put(R.id.toolbarAllGroup, 3);
    VIEW_IDS.put(R.id.tabs, 4);
    VIEW_IDS.put(R.id.viewPagerGroups, 5);
  }

  public ActivityAllTagsBindingImpl(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  private ActivityAllTagsBindingImpl(View root, Object[] bindings) {
      // Each cast throws ClassCastException if the inflated layout changes the view type at that
      // slot.
      super(null, root, (AppBarLayout) bindings[1], (TopStripBinding) bindings[2], (TabLayout) bindings[4], (ViewPager) bindings[5]);
      final AppBarLayout abMain = (AppBarLayout) bindings[1];
      final TopStripBinding topStrip = (TopStripBinding) bindings[2];
      final TabLayout tabs = (TabLayout) bindings[4];
      final Toolbar toolbarAllGroup = (Toolbar) bindings[3];
    this.ablHome.setTag(null);
    // Link the included binding back to this one.
    androidx.databinding.ViewDataBinding topStripBinding = this.itemTopStrip;
    if (topStripBinding != null) {
      setContainedBinding(topStripBinding);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(itemTopStrip);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemTopStrip.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Here the set bit is 2, not the 4 used by the two-include bindings; any nonzero value reads
      // as pending.
      mDirtyFlags = 2;
    }
    itemTopStrip.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemTopStrip.setLifecycleOwner(lifecycleOwner);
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
