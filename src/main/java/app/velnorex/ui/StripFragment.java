/*
 * Hosts a screen whose layout, view setup and strip data come from an ActivityCallbacks provider,
 * and shows a configurable strip either as a bar that slides up from the bottom or as a top bar
 * with one or two lines of text. On attach it builds a Hilt component once and pulls preferences,
 * analytics, the API service and the notification cache from it. onCreateView inflates the
 * provider's layout, records notification-open analytics and seen status when its bundle marks a
 * notification launch, then hands off to the provider. EventBus events later call renderStrip,
 * which looks up the strip config by screen name in preferences, or clear the strip;
 * stripEventState, advanced in onResume, gates the bottom strip's analytics event.
 */
package app.velnorex.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.callback.ReactionResponseCallback;
import dagger.hilt.internal.Preconditions;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import org.greenrobot.eventbus.Subscribe;
import app.function.ValueSupplier;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.network2.ApiService;
import app.notifications.cache.NotificationCacheManager;
import app.payload.ClearStripEvent;
import app.payload.CommunityLoadEvent;
import app.payload.EmptyMarker;
import app.payload.FooterHeaderFlags;
import app.payload.SearchQuery;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import callbacks.ActivityCallbacks;
import app.selrotra.ClickDispatcher;
import app.suspend.DispatchRunnable;
import app.ui.general.CommunityFragment;
import app.ui.general.HomeFragment;
import app.utils.helpers.AppUiUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody;
import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;
import in.landeno.pregnancy.baby.app.data.models.request.RequestNotificationSeen;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.ui.adapter.LoaderItemsRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.LoaderTagsItemRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.WeakHashMap;

public class StripFragment extends Fragment implements ValueSupplier {
    public volatile FragmentComponentManager componentManager;
    public View rootView;
    public RelativeLayout mainStripLayout,bottomStripLayout;
    /**
     * Lock object for the double-checked creation in get(); it is final so every thread
     * synchronizes on the same monitor.
     */
    public final Object componentManagers = new Object();
    /**
     * Set once in ensureComponentContext from Hilt's flag for the host context; getContext uses it
     * to decide whether to return null when the fragment has no host context.
     */
    public boolean isContextWrapper;
    /**
     * Context wrapper bound to this fragment's component, created lazily once and then returned
     * from getContext instead of the host context.
     */
    public ContextWrapper wrapper;

    /**
     * Supplies the layout id, initViews and the StripData used by the event handlers; it must be
     * set before onCreateView, and the handlers other than homeLoadComplete dereference it without
     * a null check.
     */
    public ActivityCallbacks stripScreenProvider;
    public SharedPreferencesUtil stripDataRepository;
    public FirebaseAnalyticsUtil analyticsTracker;
    public NotificationCacheManager notificationDatabase;
    public ApiService notificationRepository;
    /**
     * Holds the inflated binding when usesDataBinding is true; rootView is used otherwise, and
     * getView picks between the two on that flag.
     */
    public ViewDataBinding fragmentBinding;
    /**
     * Boxed flag that is unboxed in getView and onCreateView, so it must never be null; the
     * constructor sets it to false.
     */
    public Boolean usesDataBinding;
    public Boolean isInsetsAdded;
    /**
     * Guards injectFields so the dependencies are fetched only once even when both attach
     * callbacks call it.
     */
    public boolean injected = false;
    /**
     * Applies the locale to the attach context and, on each resume, checks whether the locale
     * changed.
     */
    public final CallbackDispatcher callbackDispatch = new CallbackDispatcher(12);
    /**
     * Three-step state for the bottom strip's served_strip event: onResume moves "default" to
     * "fire_event", and renderStrip moves "fire_event" to "event_fired" when it logs. Nothing
     * shown resets it, so the bottom strip logs once per fragment instance; for example resume,
     * render, resume, render logs only on the first render.
     */
    public String stripEventState = "default";

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the ContextWrapper as their context rather
        // than the raw host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Overridable hook called with true after onResume's super call and with false before
     * onPause's super call; empty in this class.
     */
    public void setVisibleState(boolean isVisible) {
    }


    @Override
    public final Object get() {
        // Double-checked creation: componentManager is volatile, so the unlocked first read sees
        // either null or a fully built instance. Locking on a separate final object guarantees one
        // FragmentComponentManager per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentManagers) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The generated component is cast to FragmentComponentImpl in injectFields to reach the
        // singleton providers.
        return this.componentManager.generatedComponent();
    }


    @Override
    public void onPause() {
        // Visibility is reported as false before the framework pause runs, mirroring onResume,
        // which reports true only after super.onResume.
        setVisibleState(false);
        super.onPause();
    }

    @Override
    public final View getView() {
        // Returns the binding root or the plain root depending on usesDataBinding, so it reflects
        // whichever path onCreateView took; before inflation it returns null on the plain path.
        if (this.usesDataBinding) {
            return fragmentBinding.getRoot();
        }
        else {
            return this.rootView;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setVisibleState(true);
        if ( getActivity() != null ) {
            // Needs the activity because the locale check may restart it; it is skipped when the
            // fragment is detached.
            this.callbackDispatch.restartIfLocaleChanged(getActivity());
        }
        // Only the first resume out of "default" arms the event; later resumes leave "fire_event"
        // or "event_fired" untouched.
        if ( stripEventState.equals("default") ) {
            stripEventState = "fire_event";
        }

    }

    /**
     * Pulls the four dependencies from the singleton component reached through this fragment's
     * component; it calls get(), so the component manager is created here on first attach if it
     * does not exist yet.
     */
    public void injectFields() {
        if (!this.injected) {
            this.injected = true;
            // The casts assume get() returns FragmentComponentImpl and that each provider yields
            // the listed concrete types; a mismatch throws ClassCastException during attach.
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) get()).singletonComponent;
            this.stripDataRepository = (SharedPreferencesUtil) (singletonComponent.preferencesProvider.get());
            this.analyticsTracker = (FirebaseAnalyticsUtil) (singletonComponent.analyticsProvider.get());
            this.notificationRepository = (ApiService) (singletonComponent.apiServiceProvider.get());
            this.notificationDatabase = (NotificationCacheManager) (singletonComponent.notificationCacheManagerProvider.get());
        }
    }
    /**
     * Raw attach context as passed to onAttach(Context), kept alongside the wrapper that
     * getContext returns.
     */
    public Context context2;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Lets a second attach pass only if it targets the same activity the existing wrapper was
        // built for; attaching to a different activity throws IllegalStateException with the
        // message shown.
        Preconditions.checkState(this.wrapper == null || FragmentComponentManager.findActivity(this.wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before injection so the component is tied to this attach.
        ensureComponentContext();
        injectFields();
    }

    public final void ensureComponentContext() {
        // Built only on the first call; later calls, including those from getContext, reuse the
        // same wrapper.
        if (this.wrapper == null) {
            Context context = super.getContext();
            this.wrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Records Hilt's flag for this context; when the fix is disabled, getContext keeps
            // returning the wrapper even after the host context is gone.
            this.isContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFields();
        // Stored after injection; the locale is applied only when a context was actually passed.
        this.context2 = context;
        if (context != null) {
            this.callbackDispatch.applyLocale(context);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory in Hilt's fragment factory so ViewModels requested
        // from this fragment can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless Hilt's fix flag is disabled for this fragment;
        // otherwise it returns the component wrapper, creating it on demand.
        if (super.getContext() == null && !this.isContextWrapper) {
            return null;
        }
        ensureComponentContext();
        return this.wrapper;
    }

    /**
     * Installs a wrap-content linear layout manager, the default item animator and a fixed-size
     * flag, then the tags adapter; unlike setupItemsRecycler, any exception here propagates to the
     * caller.
     */
    public final void setupTagsRecycler(RecyclerView tagsRecyclerView) {
        LoaderTagsItemRecyclerAdapter  itemsRecyclerAdapter = new LoaderTagsItemRecyclerAdapter(true,true);
        getContext();
        tagsRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
        tagsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        tagsRecyclerView.setHasFixedSize(true);
        tagsRecyclerView.setAdapter(itemsRecyclerAdapter);
    }

    /**
     * Same setup as setupTagsRecycler with the items adapter, but failures are recorded to
     * Crashlytics instead of thrown, leaving the recycler partly configured.
     */
    public final void setupItemsRecycler(RecyclerView itemsRecyclerView) {
        try
        {
            LoaderItemsRecyclerAdapter itemsRecyclerAdapter = new LoaderItemsRecyclerAdapter();
            getContext();
            itemsRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
            itemsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            itemsRecyclerView.setHasFixedSize(true);
            itemsRecyclerView.setAdapter(itemsRecyclerAdapter);
        }
        catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void setupRecyclerWithoutAdapter(RecyclerView recyclerView, RecyclerView.Adapter source) {
        getContext();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // A null adapter leaves the list empty while the layout manager and animator stay
        // installed, so a later setAdapter call displays items without further setup.
        recyclerView.setAdapter(null);
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {

        // With no provider nothing is inflated here, so the method returns whatever the binding or
        // rootView fields already held.
        if (this.stripScreenProvider != null) {
            if (this.usesDataBinding) {
                this.fragmentBinding = DataBindingUtil.inflate(layoutInflater, this.stripScreenProvider.getLayoutId(), parent, false);
                // Binding the lifecycle to this fragment lets LiveData in the layout update only
                // while the fragment is started.
                this.fragmentBinding.setLifecycleOwner(this);
            } else {
                this.rootView = layoutInflater.inflate(this.stripScreenProvider.getLayoutId(), parent, false);
            }

            try {
                // Analytics run only when the bundle exists and IS_COMING_FROM_NOTIFICATION is
                // true; otherwise control goes straight to initViews.
                if (bundle != null && bundle.getBoolean("IS_COMING_FROM_NOTIFICATION")) {
                    // Onboarding and in-app notifications log only an in-app-opened event with
                    // campaign and source; every other notification logs the full opened event
                    // below, with "" or "-1" defaults for missing keys.
                    if (bundle.getBoolean("EXTRA_ONBOARDING_NOTIFICATION", false) ||
                            bundle.getBoolean("EXTRA_INAPP_NOTIFICATION", false)) {
                        ((AnalyticsTracker) analyticsTracker).trackInAppOpened(bundle.getString("EXTRA_CAMPAIGN_ID"), bundle.getString("EXTRA_OPENED_FROM"));
                    } else {
                        bundle.getString("EXTRA_NOTIFICATION_TITLE", "");
                        ((AnalyticsTracker) analyticsTracker).trackNotificationOpened(
                                bundle.getString("EXTRA_CAMPAIGN_ID", ""),
                                bundle.getString("EXTRA_CAMPAIGN_ID2", ""),
                                bundle.getString("EXTRA_NOTIFICATION_TYPE", "-1"),
                                bundle.getString("EXTRA_NOTIFICATION_TYPE2", "-1"),
                                bundle.getString("EXTRA_SOURCE", ""),
                                bundle.getString("EXTRA_POST_ID", "-1"),
                                bundle.getString("EXTRA_POST_ID2", "-1"),
                                bundle.getString("EXTRA_OPENED_FROM", ""),
                                bundle.getInt("rating", -1),
                                bundle.getInt("EXTRA_NOTIFICATION_T_ID", -1),
                                bundle.getInt("EXTRA_NOTIFICATION_S_ID", -1),
                                bundle.getString("EXTRA_NOTIFICATION_SOURCE_LOGIC", ""),
                                bundle.getString("KEY_EXTRA_CHANNEL_ID", ""));

                        // getLong returns 0 for a missing key, so 0 selects the fallback int id.
                        // For example, a missing long with KEY_EXTRA_DATABASE_ID_NEW of 42 loads
                        // notification 42 through loadNotificationById, while a long of 7 loads
                        // received notification 7.
                        if (bundle.getLong("KEY_EXTRA_DATABASE_ID") == 0) {
                            int databaseId = bundle.getInt("KEY_EXTRA_DATABASE_ID_NEW", 0);
                            if (databaseId != 0) {
                                // A fresh cache manager on the application context is created here
                                // instead of using the injected notificationDatabase;
                                // requireContext throws if the fragment is detached, which the
                                // surrounding catch records.
                                NotificationCacheManager notificationDatabase = new NotificationCacheManager(requireContext().getApplicationContext());
                                notificationDatabase.loadNotificationById(databaseId,
                                        new ResultForwardListener(notificationDatabase, 0));
                            }
                        } else {
                            long dbId = bundle.getLong("KEY_EXTRA_DATABASE_ID", 0);
                            if (dbId != 0) {
                                NotificationCacheManager notificationDatabase = new NotificationCacheManager(requireContext().getApplicationContext());
                                notificationDatabase.loadReceivedNotificationById(dbId,
                                        new ResultForwardListener(notificationDatabase, 1));
                            }
                        }

                        // The unique id is read with an empty default, so the seen request is sent
                        // only for a non-empty id and only when the API service was injected.
                        if (bundle.getString("KEY_NOTIF_UNIQUE_ID", "") != null &&
                                !bundle.getString("KEY_NOTIF_UNIQUE_ID", "").isEmpty()) {
                            String notifUniqueId = bundle.getString("KEY_NOTIF_UNIQUE_ID", "");
                            RequestNotificationSeen request = new RequestNotificationSeen();
                            request.setNotifUniqueIdentifier(notifUniqueId);
                            if (notificationRepository!=null) {
                                notificationRepository.markNotificationSeen(new ReactionResponseCallback(15), request);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure in the notification handling is recorded and swallowed, so the
                // provider's initViews still runs.
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            this.stripScreenProvider.initViews();

            try {
                // Posting with a 1 ms delay on the main looper runs the runnable in a later
                // message, after onCreateView has returned and the view is attached to the
                // fragment.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 29), 1);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // Both strip containers are looked up by id and stay null when the layout lacks them;
        // renderStrip and clearStripData check for null before using them.
        if (usesDataBinding) {
            mainStripLayout = fragmentBinding.getRoot().findViewById(R.id.its_main_rl);
            bottomStripLayout = fragmentBinding.getRoot().findViewById(R.id.rl_bottom_strip);
            return fragmentBinding.getRoot();
        } else {
            mainStripLayout = rootView.findViewById(R.id.its_main_rl);
            bottomStripLayout = rootView.findViewById(R.id.rl_bottom_strip);
            return this.rootView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These calls use getActivity() before super.onCreate, so the fragment must already be
        // attached; they clear the light-status-bar appearance and let the window draw an opaque
        // status bar background instead of a translucent one.
        WindowCompat.getInsetsController(getActivity().getWindow(), getActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        getActivity().getWindow().addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        // isInsetsAdded is false from the constructor, so the listener is attached to the first
        // child of the activity's content view unless a subclass sets the flag first.
        if (!isInsetsAdded) {
            ViewGroup contentView = getActivity().findViewById(android.R.id.content);
            // An empty or missing content view gets no listener.
            if (contentView != null && contentView.getChildCount() > 0) {
                View targetView = contentView.getChildAt(0);
                // Listen for window insets on the first child of the content view
                RemoveCardRunnable insetsListener = new RemoveCardRunnable(1);
                ViewCompat.setOnApplyWindowInsetsListener(targetView, insetsListener);
            }
        }
    }

    /**
     * isInsetsAdded is copied from usesDataBinding, so both boxed flags start as false and
     * non-null.
     */
    public StripFragment() {
        this.usesDataBinding = false;
        this.isInsetsAdded = this.usesDataBinding;
    }



    /**
     * Renders the strip configured for screenName, taken from the preferences' top-strip map; it
     * needs rootView set and the fragment added, and does nothing when the map or the entry is
     * missing. A BOTTOM entry becomes the bottom bar only when the session flag is on and the
     * bottom layout exists; otherwise, including BOTTOM with the flag off, it falls through to the
     * top strip.
     */
    public final void renderStrip(String screenName, SharedPreferencesUtil sharedPreferencesUtil) {
        if (rootView != null && isAdded()) {

            if (((AppPreferences) sharedPreferencesUtil).getTopStripDataMap() != null) {
                TopStripData activeStripData = null;
                activeStripData = (TopStripData) ((AppPreferences)sharedPreferencesUtil).getTopStripDataMap().get(screenName);

                if (activeStripData != null) {


                    // Everything below runs in one try: a malformed color, a null text model or a
                    // bad JSON offer id ends rendering here, is recorded to Crashlytics, and may
                    // leave the strip partly filled but not yet made visible.
                    try {
                        boolean check = SessionManager2.getInstance(getActivity()).isBottomStripEnabled();
                        if (check && activeStripData.getPosition()!=null && activeStripData.getPosition().equals("BOTTOM") && bottomStripLayout!=null) {
                            Bundle bundle = new Bundle();
                            if (activeStripData.getDeeplink()!=null) {
                                // Deeplink and value are stored as strings in the bundle that is
                                // later passed to the click handler and the analytics event.
                                bundle.putString("deeplink", "".concat(String.valueOf(activeStripData.getDeeplink())));
                            }
                            if (activeStripData.getDeeplink_value()!=null) {
                                bundle.putString("deeplink_value", "".concat(String.valueOf(activeStripData.getDeeplink_value())));
                            }

                            AppCompatImageView iconImage = rootView.findViewById(R.id.ivThumbNail);
                            TextView bottomStripTitle = rootView.findViewById(R.id.tvTitle);
                            TextView bottomStripSubtitle = rootView.findViewById(R.id.tvSubtitle);
                            TextView bottomStripCTA = rootView.findViewById(R.id.tvCta);
                            AppCompatImageView dismissStrip = rootView.findViewById(R.id.ivDismiss);
                            // Title, subtitle and CTA are each set only when their English text is
                            // non-empty, so views keep their previous content otherwise; each
                            // color is parsed only when non-empty.
                            if ( activeStripData.getTitle() != null && !activeStripData.getTitle().getEn().isEmpty() ) {
                                bottomStripTitle.setText(AppUiUtils.getLocalizedText(getActivity(), activeStripData.getTitle()));
                                bundle.putString("title", activeStripData.getTitle().getEn());
                                if (activeStripData.getTitle().getTextColor() != null && !activeStripData.getTitle().getTextColor().isEmpty()) {
                                    bottomStripTitle.setTextColor(Color.parseColor(activeStripData.getTitle().getTextColor()));
                                }
                            }

                            if (activeStripData.getMessage() != null && !activeStripData.getMessage().getEn().isEmpty()) {
                                bottomStripSubtitle.setText(Html.fromHtml(AppUiUtils.getLocalizedText(getActivity(), activeStripData.getMessage())));
                                if (activeStripData.getMessage().getTextColor() != null) {
                                    if (!activeStripData.getMessage().getTextColor().isEmpty()) {
                                        bottomStripSubtitle.setTextColor(Color.parseColor(activeStripData.getMessage().getTextColor()));
                                    }
                                }
                                // Selecting the subtitle enables marquee scrolling for long text,
                                // if the layout configures marquee.
                                bottomStripSubtitle.setSelected(true);
                            }


                            String cta = "";
                            if (activeStripData.getCta() != null && !activeStripData.getCta().getEn().isEmpty()) {
                                bottomStripCTA.setText(AppUiUtils.getLocalizedText(getActivity(), activeStripData.getCta()));
                                cta = activeStripData.getCta().getEn();
                                if (activeStripData.getCta().getTextColor() != null) {
                                    if (!activeStripData.getCta().getTextColor().isEmpty()) {
                                        bottomStripCTA.setTextColor(Color.parseColor(activeStripData.getCta().getTextColor()));
                                    }
                                }

                            }

                            // A non-empty icon URL is loaded through Glide with resource-level
                            // disk caching and centerInside scaling; with no URL the icon view is
                            // removed from the layout.
                            if (activeStripData.getIcon()!=null && !activeStripData.getIcon().isEmpty()) {
                                com.bumptech.glide.Glide.with(this)
                                        .load(activeStripData.getIcon())
                                        .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside())
                                        .listener(new StripImageLoadListener(this, activeStripData, 0))
                                        .into(iconImage);
                                iconImage.setVisibility(View.VISIBLE);
                            }
                            else {
                                iconImage.setVisibility(View.GONE);
                            }

                            // The background color is parsed without a null or empty check, so a
                            // missing or invalid value throws into the catch before the strip is
                            // made visible.
                            bottomStripLayout.setBackgroundColor(Color.parseColor(activeStripData.getBackground_color()));


                            if (((AppPreferences) sharedPreferencesUtil).getOfferOrderId() != null && !((AppPreferences) sharedPreferencesUtil).getOfferOrderId().isEmpty()) {
                                // The stored offer id is JSON parsed into RequestNuxBody and its
                                // nux_id prefixed with "bottom_"; for example a nux_id of n5 gives
                                // strip_type bottom_n5.
                                bundle.putString("strip_type", "bottom_"+((RequestNuxBody) new com.google.gson.Gson().fromJson(((AppPreferences) sharedPreferencesUtil).getOfferOrderId(), RequestNuxBody.class)).getNux_id());
                            }

                            bundle.putString("screen_name", screenName);
                            final Bundle finalBundle = bundle;
                            String finalCta = cta;
                            // The strip is clickable only when a non-empty deeplink exists; the
                            // dismiss button is wired either way.
                            if (activeStripData.getDeeplink()!=null && !activeStripData.getDeeplink().isEmpty()) {
                                bottomStripLayout.setOnClickListener(new StripClickListener(this,finalBundle, finalCta,activeStripData,0));
                            }
                            dismissStrip.setOnClickListener(new ClickDispatcher(16, this, finalBundle));
                            bottomStripLayout.setVisibility(View.VISIBLE);

                            // Slides the bar from its own height below its final position up to
                            // zero over 500 ms; if the bar has not been measured yet, getHeight is
                            // 0 and there is no visible movement.
                            Animation animate = new TranslateAnimation(
                                    0,
                                    0,
                                    bottomStripLayout.getHeight(),
                                    0);

                            animate.setDuration(500);
                            bottomStripLayout.startAnimation(animate);


                            // Logs served_strip only on the first bottom render after a resume
                            // armed the state, then locks the state at "event_fired".
                            if (stripEventState.equals("fire_event")) {
                                stripEventState = "event_fired";

                                ((AnalyticsTracker) analyticsTracker).logEvent("served_strip", bundle);
                            }
                            // Returning here keeps the top strip from also rendering for the same
                            // entry.
                            return;
                        }
                        if (mainStripLayout != null) {
                            LinearLayout simpleLayout = rootView.findViewById(R.id.its_single_text_ll);
                            LinearLayout doubleLayout = rootView.findViewById(R.id.its_double_text_ll);
                            // Both text layouts are hidden first so only the one chosen below ends
                            // up visible.
                            simpleLayout.setVisibility(View.GONE);
                            doubleLayout.setVisibility(View.GONE);
                            // The single-line layout is chosen when there is no message or no
                            // usable CTA; the two-line layout needs both a message and a non-empty
                            // English CTA.
                            if (activeStripData.getMessage() == null || activeStripData.getCta() == null || activeStripData.getCta().getEn() == null || activeStripData.getCta().getEn().isEmpty()) {
                                TextView titleTextView = rootView.findViewById(R.id.its_title_tv);
                                ImageView iconImage = rootView.findViewById(R.id.icon_1_iv);

                                // The message is localized and rendered as HTML, so markup in the
                                // configured text is interpreted rather than shown literally.
                                titleTextView.setText(Html.fromHtml(AppUiUtils.getLocalizedText(getContext(), activeStripData.getMessage())));
                                titleTextView.setSelected(true);
                                if (activeStripData.getIcon()!=null && !activeStripData.getIcon().isEmpty()) {
                                    com.bumptech.glide.Glide.with(getActivity())
                                            .load(activeStripData.getIcon())
                                            .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside())
                                            .listener(new StripImageLoadListener(this, activeStripData, 2))
                                            .into(iconImage);
                                    iconImage.setVisibility(View.VISIBLE);
                                }
                                else {
                                    iconImage.setVisibility(View.GONE);
                                }

                                if (activeStripData.getMessage().getTextColor() != null) {
                                    if (!activeStripData.getMessage().getTextColor().isEmpty()) {
                                        titleTextView.setTextColor(Color.parseColor(activeStripData.getMessage().getTextColor()));
                                    }
                                }
                                doubleLayout.setVisibility(View.GONE);
                                simpleLayout.setVisibility(View.VISIBLE);

                            } else {
                                TextView firstText = rootView.findViewById(R.id.its_first_tv);
                                TextView secondText = rootView.findViewById(R.id.its_second_tv);
                                ImageView icon2 = rootView.findViewById(R.id.icon_2_iv);
                                firstText.setText(Html.fromHtml(AppUiUtils.getLocalizedText(getContext(), activeStripData.getMessage())));
                                secondText.setText(Html.fromHtml(AppUiUtils.getLocalizedText(getContext(), activeStripData.getCta())));
                                firstText.setSelected(true);
                                if (activeStripData.getIcon()!=null && !activeStripData.getIcon().isEmpty()) {
                                    com.bumptech.glide.Glide.with(getActivity())
                                            .load(activeStripData.getIcon())
                                            .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside())
                                            .listener(new StripImageLoadListener(this, activeStripData, 1))
                                            .into(icon2);
                                    icon2.setVisibility(View.VISIBLE);
                                }
                                else {
                                    icon2.setVisibility(View.GONE);
                                }

                                if (activeStripData.getMessage().getTextColor() != null) {
                                    if (!activeStripData.getMessage().getTextColor().isEmpty()) {
                                        firstText.setTextColor(Color.parseColor(activeStripData.getMessage().getTextColor()));
                                    }
                                }
                                if (activeStripData.getCta().getTextColor() != null) {
                                    if (!activeStripData.getCta().getTextColor().isEmpty()) {
                                        secondText.setTextColor(Color.parseColor(activeStripData.getCta().getTextColor()));
                                    }
                                }
                                simpleLayout.setVisibility(View.GONE);
                                doubleLayout.setVisibility(View.VISIBLE);
                            }

                            // Unlike the bottom bar, the top strip's background is changed only
                            // for a non-empty color and otherwise keeps its current color.
                            if (activeStripData.getBackground_color() != null && !activeStripData.getBackground_color().isEmpty()) {
                                mainStripLayout.setBackgroundColor(Color.parseColor(activeStripData.getBackground_color()));
                            }
                            Bundle bundle = new Bundle();
                            if (((AppPreferences) sharedPreferencesUtil).getOfferOrderId() != null && !((AppPreferences) sharedPreferencesUtil).getOfferOrderId().isEmpty()) {
                                // The top strip uses the raw nux_id as strip_type, without the
                                // bottom_ prefix, and tags the event with parent NUX_flow.
                                bundle.putString("strip_type", ((RequestNuxBody) new com.google.gson.Gson().fromJson(((AppPreferences) sharedPreferencesUtil).getOfferOrderId(), RequestNuxBody.class)).getNux_id());
                            }
                            bundle.putString("parent", "NUX_flow");
                            bundle.putString("screen_name", screenName);
                            String cta = "";
                            try {
                                // A failure while localizing the CTA is ignored, leaving the click
                                // handler an empty CTA string.
                                cta = AppUiUtils.getLocalizedText(getActivity(), activeStripData.getCta());
                            }
                            catch (Exception e) {
                            }
                            ((AnalyticsTracker) analyticsTracker).logEvent("served_strip", bundle);
                            final Bundle finalizeBundle = bundle;
                            String finalCta = cta;
                            if (activeStripData.getDeeplink()!=null && !activeStripData.getDeeplink().isEmpty()) {
                                // Mode 1 marks the top strip for the shared click listener; the
                                // bottom bar passes 0.
                                mainStripLayout.setOnClickListener(new StripClickListener(this,finalizeBundle, finalCta,activeStripData,1));
                            }
                            // Unlike the bottom bar, served_strip for the top strip is logged on
                            // every render, regardless of stripEventState.
                            mainStripLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        }
    }

    @Subscribe
    public void loadStripData(EmptyMarker page) {
        // Renders with the preferences object carried in the provider's StripData rather than the
        // injected one, and skips rendering when that object is null; the provider must be set.
        StripData stripData = stripScreenProvider.getStripData();
        if (stripData.getSharedPreferences() != null)
            renderStrip(stripData.getScreenName(),stripData.getSharedPreferences());
    }

    @Subscribe
    public void clearStripData(ClearStripEvent clearStripEvent) {
        // Resets the top strip to a blank, icon-less white bar and hides the bottom bar; the top
        // reset needs rootView because the child views are looked up through it.
        if (mainStripLayout!=null) {
            mainStripLayout.setVisibility(View.GONE);
            LinearLayout simpleLayout = rootView.findViewById(R.id.its_single_text_ll);
            LinearLayout doubleLayout = rootView.findViewById(R.id.its_double_text_ll);
            simpleLayout.setVisibility(View.GONE);
            doubleLayout.setVisibility(View.GONE);
            TextView firstText = rootView.findViewById(R.id.its_first_tv);
            TextView secondText = rootView.findViewById(R.id.its_second_tv);
            ImageView icon1 = rootView.findViewById(R.id.icon_1_iv);
            ImageView icon2 = rootView.findViewById(R.id.icon_2_iv);
            icon1.setVisibility(View.GONE);
            icon2.setVisibility(View.GONE);
            firstText.setText("");
            secondText.setText("");
            mainStripLayout.setBackgroundColor(Color.parseColor("#ffffff"));

        }
        if (bottomStripLayout!=null) {
            bottomStripLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void homeLoadComplete(FooterHeaderFlags footerHeaderFlags) {
        // Reacts only when the event reports a header and a provider exists.
        if (footerHeaderFlags.hasHeader && stripScreenProvider!=null) {
            StripData stripData = stripScreenProvider.getStripData();
            // Renders only for the home screen name and only when the stored entry for it is
            // positioned BOTTOM, using the injected preferences; a top-positioned entry is left
            // for other triggers.
            if (stripData.getScreenName().equals(HomeFragment.class.getSimpleName()) && stripData.getSharedPreferences() != null) {
                if (stripData.getSharedPreferences() != null && ((AppPreferences)stripDataRepository).getTopStripDataMap() != null  && ((AppPreferences)stripDataRepository).getTopStripDataMap().containsKey(stripData.getScreenName())) {
                    if (((AppPreferences)stripDataRepository).getTopStripDataMap().get(stripData.getScreenName()) != null) {
                        if ( ((AppPreferences)stripDataRepository).getTopStripDataMap().get(stripData.getScreenName()).getPosition() != null && ((AppPreferences)stripDataRepository).getTopStripDataMap().get(stripData.getScreenName()).getPosition().equals("BOTTOM") ) {
                            renderStrip(stripData.getScreenName(), stripDataRepository);
                        }
                    }
                }
            }
            if (stripData.getScreenName().equals(HomeFragment.class.getSimpleName()) && this.isVisible()) {
                stripData.getScreenName();
                stripData.getSharedPreferences();
            }
        }
    }

    @Subscribe
    public void communityLoadComplete(CommunityLoadEvent communityLoadEvent) {
        stripScreenProvider.getStripData();
        StripData stripData = stripScreenProvider.getStripData();
        // Same check as homeLoadComplete but for the community screen name; unlike that handler,
        // the provider is dereferenced without a null check.
        if (stripData.getScreenName().equals(CommunityFragment.class.getSimpleName()) && stripData.getSharedPreferences() != null) {
            if (stripData.getSharedPreferences() != null && ((AppPreferences)stripDataRepository).getTopStripDataMap() != null  && ((AppPreferences)stripDataRepository).getTopStripDataMap().containsKey(stripData.getScreenName())) {
                if (((AppPreferences)stripDataRepository).getTopStripDataMap().get(stripData.getScreenName()) != null) {

                    if (((AppPreferences)stripDataRepository).getTopStripDataMap().get(stripData.getScreenName()).getPosition()!=null && ((AppPreferences)stripDataRepository).getTopStripDataMap().get(stripData.getScreenName()).getPosition().equals("BOTTOM")) {
                        renderStrip(stripData.getScreenName(), stripDataRepository);
                    }
                }
            }
        }
    }


    @Subscribe
    public void generalTabLoadComplete(SearchQuery searchQuery) {
        StripData stripData = stripScreenProvider.getStripData();
        // The screen key is built from the event's query; for example a query of diet matches a
        // screen named GeneralTabFragment_diet, and the strip renders only when that entry is
        // positioned BOTTOM.
        if (stripData.getScreenName().equals("GeneralTabFragment_"+searchQuery.query) && stripData.getSharedPreferences() != null) {
            if (stripData.getSharedPreferences() != null && ((AppPreferences)stripDataRepository).getTopStripDataMap() != null  && ((AppPreferences)stripDataRepository).getTopStripDataMap().containsKey(stripData.getScreenName())) {
                if (((AppPreferences)stripDataRepository).getTopStripDataMap().get(stripData.getScreenName()) != null) {
                    if (((AppPreferences)stripDataRepository).getTopStripDataMap().get(stripData.getScreenName()).getPosition() != null && ((AppPreferences)stripDataRepository).getTopStripDataMap().get(stripData.getScreenName()).getPosition().equals("BOTTOM")) {
                        renderStrip(stripData.getScreenName(), stripDataRepository);
                    }
                }
            }
        }
    }

    // The feed callbacks call setupRecyclerWithoutAdapter under these two names for an empty first
    // page (as MyFeedFragment does after showing "no posts yet").
    public final void setupEmptyState(RecyclerView recyclerView, RecyclerView.Adapter source) {
        setupRecyclerWithoutAdapter(recyclerView, source);
    }

    public final void showEmptyView(RecyclerView recyclerView, RecyclerView.Adapter source) {
        setupRecyclerWithoutAdapter(recyclerView, source);
    }
}
