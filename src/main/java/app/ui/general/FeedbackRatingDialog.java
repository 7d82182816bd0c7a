/*
 * Dialog that asks the user to rate the app or give feedback, with Hilt field injection done by
 * hand. Attaching builds a component context and injects preferences, the API service and
 * analytics once. The view is filled with a message from the config held by TaskDispatcher and
 * gets three click listeners. Showing logs an event whose bundle onDismiss reuses. In help mode
 * the dialog tries to open a fixed deeplink and closes itself if one resolves.
 */
package app.ui.general;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.function.ValueSupplier;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.network2.ApiService;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.utils.helpers.AppUiUtils;
import app.dispatch9.TaskDispatcher;

public class FeedbackRatingDialog extends DialogFragment implements ValueSupplier {

    public AppPreferences prefs;

    public AnalyticsTracker analytics;

    public ApiService apiService;

    public Button btnSubmit;
    public TextView btnGiveFeedback, btnRateFiveStar;
    public TextView tvRatingMessage, tvRatingTitle;
    public EditText etFeedBack;
    public ProgressBar pbLoader;
    /**
     * Set through setAutoPrompt or setAutoRatingEnabled; when true, onViewCreated stores the time
     * the dialog was shown.
     */
    public boolean shouldSaveShownTime = false;
    /**
     * Must be set before the view is created, because onViewCreated reads it only once.
     */
    public boolean isHelpMode = false;
    public FirebaseConfig firebaseConfig;
    /**
     * Set before dismiss() in openDeeplink, so onDismiss skips the dismissed event for that close.
     */
    public boolean dismissedByDeeplink = false;
    /**
     * Replaced in onViewCreated; onDismiss sends whichever bundle is held at that moment.
     */
    public Bundle bundle = new Bundle();

    public ContextWrapper componentContext;
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager componentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach(Context) calls the Activity overload when the host has an activity, so
        // both overloads run. The null check in initializeComponentContext and the injected flag
        // make the repeated calls do nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Re-attaching is allowed only to the activity that the existing component context came
        // from. The first attach passes because componentContext is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this dialog get the Hilt context wrapper instead of the plain host
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_fragment_feedback_rating_new, container, false);
        return v;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Nothing is logged when the close came from openDeeplink.
        if (!dismissedByDeeplink)
            ((FirebaseAnalyticsUtil) analytics).logEvent("feedback_dialog_dismissed", bundle);
    }

    @Override
    public void onStart() {
        // Runs before super.onStart. The window is stretched to the full display width, its height
        // wraps the content and it is centred.
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = size.x;
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views
        etFeedBack = view.findViewById(R.id.etFeedBack);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        pbLoader = view.findViewById(R.id.pbLoader);
        btnGiveFeedback = view.findViewById(R.id.btnGiveFeedback);
        btnRateFiveStar = view.findViewById(R.id.btnRateFiveStar);
        tvRatingMessage = view.findViewById(R.id.tvRatingMessage);
        tvRatingTitle = view.findViewById(R.id.tvRatingTitle);

        // The config comes from the target field of the TaskDispatcher singleton and must be a
        // FirebaseConfig, or the cast fails.
        firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().target;
        tvRatingMessage.setText(AppUiUtils.localizeKeys(getContext(), firebaseConfig.getNew_feedback_dialog_message()));
        // On Click Listener
        btnGiveFeedback.setOnClickListener(new FeedbackDialogClickListener(this, 0));

        btnSubmit.setOnClickListener(new FeedbackDialogClickListener(this, 1));

        btnRateFiveStar.setOnClickListener(new FeedbackDialogClickListener(this, 2));

        // The code below still runs after openDeeplink returns, whether or not it closed the
        // dialog.
        if(isHelpMode) {
            tvRatingTitle.setText(R.string.text_help_feedback);
            tvRatingMessage.setVisibility(View.GONE);
            openDeeplink();
        }

        // Feedback Shown Event
        bundle = new Bundle();
        bundle.putLong("shown_after", ((SharedPreferencesUtil) prefs).getFeedbackDialogDelay());
        bundle.putBoolean("is_new", true);
        bundle.putBoolean("is_feedback", isHelpMode);
        ((FirebaseAnalyticsUtil) analytics).logEvent("feedback_dialog_shown", bundle);
        // Only auto-prompted dialogs record FEEDBACK_SHOWN_TIME, stored as the current time in
        // milliseconds since the epoch.
        if (shouldSaveShownTime) {
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferencesUtil preferencesUtil = (SharedPreferencesUtil) prefs;
            preferencesUtil.getContextEditor().putLong("FEEDBACK_SHOWN_TIME", currentTimeMillis);
            preferencesUtil.getContextEditor().apply();
        }
    }

    /**
     * Builds a banner model with fixed deeplink fields and lets DeeplinkHandler turn it into an
     * intent. When no intent comes back, the dialog stays open and dismissedByDeeplink stays
     * false.
     */
    public final void openDeeplink() {
        // Create custom deeplink values
        ResponseListHomeBannerCardsDetails model = new ResponseListHomeBannerCardsDetails();
        model.setDeeplink("3130");
        model.setDeeplink_value("4135");
        DeeplinkHandler deeplinkHandler = new DeeplinkHandler(getContext());
        Intent intent = deeplinkHandler.getDeeplinkIntent(model);
        if (intent != null) {
            getContext().startActivity(intent);
            // The flag is set before dismiss(), so it is already true whenever onDismiss runs.
            dismissedByDeeplink = true;
            dismiss();
        }
    }

    @Override
    public final Object get() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // contextFixEnabled holds the result of isFragmentGetContextFixDisabled on the base
            // context, and getContext reads it when that context is null.
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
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

    /**
     * Initialized when the instance is built, so it exists before any call to get(), even though
     * it is declared below.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void inject() {
        if (!injected) {
            injected = true;
            // The generated component is cast to the injector type, then to FragmentComponentImpl,
            // to reach the singleton providers. Because of the injected flag, each provider is
            // read only once per dialog.
            FeedbackRatingDialog_GeneratedInjector injector = ((FeedbackRatingDialog_GeneratedInjector) get());
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            prefs = (AppPreferences) singletonComponent.preferencesProvider.get();
            apiService = (ApiService) singletonComponent.apiServiceProvider.get();
            analytics = (AnalyticsTracker) singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Help (feedback) mode rather than rating mode: the isHelpMode flag. */
    public boolean getHelpMode() {
        return isHelpMode;
    }

    public void setHelpMode(boolean helpMode) {
        isHelpMode = helpMode;
    }

    /** Whether the dialog was prompted by the app itself, so its shown time is saved: shouldSaveShownTime. */
    public boolean getAutoPrompt() {
        return shouldSaveShownTime;
    }

    public void setAutoPrompt(boolean autoPrompt) {
        shouldSaveShownTime = autoPrompt;
    }

    /**
     * Uses the same field as getAutoPrompt, so setting either pair changes both.
     */
    public boolean getAutoRatingEnabled() {
        return shouldSaveShownTime;
    }

    public void setAutoRatingEnabled(boolean autoRatingEnabled) {
        shouldSaveShownTime = autoRatingEnabled;
    }
}
