package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binds 6 slots: 0 the root LinearLayout, 1 the AppBarLayout, 2 the top-strip include, 3 to 5 the
 * mapped ids.
 */
public final class GroupsTabBinding extends TabPagerBinding2 {
  /**
   * Sized 6 to match the count passed to Q; change both together.
   */
  public static final oj.h_2 INCLUDED_LAYOUTS = new oj.h_2(6);

  public static final SparseIntArray VIEW_IDS;

  /**
   * Starts at -1 and becomes 2 when the constructor calls O.
   */
  public long mDirtyFlags = -1L;

  static {
    INCLUDED_LAYOUTS.C(1, new String[]{"item_top_strip"}, new int[]{2}, new int[]{R.layout.item_top_strip});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.toolbarAllGroup, 3);
    VIEW_IDS.put(R.id.tabs, 4);
    VIEW_IDS.put(R.id.viewPagerGroups, 5);
  }

  public GroupsTabBinding(View root) {
    final Object[] bindings = p4.f_2.Q(root, 6, INCLUDED_LAYOUTS, VIEW_IDS);
    AppBarLayout abMain = (AppBarLayout) bindings[1];
    ItemTopStripBinding topStrip = (ItemTopStripBinding) bindings[2];
    TabLayout tabs = (TabLayout) bindings[4];
    Toolbar toolbarAllGroup = (Toolbar) bindings[3];
    super(null, root, abMain, topStrip, tabs, (ViewPager) bindings[5]);
    this.abMain.setTag(null);
    // Link the included binding back to this one.
    p4.f_2 topStripBinding = this.graphInclude;
    // The include is given this binding as its n only when present.
    if (topStripBinding != null) {
      topStripBinding.n = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    U(root);
    O();
  }

  @Override
  public final void I() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    graphInclude.J();
  }

  @Override
  public final boolean M() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked only after this binding's own flags, outside the lock.
    if (graphInclude.M()) {
      return true;
    }
    return false;
  }

  @Override
  public final void O() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    graphInclude.O();
    S();
  }

  @Override
  public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
    // The include gets the same owner right after the superclass.
    super.T(lifecycleOwner);
    graphInclude.T(lifecycleOwner);
  }
}
