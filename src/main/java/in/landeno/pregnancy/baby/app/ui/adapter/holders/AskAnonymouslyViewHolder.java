/*
 * Backs one RecyclerView card in a community feed that invites the user to ask a question
 * anonymously, and can also show a location-confirm strip, a filter label, a tag banner and
 * pregnancy nudge cards. The adapter first injects optional state through setP2MNewData and
 * setLocationUpdateListener, then calls one of the handle methods to set view visibility, text and
 * click listeners. Clicks come back through the static entry points to private handlers. These
 * post EventBus events (TextFlag, FilterSource, ListHolder, AskQuestionEvent), log analytics and
 * write preferences. selectedOption and isMemory are written while binding and read later by the
 * click handlers, so a bind must run before its card is clicked.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GUIDModel;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;
import in.landeno.pregnancy.baby.app.data.models.TabTagDescription;
import in.landeno.pregnancy.baby.app.data.models.filters.ModerationFilters;
import in.landeno.pregnancy.baby.app.data.models.mylosupport.SupportTag;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.ui.adapter.community.filters.CommunityFilter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GenericCategoryClickListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.FirebaseAnalyticsUtil;
import app.jobs.ResourceUtil;
import app.tracker.CacheStore;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import app.dispatch9.TaskDispatcher;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.ListFeedAskAnonymouslyBinding;
import org.greenrobot.eventbus.EventBus;
import app.helpers3.CommonHelpers;
import app.analytics.params.HomeCardUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.inappmessaging.proto.ErrorHelper;
import app.callbacks8.LocationUpdater;
import app.network2.ApiService;
import app.payload.AskQuestionEvent;
import app.payload.FilterSource;
import app.payload.ListHolder;
import app.payload.TextFlag;
import preferences.PreferenceHelper;
import app.prefs.SharedPreferencesUtil;
import app.helpers4.CommonHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.util.CommonUtils;
import app.comments.AppUtils;

/**
 * One instance is reused across binds, so fields set during one bind stay until the next bind
 * overwrites them.
 */
public class AskAnonymouslyViewHolder extends RecyclerView.ViewHolder {
    private FirebaseConfig firebaseConfig;
    /**
     * Stays null until setLocationUpdateListener is called; confirmLocation checks for null before
     * using it.
     */
    private LocationUpdater locationUpdateListener;
    ListFeedAskAnonymouslyBinding binding;
    ApiService dataManager;
    /**
     * Read by handleCard only; it must be set through setP2MNewData before handleCard for the full
     * nudge card to show.
     */
    P2MNewData p2MNewData;
    /**
     * Comes from the constructor; with a non-null guidModel it makes handleCard show the "post
     * secretly" title.
     */
    private boolean isForTag;
    /**
     * selectedOption starts empty and carries the label or term id chosen while binding;
     * openFilter and openSupportFilter post it. from tags the FilterSource posted by clearFilter.
     */
    private String selectedOption = "", from;
    /**
     * Set by handleCard when the first guid is a memories tag; qa reads it to choose between the
     * memories screen and the ask-question event.
     */
    private boolean isMemory = false;
    /**
     * Guards the inflated feature rows. Once rows are added for this holder, later binds add none,
     * even if the tools list changes.
     */
    private boolean itemsAdded = false;

    SharedPreferencesUtil sharedPreferencesUtil;
    private GUIDModel guidModel;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    /**
     * All collaborators are passed in; guidModel may be null, and every use of it checks for null
     * first.
     */
    public AskAnonymouslyViewHolder(ListFeedAskAnonymouslyBinding binding, GUIDModel guidModel, boolean isForTag, String from, SharedPreferencesUtil sharedPreferencesUtil, FirebaseAnalyticsUtil firebaseAnalyticsUtil, ApiService dataManager) {
        super(binding.getRoot());
        this.binding = binding;
        this.guidModel = guidModel;
        this.isForTag = isForTag;
        this.from = from;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.dataManager = dataManager;
    }

    // Entry points used by the click listener classes of this holder.
    public static void onDismissLocation(AskAnonymouslyViewHolder holder, View view) {
        holder.dismissLocationCard(view);
    }

    /**
     * These static methods forward to the private handlers, so listener classes can reach them
     * without those handlers being made visible.
     */
    public static void onSupportFilterClick(AskAnonymouslyViewHolder holder, View view) {
        holder.openSupportFilter(view);
    }

    public static void onConfirmLocation(AskAnonymouslyViewHolder holder, View view) {
        holder.confirmLocation(view);
    }

    public static void onSupportAskClick(AskAnonymouslyViewHolder holder, View view) {
        holder.askFromSupportFilters(view);
    }

    public static void onResidentCtaClick(AskAnonymouslyViewHolder holder, P2MResidentModel model, View view) {
        holder.openResidentCta(model, view);
    }

    public static void onClearFilterClick(AskAnonymouslyViewHolder holder, View view) {
        holder.clearFilter(view);
    }

    public static void onFilterClick(AskAnonymouslyViewHolder holder, View view) {
        holder.openFilter(view);
    }

    public static void onResidentCardClick(AskAnonymouslyViewHolder holder, P2MResidentModel model, View view) {
        holder.openResidentCard(model, view);
    }

    public static void onCloseTagDetail(AskAnonymouslyViewHolder holder, View view) {
        holder.closeTagDetail(view);
    }

    public static void onModerationAskClick(AskAnonymouslyViewHolder holder, View view) {
        holder.askFromModerationFilters(view);
    }

    public static void onTagDetailClick(AskAnonymouslyViewHolder holder, TabTagDescription description, View view) {
        holder.trackTagDetailClick(description, view);
    }

    public static void onAskClick(AskAnonymouslyViewHolder holder, View view) {
        holder.askAnonymously(view);
    }

    /**
     * Needs no holder: the list is wrapped in a ListHolder and posted on the EventBus.
     */
    public static void onModerationFilterClick(ArrayList list, View view) {
        openModerationFilter(list, view);
    }

    /**
     * The deeplink type is the model's deeplink string parsed as an int, so a non-numeric value
     * throws NumberFormatException here. The type and its value go to HomeCardUtils, and then a
     * clicked_cta event is logged.
     */
    private void openResidentCta(P2MResidentModel model, View view) {
        Context context = itemView.getContext();
        int deeplink = Integer.parseInt(model.getDeeplink());
        HomeCardUtils.handleDeeplink(context, model.getDeeplink_value(), "", deeplink, "");
        fireClickEvent(model.getCta(), model.getTitle());
    }

    /**
     * Same steps as openResidentCta; the two methods are attached to the whole card and to its CTA
     * text respectively.
     */
    private void openResidentCard(P2MResidentModel model, View view) {
        Context context = itemView.getContext();
        int deeplink = Integer.parseInt(model.getDeeplink());
        HomeCardUtils.handleDeeplink(context, model.getDeeplink_value(), "", deeplink, "");
        fireClickEvent(model.getCta(), model.getTitle());
    }

    /**
     * Writing false to near_me_confirm_location keeps the strip hidden on later binds, because
     * handleCard shows it only while that flag reads true.
     */
    private void dismissLocationCard(View view) {
        PreferenceHelper.putBoolean(sharedPreferencesUtil, "near_me_confirm_location", false);
        binding.cardOne.setVisibility(View.GONE);
    }

    /**
     * Clears the same flag as dismissLocationCard, but leaves the card visible and asks the
     * listener to push the location, if a listener is set.
     */
    void confirmLocation(View view) {
        PreferenceHelper.putBoolean(sharedPreferencesUtil, "near_me_confirm_location", false);
        if (locationUpdateListener != null) {
            locationUpdateListener.updateLocationOnServer();
        }
    }

    /**
     * The three ask handlers all share qa, so the memory and network rules are the same from every
     * card variant.
     */
    private void askAnonymously(View view) {
        qa();
    }

    /**
     * The false flag tells the subscriber this is the regular filter; openSupportFilter posts the
     * same event type with true.
     */
    private void openFilter(View view) {
        TextFlag textFlag = new TextFlag(selectedOption, false);
        EventBus.getDefault().post(textFlag);
    }

    /**
     * Posts a reset to CommunityFilter.ALL with no second argument and the holder's from value,
     * then logs clear_filter.
     */
    void clearFilter(View view) {
        FilterSource filterSource = new FilterSource(CommunityFilter.ALL, null, from);
        EventBus.getDefault().post(filterSource);
        firebaseAnalyticsUtil.trackSimpleEvent("clear_filter");
    }

    private void askFromModerationFilters(View view) {
        qa();
    }

    /**
     * The raw list is handed over as is; ListHolder.filters receives this same list.
     */
    private static void openModerationFilter(ArrayList filters, View view) {
        ListHolder listHolder = new ListHolder();
        listHolder.filters = filters;
        EventBus.getDefault().post(listHolder);
    }

    private void openSupportFilter(View view) {
        TextFlag textFlag = new TextFlag(selectedOption, true);
        EventBus.getDefault().post(textFlag);
    }

    private void askFromSupportFilters(View view) {
        qa();
    }

    /**
     * Hides only the tag banner. The tab_ preference set in handleTagDetail is what keeps it from
     * coming back.
     */
    private void closeTagDetail(View view) {
        binding.layoutFour.setVisibility(View.GONE);
    }

    /**
     * The tag id is added only when the guid model reports guids and has at least one; then the
     * first guid is used.
     */
    private void trackTagDetailClick(TabTagDescription description, View view) {
        Bundle bundle = new Bundle();
        if (guidModel != null && guidModel.isGUIDAvailable() && guidModel.getGuids() != null
                && guidModel.getGuids().size() > 0) {
            bundle.putString("tag_id", (String) guidModel.getGuids().get(0));
        }
        bundle.putString("tag_name", description.getTagName());
        // The event name is built from the description, for example an event text of "memories"
        // gives clicked_memories_banner_strip.
        bundle.putBoolean("is_first_visit", !sharedPreferencesUtil.getContextPrefs().getBoolean("tab_" + description.getEventText(), false));
        // By the click that key is already set. The banner, and with it this click, appears only on
        // a first visit, so the event reports one.
        bundle.putBoolean("is_first_visit", true);
        firebaseAnalyticsUtil.logEvent("clicked_" + description.getEventText() + "_banner_strip", bundle);
    }

    /**
     * Logs the CTA for the chosen side, stores a temporary onboarding profile with stage "mother"
     * and the given gender, and opens the baby-info screen with p2MOnboarding serialized to JSON.
     */
    final void changeStageNew(String stage, P2MNewData p2MOnboarding, Context context) {

        Bundle bundleNew = ResourceUtil.bundleTwoStrings("parent", "P2M_nudge_section", "screen_name", "community");
        bundleNew.putString("support_variable", "p2m_new");

        bundleNew.putInt("user_week", SessionManager2.Companion.getWeekInfo(itemView.getContext()).getWeek());
        // The comparison ignores case, so "Male" also picks the boy text; any other value,
        // including "female", picks the girl text.
        if (stage.equalsIgnoreCase("male"))
            bundleNew.putString("cta_text", p2MOnboarding.getBoy().getText());
        else
            bundleNew.putString("cta_text", p2MOnboarding.getGirl().getText());

        firebaseAnalyticsUtil.logEvent("clicked_cta", bundleNew);

        // The profile is saved before the screen opens, so it is already stored when the next
        // screen starts.
        TempOnboardingData tempOnboardingData = new TempOnboardingData();

        tempOnboardingData.setStage("mother");
        tempOnboardingData.setGender(stage);

        sharedPreferencesUtil.setOnboardingProfile(tempOnboardingData);

        // Sets the exit entry source to daily_tip_page even though the analytics bundle above
        // names community as the screen.
        sharedPreferencesUtil.setExitDeeplinkEntrySource("daily_tip_page");
        String data = new Gson().toJson(p2MOnboarding);
        AppUtils.openBabyInfoForDob(context, data, "community");
    }
    /**
     * Shared by both resident-card clicks; the title and cta arrive as plain strings, and the
     * user's current pregnancy week is added.
     */
    private void fireClickEvent(String cta, String title) {
        Bundle bundle = ResourceUtil.bundleTwoStrings("title", title, "cta", cta);
        bundle.putString("parent", "P2M_nudge_section");
        bundle.putString("screen_name", "community");
        bundle.putInt("user_week", SessionManager2.Companion.getWeekInfo(itemView.getContext()).getWeek());

        firebaseAnalyticsUtil.logEvent("clicked_cta", bundle);
    }

    /**
     * Logs the served event and the impression event with the same bundle, one after the other,
     * each time the resident card is bound.
     */
    private void servedAndImpressionEvent(String cta, String title) {
        Bundle bundle = ResourceUtil.bundleTwoStrings("title", title, "screen_name", "community");
        bundle.putInt("user_week", SessionManager2.Companion.getWeekInfo(itemView.getContext()).getWeek());

        firebaseAnalyticsUtil.logEvent("served_p2m_resident_nudge", bundle);
        firebaseAnalyticsUtil.logEvent("impression_p2m_resident_nudge", bundle);

    }

    /**
     * Main bind. Its three nudge branches are tried in order: full P2M card, cached resident card,
     * then nothing. After them come the title variant, the location strip and the filter label,
     * and last the click listeners. Any exception thrown in the body is sent to Crashlytics and
     * stops the rest of the bind, so views set after the failing step keep their previous state.
     */
    public void handleCard(boolean isAskAnonymousCard, CommunityFilter selectedFilter, boolean isLocationShareAvailable, TabTagDescription tagDescription, boolean isP2MN) {
        try {
            CommonHelper commonHelper = SessionManager2.Companion;
            // The remote config must be present here. The split gives the memories tag ids, for
            // example "12,34" becomes ["12","34"].
            String[] keywordArray = ((FirebaseConfig) TaskDispatcher.getInstance().config).getFirebase_memories_tag_ids().split(",");
            // The full nudge card needs all three conditions: the flag, injected data, and a
            // profile that is pregnant.
            if (isP2MN && p2MNewData != null && commonHelper.getHelperInstance(itemView.getContext()).isPregnant()) {
                binding.layoutThree.setVisibility(View.VISIBLE);
                binding.shareBinding.bodyOne.setBackground(HomeCardUtils.createBottomTopGradient(p2MNewData.getGradientList()));
                // Below Android N neither heading nor subheading is set, so those views keep
                // whatever text they had before.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.shareBinding.footerText.setText(Html.fromHtml(p2MNewData.getHeading(), Html.FROM_HTML_MODE_COMPACT));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.shareBinding.titleOne.setText(Html.fromHtml(p2MNewData.getSubheading(), Html.FROM_HTML_MODE_COMPACT));
                }
                binding.shareBinding.titleTwo.setText(p2MNewData.getSubtext());
                binding.shareBinding.subtitleTwo.setText(p2MNewData.getGirl().getText());
                binding.shareBinding.subtitleOne.setText(p2MNewData.getBoy().getText());
                // Builds one inflated row for each tools entry, added in list order; each entry is
                // cast to CharSequence for its label.
                if (p2MNewData.getTools_list() != null && p2MNewData.getTools_list().size() > 0 && !itemsAdded) {
                    LayoutInflater layoutInflater = LayoutInflater.from(itemView.getContext());
                    ViewGroup views = binding.shareBinding.layoutTwo;
                    for (int i = 0; i < p2MNewData.getTools_list().size(); i++) {
                        View view1 = layoutInflater.inflate(R.layout.item_p2m_features_view, views, false);
                        views.addView(view1);
                        TextView textView = view1.findViewById(R.id.featureTv);
                        textView.setText((CharSequence) p2MNewData.getTools_list().get(i));
                    }
                    itemsAdded = true;
                }
                // The second constructor argument picks the option for each target; cardOne and
                // cardTwo carry the boy and girl texts set above.
                binding.shareBinding.footerCard.setOnClickListener(new AskAnonymouslyStageClickListener(this, 0));
                binding.shareBinding.cardOne.setOnClickListener(new AskAnonymouslyStageClickListener(this, 1));
                binding.shareBinding.cardTwo.setOnClickListener(new AskAnonymouslyStageClickListener(this, 2));
                Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.ic_pendulum);
                binding.shareBinding.footerIcon.startAnimation(animation);
            } else if (isP2MN && commonHelper.getHelperInstance(itemView.getContext()).isPregnant()) {
                String code = commonHelper.getHelperInstance(itemView.getContext()).getLangObj().getLanguage_code();
                try {
                    String data = CacheStore.getInstance(itemView.getContext().getApplicationContext()).getString("p2m_card_community");
                    // An empty cache string skips the card without hiding layoutTwo. A missing key
                    // for the current language gives null from get(code), and the toString call
                    // that follows then throws, which the inner catch records.
                    if (!data.isEmpty()) {
                        JsonObject jsonObject = (JsonObject) new Gson().fromJson(data, JsonObject.class);
                        P2MResidentModel p2MResidentModel = (P2MResidentModel) new Gson().fromJson(jsonObject.get(code).toString(), P2MResidentModel.class);

                        if (p2MResidentModel != null) {
                            binding.expertBinding.textThree.setText(p2MResidentModel.getTitle());
                            binding.expertBinding.textTwo.setText(p2MResidentModel.getDescription());
                            binding.expertBinding.textOne.setText(p2MResidentModel.getCta());
                            binding.expertBinding.textOne.setOnClickListener(new AskAnonymouslyClickListener2(this, p2MResidentModel, 0));
                            binding.expertBinding.cardRoot.setOnClickListener(new AskAnonymouslyClickListener2(this, p2MResidentModel, 1));
                            // Background and foreground images load with resource disk caching;
                            // each listener gets a distinct index so it can tell the two loads
                            // apart.
                            Glide.with(binding.expertBinding.imageStart.getContext())
                                    .load(p2MResidentModel.getBackground())
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                    .listener(new P2MImageLoadListener(this, p2MResidentModel, 0)).into(binding.expertBinding.imageStart);
                            Glide.with(binding.expertBinding.imageEnd.getContext())
                                    .load(p2MResidentModel.getImage())
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                    .listener(new P2MImageLoadListener(this, p2MResidentModel, 1)).into(binding.expertBinding.imageEnd);
                            // The card is shown and its served and impression events are logged
                            // only after text, listeners and image loads have all been set up.
                            binding.layoutTwo.setVisibility(View.VISIBLE);
                            servedAndImpressionEvent(p2MResidentModel.getCta(), p2MResidentModel.getTitle());
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else
                binding.layoutTwo.setVisibility(View.GONE);
            // The ask card is made visible on every bind that reaches this point; only
            // setAskQuestionVisible hides it again.
            binding.cardTwo.setVisibility(View.VISIBLE);
            // The memories variant needs the first guid to appear in the config id list; for
            // example guids ["34"] with config "12,34" switch the title and icon and set isMemory.
            if (guidModel != null && guidModel.getGuids() != null && guidModel.getGuids().size() > 0 && Arrays.asList(keywordArray).contains(guidModel.getGuids().get(0))) {
                binding.titleText.setText(itemView.getContext().getString(R.string.add_your_own_memory));
                binding.imageOne.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_memories));
                binding.imageOne.setAlpha(1.0f);
                isMemory = true;
            } else if (isForTag && guidModel != null) {
                binding.titleText.setText(itemView.getContext().getString(R.string.text_post_secretly));
                isMemory = false;
            } else
                isMemory = false;
            String city = commonHelper.getHelperInstance(itemView.getContext()).getProfileField(AppConfigKeys.CITY);
            // The strip appears only when location sharing is offered, the user has neither
            // confirmed nor dismissed (the default is true), and the profile holds a city.
            if (isLocationShareAvailable && sharedPreferencesUtil.getContextPrefs().getBoolean("near_me_confirm_location", true) && !city.isEmpty()) {
                binding.cardOne.setVisibility(View.VISIBLE);
                // The city is located again inside the formatted text to bold it. For "Pune" found
                // at index 10, the span covers 10 to 14; if the format string lacked the city,
                // indexOf would return -1 and setSpan would throw.
                String text = String.format(itemView.getContext().getString(R.string.location_confirm_text), city);
                int titleStart = text.indexOf(city);
                int titleEnd = titleStart + city.length();
                SpannableStringBuilder sb = new SpannableStringBuilder(text);
                StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                sb.setSpan(bss, titleStart, titleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.textFive.setText(sb);
                binding.textFour.setOnClickListener(new AskAnonymouslyClickListener(this, 7));
                binding.textThree.setOnClickListener(new AskAnonymouslyClickListener(this, 8));
                // The tag description line is filled only while the location strip is showing; the
                // filter cases below hide it again.
                if (tagDescription != null && tagDescription.getDescription() != null && !tagDescription.getDescription().isEmpty()) {
                    binding.textEight.setText(tagDescription.getDescription());
                    binding.textEight.setVisibility(View.VISIBLE);
                }
            } else
                binding.cardOne.setVisibility(View.GONE);
            // Every listed case hides textEight. An ordinal outside the listed cases leaves the
            // label, textEight and selectedOption as they were.
            if (isAskAnonymousCard) {
                binding.layoutOne.setVisibility(View.VISIBLE);
                // Label follows the filter's position: all, featured, questions, stories, videos, polls
                switch (selectedFilter.ordinal()) {
                    case 2:
                        binding.textOne.setText(itemView.getContext().getString(R.string.tab_questions));
                        binding.textEight.setVisibility(View.GONE);
                        selectedOption = itemView.getContext().getString(R.string.tab_questions);
                        break;
                    case 5:
                        binding.textOne.setText(itemView.getContext().getString(R.string.tab_polls));
                        binding.textEight.setVisibility(View.GONE);
                        selectedOption = itemView.getContext().getString(R.string.tab_polls);
                        break;
                    case 3:
                        binding.textOne.setText(itemView.getContext().getString(R.string.tab_stories));
                        binding.textEight.setVisibility(View.GONE);
                        selectedOption = itemView.getContext().getString(R.string.tab_stories);
                        break;
                    case 1:
                        binding.textOne.setText(itemView.getContext().getString(R.string.tab_featured));
                        binding.textEight.setVisibility(View.GONE);
                        selectedOption = itemView.getContext().getString(R.string.tab_featured);
                        break;
                    case 0:
                        binding.textOne.setText(itemView.getContext().getString(R.string.tab_all));
                        // Only the all-filter case also hides the subtitle.
                        binding.subtitleText.setVisibility(View.GONE);
                        binding.textEight.setVisibility(View.GONE);
                        selectedOption = itemView.getContext().getString(R.string.tab_all);
                        break;
                    case 4:
                        binding.textOne.setText(itemView.getContext().getString(R.string.tab_videos));
                        binding.textEight.setVisibility(View.GONE);
                        selectedOption = itemView.getContext().getString(R.string.tab_videos);
                        break;
                }
            } else
                binding.layoutOne.setVisibility(View.GONE);
            // The listeners are attached whatever branch ran above, so a recycled holder never
            // keeps a listener from a different card type.
            binding.cardTwo.setOnClickListener(new AskAnonymouslyClickListener(this, 1));
            binding.container.setOnClickListener(new AskAnonymouslyClickListener(this, 2));
            binding.subtitleText.setOnClickListener(new AskAnonymouslyClickListener(this, 3));
        } catch (Exception e) {
            // Failures from the config lookup, a missing profile city or a null selectedFilter all
            // end here.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The label shows how many filters are selected: with three filters, one selected shows its
     * name, two show "multiple", and none or all three show "all".
     */
    public void handleCardWithModerationFilters(boolean isAskAnonymousCard, ArrayList<ModerationFilters> mFilters) {
        if (isAskAnonymousCard) {
            binding.layoutOne.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.GONE);
            int count = 0;
            // Each selected filter overwrites the label, so after the loop it holds the last
            // selected name; the rules below correct it when that is not the right text. A null
            // selected flag counts as not selected.
            for (int i = 0; i < mFilters.size(); i++) {
                if (mFilters.get(i).getSelected() != null && mFilters.get(i).getSelected()) {
                    count++;
                    binding.textOne.setText(mFilters.get(i).getName());
                }
            }
            // An empty list has a count of 0, which matches size 0, so it shows "all".
            if (count == 0 || count == mFilters.size())
                PdpUtils.setTextFromResource(itemView, R.string.text_all, binding.textOne);
            else if (count > 1)
                PdpUtils.setTextFromResource(itemView, R.string.multiple, binding.textOne);
        } else
            binding.layoutOne.setVisibility(View.GONE);
        // The container opens the moderation list with the same mFilters instance that was passed
        // in.
        binding.cardTwo.setOnClickListener(new AskAnonymouslyClickListener(this, 0));
        binding.container.setOnClickListener(new ActionClickListener(mFilters, 4));
    }

    /**
     * Matches only the first entry of filters against the internal support tags from remote
     * config. It shows that tag's localized name and stores its term id as selectedOption.
     */
    public void handleCardWithSupportFilters(boolean isAskAnonymousCard, ArrayList<SupportTag> filters) {
        List<SupportTag> filterList = new ArrayList<>();
        // The tags are copied into a new local list before the loop; the config list itself is not
        // changed.
        filterList.addAll(((FirebaseConfig) TaskDispatcher.getInstance().config).getMyloSupport().getSupportTagsInternalUser());
        if (isAskAnonymousCard) {
            binding.layoutOne.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.GONE);
            for (SupportTag supportTag : filterList) {
                // A null or empty filters list matches nothing, so the label and selectedOption
                // stay as they were.
                if (filters != null && filters.size() > 0 && supportTag.getTermId().equalsIgnoreCase(filters.get(0).getTermId())) {
                    Language localLanguage = CommonHelpers.getAppComponentFor(itemView, SessionManager2.Companion);
                    if (localLanguage == Language.HINDI) {
                        binding.textOne.setText(supportTag.getDisplayNameHi());
                    } else {
                        binding.textOne.setText(supportTag.getDisplayNameEn());
                    }
                    // Here selectedOption holds a term id, not display text, and openSupportFilter
                    // posts it as such.
                    selectedOption = supportTag.getTermId();
                }
            }
        } else
            binding.layoutOne.setVisibility(View.GONE);
        // These listeners are attached even when the card is hidden.
        binding.cardTwo.setOnClickListener(new AskAnonymouslyClickListener(this, 4));
        binding.container.setOnClickListener(new AskAnonymouslyClickListener(this, 5));
    }

    /**
     * Shows the tag banner only the first time a given event text is seen: the tab_ flag is
     * written before the banner is shown, so later binds skip it.
     */
    public void handleTagDetail(TabTagDescription description) {
        if (description != null) {
            // Writing the flag at once also means trackTagDetailClick later finds it already true.
            if (!sharedPreferencesUtil.getContextPrefs().getBoolean("tab_" + description.getEventText(), false)) {
                PreferenceHelper.putBoolean(sharedPreferencesUtil, "tab_" + description.getEventText(), true);
                binding.layoutFour.setVisibility(View.VISIBLE);
                Glide.with(binding.imageThree.getContext())
                        .asDrawable()
                        .load(description.getImage())
                        .apply(RequestOptions.placeholderOf(R.drawable.pattern).centerCrop().fitCenter())
                        .listener(new GlideImageLoadListener(this, description))
                        .into(binding.imageThree);
                binding.textTen.setText(description.getTitle());
                binding.textNine.setText(description.getMeta_description());
                binding.imageTwo.setOnClickListener(new AskAnonymouslyClickListener(this, 6));
                binding.layoutFour.setOnClickListener(new GenericCategoryClickListener(6, this, description));
            }
            // The description text is always updated, but it is shown only when the subtitle is
            // gone, as it is for the all filter or after setFeaturedPostData(true).
            binding.textEight.setText(description.getDescription());
            if (binding.subtitleText.getVisibility() == View.GONE)
                binding.textEight.setVisibility(View.VISIBLE);
        } else {
            // A null description hides both the banner and the description line, clearing what an
            // earlier bind may have shown.
            binding.layoutFour.setVisibility(View.GONE);
            binding.textEight.setVisibility(View.GONE);
        }
    }

    /**
     * Relies on isMemory from the last handleCard; a holder bound only through the filter methods
     * keeps false or an old value.
     */
    public void qa() {
        // The memories path starts its activity without the network check used on the other path.
        if (isMemory) {
            binding.getRoot().getContext().startActivity(ErrorHelper.buildMemoriesIntent(0, binding.getRoot().getContext(), "p2m_from_for_you", ""));
        } else {

            // With no connection, a short toast is shown and neither the analytics event nor the
            // ask event is sent.
            if (!CommonUtils.isNetworkConnected(itemView.getContext())) {
                Toast.makeText(itemView.getContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                return;
            }
            firebaseAnalyticsUtil.trackSimpleEvent("click_ask_anonymously");
            AskQuestionEvent askQuestionFragment = new AskQuestionEvent();
            EventBus.getDefault().post(askQuestionFragment);
        }
    }

    /**
     * The card is hidden for false and shown for true; handleCard shows it again on its next run.
     */
    public void setAskQuestionVisible(boolean visible) {
        if (!visible)
            binding.cardTwo.setVisibility(View.GONE);
        else
            binding.cardTwo.setVisibility(View.VISIBLE);

    }

    /**
     * Replaces any earlier listener; passing null turns confirmLocation into a preference write
     * only.
     */
    public void setLocationUpdateListener(LocationUpdater locationUpdater) {
        this.locationUpdateListener = locationUpdater;
    }

    /**
     * Takes effect at the next handleCard call; it does not rebind by itself.
     */
    public void setP2MNewData(P2MNewData p2MNewData) {
        this.p2MNewData = p2MNewData;
    }

    /**
     * For a featured post, textTwo is shown and the subtitle and two other labels are hidden. For
     * other posts only textTwo is hidden, and the other three views keep their current state.
     */
    public void setFeaturedPostData(boolean isFeaturedPost) {
        if (isFeaturedPost) {
            binding.textTwo.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.textSeven.setVisibility(View.GONE);
            binding.textSix.setVisibility(View.GONE);
        } else
            binding.textTwo.setVisibility(View.GONE);
    }
}
