/*
 * Binds a GullackFragment to its layout views and click handlers. The constructor resolves each
 * required id in source, checks its class and assigns it to the fragment. It attaches debounced
 * listeners to four views: the overflow popup, the hamburger, search and notifications. Those four
 * views are remembered here so that unbind() can remove the listeners after nulling the fragment's
 * fields. The popup handler reads the app config at click time, adds an orders entry named from
 * that config, inflates the digest menu and tries to force item icons to show.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import shared.app.base.common.feature.ui.menu.GullakMenuClickListener;
import shared.app.base.common.feature.config.remote.AppConfigHolder;
import shared.app.base.common.feature.utils.LocaleUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.GullakMyOrderMenu;
import in.landeno.pregnancy.baby.app.ui.activity.NotificationActivity;
import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * target stays non-null from construction until unbind(), which uses the null to reject a second
 * call.
 */
public class GullackFragment_ViewBinding implements Unbinder {
  public GullackFragment target;

  /**
   * Each is set once in the constructor; unbind() uses them to detach the listeners.
   */
  public View popUpView;

  public View hamburgerView;

  public View searchView;

  public View notificationView;

  /**
   * Any id missing from source, or bound to a view of the wrong class, makes construction throw
   * IllegalStateException with the quoted description. Here rl_toolbar must be a LinearLayout.
   */
  public GullackFragment_ViewBinding(final GullackFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.tvToolbarTitle = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'"), R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivPic = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pop_up, "field 'ivPopUp' and method 'popUp'");
    target.ivPopUp = Utils.castView(view, R.id.iv_pop_up, "field 'ivPopUp'", AppCompatImageView.class);
      popUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The menu opening is logged under "discover" before the menu is built.
        target.analytics.logMenuOpened("discover");
        PopupMenu menu = new PopupMenu(target.getContext(), target.ivPopUp);
        // The config is read on every click, so a new config value is picked up the next time the
        // menu opens.
        GullakMyOrderMenu myOrderMenu = AppConfigHolder.getInstance().config.getGullak_my_order_menu();
        // The entry is added with group 0 and order 0, and R.string.text_my_orders is reused as
        // its item id, which is why the next lines can find it by the same value. An English
        // locale shows getEn(); every other locale shows getHi().
        menu.getMenu()
                .add(0, R.string.text_my_orders, 0,
                LocaleUtils.getInstance(target.getActivity()).isEnglish() ? myOrderMenu.getName().getEn()
                : myOrderMenu.getName().getHi());
        menu.getMenu().findItem(R.string.text_my_orders).setIcon(R.drawable.ic_my_order);
        // An alpha of 128 out of 255 draws the icon at about half opacity.
        menu.getMenu().findItem(R.string.text_my_orders).getIcon().setAlpha(128);
        menu.getMenu().findItem(R.string.text_my_orders).getIcon()
                .setTint(h1.i.b.a.b(target.getActivity(), R.color.black));
        // Inflating after the add appends the resource's items to the same menu, so the orders
        // entry and the digest items appear together.
        if (target.hasDrawer) {
          menu.inflate(R.menu.options_menu_digest_drawer);
        } else {
          menu.inflate(R.menu.options_menu_digest);
        }
        // Make the popup show item icons through its hidden mPopup helper.
        try {
          // Only fields declared on the PopupMenu class itself are scanned, and the loop stops at
          // the first one named mPopup. If no such field exists, nothing is forced and the menu
          // still opens.
          for (Field field : menu.getClass().getDeclaredFields()) {
            if ("mPopup".equals(field.getName())) {
              field.setAccessible(true);
              Object helper = field.get(menu);
              Class.forName(helper.getClass().getName()).getMethod("setForceShowIcon", boolean.class)
                      .invoke(helper, Boolean.TRUE);
              break;
            }
          }
        } catch (Throwable e) {
          // Catching Throwable means a missing field or method, or denied access, only prints a
          // trace; the menu is still shown without forced icons.
          e.printStackTrace();
        }
        // The listener is given the fragment, the same config entry used for the label, and the
        // menu.
        menu.setOnMenuItemClickListener(new GullakMenuClickListener(target, myOrderMenu, menu));
        menu.show();
      }
    });
    target.llProgressBar = Utils.castView(view = Utils.findRequiredView(source, R.id.progress_bar, "field 'llProgressBar'"), R.id.progress_bar, "field 'llProgressBar'", LinearLayout.class);
    target.cvProgress = Utils.castView(view = Utils.findRequiredView(source, R.id.cv_progress, "field 'cvProgress'"), R.id.cv_progress, "field 'cvProgress'", CardView.class);
    target.swipeRefreshLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.flSwipeRefresh = Utils.castView(view = Utils.findRequiredView(source, R.id.flSwipeRefresh, "field 'flSwipeRefresh'"), R.id.flSwipeRefresh, "field 'flSwipeRefresh'", FrameLayout.class);
    target.flCart = Utils.castView(view = Utils.findRequiredView(source, R.id.flCart, "field 'flCart'"), R.id.flCart, "field 'flCart'", FrameLayout.class);
    target.tvCartCount = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cart_count, "field 'tvCartCount'"), R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hamburger, "field 'rlHamburger' and method 'toggleDrawer'");
    target.rlHamburger = Utils.castView(view, R.id.rl_hamburger, "field 'rlHamburger'", RelativeLayout.class);
      hamburgerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The hamburger here calls the fragment's own toggleDrawer() directly, where
        // ExpertFragment_ViewBinding posts a DrawerToggleEvent instead.
        target.toggleDrawer();
      }
    });
    target.ivHamburger = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_hamburger, "field 'ivHamburger'"), R.id.iv_hamburger, "field 'ivHamburger'", AppCompatImageView.class);
    target.ivCircularHam = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_circular_ham, "field 'ivCircularHam'"), R.id.iv_circular_ham, "field 'ivCircularHam'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onSearchClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
      searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The event name "clicked_search_shop" separates this search entry point from the expert
        // screen's one.
        target.analytics.logEvent("clicked_search_shop");
        SearchActivity.launch(target.getContext(), "Products");
      }
    });
    // Kept as a plain View, so no class check is made for this id.
    target.vNewNotifications = Utils.findRequiredView(source, R.id.v_new_notifications, "field 'vNewNotifications'");
    target.rlToolbar = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolbar'"), R.id.rl_toolbar, "field 'rlToolbar'", LinearLayout.class);
    target.llNewHeader = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_new_header, "field 'llNewHeader'"), R.id.ll_new_header, "field 'llNewHeader'", LinearLayout.class);
    target.tvOnline = Utils.castView(view = Utils.findRequiredView(source, R.id.text_view_online, "field 'tvOnline'"), R.id.text_view_online, "field 'tvOnline'", TextView.class);
    target.tvHeader = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_header, "field 'tvHeader'"), R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvNotificationBadge = Utils.castView(view = Utils.findRequiredView(source, R.id.text_view_notification_badge, "field 'tvNotificationBadge'"), R.id.text_view_notification_badge, "field 'tvNotificationBadge'", TextView.class);
    target.flNotificationCenter = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_notification_center, "field 'flNotificationCenter'"), R.id.fl_notification_center, "field 'flNotificationCenter'", FrameLayout.class);
    // Only the listener is needed, so this view is neither cast nor stored on the fragment; the
    // description text appears only in the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_notification, "method 'notificationClicked'");
      notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.analytics.logEventWithScreen("clicked_nc", "community");
        NotificationActivity.open(target.getActivity());
      }
    });
  }

  /**
   * A second call throws because target was already nulled. The fragment's fields are cleared
   * first and the listeners after them.
   */
  @Override
  public void unbind() {
    GullackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivPic = null;
    target.ivPopUp = null;
    target.llProgressBar = null;
    target.cvProgress = null;
    target.swipeRefreshLayout = null;
    target.flSwipeRefresh = null;
    target.flCart = null;
    target.tvCartCount = null;
    target.rlHamburger = null;
    target.ivHamburger = null;
    target.ivCircularHam = null;
    target.ivSearch = null;
    target.vNewNotifications = null;
    target.rlToolbar = null;
    target.llNewHeader = null;
    target.tvOnline = null;
    target.tvHeader = null;
    target.tvNotificationBadge = null;
    target.flNotificationCenter = null;

      // These four views are non-null here because the constructor assigned each one or failed.
      // Removing each listener also drops the target reference it captured.
      popUpView.setOnClickListener(null);
      popUpView = null;
    hamburgerView.setOnClickListener(null);
    hamburgerView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
  }
}
