/*
 * Drives a discovery screen's header and tools list within BaseFragment's lifecycle. newInstance
 * stores two flags in the arguments. setupScreen records the start time, sets the localized title
 * and asks appDataController to load tools. Each onResume re-reads the flags through
 * applyHeaderVisibility to choose between hamburger, profile picture and back arrow. Click
 * handlers wired by DiscoverFragmentNew_ViewBinding log analytics, then open search, toggle the
 * drawer, switch the host pager, show an options menu or leave the screen; a lazily created
 * SessionManager2 singleton is checked before every use.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import bundles.StripDataFactory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import discover.DiscoverMenuItemClickListener;
import discover.PinCodeCallback;
import discover.ScreenLoadCallback;

import events.DrawerToggleEvent;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.activity.SearchActivity;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.ScrollKeyboardHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import core.AppInitializer;

import config.AppContainer;

import callbacks.ActivityCallbacks;

import uihelpers.ImageLoader;
import uihelpers.ShareAppHelper;

import base.BaseFragment;

public class DiscoverFragmentNew extends BaseFragment implements ActivityCallbacks {

    @BindView
    public AppCompatImageView ivBack;
    @BindView
    public View vNewNotifications;

    @BindView
    public TextView tvToolbarTitle;
    @BindView
    public CircleImageView ivPic;
    @BindView
    public CardView cvToolbarTitle;
    @BindView
    public AppCompatImageView ivPopUp;
    @BindView
    public LinearLayout llTools;
    @BindView
    public RelativeLayout rlHamburger;
    @BindView
    public NestedScrollView nsvScroll;
    /**
     * Not filled by the view binding; it stays null until setupScreen looks it up in the host
     * activity.
     */
    public CustomViewPager viewPager;

    public static final int ZERO = 0;
    /**
     * Passed to ShareAppHelper as the referral source; loadDataOrShare sets it to 4 before sharing
     * directly, otherwise it keeps its prior value, 0 at first.
     */
    public int referSource;
    public boolean openInActivity = false;
    /**
     * Reported unchanged as scroll_perc in onBackIconPress.
     */
    public double scrollPercent;
    /**
     * Set to wall-clock time in setupScreen; while it is 0, onBackIconPress skips the elapsed-time
     * conversion and reports 0.
     */
    public long screenStartMillis = 0L;
    /**
     * Mirrors the IS_DRAWER_LAYOUT argument; it is false until applyHeaderVisibility runs on
     * resume, and both updateNotificationBadge and popUp branch on it.
     */
    public boolean isDrawerLayout;

    /**
     * Screen name sent with the screen-view and menu-click analytics events.
     */
    public String sourceScreen = "home";

    /**
     * The flags live only in the arguments Bundle, which Android keeps across fragment recreation;
     * applyHeaderVisibility reads them back on every resume instead of caching them here.
     */
    public static DiscoverFragmentNew newInstance(boolean isDrawerLayout, boolean isOpenInActivity) {
        DiscoverFragmentNew fragment = new DiscoverFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_DRAWER_LAYOUT", isDrawerLayout);
        bundle.putBoolean("IS_OPEN_INACTIVITY", isOpenInActivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final StripData getStripData() {
        // A fresh StripData on each call, tagged with this screen's name and the shared
        // preferences, with the from-login flag off.
        StripData stripData = new StripData();
        stripData.setScreenName("DiscoverFragmentNew");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_discover_new;
    }

    @Override
    public final void setupScreen() {
        ButterKnife.bind(getActivity());
        // Start of the visit; onBackIconPress turns the difference into seconds.
        screenStartMillis = System.currentTimeMillis();
        // Looked up in the host activity rather than this fragment's layout, so it is null when
        // the activity has no such view; profile catches the resulting NullPointerException.
        viewPager = getActivity().findViewById(R.id.viewPagerHome);
        Context context = getContext();
        // Creates the SessionManager2 singleton on first use so getLanguage below cannot hit a
        // null instance; applyHeaderVisibility and loadDataOrShare repeat the same guard.
        if (SessionManager2.Companion.getInstance() == null) {
            AppInitializer.checkContext(context);
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        tvToolbarTitle.setText(ScrollKeyboardHelper.formatTitle(SessionManager2.Companion.getInstance().getLanguage(), AppContainer.getInstance().config.getDynamic_key()));
        analytics.logScreenView(sourceScreen);
        // ScreenLoadCallback wraps this fragment to receive the tools result; the query parameter
        // comes from shared preferences.
        appDataController.loadTools(new ScreenLoadCallback(this), sharedPreferences.getToolsQueryParam());

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Assigned before the base call so anything super.onCreateView does already sees this
        // fragment as feedView; the method then returns getView(), not a view it inflated itself.
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Header state is recomputed on every resume, so the profile image and badge are refreshed
        // when the user returns.
        applyHeaderVisibility();
    }


    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Shows or hides the new-notifications dot only when isDrawerLayout is true and the fragment
     * is attached; any exception, such as from an unbound view, is printed and ignored.
     */
    public final void updateNotificationBadge() {
        try {
            if (isDrawerLayout && isAdded()) {
                if (sharedPreferences.hasNewNotifications()) {
                    vNewNotifications.setVisibility(View.VISIBLE);
                } else {
                    vNewNotifications.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: arguments (false, true) first show ivPic and load the profile image, then the
     * second check shows ivBack and hides ivPic and the title card, leaving only the back arrow.
     * With (true, false) the hamburger shows, ivBack is hidden and ivPic keeps its layout
     * visibility.
     */
    public final void applyHeaderVisibility() {
        try {
            if (isAdded()) {
                if (getArguments() != null && getArguments().containsKey("IS_DRAWER_LAYOUT")
                        && getArguments().getBoolean("IS_DRAWER_LAYOUT", false)) {
                    rlHamburger.setVisibility(View.VISIBLE);
                    isDrawerLayout = true;
                } else {
                    isDrawerLayout = false;
                    ivPic.setVisibility(View.VISIBLE);
                    FragmentActivity activity = getActivity();
                    if (SessionManager2.Companion.getInstance() == null) {
                        AppInitializer.checkContext(activity);
                        SessionManager2.Companion.setInstance(new SessionManager2(activity));
                    }
                    // The image is resized to the image_44 dimension in pixels, so its size
                    // follows the device density.
                    ImageLoader.load(SessionManager2.Companion.getInstance().getProfileImageUrl(), getActivity(), ivPic).resize(getResources().getDimensionPixelSize(R.dimen.image_44));
                }
                if (getArguments() != null && getArguments().containsKey("IS_OPEN_INACTIVITY") && getArguments().getBoolean("IS_OPEN_INACTIVITY", false)) {
                    ivBack.setVisibility(View.VISIBLE);
                    ivPic.setVisibility(View.GONE);
                    cvToolbarTitle.setVisibility(View.GONE);
                    openInActivity = true;
                } else {
                    openInActivity = false;
                    ivBack.setVisibility(View.GONE);
                }
                // Runs last because it reads the isDrawerLayout value set just above.
                updateNotificationBadge();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick
    public void search() {
        // Logs the same event as searchMic; the two differ only in the second argument to
        // SearchActivity.launch, false here and true there.
        Bundle bundle = StripDataFactory.createBundle("screen", "discover");

        analytics.logEvent("clicked_search_button", bundle);

        SearchActivity.launch(getActivity(), false, "");
    }



    @OnClick
    public void searchMic() {
        Bundle bundle = StripDataFactory.createBundle("screen", "discover");

        analytics.logEvent("clicked_search_button", bundle);

        SearchActivity.launch(getActivity(), true, "");
    }



    @OnClick
    public void toggleDrawer() {
        analytics.logDrawerToggle("hamburger");
        // Each tap clears the drawer-hint preference, then hands a DrawerToggleEvent(true) to
        // ew.b_2.b().g.
        sharedPreferences.setDrawerHintVisible(false);
        DrawerToggleEvent event = new DrawerToggleEvent(true);
        ew.b_2.b().g(event);
    }


    @OnClick
    public void onBackIconPress() {
        // Overwrites the start time with elapsed whole seconds: started at 1,000,000 ms and
        // pressed at 1,045,500 ms gives 45,500 ms, truncated to 45.
        if (screenStartMillis != 0L) {
            screenStartMillis = System.currentTimeMillis() - screenStartMillis;
            screenStartMillis = TimeUnit.MILLISECONDS.toSeconds(screenStartMillis);
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", tvToolbarTitle.getText().toString());
        bundle.putLong("time_spent_in_sec", screenStartMillis);
        bundle.putDouble("scroll_perc", scrollPercent);

        bundle.putString("screen_name", "All Tools Screen");
        bundle.putString("screen_Type", "Tool");

        // Logged before onBackPressed, while the title view and fields are still readable.
        analytics.logEvent("scroll_depth", bundle);
        getActivity().onBackPressed();
    }


    @OnClick
    public void profile() {
        try {
            // Moves the host activity's pager to page index 4; if the pager is missing, the
            // NullPointerException is printed and the tap does nothing.
            viewPager.setCurrentItem(4);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @OnClick
    public void popUp() {
        analytics.logMenuClick(sourceScreen);
        PopupMenu popup = new PopupMenu(getContext(), ivPopUp);
        // The drawer variant of the options menu is used only when the drawer flag was set on the
        // last resume.
        if (isDrawerLayout) {
            popup.inflate(R.menu.options_menu_digest_drawer);
        } else {
            popup.inflate(R.menu.options_menu_digest);
        }

        // Force the popup menu to show its item icons
        try {
            // Scans PopupMenu's own declared fields for one named mPopup and calls
            // setForceShowIcon(true) on its value by reflection. If the field or method is absent
            // or access fails, the Throwable is printed and the menu still opens without forced
            // icons.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    // A class cannot declare two fields with the same name, so the first match is
                    // the only one.
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // The listener gets both this fragment and the popup so it can act on either when an item
        // is chosen.
        popup.setOnMenuItemClickListener(new DiscoverMenuItemClickListener(this, popup));
        popup.show();


    }

    public final void shareApp() {
        String dialogMessage = getString(R.string.text_refer_message);

        // Shares the store link with the referral message, the current referSource and the tag
        // refer through ShareAppHelper.
        ShareAppHelper shareHelper = new ShareAppHelper(getActivity(), "https://play.google.com/store/apps/details?id=in.landeno.pregnancy.baby.app", dialogMessage, referSource, "refer", "", false);
        shareHelper.share();
    }

    public final void loadDataOrShare() {
        Context context = getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            AppInitializer.checkContext(context);
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        // An empty stored referral code starts a fetch whose PinCodeCallback holds this fragment;
        // a non-empty code shares straight away with referSource set to 4.
        if (SessionManager2.Companion.getInstance().getReferralCode().isEmpty()) {
            appDataController.fetchReferCode(new PinCodeCallback(this));
        } else {
            referSource = 4;
            shareApp();
        }
    }

}
