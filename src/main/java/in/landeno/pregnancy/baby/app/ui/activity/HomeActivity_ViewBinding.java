/*
 * Connects HomeActivity to its inflated layout. The constructor finds each required child of
 * source by id, casts it to the field's type and assigns it to the activity. It then wires three
 * clickable views to listeners that call back into the activity. unbind undoes both halves: it
 * nulls every field the constructor assigned and removes the three listeners. The constructor runs
 * once, and unbind may follow only once; a second call throws.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import androidx.media3.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;
import in.landeno.pregnancy.baby.app.ui.customviews.FirebaseMusicView;
import in.landeno.pregnancy.baby.app.ui.customviews.LiveSessionSnackBar;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is also the
   * marker that the binding is already cleared.
   */
  public HomeActivity target;

  /**
   * The profile view is not stored on the activity by this binding, so it is kept here so that
   * unbind can detach its listener later.
   */
  public View profileView;

  /**
   * Same role for ivSettings.
   */
  public View settingsView;

  /**
   * Same role for tvUpdate.
   */
  public View updateView;

  /**
   * Every lookup below is required. The first id missing from source aborts construction with
   * IllegalStateException, and any fields assigned before it stay set on target.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for the three listener views, which need the raw View rather than a cast field.
    View view;
    // findRequiredView throws IllegalStateException quoting the description string when the id is
    // absent. castView throws the same way when the found view is not a CustomViewPager. Each
    // following line repeats this pair with its own id and type.
    target.viewPagerHome = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerHome, "field 'viewPagerHome'"), R.id.viewPagerHome, "field 'viewPagerHome'", CustomViewPager.class);
    target.bottomNavigation = Utils.castView(Utils.findRequiredView(source, R.id.bottomNavigation, "field 'bottomNavigation'"), R.id.bottomNavigation, "field 'bottomNavigation'", TabLayout.class);
    target.bottomAppBar = Utils.castView(Utils.findRequiredView(source, R.id.bottomAppBar, "field 'bottomAppBar'"), R.id.bottomAppBar, "field 'bottomAppBar'", AppBarLayout.class);
    target.rlHome = Utils.castView(Utils.findRequiredView(source, R.id.rlHome, "field 'rlHome'"), R.id.rlHome, "field 'rlHome'", RelativeLayout.class);
    target.liveSessionSnackBar = Utils.castView(Utils.findRequiredView(source, R.id.liveSessionSnackBar, "field 'liveSessionSnackBar'"), R.id.liveSessionSnackBar, "field 'liveSessionSnackBar'", LiveSessionSnackBar.class);
    // The id and the field name differ here (firebaseMusic into firebaseMusicView), as they also
    // do for drawer_layout, ivReplace, bottomSheetRl, moreCL, lottieNewHome, constrainCl and the
    // ids ending in 1. The description string names the field, not the id.
    target.firebaseMusicView = Utils.castView(Utils.findRequiredView(source, R.id.firebaseMusic, "field 'firebaseMusicView'"), R.id.firebaseMusic, "field 'firebaseMusicView'", FirebaseMusicView.class);
    target.drawerLayout = Utils.castView(Utils.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvVersion = Utils.castView(Utils.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'"), R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.rvDrawer = Utils.castView(Utils.findRequiredView(source, R.id.rvDrawer, "field 'rvDrawer'"), R.id.rvDrawer, "field 'rvDrawer'", RecyclerView.class);
    target.rvTabOptions = Utils.castView(Utils.findRequiredView(source, R.id.rvTabOptions, "field 'rvTabOptions'"), R.id.rvTabOptions, "field 'rvTabOptions'", RecyclerView.class);
    // There is no castView here, so any View under llHeaderBackground is accepted and stored as a
    // plain View; bgView below is handled the same way.
    target.llHeaderBackground = Utils.findRequiredView(source, R.id.llHeaderBackground, "field 'llHeaderBackground'");
    target.tvUserName = Utils.castView(Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'"), R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserStage = Utils.castView(Utils.findRequiredView(source, R.id.tvUserStage, "field 'tvUserStage'"), R.id.tvUserStage, "field 'tvUserStage'", TextView.class);
    target.tvViewProfile = Utils.castView(Utils.findRequiredView(source, R.id.tvViewProfile, "field 'tvViewProfile'"), R.id.tvViewProfile, "field 'tvViewProfile'", TextView.class);
    target.civProfilePic = Utils.castView(Utils.findRequiredView(source, R.id.civProfilePic, "field 'civProfilePic'"), R.id.civProfilePic, "field 'civProfilePic'", CircleImageView.class);
    target.rlAppUpdate = Utils.castView(Utils.findRequiredView(source, R.id.rlAppUpdate, "field 'rlAppUpdate'"), R.id.rlAppUpdate, "field 'rlAppUpdate'", RelativeLayout.class);
    target.ivReplaceUrl = Utils.castView(Utils.findRequiredView(source, R.id.ivReplace, "field 'ivReplaceUrl'"), R.id.ivReplace, "field 'ivReplaceUrl'", AppCompatImageView.class);
    target.rvMore = Utils.castView(Utils.findRequiredView(source, R.id.rvMore, "field 'rvMore'"), R.id.rvMore, "field 'rvMore'", RecyclerView.class);
    target.bottom_sheet = Utils.castView(Utils.findRequiredView(source, R.id.bottomSheetRl, "field 'bottom_sheet'"), R.id.bottomSheetRl, "field 'bottom_sheet'", ConstraintLayout.class);
    target.moreCl = Utils.castView(Utils.findRequiredView(source, R.id.moreCL, "field 'moreCl'"), R.id.moreCL, "field 'moreCl'", CoordinatorLayout.class);
    target.bgView = Utils.findRequiredView(source, R.id.bgView, "field 'bgView'");
    target.tvDueDate = Utils.castView(Utils.findRequiredView(source, R.id.tvDueDate, "field 'tvDueDate'"), R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
    target.cvMainRv = Utils.castView(Utils.findRequiredView(source, R.id.cvMainRv, "field 'cvMainRv'"), R.id.cvMainRv, "field 'cvMainRv'", CardView.class);
    target.lottieNew = Utils.castView(Utils.findRequiredView(source, R.id.lottieNewHome, "field 'lottieNew'"), R.id.lottieNewHome, "field 'lottieNew'", LottieAnimationView.class);
    target.floatView = Utils.castView(Utils.findRequiredView(source, R.id.floatCard1, "field 'floatView'"), R.id.floatCard1, "field 'floatView'", CardView.class);
    target.lottieView = Utils.castView(Utils.findRequiredView(source, R.id.splashLottie1, "field 'lottieView'"), R.id.splashLottie1, "field 'lottieView'", LottieAnimationView.class);
    target.imageGifView = Utils.castView(Utils.findRequiredView(source, R.id.splashGif1, "field 'imageGifView'"), R.id.splashGif1, "field 'imageGifView'", AppCompatImageView.class);
    target.simpleExoPlayerView = Utils.castView(Utils.findRequiredView(source, R.id.mPlayerView1, "field 'simpleExoPlayerView'"), R.id.mPlayerView1, "field 'simpleExoPlayerView'", PlayerView.class);
    target.ivCross = Utils.castView(Utils.findRequiredView(source, R.id.ivCross1, "field 'ivCross'"), R.id.ivCross1, "field 'ivCross'", AppCompatImageView.class);
    target.ivMax = Utils.castView(Utils.findRequiredView(source, R.id.ivMax1, "field 'ivMax'"), R.id.ivMax1, "field 'ivMax'", AppCompatImageView.class);
    target.btn = Utils.castView(Utils.findRequiredView(source, R.id.btnDone1, "field 'btn'"), R.id.btnDone1, "field 'btn'", Button.class);
    target.ivMute = Utils.castView(Utils.findRequiredView(source, R.id.ivMute, "field 'ivMute'"), R.id.ivMute, "field 'ivMute'", AppCompatImageView.class);
    target.ivUnMute = Utils.castView(Utils.findRequiredView(source, R.id.ivUnMute, "field 'ivUnMute'"), R.id.ivUnMute, "field 'ivUnMute'", AppCompatImageView.class);
    target.floatingCl = Utils.castView(Utils.findRequiredView(source, R.id.constrainCl, "field 'floatingCl'"), R.id.constrainCl, "field 'floatingCl'", ConstraintLayout.class);
    // For listener views, the description names the activity method instead of a field. The view
    // is kept in profileView so that unbind can later remove the ViewProfileListener, which holds
    // the activity.
    view = Utils.findRequiredView(source, R.id.llProfile, "method 'onViewProfile'");
    profileView = view;
    view.setOnClickListener(new ViewProfileListener(target));
    view = Utils.findRequiredView(source, R.id.ivSettings, "method 'onSettingsClicked'");
    settingsView = view;
    view.setOnClickListener(new SettingsListener(target));
    view = Utils.findRequiredView(source, R.id.tvUpdate, "method 'installUpdate'");
    updateView = view;
    view.setOnClickListener(new InstallUpdateListener(target));
  }

  /**
   * Nulls the fields in the same order the constructor assigned them, then detaches the three
   * listeners.
   */
  @Override
  public final void unbind() {
    HomeActivity target = this.target;
    // A second unbind finds target already null here and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the guard above trips on any later call and the binding no
    // longer refers to the activity.
    this.target = null;

    // After this, any HomeActivity code that reads these fields will see null instead of the
    // views.
    target.viewPagerHome = null;
    target.bottomNavigation = null;
    target.bottomAppBar = null;
    target.rlHome = null;
    target.liveSessionSnackBar = null;
    target.firebaseMusicView = null;
    target.drawerLayout = null;
    target.tvVersion = null;
    target.rvDrawer = null;
    target.rvTabOptions = null;
    target.llHeaderBackground = null;
    target.tvUserName = null;
    target.tvUserStage = null;
    target.tvViewProfile = null;
    target.civProfilePic = null;
    target.rlAppUpdate = null;
    target.ivReplaceUrl = null;
    target.rvMore = null;
    target.bottom_sheet = null;
    target.moreCl = null;
    target.bgView = null;
    target.tvDueDate = null;
    target.cvMainRv = null;
    target.lottieNew = null;
    target.floatView = null;
    target.lottieView = null;
    target.imageGifView = null;
    target.simpleExoPlayerView = null;
    target.ivCross = null;
    target.ivMax = null;
    target.btn = null;
    target.ivMute = null;
    target.ivUnMute = null;
    target.floatingCl = null;

    // Removing each listener breaks the link from the view, through the listener, back to the
    // activity; then the stored view reference is released.
    profileView.setOnClickListener(null);
    profileView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
