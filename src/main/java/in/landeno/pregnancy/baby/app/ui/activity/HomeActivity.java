package in.landeno.pregnancy.baby.app.ui.activity;

import butterknife.ButterKnife;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import appupdate.AppUpdateBaseActivity;

import app.ui.general.CommunityFragment;
import app.ui.general.HomeFragment;
import app.ui.general.SurveyFragment;

import callbacks.ActivityCallbacks;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.OrderStatusNudgeData;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginAnimationData;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem;
import in.landeno.pregnancy.baby.app.mvvm.models.HomePipData;
import in.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The app's main screen. Other screens, services and notifications open it through createIntent
 * (an intent for a new or cleared-to task) or start; it is the root that deeplink targets are
 * stacked on. Its base is the update-checking screen (AppUpdateBaseActivity re-checks for an
 * update on each resume of the splash and home screens); the base injects the shared members
 * (preferenceManager, chatClient, ...) and, as presenter, this screen gives the layout and binds
 * its views.
 */
public class HomeActivity extends AppUpdateBaseActivity implements ActivityCallbacks {
    /** Runs the home screen's background work off the main thread. */
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    /**
     * Posts results of background work back to the main thread. Callers read it statically
     * (HomeActivity.mainHandler); it hides the base screen's per-instance popup handler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** How long a tooltip stays up, in milliseconds. */
    public static final long longDelayMillis = 5000L;

    /** The wait before a follow-up tooltip is shown, in milliseconds. */
    public static final int mediumDelayMillis = 2000;

    /**
     * An intent for the home screen. It may be started from a non-activity context (services,
     * notifications, the application), so it starts a task where needed, and it clears any screens
     * above an existing home screen.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /** Opens the home screen. */
    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    /** Whole days from the given time in milliseconds until now; a time of 0 gives a large count. */
    public static long daysSince(long timeMillis) {
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - timeMillis);
    }

    // Views bound by HomeActivity_ViewBinding (ButterKnife). liveSessionSnackBar
    // (LiveSessionSnackBar) and firebaseMusicView (FirebaseMusicView) are bound there too, but their
    // classes are not in the build yet, so they have no field here yet.
    public CustomViewPager viewPagerHome;
    public TabLayout bottomNavigation;
    public AppBarLayout bottomAppBar;
    public RelativeLayout rlHome;
    public DrawerLayout drawerLayout;
    public TextView tvVersion;
    public RecyclerView rvDrawer;
    public RecyclerView rvTabOptions;
    public View llHeaderBackground;
    public TextView tvUserName;
    public TextView tvUserStage;
    public TextView tvViewProfile;
    public CircleImageView civProfilePic;
    /** The strip that offers a downloaded app update; its tvUpdate button calls installUpdate. */
    public RelativeLayout rlAppUpdate;
    public AppCompatImageView ivReplaceUrl;
    public RecyclerView rvMore;
    public ConstraintLayout bottom_sheet;
    public CoordinatorLayout moreCl;
    public View bgView;
    public TextView tvDueDate;
    public CardView cvMainRv;
    public LottieAnimationView lottieNew;
    public CardView floatView;
    public LottieAnimationView lottieView;
    public AppCompatImageView imageGifView;
    public PlayerView simpleExoPlayerView;
    public AppCompatImageView ivCross;
    public AppCompatImageView ivMax;
    public Button btn;
    public AppCompatImageView ivMute;
    public AppCompatImageView ivUnMute;
    public ConstraintLayout floatingCl;

    /** The home tabs shown in the bottom bar, in pager order. */
    public ArrayList<HomeTabsItem> tabItems = new ArrayList<>();

    /** The tabs that do not fit the bottom bar, listed in the "more" sheet; their pages follow the bottom tabs' in the pager. */
    public ArrayList<HomeTabsItem> moreTabItems = new ArrayList<>();

    /** The pager adapter of the home tabs' fragments. */
    public HomePagerAdapter pagerAdapter;

    /** The fragment of each tab that keeps one, by tab key ("family_store", a general tab's value, ...). */
    public HashMap<String, Fragment> fragmentMap = new HashMap<>();

    /**
     * The home tab's fragment (the "home" tab scrolls its list; the task runner, broadcast receiver
     * and tooltip tasks refresh its cards and tooltips). Callers check it for null: no file holds
     * the tab set-up that would assign it.
     */
    public HomeFragment homeFragment;

    /** The key of the tab last selected. */
    public String lastTabKey = "";

    /** The tab to open once the current flow ends (4 after a referral login). */
    public int pendingTabIndex = -1;

    /** A tab asked for a refresh that has not been done yet; cleared when a tab is selected. */
    public boolean hasPendingRefresh;

    /** The user was sent to the location settings from the location nudge. */
    public boolean isNudgeVisible;

    /** The order status strip's data, as the last order status request returned it. */
    public OrderStatusNudgeData orderStatusNudgeData;

    /** The order status strip has slid aside for a tab switch. */
    public boolean tabSwitched;

    /** A screen is waiting to be opened once the home tabs are ready (delays the free gift screen). */
    public boolean pendingNavFlag;

    /** A deeplink redirect is pending after a chat rating. */
    public boolean pendingRedirectFlag;

    /** The filter tag of the last chat redirect. */
    public String pendingFilterTag = "";

    /** The family store's exit prompt is still to be handled. */
    public boolean familyStoreExitPending;

    /** The family store tab's red dot has been shown. */
    public boolean familyStoreDotShown;

    /** A tab tooltip is on screen; the footer campaign's tooltip is on screen. */
    public boolean isTooltipVisible;
    public boolean isCampaignTooltipVisible;

    /** The community tooltip is scheduled; it has been shown. */
    public boolean communityTooltipPending;
    public boolean communityTooltipShown;

    // The floating video player: the data it shows, whether it is maximized, muted (the alternate
    // sound button showing), above the bottom bar, and whether it has been shown and dismissed.
    public HomePipData homePipData;
    public boolean isMaximized;
    public boolean isAltLayout;
    public boolean isBottomBarVisible;
    public boolean playerVisible;

    /** The last list position seen on screen, from which the countdown tick scrolls on. */
    public Integer lastVisiblePosition;

    /** The pregnancy-to-mother offer (gift popup A/B user ids, offer id) shown after the login animation. */
    public P2MNewData p2mNewData;

    /** The login animation's content: its headings and the facts shown one by one. */
    public ResponseLoginAnimationData loginAnimationData;

    // The location request of the community and web location banners: the manager and listener
    // of the pending updates, whether a fix has come in, and whether a web banner asked for it.
    public LocationManager locationManager;
    public LocationListener locationListener;
    public boolean locationReceived;
    public boolean isWebLocationBanner;

    /** The login animation's step: each animation end advances it to the next message. */
    public int retryCount;

    // Handlers and runnables that post delayed work; kept here so onDestroy can cancel them.
    public Handler pauseHandler;
    public Handler scrollHandler;
    public Handler surveyHandler;
    public Runnable surveyRunnable;
    public Handler handler;
    public Runnable handlerRunnable;
    public Runnable fragmentWrapper1;
    public Handler dialogHandler;
    public Runnable fragmentWrapper2;
    public Handler delayedHandler;
    public Runnable delayedRunnable;
    public Handler tooltipHandler;
    public Runnable tooltipRunnable;

    // The survey sheet: its dialog, the number of questions, and for each question index
    // whether the page has an answer (which colours the Next CTA).
    public BottomSheetDialog surveyBottomSheet;
    public int surveyQuestionCount;
    public HashMap<Integer, Boolean> checkedStates = new HashMap<>();

    /** The survey sheet's pager adapter, set by HomeActivityCallback when the sheet opens. */
    public ScreenSlidePagerAdapter surveyPagerAdapter;

    // The soft update prompt: its sheet and the heading, text, update and later views in it.
    public BottomSheetDialog softPushSheet;
    public TextView softPushTitleView;
    public TextView softPushSubtitleView;
    public TextView softPushUpdateButton;
    public TextView softPushLaterView;

    /** The survey sheet's pager is on its last page. */
    public Boolean isLastPageSelected = Boolean.FALSE;

    /** The survey is shown on the first open; cleared when the survey sheet is dismissed. */
    public Boolean firstOpenFlag = Boolean.FALSE;

    /** The position of the tab selected last (deeplink tabs leave it unchanged). */
    public int selectedTabPosition;

    /** The key of the tab at the given pager position. */
    public String getTabKey(int position) {
        return tabItems.get(position).getKey();
    }

    /** The value of the tab at the given pager position (a general tab's own key). */
    public String getTabValue(int position) {
        return tabItems.get(position).getValue();
    }

    /** The (English) name of the tab at the given pager position. */
    public String getTabName(int position) {
        return tabItems.get(position).getEn();
    }

    /** Loads the image at url into imageView. */
    public void loadImage(ImageView imageView, String url) {
        Glide.with(this).load(url).into(imageView);
    }

    /** Marks the survey page on screen as unanswered and greys the CTA. */
    public void uncheckCurrentItem() {
        if (surveyBottomSheet == null) {
            return;
        }
        ViewPager2 pager = surveyBottomSheet.findViewById(R.id.rvPager);
        checkedStates.put(pager.getCurrentItem(), false);
        updateCtaColors(pager.getCurrentItem());
    }

    /** Colours the survey CTA for the page at position: active once it has an answer, grey before. */
    public void updateCtaColors(int position) {
        setCtaColor(Boolean.TRUE.equals(checkedStates.get(position)) ? "#ef4e5e" : "#aaaaaa");
    }

    /** Sets the background colour ("#rrggbb") of the survey sheet's Next and single-question CTAs. */
    public void setCtaColor(String color) {
        if (surveyBottomSheet == null) {
            return;
        }
        int parsed = Color.parseColor(color);
        CardView next = surveyBottomSheet.findViewById(R.id.cvNext);
        if (next != null) {
            next.setCardBackgroundColor(parsed);
        }
        CardView single = surveyBottomSheet.findViewById(R.id.cvSingleQues);
        if (single != null) {
            single.setCardBackgroundColor(parsed);
        }
    }

    /**
     * The "install" button of the app update strip. The Play in-app update library is not in the
     * build, so the update is installed from the app's Play Store page.
     */
    public void installUpdate() {
        if (rlAppUpdate != null) {
            rlAppUpdate.setVisibility(View.GONE);
        }
        onAppUpdateYes();
    }

    /**
     * The user accepted an app update (update card, profile row). Opens the app's Play Store page,
     * with the flags the app's update dialog uses.
     */
    public void onAppUpdateYes() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app can show the store page; the update stays offered.
        }
    }

    /**
     * The home tabs' fragments, in tab order, with their titles. Fragments and titles sit in two
     * parallel lists that addFragment keeps in step, so a position indexes both.
     */
    public class HomePagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public HomePagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        /** The position of fragment among the tabs, or -1 when it is not one of them. */
        public int getFragmentPostion(Fragment fragment) {
            return mFragmentList.indexOf(fragment);
        }

        public Fragment getFragment(int pos) {
            return mFragmentList.get(pos);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public Fragment createFragment(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentList.size();
        }
    }

    /**
     * The survey sheet's pages: one SurveyFragment per question of the form, given its position
     * and its question under the arguments SurveyFragment reads ("position", "form_feild").
     */
    public class ScreenSlidePagerAdapter extends FragmentStateAdapter {
        private final ServiceFormData formData;

        public ScreenSlidePagerAdapter(FragmentActivity activity, ServiceFormData formData) {
            super(activity);
            this.formData = formData;
        }

        @Override
        public Fragment createFragment(int position) {
            Bundle arguments = new Bundle();
            arguments.putInt("position", position);
            arguments.putSerializable("form_feild", formData.getQuestions().get(position));
            SurveyFragment fragment = new SurveyFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return formData.getQuestions().size();
        }
    }

    /** The base screen sets this layout as the content view (no data binding), then calls initViews. */
    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
    }

    @Override
    public StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("HomeActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        for (Handler h : new Handler[]{pauseHandler, scrollHandler, surveyHandler, handler, dialogHandler, delayedHandler, tooltipHandler}) {
            if (h != null) {
                h.removeCallbacksAndMessages(null);
            }
        }
        super.onDestroy();
    }

    /**
     * The community tab's fragment (the contest dialog opens its contest tab, a follow-up task
     * sets its loading state). Callers check it for null, as for homeFragment.
     */
    public CommunityFragment communityFragment;

    /**
     * The home banner list's page: its last visible position wrapped by the banner count, and the
     * indicator dots lit for it (one per banner).
     */
    public Integer currentBannerPosition;
    public ArrayList<ImageView> bannerIndicators;

    /**
     * Opens the floating player's landing deeplink (homePipData's landing data), as the
     * picture-in-picture window's own button does for the same data.
     */
    public void openLandingDeepLink() {
        if (homePipData == null || homePipData.getLandingData() == null) {
            return;
        }
        ResponseListHomeBannerCardsDetails item = new ResponseListHomeBannerCardsDetails();
        item.setDeeplink("" + homePipData.getLandingData().getDeeplink());
        item.setDeeplink_value(homePipData.getLandingData().getDeeplinkValue());
        Intent intent = new DeeplinkHandler(this).getDeeplinkIntent(item);
        if (intent != null) {
            startActivity(intent);
        }
    }
}
