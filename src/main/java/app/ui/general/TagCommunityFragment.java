/*
 * Topic page for one community tag. A header shows the tag's image, description, post count,
 * follow state and an optional call-to-action button, above six feed tabs filtered to the tag.
 * Hilt wiring is done by hand: attaching builds a component context, and injectFields fills the
 * repositories and analytics once. initViews sets up the toolbar and reads the tag id. loadTagFeed
 * requests the tag through a MultiCallbackHandler, and bindTagDetails draws the header and tabs
 * once tagDetail is set. While started, the fragment stays registered on the default EventBus.
 */
package app.ui.general;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonTagDetail;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues;
import in.landeno.pregnancy.baby.app.ui.adapter.FeedTagRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityQnaTabBinding;
import app.velnorex.ui.StripFragment;
import callbacks.ActivityCallbacks;
import app.profile.listeners.TabPagerAdapter;
import app.feed.HomeFeedFragment;
import app.callbacks6.MultiCallbackHandler;
import androidx.appcompat.app.AppCompatActivity;
import app.helpers2.SharedHelpers;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import org.greenrobot.eventbus.EventBus;
import coupon.ui.ClickRouter;
import app.prefs.AppPreferences;
import app.notifications.cache.NotificationCacheManager;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.network2.ApiService;
import app.util.CommonUtils;
import app.dispatch9.TaskDispatcher;
import app.share.ShareContent;
import app.share.ShareSnippetSender;
import articledetail.AppUtils;

public class TagCommunityFragment extends StripFragment implements ActivityCallbacks {
    public ContextWrapper componentContext;
    public boolean contextFixEnabled;
    public Toolbar toolbar;
    /**
     * Null at first; bindTagDetails and the share item do nothing while it is null.
     */
    public CommonTagDetail tagDetail;
    /**
     * Read from the arguments in initViews, where it becomes a string even when the id is missing.
     */
    public String tagId = null;
    public Bundle args;
    public ActivityQnaTabBinding homeScreenBinding;
    public HomeFeedFragment tabAll, tabFeatured, tabQuestions, tabStories, tabPolls, tabVideos;
    public FeedTagRecyclerAdapter feedTagRecyclerAdapter;
    public boolean injected = false;
    /**
     * Tag ids handed to every feed tab; filled in bindTagDetails.
     */
    public final ArrayList<String> tagList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach(Context) calls the Activity overload when the host has an activity, so
        // both overloads run. The null check in initializeComponentContext and the injected flag
        // make the repeated calls do nothing.
        initializeComponentContext();
        injectFields();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Re-attaching is allowed only to the activity that the existing component context came
        // from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFields();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt context wrapper instead of the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qna_tab;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so they already hold these values while the base
        // onCreate runs.
        stripScreenProvider = this;
        usesDataBinding = Boolean.TRUE;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // fragmentBinding must be a ActivityGetBabyInfoP2mBinding, matching the layout from getLayoutId.
        homeScreenBinding = (ActivityQnaTabBinding) fragmentBinding;
        toolbar = (Toolbar) getView().findViewById(R.id.toolbarQnATab);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new CtaClickListener(this, 0));

        ((FirebaseAnalyticsUtil) analyticsTracker).setCurrentScreen(getActivity(), "TagCommunityActivity", null);
        // When offline, only a short toast is shown and setup carries on.
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity().getApplicationContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
        }

        args = getArguments();
        // Appending an empty string turns a missing id into text. getString returns null, and null
        // + "" gives "null", so tagId is never null after this line.
        tagId = args.getString("id") + "";

        TaskDispatcher.getInstance().getClass();
        SharedHelpers.showAnimationDialog(getActivity(), stripDataRepository);

    }


    /**
     * tagId is non-null once initViews has run, so this branch sends the request. The direct bind
     * happens only while tagId is still null.
     */
    public final void loadTagFeed() {
        if (tagId != null) {
            notificationRepository.fetchByStringE(new MultiCallbackHandler(this, 15), tagId + "");
        } else {
            bindTagDetails();
        }
    }

    /**
     * Builds the page from tagDetail and does nothing when it is null. The header text sits in a
     * try block, so an exception there stops the rest of the header text, but the image, follow
     * button and tabs below still run.
     */
    public final void bindTagDetails() {
        if (tagDetail != null) {
            try {
                // The call-to-action button keeps its layout state unless the tag has a CTA. In
                // that case it is shown with the CTA's name.
                if ((tagDetail.getCta() != null)) {
                    homeScreenBinding.actionButton.setVisibility(View.VISIBLE);
                    homeScreenBinding.actionButton.setText(tagDetail.getCta().getName());
                    homeScreenBinding.actionButton.setOnClickListener(new CtaClickListener(this, 1));
                }

                // Three leading spaces pad the title; they are trimmed off again when the title is
                // passed to the feed tabs.
                toolbar.setTitle("   " + tagDetail.getDescription());
                homeScreenBinding.subtitleText.setText(tagDetail.getMeta_description());
                // The post count shows only when it is positive, e.g. a count of 12 gives "12 "
                // followed by the text_posts string.
                if ((tagDetail.getContentCount() != null) && (tagDetail.getContentCount() > 0)) {

                    homeScreenBinding.titleText.setText(tagDetail.getContentCount() + " " + getResources().getString(R.string.text_posts));
                    homeScreenBinding.titleText.setVisibility(View.VISIBLE);
                }


                TagsWithID tagsWithID = new TagsWithID();
                tagsWithID.setTerm_id(tagId);
                tagsWithID.setDescription(tagDetail.getDescription());
                tagsWithID.setMeta_description(tagDetail.getMeta_description());
                List<TagsWithID> tagsWithIDList = new ArrayList<>();
                tagsWithIDList.add(tagsWithID);

            } catch (Exception e) {

            }

            com.bumptech.glide.Glide.with(getActivity().getApplicationContext()).asDrawable().load(tagDetail.getImage()).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.pattern)).into(homeScreenBinding.iconOne);
            // When following, the text is in the primary colour on a white card; when not
            // following, the text is white on a primary-colour card.
            if (tagDetail.isFollow()) {
                homeScreenBinding.textLabel2.setTextColor(getResources().getColor(R.color.colorPrimary));
                homeScreenBinding.cardFirst.setCardBackgroundColor(getResources().getColor(R.color.white));
                homeScreenBinding.textLabel2.setText(R.string.text_following);
            } else {
                homeScreenBinding.textLabel2.setText(R.string.text_follow);
                homeScreenBinding.textLabel2.setTextColor(Color.WHITE);
                homeScreenBinding.cardFirst.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }

            homeScreenBinding.textLabel2.setOnClickListener(new ClickRouter(this, 4));

            // The list is not cleared first, so each call adds one more id.
            tagList.add("" + tagDetail.getTerm_id());

            // Each tab gets a type number and the trimmed title, e.g. description "Diet" gives the
            // title "   Diet", which is trimmed to "Diet". Polls use type 6 and videos type 5,
            // unlike their tab order.
            tabAll = HomeFeedFragment.newInstance(1, toolbar.getTitle().toString().trim(), tagList);
            tabFeatured = HomeFeedFragment.newInstance(2, toolbar.getTitle().toString().trim(), tagList);
            tabQuestions = HomeFeedFragment.newInstance(3, toolbar.getTitle().toString().trim(), tagList);
            tabStories = HomeFeedFragment.newInstance(4, toolbar.getTitle().toString().trim(), tagList);
            tabPolls = HomeFeedFragment.newInstance(6, toolbar.getTitle().toString().trim(), tagList);
            tabVideos = HomeFeedFragment.newInstance(5, toolbar.getTitle().toString().trim(), tagList);


            // Pages are added in tab order: All, Featured, Questions, Stories, Polls, Videos.
            // Index 1 is therefore Featured.
            TabPagerAdapter feedPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 6, (byte) 0);
            feedPagerAdapter.addFragment(tabAll, getString(R.string.tab_all));
            feedPagerAdapter.addFragment(tabFeatured, getString(R.string.tab_featured));
            feedPagerAdapter.addFragment(tabQuestions, getString(R.string.tab_questions));
            feedPagerAdapter.addFragment(tabStories, getString(R.string.tab_stories));
            feedPagerAdapter.addFragment(tabPolls, getString(R.string.tab_polls));
            feedPagerAdapter.addFragment(tabVideos, getString(R.string.tab_videos));
            homeScreenBinding.contentPager.setPagingEnabled(true);
            homeScreenBinding.contentPager.setAdapter(feedPagerAdapter);
            // Opens on Featured. The offscreen limit of 1 keeps one page built on each side of the
            // current one.
            homeScreenBinding.contentPager.setCurrentItem(1);
            homeScreenBinding.contentPager.setOffscreenPageLimit(1);
            homeScreenBinding.tabLayout.setupWithViewPager(homeScreenBinding.contentPager);
            homeScreenBinding.tabLayout.addOnTabSelectedListener(new TagTabSelectedListener(this));
            // Featured, at index 1, is the page selected above, and it is the one asked to
            // refreshIfPending.
            tabFeatured.refreshIfPending();
        }
    }

    /**
     * Shows sectionSeven and fills listTwo with a horizontal list of the given items. Nested
     * scrolling is off, so the strip does not take part in the outer scroll.
     */
    public final void setupFeedAdapter(ArrayList feedDataList) {

        homeScreenBinding.sectionSeven.setVisibility(View.VISIBLE);
        getActivity();
        WrapContentLinearLayoutManager mLinearLayoutManager = new WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        feedTagRecyclerAdapter = new FeedTagRecyclerAdapter(feedDataList, false);
        homeScreenBinding.listTwo.setLayoutManager(mLinearLayoutManager);
        homeScreenBinding.listTwo.setAdapter(feedTagRecyclerAdapter);
        homeScreenBinding.listTwo.setHasFixedSize(false);
        homeScreenBinding.listTwo.setNestedScrollingEnabled(false);
    }

    /**
     * Strip data that names this screen by its simple class name and marks it as not reached from
     * login.
     */
    @Override
    public StripData getStripData() {
        StripData data = new StripData();
        data.setScreenName(TagCommunityFragment.class.getSimpleName());
        data.setSharedPreferences(stripDataRepository);
        data.setFromlogin(false);
        return data;
    }

    @Override
    public void injectFields() {
        if (!injected) {
            injected = true;
            Tagged injector = ((Tagged) get());
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            stripDataRepository = (AppPreferences) singletonComponent.preferencesProvider.get();
            analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsProvider.get();
            notificationRepository = (ApiService) singletonComponent.apiServiceProvider.get();
            notificationDatabase = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
        }
    }

    @Override

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 201 is handled; any other code is ignored.
        switch (requestCode) {
            case 201: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "Permission granted", Toast.LENGTH_SHORT).show();

                    throw null;
                } else {
                    Toast.makeText(getActivity(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // contextFixEnabled holds the result of isFragmentGetContextFixDisabled, which
            // getContext reads when the base context is null.
            this.contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null. Otherwise it builds the
        // wrapper on demand and returns it.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep registration paired with onStart and onStop, because
        // EventBus rejects registering the same object twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Sharing needs a loaded tag; when tagDetail is null, the item goes only to the base
        // handler.
        if (item.getItemId() == R.id.share) {
            if (tagDetail != null) {

                ShareContent shareContentBuilder = new ShareContent();
                shareContentBuilder.description = tagDetail.getDescription();
                shareContentBuilder.metaDescription = tagDetail.getMeta_description();
                tagDetail.getId();
                shareContentBuilder.topicId = tagDetail.getTerm_id();
                // An empty image string leaves imageUrl unset.
                if ((tagDetail.getImage() != null) && (!tagDetail.getImage().isEmpty())) {
                    shareContentBuilder.imageUrl = tagDetail.getImage();
                }
                shareContentBuilder.contentType = "Topic";
                ShareTextIconValues shareTextIconValues = AppUtils.getShareTextIconValues("topic");
                ((FirebaseAnalyticsUtil) analyticsTracker).trackShareWithSnippet("topic_detail_page", "tag_detail_page", "Topic", "na", tagDetail.getTerm_id(), "", "na", "na", shareTextIconValues.getSnippet_variant(), "", 0);
                ShareSnippetSender shareSnippetSender = new ShareSnippetSender(getActivity(), "topic", analyticsTracker, true, shareContentBuilder);
                shareSnippetSender.send();

            }
        }
        // Returns the base result in every case, including after a share.
        return super.onOptionsItemSelected(item);
    }

}
