/*
 * Full-screen pager for swiping through contest entries passed in the launch intent.
 * startContestEntries packs the entry list, the starting index and a contest name into extras.
 * initViews reads them back, wires three icon buttons and a page listener to the pager, opens the
 * starting page and shows a position counter through updateCounter. The title is the given contest
 * name, or the current entry's contest name when the given name is empty.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import callbacks.ActivityCallbacks;
import app.databinding.ActivityContestEntryScrollableBinding;
import app.dialog.AnimationDialog;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestParseIdNType;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.ContestEntriesPagerAdapter;
import app.prefs.AppPreferences;
import strings.StringUtils;

import java.util.ArrayList;

public class ScrollableContestEntries extends BaseActivity implements ActivityCallbacks {
    public ActivityContestEntryScrollableBinding binding;
    public Bundle intentExtras;
    /**
     * currentPosition is the zero-based page index from the intent. lastPosition starts at -1 and
     * is set to the starting page in initViews.
     */
    public int currentPosition = 0, lastPosition = -1;
    /**
     * Replaced by the intent's "entryList"; its items are read as ContestParseIdNType.
     */
    public ArrayList contestEntries = new ArrayList();
    public String contestName = "";

    @Override
    public final void initViews() {
        binding = (ActivityContestEntryScrollableBinding) screenLayout;

        ((AnalyticsTracker) chatClient).setCurrentScreen(this, "WeeklyCareActivity", null);
        // The preference defaults to true, so the non-cancelable education dialog appears unless
        // false has been stored.
        if (((AppPreferences) preferenceManager).getContextPrefs().getBoolean("ScrollUserEducation", true)) {
            Dialog dialog = new AnimationDialog(this, R.style.TransparentDialog1, 0);
            dialog.requestWindowFeature(1);
            dialog.setCancelable(false);
            dialog.show();
        }

        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            // Without extras, the fields keep 0, an empty list and "". If extras exist but a key
            // is missing, getInt gives 0, the list becomes null and the name becomes null.
            currentPosition = intentExtras.getInt("currentPosition");
            contestEntries = intentExtras.getParcelableArrayList("entryList");
            contestName = intentExtras.getString("contestName");
        }
        binding.iconOne.setOnClickListener(new ContestPagerClickListener(this, 0));
        binding.iconTwo.setOnClickListener(new ContestPagerClickListener(this, 1));
        binding.iconThree.setOnClickListener(new ContestPagerClickListener(this, 2));
        ContestEntriesPagerAdapter adapter = new ContestEntriesPagerAdapter(this, getSupportFragmentManager());
        binding.pager.setAdapter(adapter);
        ((SmartTabLayout) findViewById(R.id.viewpagertab)).setViewPager(binding.pager);
        PageSelectListener pageSelectListener = new PageSelectListener(this, 4);
        binding.pager.addOnPageChangeListener(pageSelectListener);
        // The counter is one-based: a starting index of 2 shows page 3.
        binding.pager.setCurrentItem(currentPosition);
        updateCounter(currentPosition + 1);
        lastPosition = currentPosition;
        // With an empty name, the title comes from the entry at the current page.
        if (contestName.equals("")) {
            int page = currentPosition;
            if (contestName.equals("")) {
                binding.titleText.setText(((ContestParseIdNType) contestEntries.get(page)).getContestName());
            }
        } else {
            binding.titleText.setText(contestName);
        }

        // INVISIBLE hides the tab strip but keeps its space in the layout.
        binding.tabContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("ScrollableContestEntries");
        stripData.setSharedPreferences(this.preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contest_entry_scrollable;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        presenter = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(bundle);
        // Clears the translucent status bar flag and lets the window draw the system bar
        // backgrounds itself.
        Window window = currentActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Sets the subtitle from pos and the list size. It dims iconTwo to alpha 0.24 on the first
     * page and iconThree on the last page; any other page restores both to 1. On the first page
     * iconThree is left unchanged. With a single entry, pos 1 returns early, so only iconTwo is
     * dimmed.
     */
    public final void updateCounter(int pos) {
        binding.subtitleText.setText(StringUtils.intWithSeparator(pos, "", "/").append(contestEntries.size()).toString());
        if (pos == 1) {
            binding.iconTwo.setAlpha(0.24f);
            return;
        }
        if (pos == contestEntries.size()) {
            binding.iconThree.setAlpha(0.24f);
            return;
        }
        binding.iconTwo.setAlpha(1f);
        binding.iconThree.setAlpha(1f);
    }

    /**
     * Builds and starts the launch intent with the three extras initViews reads; entryList must
     * hold Parcelable items.
     */
    public static void startContestEntries(FragmentActivity context, ArrayList entryList, int currentPosition, String contestName) {
        Bundle contestBundle = new Bundle();
        contestBundle.putInt("currentPosition", currentPosition);
        contestBundle.putParcelableArrayList("entryList", entryList);
        contestBundle.putString("contestName", contestName);
        Intent intent = new Intent(context, ScrollableContestEntries.class);
        intent.putExtras(contestBundle);
        context.startActivity(intent);
    }

}
