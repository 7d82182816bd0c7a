/*
 * Concrete binding for the home content layout: static tables give the view index of each layout
 * id and of the one included layout, and the instance methods keep a dirty flag for this binding
 * while passing each call on to the nested sectionState. invalidateAll marks both and schedules a
 * rebind, hasPendingBindings is true if either has work, executeBindings clears its own flag and
 * runs the nested one, and setLifecycleOwner reaches both. No variables or expressions are bound,
 * so executeBindings sets no view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.FirebaseMusicView;
import in.landeno.pregnancy.baby.app.ui.customviews.LiveSessionSnackBar;

/**
 * Its only state beyond the base fields is dirtyFlags, and 0x2 is the only nonzero value any
 * method here sets.
 */
public final class ContentHomeBindingImpl extends ContentHomeBinding {
  /**
   * 79 index slots cover indexes 0 to 78: the include takes 1 and 2 and VIEW_IDS takes 3 to 78, so
   * index 0 is the only one neither table assigns.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(79);

  /**
   * Keyed by resource id; each value is that view's binding index.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    // The view at index 1 includes layout_more_tab, whose root gets index 2; the name, index and
    // layout arrays run in parallel, one entry per included layout.
    INCLUDES.setIncludes(1, new String[]{"layout_more_tab"}, new int[]{2}, new int[]{in.landeno.pregnancy.baby.app.R.layout.layout_more_tab});
    // Each id maps to a distinct index, rising by one from 3; adding a view means a new index here
    // and a larger IncludedLayouts size above, since 79 slots stop at 78.
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.clMainSetups, 3);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.topClSetup, 4);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvHeadingSetup, 5);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvSubHeadingSetup, 6);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.ivCurveSetup, 7);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvFact1, 8);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.viewSeparationSetup, 9);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.clFact1, 10);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvFact2, 11);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.ivImageV2, 12);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvFact3, 13);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvFact4, 14);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvFact5, 15);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvTrustedBy, 16);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.clP2mAnimation, 17);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.ivBaby, 18);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvCongrats, 19);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvSettingUp, 20);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.progressBar, 21);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.featuresLL, 22);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.featureText, 23);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.featureItemLL, 24);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.clBottom, 25);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvGiftHeading, 26);
    // Indexes 27 to 38 hold ids containing ShopFirst, separate entries from the similarly named
    // ids at 3 to 21.
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.clMainShopFirstSetUp, 27);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.topClSetupShopFirst, 28);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvHeadingSetupShopFirst, 29);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvSubHeadingSetupShopFirst, 30);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.ivCurveSetupShopFirst, 31);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvCongratsShopFirst, 32);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvSettingUpShopFirst, 33);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.progressBarShopFirst, 34);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.featuresLLShopFirst, 35);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.featureTextShopFirst, 36);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.featureItemLLShopFirst, 37);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvTrustedByShopFirst, 38);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.rlHome, 39);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.ll_webview_container, 40);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.viewPagerHome, 41);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.llBottom, 42);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.firebaseMusic, 43);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.liveSessionSnackBar, 44);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.constrainCl, 45);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.floatCard1, 46);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.splashLottie1, 47);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.splashGif1, 48);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.mPlayerView1, 49);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.ivCross1, 50);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.ivMute, 51);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.ivUnMute, 52);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.ivMax1, 53);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.btnDone1, 54);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.bgView, 55);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.orderRl, 56);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.crossll, 57);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.imgNew, 58);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.bodyLL, 59);
    // Uses the title id from the com.razorpay library's R class rather than the app's own, so
    // index 60 is keyed to that library id.
    VIEW_IDS.put(com.razorpay.R.id.title, 60);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.body, 61);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.viewTv, 62);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.imgDismiss, 63);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.dismissLl, 64);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.textDissmis, 65);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.shopFirstNudge, 66);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.ivCross, 67);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.mainCl, 68);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.mainRV, 69);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.indicator, 70);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.heading, 71);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.subHeading, 72);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.bottomAppBar, 73);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.rlAppUpdate, 74);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.ivAppUpdate, 75);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvUpdate, 76);
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.tvLater, 77);
    // The last entry, index 78, is the highest index and fits the 79-slot size above.
    VIEW_IDS.put(in.landeno.pregnancy.baby.app.R.id.bottomNavigation, 78);
  }

  /**
   * Starts at 0, unlike the other bindings here, which start at -1. invalidateAll() later sets it to 0x2.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared under the same monitor that invalidateAll and hasPendingBindings use.
      dirtyFlags = 0;
    }
    // Runs outside the lock, after this binding's flag is cleared, so the nested binding's pending
    // work executes in the same pass; a flag set by invalidateAll in between stays set for the
    // next pass.
    executeBindingsOn(sectionState);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Own flag first, under the lock; only when it is 0 is sectionState asked, outside the lock.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Example: dirtyFlags is 0 but sectionState is still pending after its own invalidateAll, so
    // this returns true.
    if (sectionState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Assigns rather than ORs, so any earlier bits are replaced by 0x2. The order is this
    // binding's flags, then sectionState, then requestRebind().
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // Invalidating the nested binding too means it reports pending work and is run in the next
    // executeBindings pass through executeBindingsOn.
    sectionState.invalidateAll();
    // Schedules the pass rather than running it; dirtyFlags stays 0x2, and hasPendingBindings
    // true, until executeBindings runs.
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // super first, then the nested binding, so both observe under the same owner; a null owner is
    // passed on in the same way.
    super.setLifecycleOwner(lifecycleOwner);
    sectionState.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Arguments go to ContentHomeBinding strictly by position. The names skip view47 and view77, so
   * the number in a name does not give its slot. view52 is the only SectionState argument.
   */
  public ContentHomeBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      View view16, androidx.appcompat.widget.AppCompatTextView view17, AppBarLayout view18,
      TabLayout view19, Button view20, androidx.constraintlayout.widget.ConstraintLayout view21,
      androidx.constraintlayout.widget.ConstraintLayout view22,
      androidx.constraintlayout.widget.ConstraintLayout view23,
      androidx.constraintlayout.widget.ConstraintLayout view24,
      androidx.constraintlayout.widget.ConstraintLayout view25,
      androidx.constraintlayout.widget.ConstraintLayout view26,
      androidx.constraintlayout.widget.ConstraintLayout view27,
      CardView view28,
      CardView view29, LinearLayout view30,
      LinearLayout view31, androidx.appcompat.widget.AppCompatTextView view32,
      androidx.appcompat.widget.AppCompatTextView view33, LinearLayout view34,
      LinearLayout view35, FirebaseMusicView view36, TextView view37,
      androidx.appcompat.widget.AppCompatImageView view38,
      androidx.appcompat.widget.AppCompatImageView view39, LinearLayout view40,
      androidx.appcompat.widget.AppCompatImageView view41,
      androidx.appcompat.widget.AppCompatImageView view42, ImageView view43,
      androidx.appcompat.widget.AppCompatImageView view44,
      androidx.appcompat.widget.AppCompatImageView view45,
      androidx.appcompat.widget.AppCompatImageView view46,
      LiveSessionSnackBar view48, androidx.media3.ui.PlayerView view49,
      androidx.cardview.widget.CardView view50,
      androidx.recyclerview.widget.RecyclerView view51, SectionState view52,
      CoordinatorLayout view53, RelativeLayout view54, android.widget.ProgressBar view55,
      android.widget.ProgressBar view56, RelativeLayout view57, RelativeLayout view58,
      androidx.constraintlayout.widget.ConstraintLayout view59, AppCompatImageView view60,
      com.airbnb.lottie.LottieAnimationView view61,
      android.widget.TextView view62, AppCompatTextView view63, AppCompatTextView view64,
      android.widget.TextView view65, android.widget.TextView view66,
      android.widget.TextView view67, android.widget.TextView view68,
      android.widget.TextView view69, android.widget.TextView view70, android.widget.TextView view71,
      android.widget.TextView view72, android.widget.TextView view73,
      android.widget.TextView view74, android.widget.TextView view75,
      android.widget.TextView view76, ViewPager2 view78,
      View view79, AppCompatTextView view80) {
    // Worked mapping: view16 becomes rootView, view17 titleText, view52 sectionState as the 36th
    // view argument, and view78, view79 and view80 become pager, dividerView and footnoteText; 63
    // views in all.
    super(_bindingComponent, _root, view16, view17, view18, view19, view20, view21, view22, view23, view24, view25, view26, view27, view28, view29, view30, view31, view32, view33, view34, view35, view36, view37, view38, view39, view40, view41, view42, view43, view44, view45, view46, view48, view49, view50, view51, view52, view53, view54, view55, view56, view57, view58, view59, view60, view61, view62, view63, view64, view65, view66, view67, view68, view69, view70, view71, view72, view73, view74, view75, view76, view78, view79, view80);
  }

  /**
   * Returns false for any local field, so no observable change ever marks this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns true for any variableId and keeps nothing, so setting a variable never changes
   * dirtyFlags.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
