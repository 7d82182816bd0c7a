/*
 * Routes every click on DiscoverFragment's header controls through one listener class, with the
 * index fixed at construction choosing the action. Each action reads the fragment's shared fields:
 * analyticsTracker for events, binding for views, and the timing and scroll values the fragment
 * keeps. DiscoverFragment.initViews creates indices 0 to 5, one per view. In order they are the
 * overflow icon, the avatar, the icon that goes back, the sidebar footer, the search card and the
 * search icon.
 */
package app.ui.general;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.PopupMenuItemListener;

import app.analytics.FirebaseAnalyticsUtil;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

public final class DiscoverClickListener implements View.OnClickListener {
    public final int index;
    public final DiscoverFragment fragment;

    public DiscoverClickListener(DiscoverFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                FirebaseAnalyticsUtil tracker = (FirebaseAnalyticsUtil) fragment.analyticsTracker;
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "All Tools Screen");
                bundle.putString("previous_screen", fragment.previousScreen);
                bundle.putString("screen_type", "Tool");
                tracker.sendEvent(bundle, "clicked_overflow_menu");
                // The popup anchors to iconThree. Its menu resource depends on drawerLayout, which
                // updateViews sets from the IS_DRAWER_LAYOUT argument.
                PopupMenu menu = new PopupMenu(fragment.getContext(), fragment.binding.iconThree);
                if (fragment.drawerLayout) {
                    menu.inflate(R.menu.options_menu_digest_drawer);
                } else {
                    menu.inflate(R.menu.options_menu_digest);
                }
                // Force the popup to show the menu item icons.
                try {
                    // Looks for PopupMenu's declared field mPopup and calls setForceShowIcon(true)
                    // on its value, stopping at the first match. Any failure, such as a missing
                    // field or method, is recorded in Crashlytics, and the menu still shows
                    // without forced icons.
                    for (Field field : menu.getClass().getDeclaredFields()) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);
                            Object popup = field.get(menu);
                            Class.forName(popup.getClass().getName()).getMethod("setForceShowIcon", boolean.class)
                                    .invoke(popup, Boolean.TRUE);
                            break;
                        }
                    }
                } catch (Throwable throwable) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
                }
                // Item taps go to a PopupMenuItemListener built with 4, this fragment and the
                // menu.
                menu.setOnMenuItemClickListener(new PopupMenuItemListener(4, fragment, menu));
                menu.show();
                return;
            }
            case 1: {
                try {
                    // Switches the home pager to page 4. A null homeViewPager ends in a recorded
                    // NullPointerException instead of a crash.
                    fragment.homeViewPager.setCurrentItem(4);
                } catch (NullPointerException nullPointerException) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(nullPointerException);
                }
                return;
            }
            case 2: {
                // Turns startTimeMillis from a start timestamp into elapsed whole seconds,
                // overwriting it. Example: a start of 1000000 ms and a current time of 1045500 ms
                // give 45500 ms, which is stored as 45. A zero start is sent as 0.
                if (fragment.startTimeMillis != 0L) {
                    long elapsed = fragment.startTimeMillis = System.currentTimeMillis() - fragment.startTimeMillis;
                    fragment.startTimeMillis = TimeUnit.MILLISECONDS.toSeconds(elapsed);
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", fragment.binding.titleText.getText().toString());
                bundle.putLong("time_spent_in_sec", fragment.startTimeMillis);
                bundle.putDouble("scroll_perc", fragment.scrollPercent);
                bundle.putString("screen_name", "All Tools Screen");
                bundle.putString("screen_Type", "Tool");
                ((FirebaseAnalyticsUtil) fragment.analyticsTracker).logEvent("scroll_depth", bundle);
                // Back navigation happens only after the scroll_depth event has been logged.
                fragment.getActivity().onBackPressed();
                return;
            }
            case 3: {
                FirebaseAnalyticsUtil tracker = (FirebaseAnalyticsUtil) fragment.analyticsTracker;
                // Starts from the tracker's base bundle, unlike the other cases, which start from
                // an empty Bundle.
                Bundle bundle = tracker.buildBaseBundle();
                bundle.putBoolean("show_dp_in_sidebar_icon", true);
                bundle.putString("source", "hamburger");
                tracker.sendEvent(bundle, "open_sidebar");
                return;
            }
            case 4: {
                Bundle bundle = new Bundle();
                bundle.putString("screen", "discover");
                ((FirebaseAnalyticsUtil) fragment.analyticsTracker).logEvent("clicked_search_button", bundle);
                // Index 4 passes false as the last argument to SearchActivity.open. The default
                // case, which covers index 5 and any other value, passes true, and that is the
                // only difference between them.
                SearchActivity.open(fragment.getActivity(), "", false);
                return;
            }
            default: {
                Bundle bundle = new Bundle();
                bundle.putString("screen", "discover");
                ((FirebaseAnalyticsUtil) fragment.analyticsTracker).logEvent("clicked_search_button", bundle);
                SearchActivity.open(fragment.getActivity(), "", true);
                return;
            }
        }
    }
}
