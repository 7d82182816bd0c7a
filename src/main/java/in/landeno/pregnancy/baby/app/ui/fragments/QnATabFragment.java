/*
 * Shows one tag's community page: a header with title, description, post count, background image,
 * follow toggle and optional call-to-action button, above six tabbed feed lists for that tag.
 * initViews reads the "id" argument into tagId, and fetchTagDetail passes it to
 * TagApi.getTagDetail with a TagDetailCallback. bindTagDetail does nothing until tagDetail is set,
 * then fills the header and builds the pager of HomeTagFeedFragment pages. tagDetail is shared
 * state: the share menu reads it, and toggleFollow flips its follow flag after a successful
 * response.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import am.RequestOptionsFactory;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.RemoteConfig;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import dr.NavigationClickListener;
import dr.TabSelectedListener;
import dr.TagDetailCallback;

import gp.TagUnfollowEvent;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.CommonTagDetail;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues;
import in.landeno.pregnancy.baby.app.ui.adapter.FeedTagRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;
import in.landeno.pregnancy.baby.app.ui.fragments.feedfragment.HomeTagFeedFragment;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

import java.util.ArrayList;

import ml.TagFollowClickListener;

import ng.ScreenTracker;

import sm.AppContainer;

import tr.FollowCallback;

import callbacks.ActivityCallbacks;

import app.util.CommonUtils;

import base.BaseFragment;

import zr.ShareData;
import zr.ShareHelper;

public class QnATabFragment extends BaseFragment implements ActivityCallbacks {

    /**
     * Used as the index of the first permission result in onRequestPermissionsResult.
     */
    public static final int DEFAULT_VALUE = 0;
    public FeedTagRecyclerAdapter relatedTagsAdapter;
    /**
     * The six feed pages; bindTagDetail creates all of them each time it gets past its null check
     * and adds them to viewPager in a fixed tab order.
     */
    public HomeTagFeedFragment storiesFragment;
    public HomeTagFeedFragment questionsFragment;
    public HomeTagFeedFragment featuredFragment;
    public HomeTagFeedFragment allTagsFragment;
    public HomeTagFeedFragment pollsFragment;
    public HomeTagFeedFragment videosFragment;
    @BindView(2131361958)
    public AppBarLayout app_bar;
    @BindView(2131367942)
    public CustomViewPager viewPager;
    @BindView(in.landeno.pregnancy.baby.app.R.id.tlRecommended)
    public TabLayout tlRecommended;
    @BindView(in.landeno.pregnancy.baby.app.R.id.tvFollowUnfollow)
    public TextView tvFollowUnfollow;
    @BindView(in.landeno.pregnancy.baby.app.R.id.cvFollowUnfollow)
    public CardView cvFollowUnfollow;
    @BindView(R.id.clQnA)
    public CoordinatorLayout clQnA;
    @BindView(in.landeno.pregnancy.baby.app.R.id.tvContentCount)
    public TextView tvContentCount;
    @BindView(in.landeno.pregnancy.baby.app.R.id.tvDescription)
    public TextView tvDescription;
    @BindView(in.landeno.pregnancy.baby.app.R.id.pbFollow)
    public ProgressBar pbFollow;
    @BindView(2131363905)
    public AppCompatImageView ivBgImage;
    @BindView(R.id.tvRelatedTags)
    public TextView tvRelatedTags;
    @BindView(2131366022)
    public RecyclerView rvTags;
    @BindView(R.id.llRelatedTags)
    public LinearLayout llRelatedTags;
    @BindView(2131361903)
    public Button btnCTA;
    /**
     * Not bound by annotation; initViews looks it up and installs it as the activity's support
     * action bar.
     */
    public Toolbar toolbar;
    /**
     * Set in initViews from the "id" argument; toggleFollow parses it as an int for analytics.
     */
    public String tagId = null;
    /**
     * Term ids handed to every feed fragment; bindTagDetail appends the current tag's term id each
     * time it runs.
     */
    public ArrayList<String> termIds = new ArrayList<>();
    public Bundle arguments;
    /**
     * Detail of the shown tag; bindTagDetail and the share action skip their work while it is
     * null, and toggleFollow both reads and changes it.
     */
    public CommonTagDetail tagDetail;

    @Override
    public final StripData getStripData() {
        StripData build = new StripData();
        build.setScreenName("QnATabFragment");
        build.setSharedPreferences(sharedPreferences);
        build.setFromlogin(false);
        return build;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 201 is handled; any other code is ignored.
        switch (requestCode) {
            case 201:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[DEFAULT_VALUE] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "Permission granted", Toast.LENGTH_SHORT).show();
                    throw null;
                } else {
                    Toast.makeText(getActivity(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart and onStop mirror each other: both test d0_2.r().f(this) first, so l(this) runs
        // only when f is false and n(this) only when it is true.
        if (!d0_2.r().f(this))
            d0_2.r().l(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (d0_2.r().f(this))
            d0_2.r().n(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_qna_tab;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so fragmentInstance already points at this fragment
        // while the base onCreate runs.
        fragmentInstance = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews() {
        // getView() must already be non-null here, and the cast needs the host to be an
        // AppCompatActivity.
        toolbar = getView().findViewById(R.id.toolbarQnATab);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        analytics.setAnalyticsPostDataPage(getActivity(), "TagCommunityActivity", null);
        // Without network only a toast is shown; setup continues regardless.
        if (!CommonUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity().getApplicationContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
        }
        // getArguments() must be non-null, since getString is called on it directly.
        arguments = getArguments();
        // StringBuilder.append turns a missing "id" into the text "null", so tagId is never null
        // once this line has run.
        tagId = new StringBuilder().append(arguments.getString("id")).toString();
        AppContainer.getInstance();
        ScreenTracker.register(getActivity(), sharedPreferences);
    }

    //show relate tags
    public final void showRelatedTags(ArrayList<CommonTagDetail> relatedTagDetails) {
        // Each call replaces the related-tags list and its adapter; the row scrolls horizontally
        // and is made visible even when relatedTagDetails is empty.
        llRelatedTags.setVisibility(View.VISIBLE);
        LinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL);
        relatedTagsAdapter = new FeedTagRecyclerAdapter(getActivity(), relatedTagDetails, false, getActivity());
        rvTags.setLayoutManager(mLayoutManager);
        rvTags.setAdapter(relatedTagsAdapter);
        // Size is not fixed, so the list may change size as its items change, and nested scrolling
        // is off for this row.
        rvTags.setHasFixedSize(false);
        rvTags.setNestedScrollingEnabled(false);
    }

    //fetch tag detail
    public final void fetchTagDetail() {
        // tagId is null only before initViews has run; then bindTagDetail is called directly and
        // returns at once unless tagDetail is already set.
        if (tagId != null) {
            TagApi.getTagDetail(new StringBuilder().append(tagId).toString(), new TagDetailCallback(this));
        } else {
            bindTagDetail();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled, and only once tagDetail is loaded; the method always
        // returns the superclass result.
        if (item.getItemId() == R.id.share) {
            if (tagDetail != null) {
                ShareData shareData = new ShareData();
                shareData.description = tagDetail.getDescription();
                shareData.metaDescription = tagDetail.getMeta_description();
                tagDetail.getId();
                // The term id becomes the shared id and is also the id the analytics call below
                // logs.
                shareData.id = tagDetail.getTerm_id();
                // A null or empty image leaves shareData.image unset.
                if (tagDetail.getImage() != null && !tagDetail.getImage().isEmpty())
                    shareData.image = tagDetail.getImage();
                shareData.extra = "";
                shareData.pageName = "topic_detail_page";
                shareData.sourcePage = "tag_detail_page";
                shareData.contentType = "Topic";
                // Remote-config values for "topic" supply the snippet variant logged with the
                // share event.
                ShareTextIconValues shareValues = RemoteConfig.getShareValues("topic");
                analytics.logShare("topic_detail_page", "tag_detail_page", "Topic", "na", tagDetail.getTerm_id(), "", "na", "na", shareValues.getSnippet_variant(), "", 0);
                new ShareHelper(getActivity(), "topic", analytics, true, shareData).share();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Shows pbFollow, then builds a FollowCallback for tagDetail and immediately calls its onClick
     * with the follow text view; the two overrides below update this screen when FollowCallback
     * reports back.
     */
    public final void toggleFollow() {
        pbFollow.setVisibility(View.VISIBLE);
        new FollowCallback(getActivity(), tagDetail) {
            @Override
            public void onError(String reason) {
                // A null reason leaves pbFollow showing; a non-null one is toasted and hides it.
                if (reason != null) {
                    Toast.makeText(getActivity(), reason, Toast.LENGTH_LONG).show();
                    pbFollow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(APICommonResponse<Object> response) {
                if (response != null) {
                    // The flag is flipped only on success. For example, a followed tag becomes
                    // unfollowed, and a TagUnfollowEvent carrying its term id as a string is
                    // passed to d0_2.r().g.
                    if (response.isSuccess()) {
                        tagDetail.setFollow(!tagDetail.isFollow());
                        // announce the unfollowed tag to event subscribers
                        if (!tagDetail.isFollow()) {
                            TagUnfollowEvent tagUnfollowEvent = new TagUnfollowEvent(tagDetail.getTerm_id() + "");
                            d0_2.r().g(tagUnfollowEvent);
                        }
                    }
                    // Runs for any non-null response, so after a failure the unchanged state is
                    // logged and redrawn. Integer.parseInt needs tagId to be a decimal integer,
                    // otherwise it throws NumberFormatException.
                    if (tagDetail.isFollow()) {
                        analytics.logFollow("clicked_follow", "old_topic" + tagDetail.getDescription(), new StringBuilder().append(tagDetail.getDescription()).toString(), Integer.parseInt(tagId));
                        // Following style is primary-colored text on a white card; the else branch
                        // reverses it, matching bindTagDetail.
                        tvFollowUnfollow.setTextColor(getResources().getColor(in.landeno.pregnancy.baby.app.R.color.colorPrimary));
                        cvFollowUnfollow.setCardBackgroundColor(getResources().getColor(in.landeno.pregnancy.baby.app.R.color.white));
                        tvFollowUnfollow.setText(in.landeno.pregnancy.baby.app.R.string.text_following);
                    } else {
                        analytics.logFollow("clicked_unfollow", "old_topic" + tagDetail.getDescription(), new StringBuilder().append(tagDetail.getDescription()).toString(), Integer.parseInt(tagId));
                        tvFollowUnfollow.setText(in.landeno.pregnancy.baby.app.R.string.text_follow);
                        tvFollowUnfollow.setTextColor(Color.WHITE);
                        cvFollowUnfollow.setCardBackgroundColor(getResources().getColor(in.landeno.pregnancy.baby.app.R.color.colorPrimary));
                    }
                }
                // Hidden even when response is null.
                pbFollow.setVisibility(View.GONE);
            }
        }.onClick(tvFollowUnfollow);
    }

    /**
     * Returns at once while tagDetail is null. Exceptions from the header steps in the try block
     * are caught, so the image, follow button and tabs below are still bound.
     */
    public final void bindTagDetail() {
        if (tagDetail == null) return;
        try {
            // The CTA button is shown only when the tag has a CTA; otherwise its visibility is
            // left as laid out.
            if (tagDetail.getCta() != null) {
                btnCTA.setVisibility(View.VISIBLE);
                btnCTA.setText(tagDetail.getCta().getName());
                btnCTA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On click the CTA's deeplink and value are wrapped in a banner-card model
                        // so DeeplinkHandler can build an Intent; nothing starts when it returns
                        // null.
                        if (tagDetail.getCta() != null) {
                            ResponseListHomeBannerCardsDetails data = new ResponseListHomeBannerCardsDetails();
                            data.setDeeplink(tagDetail.getCta().getDeeplink());
                            data.setDeeplink_value(tagDetail.getCta().getDeeplink_value());
                            Intent intent = new DeeplinkHandler(getActivity()).getDeeplinkIntent(data);
                            if (intent != null)
                                startActivity(intent);
                        }
                    }
                });
            }
            // Three leading spaces pad the title; the feed fragments below receive it trimmed.
            toolbar.setTitle("   " + tagDetail.getDescription());
            tvDescription.setText(tagDetail.getMeta_description());
            // For a count of 12 the text is "12", a space, then the text_posts string; a null or
            // zero count leaves the view untouched.
            if (tagDetail.getContentCount() != null && tagDetail.getContentCount() > 0) {
                tvContentCount.setText(tagDetail.getContentCount() + " " + getResources().getString(in.landeno.pregnancy.baby.app.R.string.text_posts));
                tvContentCount.setVisibility(View.VISIBLE);
            }

            TagsWithID tagDetails = new TagsWithID();
            tagDetails.setTerm_id(tagId);
            tagDetails.setDescription(tagDetail.getDescription());
            tagDetails.setMeta_description(tagDetail.getMeta_description());
            ArrayList<TagsWithID> tagsDetailList = new ArrayList<>();
            tagsDetailList.add(tagDetails);
        } catch (Exception ex) {
        }

        // The image URL and ivBgImage go through Glide's request chain, with options from
        // RequestOptionsFactory.placeholder(R.drawable.pattern).
        Glide.g(getActivity().getApplicationContext())
                .l()
                .K(tagDetail.getImage())
                .a(RequestOptionsFactory.placeholder(R.drawable.pattern)
                        .h()
                        .b())
                .I(ivBgImage);
        // Initial follow styling matches what toggleFollow applies after each response.
        if (tagDetail.isFollow()) {
            tvFollowUnfollow.setTextColor(getResources().getColor(in.landeno.pregnancy.baby.app.R.color.colorPrimary));
            cvFollowUnfollow.setCardBackgroundColor(getResources().getColor(in.landeno.pregnancy.baby.app.R.color.white));
            tvFollowUnfollow.setText(in.landeno.pregnancy.baby.app.R.string.text_following);
        } else {
            tvFollowUnfollow.setText(in.landeno.pregnancy.baby.app.R.string.text_follow);
            tvFollowUnfollow.setTextColor(Color.WHITE);
            cvFollowUnfollow.setCardBackgroundColor(getResources().getColor(in.landeno.pregnancy.baby.app.R.color.colorPrimary));
        }

        // Later taps on the follow text go to TagFollowClickListener with this fragment.
        tvFollowUnfollow.setOnClickListener(new TagFollowClickListener(this, 29));

        // The two StringBuilders only convert the term id to its string form; termIds keeps
        // earlier entries, and the same list object is passed to all six newInstance calls.
        termIds.add(new StringBuilder().append(new StringBuilder().append(tagDetail.getTerm_id()).toString()).toString());
        // Feed type numbers as passed: all 1, featured 2, questions 3, stories 4, polls 6, videos
        // 5.
        allTagsFragment = HomeTagFeedFragment.newInstance(termIds, toolbar.getTitle().toString().trim(), 1);
        featuredFragment = HomeTagFeedFragment.newInstance(termIds, toolbar.getTitle().toString().trim(), 2);
        questionsFragment = HomeTagFeedFragment.newInstance(termIds, toolbar.getTitle().toString().trim(), 3);
        storiesFragment = HomeTagFeedFragment.newInstance(termIds, toolbar.getTitle().toString().trim(), 4);
        pollsFragment = HomeTagFeedFragment.newInstance(termIds, toolbar.getTitle().toString().trim(), 6);
        videosFragment = HomeTagFeedFragment.newInstance(termIds, toolbar.getTitle().toString().trim(), 5);

        // set up view pagers for bottom tabs
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // Tabs take positions in addTab order: all 0, featured 1, questions 2, stories 3, polls 4,
        // videos 5.
        adapter.addTab(allTagsFragment, getString(in.landeno.pregnancy.baby.app.R.string.tab_all));
        adapter.addTab(featuredFragment, getString(in.landeno.pregnancy.baby.app.R.string.tab_featured));
        adapter.addTab(questionsFragment, getString(in.landeno.pregnancy.baby.app.R.string.tab_questions));
        adapter.addTab(storiesFragment, getString(in.landeno.pregnancy.baby.app.R.string.tab_stories));
        adapter.addTab(pollsFragment, getString(in.landeno.pregnancy.baby.app.R.string.tab_polls));
        adapter.addTab(videosFragment, getString(in.landeno.pregnancy.baby.app.R.string.tab_videos));
        viewPager.setPagingEnabled(true);
        viewPager.setAdapter(adapter);
        // Position 1 is the featured tab, so the pager opens on featured, the page asked to load
        // at the end of this method.
        viewPager.setCurrentItem(1);
        viewPager.setOffscreenPageLimit(1);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to follow
        // setAdapter.
        tlRecommended.setupWithViewPager(viewPager);
        tlRecommended.a(new TabSelectedListener(this));
        featuredFragment.loadFeedIfPending();
    }

    /**
     * Pager adapter over two parallel lists: addTab appends a fragment and its title together, so
     * index i in both refers to the same tab.
     */
    public final class TabPagerAdapter extends a0_2 {
        public final ArrayList fragmentsList = new ArrayList<>();
        public final ArrayList fragmentTitles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager manager) {

            super(manager);
        }

        public final void addTab(Fragment f, String name) {

            fragmentsList.add(f);
            fragmentTitles.add(name);
        }

        /**
         * Positions outside 0 to getCount() minus 1 make ArrayList.get throw
         * IndexOutOfBoundsException.
         */
        @Override
        public final Fragment getItem(int position) {
            return (Fragment) fragmentsList.get(position);
        }

        @Override
        public final int getCount() {
            return fragmentsList.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) fragmentTitles.get(position);
        }
    }
}
