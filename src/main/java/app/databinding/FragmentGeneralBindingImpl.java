/*
 * Concrete binding for the home layout. Two static tables assign slot indices to the included
 * layouts and to the views with ids, and each instance keeps one dirty word guarded by its own
 * monitor. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each act on
 * this binding first and then on toolbarHolder and pagerHolder, so the three stay in step.
 * setVariable and onFieldChange do nothing with their input, and the constructor only forwards its
 * views to FragmentGeneralBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import in.landeno.pregnancy.baby.app.R;

public final class FragmentGeneralBindingImpl extends FragmentGeneralBinding {

  /**
   * Slot 0 takes the loading include as binding 3, and slot 1 takes the top strip as binding 2.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  /**
   * Maps each R.id value to a slot index from 4 to 55. Slots 0 to 3 belong to the two include
   * parents and their two included bindings, so the two tables never use the same index.
   */
  public static final SparseIntArray viewIds;
  static {
    // 56 slots cover indices 0 to 55, and 55 is the highest id below. Adding to either table means
    // raising this count.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
    // The three arrays are read in parallel, one entry per include held by that parent: the
    // include tag, the slot for its binding and its layout resource.
    includes.setIncludes(0, new String[] {"view_loading_anim"}, new int[] {3}, new int[] {R.layout.view_loading_anim});
    includes.setIncludes(1, new String[] {"item_top_strip"}, new int[] {2}, new int[] {R.layout.item_top_strip});
    viewIds = new SparseIntArray();
    // For example, the view with id appBarLayout lands in slot 4, the first index after the
    // include slots.
    viewIds.put(R.id.appBarLayout, 4);
    viewIds.put(R.id.collapsing_toolbar, 5);
    viewIds.put(R.id.myloCoinsTv, 6);
    viewIds.put(R.id.coinsTv, 7);
    viewIds.put(R.id.viewTv, 8);
    viewIds.put(R.id.anim_toolbar, 9);
    viewIds.put(R.id.backImgCollapse, 10);
    viewIds.put(R.id.rlHamburger, 11);
    viewIds.put(R.id.ivHamburger, 12);
    viewIds.put(R.id.ivPic, 13);
    viewIds.put(R.id.vNewNotifications, 14);
    viewIds.put(R.id.ivCircularHam, 15);
    viewIds.put(R.id.tvHeader, 16);
    viewIds.put(R.id.coinCollapseTv, 17);
    viewIds.put(R.id.coinsTvUp, 18);
    viewIds.put(R.id.helpImg, 19);
    viewIds.put(R.id.tabLayout, 20);
    viewIds.put(R.id.mainHeaderSubLL, 21);
    viewIds.put(R.id.rlToolbar, 22);
    viewIds.put(R.id.llHeader, 23);
    viewIds.put(R.id.llHeaderSub, 24);
    viewIds.put(R.id.ivBackStore, 25);
    viewIds.put(R.id.rlHamburgerNew, 26);
    viewIds.put(R.id.ivHamburgerNew, 27);
    viewIds.put(R.id.ivPicNew, 28);
    viewIds.put(R.id.vNewNotificationsNew, 29);
    viewIds.put(R.id.ivCircularHamNew, 30);
    viewIds.put(R.id.tvToolbarTitle, 31);
    viewIds.put(R.id.llNewHeader, 32);
    viewIds.put(R.id.tvHeaderNew, 33);
    viewIds.put(R.id.tvOnline, 34);
    viewIds.put(R.id.ivEditDate, 35);
    viewIds.put(R.id.ivSearchNew, 36);
    viewIds.put(R.id.ivShare, 37);
    viewIds.put(R.id.flNotificationCenter, 38);
    viewIds.put(R.id.ivNotification, 39);
    viewIds.put(R.id.tvNotificationBadge, 40);
    viewIds.put(R.id.flCartHeader, 41);
    viewIds.put(R.id.ivCart, 42);
    viewIds.put(R.id.tvCartCount, 43);
    viewIds.put(R.id.ivPopUp, 44);
    viewIds.put(R.id.tabLayoutNew, 45);
    viewIds.put(R.id.viewPagerNew, 46);
    viewIds.put(R.id.viewPager, 47);
    viewIds.put(R.id.mainFragment, 48);
    viewIds.put(R.id.webview, 49);
    viewIds.put(R.id.loadingAnim, 50);
    viewIds.put(R.id.toolbarLoadingAnim, 51);
    viewIds.put(R.id.rv_animation, 52);
    viewIds.put(R.id.srlGeneral, 53);
    viewIds.put(R.id.rlDigestFailure, 54);
    viewIds.put(R.id.ivOwl, 55);
  }
  // variables
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    // The flags are cleared under the lock before the children run. An invalidateAll that lands
    // during the child work therefore leaves a nonzero value for the next pass instead of being
    // wiped.
    synchronized(this) {
      dirtyFlags = 0;
    }
    // This binding sets nothing on its own views, so all of the work is in the nested bindings:
    // toolbarHolder first, then pagerHolder.
    executeBindingsOn(toolbarHolder);
    executeBindingsOn(pagerHolder);
  }

  @Override
  public final boolean hasPendingBindings() {
    // The read happens under the same monitor that executeBindings and invalidateAll use to write
    // dirtyFlags.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The children are asked outside the lock and in order. Once toolbarHolder reports pending,
    // pagerHolder is not asked at all.
    if(toolbarHolder.hasPendingBindings()) {
      return true;
    }
    if(pagerHolder.hasPendingBindings()) {
      return true;
    }
    // Reached only when this binding and both nested bindings are clean.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value works, since hasPendingBindings only compares with 0. After this call it
      // returns true until executeBindings stores 0 again.
      dirtyFlags = 4;
    }
    // Both children are marked dirty before requestRebind is called, so the scheduled pass finds
    // all three pending.
    toolbarHolder.invalidateAll();
    pagerHolder.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The superclass gets the owner first, then each nested binding in the same order used
    // elsewhere, toolbarHolder before pagerHolder.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarHolder.setLifecycleOwner(lifecycleOwner);
    pagerHolder.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * This constructor neither looks up views nor calls O, so dirtyFlags starts at 0 and M stays
   * false until O is called. Arguments are positional, and many neighbours share a type:
   * AppCompatImageView, CircleImageView, TabLayout, five TextViews and two ViewPager2s. A swap
   * compiles silently.
   */
  public FragmentGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View rootView, AppBarLayout animToolbar, AppBarLayout appBarLayout, LinearLayout backImgCollapse, TextView coinCollapseTv, TextView coinsTv, FrameLayout flCartHeader, FrameLayout flNotificationCenter, ImageView helpImg, TopStripBinding topStrip, AppCompatImageView ivBackStore, AppCompatImageView ivCart, AppCompatImageView ivCircularHam, AppCompatImageView ivCircularHamNew, AppCompatImageView ivEditDate, CircleImageView ivPic, CircleImageView ivPicNew, AppCompatImageView ivPopUp, AppCompatImageView ivSearchNew, AppCompatImageView ivShare, LinearLayout headerLayout, CoordinatorLayout coordinatorLayout, FrameLayout mainFragment, LinearLayout mainHeaderSubLL, RelativeLayout relativeLayout, RelativeLayout secondRelativeLayout, RelativeLayout thirdRelativeLayout, RecyclerView rvAnimation, SwipeRefreshLayout srlGeneral, TabLayout tabLayout, TabLayout tabLayoutNew, LinearLayout toolbarLoadingAnim, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, View vNewNotifications, View vNewNotificationsNew, ViewLoadingAnimBinding loadingBinding, ViewPager2 viewPager, ViewPager2 viewPagerNew, TextView viewTv, WebView webview) {
    // The arguments go to the parent in the same order and only the names change. For example,
    // animToolbar becomes appBarTop, backImgCollapse becomes topContainer and ivBackStore becomes
    // iconOne.
    super(bindingComponent, rootView, animToolbar, appBarLayout, backImgCollapse, coinCollapseTv, coinsTv, flCartHeader, flNotificationCenter, helpImg, topStrip, ivBackStore, ivCart, ivCircularHam, ivCircularHamNew, ivEditDate, ivPic, ivPicNew, ivPopUp, ivSearchNew, ivShare, headerLayout, coordinatorLayout, mainFragment, mainHeaderSubLL, relativeLayout, secondRelativeLayout, thirdRelativeLayout, rvAnimation, srlGeneral, tabLayout, tabLayoutNew, toolbarLoadingAnim, firstText, secondText, thirdText, fourthText, fifthText, vNewNotifications, vNewNotificationsNew, loadingBinding, viewPager, viewPagerNew, viewTv, webview);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false for every field id means no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and ignores the value, so callers cannot tell from the result
    // whether a variable exists in this layout.
    return true;
  }
}
