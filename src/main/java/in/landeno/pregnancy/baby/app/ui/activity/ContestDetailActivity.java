/*
 * Shows one contest's detail screen: three tabs (about, winners, entries) above a list whose first
 * row is the contest itself, followed by paged entries. The contest comes from serialized intent
 * extras when present; otherwise it is fetched by tag id or by contest id, and `bindContest` runs
 * once it is available. `bindContest` fills the header, follow state and action button, then
 * starts `loadEntries` at page 1, which tracks `currentPage` and `isLoading`. The activity is
 * registered with EventBus between `onStart` and `onStop`, so `getMessage` receives `CountHolder`
 * events only while the screen is visible.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.analytics.FirebaseAnalyticsUtil;
import org.greenrobot.eventbus.Subscribe;
import app.cart.BaseActivity;
import util.StringUtils;
import callbacks.ActivityCallbacks;
import app.databinding.ActivityContestDetailsBinding;
import app.payload.CountHolder;
import app.util2.CommonUtils;
import app.callbacks8.PermissionSharer;
import app.util.EnumMappers;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonTagDetail;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.RecylerBaseModel;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestParseIdNType;
import in.landeno.pregnancy.baby.app.ui.adapter.ContestDetailRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public class ContestDetailActivity extends BaseActivity implements ActivityCallbacks, PermissionSharer {

    public static final int defaultValue = 0;
    public ContestDetailRecyclerAdapter adapter;
    public ActivityContestDetailsBinding binding;
    public WrapContentLinearLayoutManager layoutManager;
    public ContestData contestData;
    /**
     * Read from extras with a default of -1, so -1 means the extra was absent.
     */
    public int contestId;
    public int tagId;
    /**
     * Filled from the first extra tag in `bindContest`; its follow flag picks the header's follow
     * or following look.
     */
    public final CommonTagDetail tagDetail = new CommonTagDetail();
    public boolean canLoadMore = true;
    public boolean isFirstPage = true;
    /**
     * Raw list that `getMessage` casts element by element to `ContestParseIdNType`.
     */
    public final ArrayList contestEntries = new ArrayList<>();
    public boolean isLoading = false;
    /**
     * Starts at 1; `loadEntries(false)` resets it to 1 and `loadEntries(true)` increments it
     * before each request.
     */
    public int currentPage = 1;
    public boolean isReloading = false;
    /**
     * Holds the helper passed to the most recent `shareForPermission` call, or null if that call
     * passed null.
     */
    public ShareHelper pendingShare = null;
    // Pages in more entries while the list is scrolled
    public final androidx.recyclerview.widget.c0_2 scrollListener = new androidx.recyclerview.widget.c0_2(this, 16);

    /**
     * Carries only `CONTEST_ID`, so `onCreate` finds no serialized details and `tagId` stays -1,
     * which leads to a fetch by contest id.
     */
    public static Intent createIntent(int contest_id, Context context) {
        Intent in = new Intent(context, ContestDetailActivity.class);
        Bundle b = new Bundle();
        b.putInt("CONTEST_ID", contest_id);
        in.putExtras(b);
        return in;
    }

    /**
     * Carries only `KEY_TAG_ID`, so `onCreate` takes the fetch-by-tag branch.
     */
    public static void startWithTag(int tagId, Context context) {
        Intent in = new Intent(context, ContestDetailActivity.class);
        Bundle b = new Bundle();
        b.putInt("KEY_TAG_ID", tagId);
        in.putExtras(b);
        context.startActivity(in);
    }

    public static void start(int contest_id, Context context) {
        EnumMappers.startActivityWithExtras(context, ContestDetailActivity.class, StringUtils.buildBundle(contest_id, "CONTEST_ID"));
    }

    @Override
    public final void initViews() {
        binding = (ActivityContestDetailsBinding) screenLayout;
        binding.leftIconIv.setOnClickListener(new ContestDetailClickListener(this, 1));
    }

    @Override
    public final StripData getStripData() {
        final StripData stripData = new StripData();
        stripData.setScreenName("ContestDetailActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    /**
     * Scans every entry and keeps the last index whose id equals `count.count`, falling back to 0
     * when none match. For example, ids [5, 9, 5] and count 5 give index 2. `contestData` must
     * already be bound, since its name is passed on.
     */
    @Subscribe
    public void getMessage(CountHolder count) {
        int countFound = 0;
        for (int i = 0; i < contestEntries.size(); i++) {
            if (count.count == ((ContestParseIdNType) contestEntries.get(i)).getId()) {
                countFound = i;
            }
        }
        ScrollableContestEntries.startContestEntries(this, contestEntries, countFound, contestData.getName());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        currentActivity = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(savedInstanceState);
        // Extras are read in priority order, with serialized details used first, then a tag id,
        // then a contest id, as the branch at the end of this method shows.
        if (getIntent().getExtras() != null) {
            contestData = (ContestData) getIntent().getExtras().getSerializable("EXTRA_CONTEST_DETAILS");
            contestId = getIntent().getExtras().getInt("CONTEST_ID", -1);
            tagId = getIntent().getExtras().getInt("KEY_TAG_ID", -1);
        }
        layoutManager = new WrapContentLinearLayoutManager();
        binding.pagerList.setLayoutManager(layoutManager);
        adapter = new ContestDetailRecyclerAdapter(this, "ContestDetailActivity");
        binding.pagerList.setAdapter(adapter);
        binding.pagerList.addOnScrollListener(scrollListener);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.text_tab_about)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.text_winners)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.text_entries)));
        // Selects tab 0 through its parent `TabLayout`, which throws if the tab is detached; it
        // was just added, so the parent is set.
        TabLayout.Tab firstTab = binding.tabLayout.getTabAt(0);
        TabLayout parent = firstTab.parent;
        if (parent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        parent.selectTab(firstTab, true);
        // The listener is added after the initial selection, so selecting tab 0 programmatically
        // does not reach it.
        binding.tabLayout.addOnTabSelectedListener(new TabSelectionHandler(this, 0));
        // Serialized details bind at once. Otherwise a tag id that is not -1 fetches by tag, and
        // anything else fetches by `contestId`, with the progress bar shown while the request
        // runs.
        if (contestData != null) bindContest(contestData);
        else if (tagId != -1) {
            binding.headerBinding.progressBar.setVisibility(View.VISIBLE);
            sessionTracker.fetchContestByTag(new ContestFeedCallback(this, 0), tagId);
        } else {
            binding.headerBinding.progressBar.setVisibility(View.VISIBLE);
            sessionTracker.fetchContest(new ContestFeedCallback(this, 1), contestId);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contest_details;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice, so registration is checked first
        // because `onStart` can run many times.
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
     * Content type "1" or "4" opens the story composer, "2" opens a poll post and "3" opens a
     * question post; any other type does nothing. Needs `contestData` to be set.
     */
    public final void openCreateContent() {
        switch (contestData.getContestType()) {
            case "1", "4" ->
                    CreateContentStory.startContestStory(this, contestData.getExtraTags());
            case "2" ->
                    CreateContentPost.startWithRepostTags(this, "poll", contestData.getExtraTags());
            case "3" ->
                    CreateContentPost.startWithRepostTags(this, "question", contestData.getExtraTags());
        }
    }

    /**
     * `false` reloads from page 1 and clears `isReloading`; `true` requests the next page. For
     * example, after pages 1 and 2, a `true` call asks for page 3. `contestData` must be bound to
     * supply the tag id.
     */
    public final void loadEntries(boolean loadNewPage) {
        if (!loadNewPage) {
            isReloading = false;
            currentPage = 1;
        } else currentPage++;
        isLoading = true;
        binding.headerBinding.progressBar.setVisibility(View.VISIBLE);
        notificationRepository.fetchContestInts(new ContestFeedCallback(this, 2), contestData.getContestTagId(), currentPage);
    }

    /**
     * A null helper only clears `pendingShare`. Non-empty text is shared through
     * `loadImageAndShare`, while null or empty text goes to `shareContent`.
     */
    @Override
    public final void shareForPermission(ShareHelper shareHelper, String shareText) {
        pendingShare = shareHelper;
        if (shareHelper == null) return;
        if (shareText != null && !shareText.isEmpty()) pendingShare.loadImageAndShare(shareText);
        else pendingShare.shareContent();
    }

    /**
     * Logs a detail-page view with the contest id and name, puts the contest in row 0 of the
     * adapter, then wires the header.
     */
    public final void bindContest(ContestData contestData) {
        this.contestData = contestData;
        FirebaseAnalyticsUtil analytics = (FirebaseAnalyticsUtil) chatClient;
        Bundle bundle = analytics.buildBaseBundle();
        CommonUtils.putIntAsString(contestData.getId(), bundle, "contest_id", "name", contestData.getName());
        analytics.logEvent("viewed_detail_page_contests", bundle);
        adapter.setData(new RecylerBaseModel(contestData, 0), 0);
        adapter.setSharePermissionListener(this);
        binding.subtitleTv.setText(contestData.getName());
        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(binding.rightIconIv, new GlideImageModel(contestData.getImage(), 0.1f, R.drawable.pattern, Integer.valueOf(R.drawable.pattern), true, null, false));
        // Only status 1 shows the action button, with click handlers on it and on the right icon,
        // and a fully opaque background (alpha 255); every other status hides the button.
        if (contestData.getStatus() == 1) {
            binding.actionButton.setText(contestData.getBtnText());
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setOnClickListener(new ContestClickListener(ContestDetailActivity.this, contestData, 0));
            binding.rightIconIv.setOnClickListener(new ContestClickListener(this, contestData, 1));
            binding.actionButton.getBackground().setAlpha(255);
        } else binding.actionButton.setVisibility(View.GONE);
        // Only the first extra tag is copied. `Integer.parseInt` throws `NumberFormatException` if
        // its `term_id` is not numeric.
        if (this.contestData.getExtraTags() != null && this.contestData.getExtraTags().size() > 0) {
            TagsWithID tag = this.contestData.getExtraTags().get(0);
            tagDetail.setTerm_id(Integer.parseInt(tag.getTerm_id()));
            tagDetail.setName(tag.getName());
            tagDetail.setImage(tag.getImage());
            tagDetail.setIcon(tag.getIcon());
            tagDetail.setContentCount(tag.getContentCount());
            tagDetail.setDescription(tag.getDescription());
            tagDetail.setMeta_description(tag.getMeta_description());
            tagDetail.setFollow(tag.isFollow());
        }
        // With no extra tags, `tagDetail` keeps whatever follow state it already had.
        if (tagDetail.isFollow()) {
            binding.titleTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.titleTv.setText(R.string.text_following);
            binding.avatarIv.setImageResource(R.drawable.ic_followed_contest);
        } else {
            binding.titleTv.setText(R.string.text_follow_contest);
            binding.titleTv.setTextColor(getResources().getColor(R.color.paleocean_green));
            binding.avatarIv.setImageResource(R.drawable.ic_follow_contest);
        }
        binding.tabContainer.setOnClickListener(new ContestDetailClickListener(this, 0));
        if (contestData.getStatus() == 0) {
            notificationRepository.setIntSession(new android.support.v4.media.session.MultiModeHandler(12, this, contestData, false), contestData.getId());
        }
        // Entries are requested from page 1 only after the header is bound, because `loadEntries`
        // reads the contest's tag id.
        loadEntries(false);
    }
}
