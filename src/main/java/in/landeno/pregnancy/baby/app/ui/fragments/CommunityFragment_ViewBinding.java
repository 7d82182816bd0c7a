/*
 * Binds CommunityFragment's view fields and click handlers to a root view, then undoes both on
 * unbind. The constructor finds each required view by id, casts it to the field's type and stores
 * it on the fragment. For the eight clickable views it also keeps the view in a field of its own
 * and sets a ClickListener subclass that forwards the click to the matching fragment method.
 * unbind clears the target reference, then the fragment's fields, then removes each listener, so
 * those views stop calling into the fragment; a second unbind throws IllegalStateException.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  public CommunityFragment target;

  /**
   * Each of these view fields keeps a view that was given a click listener in the constructor, so
   * unbind can remove the listener; viewToggleDrawer is the only one with no matching fragment
   * field.
   */
  public View viewPopUp;

  public View viewAllGroup;

  public View viewNotification;

  public View viewFabAsk;

  public View viewSearch;

  public View viewCartHeader;

  public View viewOfferFab;

  public View viewToggleDrawer;

  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast view while it is cast into the fragment
    // field, kept for unbind and given its listener.
    View view;
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager_community, "field 'viewPager'"), R.id.viewpager_community, "field 'viewPager'", ViewPager.class);
    target.tlRecommended = Utils.castView(Utils.findRequiredView(source, R.id.tlRecommended, "field 'tlRecommended'"), R.id.tlRecommended, "field 'tlRecommended'", TabLayout.class);
    target.tvOnline = Utils.castView(Utils.findRequiredView(source, R.id.tv_online, "field 'tvOnline'"), R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvQuesAns = Utils.castView(Utils.findRequiredView(source, R.id.tvQuesAns, "field 'tvQuesAns'"), R.id.tvQuesAns, "field 'tvQuesAns'", TextView.class);
    // The description names both the field and the handler method, so the error from a missing
    // view identifies both.
    view = Utils.findRequiredView(source, R.id.ivPopUp, "field 'ivPopUp' and method 'popUp'");
    target.ivPopUp = Utils.castView(view, R.id.ivPopUp, "field 'ivPopUp'", AppCompatImageView.class);
    viewPopUp = view;
    // The listener holds the fragment, so a click calls popUp until unbind removes it.
    view.setOnClickListener(new PopUpClickListener(target));
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appbar_layout, "field 'appBarLayout'"), R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.ivAllGroup, "field 'ivAllGroup' and method 'AllGroups'");
    target.ivAllGroup = Utils.castView(view, R.id.ivAllGroup, "field 'ivAllGroup'", AppCompatImageView.class);
    viewAllGroup = view;
    view.setOnClickListener(new AllGroupsClickListener(target));
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'notificationClicked'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", AppCompatImageView.class);
    viewNotification = view;
    view.setOnClickListener(new NotificationClickListener(target));
    target.tvNotificationBadge = Utils.castView(Utils.findRequiredView(source, R.id.tvNotificationBadge, "field 'tvNotificationBadge'"), R.id.tvNotificationBadge, "field 'tvNotificationBadge'", TextView.class);
    target.flNotificationCenter = Utils.castView(Utils.findRequiredView(source, R.id.flNotificationCenter, "field 'flNotificationCenter'"), R.id.flNotificationCenter, "field 'flNotificationCenter'", FrameLayout.class);
    target.ivPic = Utils.castView(Utils.findRequiredView(source, R.id.ivPic, "field 'ivPic'"), R.id.ivPic, "field 'ivPic'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.fabAsk, "field 'fabAsk' and method 'ask'");
    target.fabAsk = Utils.castView(view, R.id.fabAsk, "field 'fabAsk'", FloatingActionButton.class);
    viewFabAsk = view;
    view.setOnClickListener(new AskClickListener(target));
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onSearchClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", AppCompatImageView.class);
    viewSearch = view;
    view.setOnClickListener(new SearchClickListener(target));
    target.ivHamburger = Utils.castView(Utils.findRequiredView(source, R.id.ivHamburger, "field 'ivHamburger'"), R.id.ivHamburger, "field 'ivHamburger'", AppCompatImageView.class);
    target.ivCircularHam = Utils.castView(Utils.findRequiredView(source, R.id.ivCircularHam, "field 'ivCircularHam'"), R.id.ivCircularHam, "field 'ivCircularHam'", AppCompatImageView.class);
    // vNewNotifications is a plain View field, so it needs no cast.
    target.vNewNotifications = Utils.findRequiredView(source, R.id.vNewNotifications, "field 'vNewNotifications'");
    view = Utils.findRequiredView(source, R.id.flCartHeader, "field 'flCartHeader' and method 'cartClick'");
    target.flCartHeader = Utils.castView(view, R.id.flCartHeader, "field 'flCartHeader'", FrameLayout.class);
    viewCartHeader = view;
    view.setOnClickListener(new CartClickListener(target));
    target.tvCartCount = Utils.castView(Utils.findRequiredView(source, R.id.tvCartCount, "field 'tvCartCount'"), R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvOfferFab, "field 'cvOfferFab' and method 'onOfferFabClick'");
    target.cvOfferFab = Utils.castView(view, R.id.cvOfferFab, "field 'cvOfferFab'", ShapeableImageView.class);
    viewOfferFab = view;
    view.setOnClickListener(new OfferFabClickListener(target));
    target.mainFrame = Utils.castView(Utils.findRequiredView(source, R.id.mainFrame, "field 'mainFrame'"), R.id.mainFrame, "field 'mainFrame'", FrameLayout.class);
    // Looked up only to attach a click handler; nothing on the fragment stores this view.
    view = Utils.findRequiredView(source, R.id.toggleDrawer, "method 'toggleDrawer'");
    viewToggleDrawer = view;
    view.setOnClickListener(new DrawerToggleClickListener(target));
  }

  @Override
  public final void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a second unbind throws instead of clearing fields twice.
    this.target = null;

    target.viewPager = null;
    target.tlRecommended = null;
    target.tvOnline = null;
    target.tvQuesAns = null;
    target.ivPopUp = null;
    target.appBarLayout = null;
    target.ivAllGroup = null;
    target.ivNotification = null;
    target.tvNotificationBadge = null;
    target.flNotificationCenter = null;
    target.ivPic = null;
    target.fabAsk = null;
    target.ivSearch = null;
    target.ivHamburger = null;
    target.ivCircularHam = null;
    target.vNewNotifications = null;
    target.flCartHeader = null;
    target.tvCartCount = null;
    target.cvOfferFab = null;
    target.mainFrame = null;

    // The kept view references still point at the views after the fragment fields are nulled, so
    // the listeners can be removed here.
    viewPopUp.setOnClickListener(null);
    viewPopUp = null;
    viewAllGroup.setOnClickListener(null);
    viewAllGroup = null;
    viewNotification.setOnClickListener(null);
    viewNotification = null;
    viewFabAsk.setOnClickListener(null);
    viewFabAsk = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCartHeader.setOnClickListener(null);
    viewCartHeader = null;
    viewOfferFab.setOnClickListener(null);
    viewOfferFab = null;
    viewToggleDrawer.setOnClickListener(null);
    viewToggleDrawer = null;
  }
}
