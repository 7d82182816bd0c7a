/*
 * Fragment pager adapter serving three screens, chosen by the constructor and stored in mode: 0
 * for all topics, 1 for community and 2 for badge winner lists. The untyped host and extra fields
 * change meaning with the mode. In modes 0 and 1, extra is the page-title list, which addFragment
 * keeps index-aligned with fragments. In mode 2, extra is a Context and fragments holds
 * ResponseBadges, which getItem turns into new fragments. Mode 2 also restyles the badge tabs each
 * time the primary page changes.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import app.badges.BadgeWinnersListFragment;
import app.cart.BaseNotificationActivity;
import app.ui.general.CommunityFragment;
import androidx.core.content.ContextCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommunityTabsModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.ArrayList;
import java.util.Iterator;

public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Holds a ViewAllTopicsActivity in mode 0, a CommunityFragment in mode 1 and a
     * BaseNotificationActivity in mode 2. createTabView and commitFragments cast it to
     * CommunityFragment, so they suit mode 1 only.
     */
    public final Object host;
    public final int mode;
    /**
     * Holds Fragment pages in modes 0 and 1 but ResponseBadges in mode 2, so the element type
     * depends on the mode.
     */
    public final ArrayList fragments;
    public final Object extra;

    public TabPagerAdapter(CommunityFragment communityFragment, FragmentManager fragmentManager) {
        super(fragmentManager, 0);
        this.mode = 1;
        this.host = communityFragment;
        this.fragments = new ArrayList<>();
        this.extra = new ArrayList<>();
    }

    private final void clearPage(ViewGroup viewGroup, int i, Object obj) {
    }

    /**
     * Colors the tab's tv_title black when selected and warm grey otherwise. A null tab, or a tab
     * without a custom view, is left unchanged.
     */
    public static void setTabTextColor(androidx.fragment.app.FragmentActivity activity, com.google.android.material.tabs.TabLayout.Tab tab, boolean selected) {
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView textView = (TextView) customView.findViewById(R.id.tv_title);
                if (selected) {
                    textView.setTextColor(activity.getResources().getColor(R.color.black));
                    return;
                }
                textView.setTextColor(activity.getResources().getColor(R.color.warm_grey_four));
            }
        }
    }

    @Override
    public final Fragment getItem(int i) {
        switch (this.mode) {
            case 0:
                return (Fragment) this.fragments.get(i);
            case 1:
                return (Fragment) this.fragments.get(i);
            default: {
                // Mode 2 builds a new BadgeWinnersListFragment on every call and passes the badge
                // as a parcelable under the key "badge".
                ResponseBadges responseBadges = (ResponseBadges) this.fragments.get(i);
                Fragment fragment = new BadgeWinnersListFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("badge", responseBadges);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        switch (this.mode) {
            // Mode 0 skips the superclass call, so pages that scroll away stay attached instead of
            // being detached.
            case 0:
                break;
            default:
                super.destroyItem(viewGroup, i, obj);
                break;
        }
    }

    public View createTabView(Context context, int i) {
        CommunityFragment communityFragment = (CommunityFragment) this.host;
        int size = communityFragment.tabs.size();
        // Out-of-range indexes are clamped to the last tab: with 5 tabs, i = 7 becomes 4. An empty
        // tab list gives -1, and the get below then throws IndexOutOfBoundsException.
        if (size <= i) {
            i = communityFragment.tabs.size() - 1;
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_custom_tab, (ViewGroup) null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_title);
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.iv_icon);
        CommunityTabsModel communityTabsModel = (CommunityTabsModel) communityFragment.tabs.get(i);
        // The text size is overridden only when there are more than 3 tabs: text_16 for Hindi and
        // text_13 otherwise. Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value
        // getDimension returns.
        if (communityFragment.tabs.size() > 3) {
            if (SessionManager2.getInstance(context).getLanguage() == Language.HINDI) {
                textView.setTextSize(0, communityFragment.getResources().getDimension(R.dimen.text_16));
            } else {
                textView.setTextSize(0, communityFragment.getResources().getDimension(R.dimen.text_13));
            }
        }
        textView.setText(communityTabsModel.getTabName());
        textView.setTextColor(context.getResources().getColor(R.color.warm_grey_four));
        // Icon names match case-insensitively. "fire" or "new" shows the matching drawable, and
        // anything else, null included, hides the icon (8 is View.GONE).
        if (communityTabsModel.getIcon() != null && communityTabsModel.getIcon().equalsIgnoreCase("fire")) {
            appCompatImageView.setImageResource(R.drawable.ic_fire);
            appCompatImageView.setVisibility(0);
        } else if (communityTabsModel.getIcon() != null && communityTabsModel.getIcon().equalsIgnoreCase("new")) {
            appCompatImageView.setImageResource(R.drawable.ic_new);
            appCompatImageView.setVisibility(0);
        } else {
            appCompatImageView.setVisibility(8);
        }
        // Only tab type 3 gets an explicit white background.
        if (communityTabsModel.getTabType() == 3) {
            inflate.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        return inflate;
    }

    @Override
    public final int getCount() {
        // Mode 0 counts the host activity's tabs rather than the stored fragments, so getItem in
        // that mode needs at least that many fragments added.
        switch (this.mode) {
            case 0:
                return ((ViewAllTopicsActivity) this.host).tabs.size();
            case 1:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    /**
     * For modes 0 and 1 only. In mode 2, extra is a Context and the cast throws
     * ClassCastException.
     */
    public void addFragment(Fragment fragment, String str) {
        this.fragments.add(fragment);
        ((ArrayList) this.extra).add(str);
    }

    public void commitFragments() {
        // Removes every stored fragment from the host's FragmentManager in one transaction and
        // empties the list before committing. commitAllowingStateLoss avoids the exception that
        // commit throws after state is saved. Any other failure is sent to Crashlytics and
        // swallowed.
        ArrayList arrayList = this.fragments;
        try {
            FragmentManager fragmentManager = ((CommunityFragment) this.host).getFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                transaction.remove((Fragment) it.next());
            }
            arrayList.clear();
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public int getItemPosition(Object obj) {
        switch (this.mode) {
            case 0:
                // -2 is POSITION_NONE, so notifyDataSetChanged makes the pager recreate every mode
                // 0 page.
                return -2;
            default:
                return super.getItemPosition(obj);
        }
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        switch (this.mode) {
            case 0:
                return (CharSequence) ((ArrayList) this.extra).get(i);
            case 1:
                return (CharSequence) ((ArrayList) this.extra).get(i);
            default:
                // Mode 2 takes titles from each badge's name rather than from a title list.
                return ((ResponseBadges) this.fragments.get(i)).getName();
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int position, Object object) {
        switch (this.mode) {
            // Tabs at position - 1 and position + 1 get the badge-tinted background with 0.4 alpha
            // and no elevation. The tab at position gets the same background with full alpha and
            // elevation 4. All other tabs keep whatever an earlier call set. For example, at
            // position 2 after position 1, tabs 1 and 3 dim and tab 2 is raised, while tab 0 stays
            // dimmed from the previous call.
            case 2:
                Context context = (Context) this.extra;
                super.setPrimaryItem(viewGroup, position, object);
                // Needs the TabLayout with id tabs inside this view group and a custom view on
                // every tab. Each badge color must be a string Color.parseColor accepts, or it
                // throws IllegalArgumentException.
                TabLayout tabLayout = (TabLayout) viewGroup.findViewById(R.id.tabs);
                for (int tabIndex = 0; tabIndex < tabLayout.getTabCount(); tabIndex++) {
                    com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
                    ArrayList arrayList = this.fragments;
                    if (tabIndex != position - 1 && tabIndex != position + 1) {
                        if (tabIndex == position) {
                            Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.badge_selector);
                            drawable2.setColorFilter(Color.parseColor(((ResponseBadges) arrayList.get(tabIndex)).getColor()), PorterDuff.Mode.SRC_IN);
                            View view2 = tab.getCustomView();
                            view2.setElevation(4.0f);
                            view2.setAlpha(1.0f);
                            view2.setBackground(drawable2);
                        }
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.badge_selector);
                        drawable.setColorFilter(Color.parseColor(((ResponseBadges) arrayList.get(tabIndex)).getColor()), PorterDuff.Mode.SRC_IN);
                        View view = tab.getCustomView();
                        view.setBackground(drawable);
                        view.setElevation(0.0f);
                        view.setAlpha(0.4f);
                    }
                }
                return;
            default:
                super.setPrimaryItem(viewGroup, position, object);
                return;
        }
    }

    public TabPagerAdapter(ViewAllTopicsActivity viewAllTopicsActivity, FragmentManager fragmentManager) {
        super(fragmentManager, 0);
        this.mode = 0;
        this.host = viewAllTopicsActivity;
        this.fragments = new ArrayList<>();
        this.extra = new ArrayList<>();
    }

    public TabPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList arrayList, BaseNotificationActivity baseNotificationActivity) {
        super(fragmentManager, 0);
        this.mode = 2;
        this.extra = context;
        this.fragments = arrayList;
        this.host = baseNotificationActivity;
    }
}
