/*
 * Wires an ExpertFragment to the views of its inflated layout and attaches its click handlers. The
 * constructor looks up each view by id in source, checks its class, and stores it in a field on
 * the fragment. Five of those views also get debounced click listeners that call into the
 * fragment, its host activity or other screens. The same five views are kept in this binder's own
 * fields so that unbind() can detach their listeners. Construct the binder once, after the layout
 * exists, and call unbind() only once.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import shared.app.base.common.feature.ui.menu.ExpertMenuClickListener;
import shared.app.base.common.feature.events.drawer.DrawerToggleEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.NotificationActivity;
import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * target is non-null from construction until unbind() clears it, and that null is how a second
 * unbind() is detected.
 */
public class ExpertFragment_ViewBinding implements Unbinder {
  public ExpertFragment target;

  /**
   * Views that carry a listener are also held here so unbind() can remove each listener; each is
   * set once in the constructor and nulled in unbind().
   */
  public View hamburgerView;

  public View cartHeaderView;

  public View searchView;

  public View popUpView;

  public View notificationView;

  /**
   * findRequiredView throws IllegalStateException when an id is absent from source, and castView
   * throws when the view is of another class. A layout that lacks any of these ids therefore fails
   * here rather than later as a null field. The quoted string is used only in those error
   * messages.
   */
  public ExpertFragment_ViewBinding(final ExpertFragment target, View source) {
    this.target = target;

    View view;
    // view is reassigned on every lookup; only the lookups that attach a listener read it
    // afterwards.
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.srlExpert = Utils.castView(view = Utils.findRequiredView(source, R.id.srlExpert, "field 'srlExpert'"), R.id.srlExpert, "field 'srlExpert'", SwipeRefreshLayout.class);
    target.flSwipeRefresh = Utils.castView(view = Utils.findRequiredView(source, R.id.flSwipeRefresh, "field 'flSwipeRefresh'"), R.id.flSwipeRefresh, "field 'flSwipeRefresh'", FrameLayout.class);
    target.llProgressBar = Utils.castView(view = Utils.findRequiredView(source, R.id.progress_bar, "field 'llProgressBar'"), R.id.progress_bar, "field 'llProgressBar'", LinearLayout.class);
    // The listener goes on the same view object that is stored in rlHamburger and kept in
    // hamburgerView.
    view = Utils.findRequiredView(source, R.id.rl_hamburger, "field 'rlHamburger' and method 'toggleDrawer'");
    target.rlHamburger = Utils.castView(view, R.id.rl_hamburger, "field 'rlHamburger'", RelativeLayout.class);
      hamburgerView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs, so a rapid double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler builds a DrawerToggleEvent carrying true instead of calling a method on
        // target.
        DrawerToggleEvent event = new DrawerToggleEvent(true);
        x1.c.a.c.b().g(event);
      }
    });
    target.ivPic = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'", CircleImageView.class);
    target.tvHeader = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_header, "field 'tvHeader'"), R.id.tv_header, "field 'tvHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flCartHeader, "field 'flCartHeader' and method 'cartClick'");
    target.flCartHeader = Utils.castView(view, R.id.flCartHeader, "field 'flCartHeader'", FrameLayout.class);
      cartHeaderView = view;
    // getActivity() is cast straight to HomeActivity, so the fragment must be attached to a
    // HomeActivity; any other host throws ClassCastException.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ((HomeActivity) target.getActivity()).openCart();
      }
    });
    target.tvCartCount = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cart_count, "field 'tvCartCount'"), R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onSearchClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
      searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The analytics event is logged before the search screen opens, and "Products" is passed
        // as the second argument to SearchActivity.launch.
        target.analytics.logEvent("clicked_search_expert");
        SearchActivity.launch(target.getContext(), "Products");
      }
    });
    target.rlToolbar = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolbar'"), R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.nativeExpertScreen = Utils.castView(view = Utils.findRequiredView(source, R.id.native_expert_screen, "field 'nativeExpertScreen'"), R.id.native_expert_screen, "field 'nativeExpertScreen'", LinearLayout.class);
    target.rvHomeCards = Utils.castView(view = Utils.findRequiredView(source, R.id.recycler_view_home_cards, "field 'rvHomeCards'"), R.id.recycler_view_home_cards, "field 'rvHomeCards'", RecyclerView.class);
    target.rlDigestFailure = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_digest_failure, "field 'rlDigestFailure'"), R.id.rl_digest_failure, "field 'rlDigestFailure'", RelativeLayout.class);
    // ivPopUp is both the click target and the anchor that the popup menu is placed against below.
    view = Utils.findRequiredView(source, R.id.iv_pop_up, "field 'ivPopUp' and method 'popUp'");
    target.ivPopUp = Utils.castView(view, R.id.iv_pop_up, "field 'ivPopUp'", AppCompatImageView.class);
      popUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Any exception while building or showing the menu is caught and printed, so a failure
        // leaves no menu and the click does not crash.
        try {
          PopupMenu menu = new PopupMenu(target.getContext(), target.ivPopUp);
          // hasDrawer picks which menu resource to inflate. change_stage and change_language are
          // looked up in whichever one is inflated, so both resources need those items; otherwise
          // the setVisible call throws and the catch below handles it.
          if (target.hasDrawer) {
            menu.inflate(R.menu.options_menu_digest_drawer);
          } else {
            menu.inflate(R.menu.options_menu_digest);
          }
          Menu options = menu.getMenu();
          if (options != null) {
            // Stage and language options are shown only when the remote config enables them.
            FirebaseConfig config = target.firebaseConfig;
            if (config != null && config.isEnable_weekday_options()) {
              options.findItem(R.id.change_stage).setVisible(true);
              options.findItem(R.id.change_language).setVisible(true);
            } else {
              options.findItem(R.id.change_stage).setVisible(false);
              options.findItem(R.id.change_language).setVisible(false);
            }
          }
          // This runs after visibility is set and before the listener is attached and the menu is
          // shown.
          ExpertFragment.prepareMenu(menu);
          // The click listener is given both the fragment and the menu it serves.
          menu.setOnMenuItemClickListener(new ExpertMenuClickListener(target, menu));
          menu.show();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    target.tvToolbarTitle = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'"), R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.flNotificationCenter = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_notification_center, "field 'flNotificationCenter'"), R.id.fl_notification_center, "field 'flNotificationCenter'", FrameLayout.class);
    target.ivHamburger = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_hamburger, "field 'ivHamburger'"), R.id.iv_hamburger, "field 'ivHamburger'", AppCompatImageView.class);
    target.ivCircularHam = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_circular_ham, "field 'ivCircularHam'"), R.id.iv_circular_ham, "field 'ivCircularHam'", AppCompatImageView.class);
    target.llNewHeader = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_new_header, "field 'llNewHeader'"), R.id.ll_new_header, "field 'llNewHeader'", LinearLayout.class);
    target.tvOnline = Utils.castView(view = Utils.findRequiredView(source, R.id.text_view_online, "field 'tvOnline'"), R.id.text_view_online, "field 'tvOnline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_notification, "field 'ivNotification' and method 'notificationClicked'");
    // Only the view type is checked; the fragment keeps no field for it.
    Utils.castView(view, R.id.iv_notification, "field 'ivNotification'", AppCompatImageView.class);
      notificationView = view;
    // Logs "clicked_nc" under the "community" screen name, then opens NotificationActivity from
    // the host activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.analytics.logEventWithScreen("clicked_nc", "community");
        NotificationActivity.open(target.getActivity());
      }
    });
    target.tvNotificationBadge = Utils.castView(view = Utils.findRequiredView(source, R.id.text_view_notification_badge, "field 'tvNotificationBadge'"), R.id.text_view_notification_badge, "field 'tvNotificationBadge'", TextView.class);
    // Stored as a plain View with no class check, so any view type works for this id.
    target.vNewNotifications = Utils.findRequiredView(source, R.id.v_new_notifications, "field 'vNewNotifications'");
  }

  /**
   * Copying target into a local and nulling the field first makes a second call throw
   * IllegalStateException instead of touching the fragment again.
   */
  @Override
  public void unbind() {
    ExpertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to these views; fragment code
    // that runs afterwards sees null in each.
    target.ivBack = null;
    target.srlExpert = null;
    target.flSwipeRefresh = null;
    target.llProgressBar = null;
    target.rlHamburger = null;
    target.ivPic = null;
    target.tvHeader = null;
    target.flCartHeader = null;
    target.tvCartCount = null;
    target.ivSearch = null;
    target.rlToolbar = null;
    target.nativeExpertScreen = null;
    target.rvHomeCards = null;
    target.rlDigestFailure = null;
    target.ivPopUp = null;
    target.tvToolbarTitle = null;
    target.flNotificationCenter = null;
    target.ivHamburger = null;
    target.ivCircularHam = null;
    target.llNewHeader = null;
    target.tvOnline = null;
    target.tvNotificationBadge = null;
    target.vNewNotifications = null;

      // Each anonymous listener captures target, so removing it from its view also drops that
      // reference. The five view fields are non-null here because the constructor either set each
      // of them or threw.
      hamburgerView.setOnClickListener(null);
    hamburgerView = null;
      cartHeaderView.setOnClickListener(null);
    cartHeaderView = null;
      searchView.setOnClickListener(null);
    searchView = null;
      popUpView.setOnClickListener(null);
    popUpView = null;
      notificationView.setOnClickListener(null);
    notificationView = null;
  }
}
