/*
 * Builds the logged-in home screen's tab pager from remote-config tab lists chosen by the user's
 * language and stage. onCreate picks one Tab list from the Hindi or English config and then by
 * pregnant, ttc or other stage. It maps each tab's fragment type to a StageSelectorFragment and
 * adds it to HomePagerAdapter, which keeps fragments and titles in two parallel lists. While
 * started, the activity listens on EventBus for FlagHolder events and hands each flag, with a 56dp
 * margin, to an ActionRunnable on the UI thread.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.hometabs.En;
import in.landeno.pregnancy.baby.app.data.models.hometabs.Hi;
import in.landeno.pregnancy.baby.app.data.models.hometabs.HomeTabData;
import in.landeno.pregnancy.baby.app.data.models.hometabs.Tab;
import in.landeno.pregnancy.baby.app.utils.Language;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import app.dispatch9.TaskDispatcher;
import app.payload.FlagHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.ui.general.CommunityFragment;
import app.ui.general.DiscoverFragment;
import app.ui.general.HomeFragment;
import app.ui.general.StageSelectorFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeLoginActivity extends BaseInjectActivity {
    public static final int defaultTab = 0;


    public AnalyticsTracker analytics;
    public HomePagerAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_login);

        // Starts as an empty list, so if a config lookup below fails the pager gets no tabs.
        List<Tab> tabs = new ArrayList<>();
        HomeTabData homeTabData =  ((FirebaseConfig) TaskDispatcher.getInstance().getConfig()).getHome_tabs();
        // Only Hindi takes this branch; every other language term uses the English config.
        if(SessionManager2.getInstance(getApplicationContext()).getLangObj().getLanguage_term() == Language.HINDI){
            Hi data = homeTabData.getHi();

            try {
                // In Hindi a user who is neither pregnant nor ttc falls back to the pregnant tab
                // list, while the English branch uses the mother list for that case.
                if(SessionManager2.getInstance(getApplicationContext()).isPregnant()){
                    tabs = data.getPregnant().getTabs();
                } else if(SessionManager2.getInstance(getApplicationContext()).isTtc()){
                    tabs = data.getTtc().getTabs();
                }else{
                    tabs = data.getPregnant().getTabs();
                }


            } catch (Exception e) {
                // Any failure is recorded to Crashlytics and reported with the message cut to 36
                // characters. For example, a 50-character message sends only its first 36.
                FirebaseCrashlytics.getInstance().recordException(e);
                String message = e.getMessage();
                String shortMessage = message.length() > 36 ? message.substring(0, 36) : message;
                ((FirebaseAnalyticsUtil) analytics).trackInBackground(600, 0, shortMessage, "parseHindiTabsData");
            }
        }else{
            En data = homeTabData.getEn();
            try {
                if(SessionManager2.getInstance(getApplicationContext()).isPregnant()){
                    tabs = data.getPregnant().getTabs();
                }
                else if(SessionManager2.getInstance(getApplicationContext()).isTtc()){
                    tabs = data.getTtc().getTabs();
                }
                else{
                    tabs = data.getMother().getTabs();
                }

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                String message = e.getMessage();
                String shortMessage = message.length() > 36 ? message.substring(0, 36) : message;
                ((FirebaseAnalyticsUtil) analytics).trackInBackground(600, 0, shortMessage, "parseEnglishTabsData");
            }
        }
        // The adapter is created after the tab list is settled, and fragments are added before the
        // pager uses it.
        pagerAdapter = new HomePagerAdapter(this);

        // Fragment types 0, 1, 2 and 4 each add one StageSelectorFragment with a fixed label,
        // titled by the tab's name. Any other type adds nothing, so the tab count can be smaller
        // than the config list.
        for (Tab tab : tabs) {
            switch (tab.getFragmentType()){
                case 0:
                    pagerAdapter.addFragment(StageSelectorFragment.newInstance("Home"), tab.getName());
                    break;
                case 1:
                    pagerAdapter.addFragment(StageSelectorFragment.newInstance("Community"), tab.getName());
                    break;
                case 2:
                    pagerAdapter.addFragment(StageSelectorFragment.newInstance("Discover"), tab.getName());
                    break;
                case 4:
                    pagerAdapter.addFragment(StageSelectorFragment.newInstance("Profile"), tab.getName());
                    break;

            }
        }


        ((FirebaseAnalyticsUtil) analytics).setUserProperty("sidebar_bottom_tabs", "true" + "_" + pagerAdapter.getItemCount());
        throw null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // greenrobot EventBus throws on a second registration of the same subscriber, so both
        // registration and unregistration are guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }
    }

    /**
     * Holds fragments and their titles in insertion order; a page's position is its index in both
     * lists.
     */
    public class HomePagerAdapter extends FragmentStateAdapter {

        /**
         * The two lists grow together in addFragment, so index i in one always pairs with index i
         * in the other.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        /**
         * Returns -1 when the fragment was never added.
         */
        public int getFragmentPostion(Fragment fragment) {
            return mFragmentList.indexOf(fragment);
        }

        public Fragment getFragment(int pos) {
            return mFragmentList.get(pos);
        }

        public View getTabView(Context context, int position) {
            // Inflated with no parent, so the caller must attach the returned view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_home_tab, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            AppCompatImageView ivTabIcon = (AppCompatImageView) view.findViewById(R.id.ivTabIcon);
            tvTitle.setText(getPageTitle(position));
            ivTabIcon.setImageResource(getTabIcon(mFragmentList.get(position)));
            return view;
        }

        /**
         * Refills an existing tab view instead of inflating a new one.
         */
        public View getTabView(Context context, int position, View view) {

            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            AppCompatImageView ivTabIcon = (AppCompatImageView) view.findViewById(R.id.ivTabIcon);
            tvTitle.setText(getPageTitle(position));
            ivTabIcon.setImageResource(getTabIcon(mFragmentList.get(position)));
            return view;
        }

        /**
         * Checked in order Home, Community, Discover; any other fragment type gets the profile
         * icon.
         */
        private int getTabIcon(Fragment fragment) {
            if (fragment instanceof HomeFragment) {
                return R.drawable.digest;
            } else if (fragment instanceof CommunityFragment) {
                return R.drawable.topics;
            } else if (fragment instanceof DiscoverFragment) {
                return R.drawable.ic_tab_discover;
            } else {
                return R.drawable.profile_female;
            }
        }

        /**
         * The call order sets the page position.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        public HomePagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance rather than a new fragment, so each position always maps
            // to the fragment added there.
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentList.size();
        }

        public String getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
    @Subscribe
    public void setBottomBarVisibility(FlagHolder flag) {
        boolean visibility = flag.flag;
        // Converts 56dp to pixels for the current screen: at density 3.0 this is 168.
        int marginBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        try {
            // runOnUiThread runs the action at once when already on the UI thread and posts it
            // otherwise, since bus events may arrive on another thread.
            runOnUiThread(new ActionRunnable(this, visibility, marginBottom));
        } catch (Exception ex) {
            throw null;
        }
    }
}
