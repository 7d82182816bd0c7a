/*
 * Bottom sheet dialog that confirms a contest entry. On attach it builds a component context
 * wrapper and injects the API service and analytics once. onCreateView inflates the layout, and
 * onActivityCreated then binds views, logs a view event and fills the texts from the
 * currentContest and contestDescription arguments. getContext hands out the lazily built wrapper
 * that both injection and inflation rely on. Close and update taps go to ParticipatedClickListener
 * as types 0 and 1, and the update tap reaches the sharePresenter set through setListener.
 */
package app.lorrefen;

import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.network2.ApiService;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.utils.Language;

public class ContestEntryBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ApiService dataManager;
    public FirebaseAnalyticsUtil analytics;
    public TextView contestNameText;
    public TextView participatedText;
    public TextView subHeadingText;
    public AppCompatImageView crossIcon;
    public CardView updateCard;
    /**
     * Both are read from the arguments bundle in onActivityCreated and stay null when no arguments
     * were given.
     */
    public String currentContest, contestDescription;
    /**
     * Wrapper around the host context, built once by initComponentContext and returned by
     * getContext from then on.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Holds the result of the FragmentGetContextFix flag check. While it is false, getContext
     * returns null whenever the base context is absent.
     */
    public boolean injected;
    /**
     * Built lazily under componentLock with double-checked locking; volatile makes a fully built
     * manager visible to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectDependencies, so the providers are read only on the first attach.
     */
    public boolean componentInjected = false;
    /**
     * May be null; in that case ParticipatedClickListener skips the share action and its analytics
     * event.
     */
    public BaseActivity sharePresenter;

    /**
     * restartIfLocaleChanged is called on it with the host activity on every onResume.
     */
    public final CallbackDispatcher lifecycleHelper = new CallbackDispatcher(12);
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These IDs must exist in fragment_bottom_sheet_contest_entry, because each view found
        // here is used later in this method.
        contestNameText = getView().findViewById(R.id.tvContestName);
        participatedText = getView().findViewById(R.id.tvParticipatedIn);
        crossIcon = getView().findViewById(R.id.ivCross);
        updateCard = getView().findViewById(R.id.cvUpdate);
        subHeadingText = getView().findViewById(R.id.tvSubHeading);
        ((AnalyticsTracker) analytics).trackSimpleEvent("view_successfully_participated_popup");
        // Arguments are optional; without them the texts keep their layout defaults, but the
        // listeners are still attached.
        Bundle args = getArguments();
        if (args != null) {
            currentContest = args.getString("currentContest");
            contestDescription = args.getString("contestDescription");
            // In Hindi, the contest name fills the %% placeholder of the participatedText
            // template, and a fixed message goes into contestNameText; both are then recoloured
            // and sized to 22 and 20 sp. In other languages, only contestNameText is set, to the
            // raw name.
            if (SessionManager2.getInstance(getContext()).getLanguage() == Language.HINDI) {

                // The string concatenation turns a null currentContest into the text null instead
                // of throwing.
                participatedText.setText("%% \u092a\u094d\u0930\u0924\u093f\u092f\u094b\u0917\u093f\u0924\u093e \u092e\u0947\u0902".replace("%%", ""+currentContest));
                contestNameText.setText("\u0906\u092a\u0915\u0940 \u090f\u0902\u091f\u094d\u0930\u0940 \u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u092d\u0947\u091c \u0926\u0940 \u0917\u0908 \u0939\u0948");
                participatedText.setTextColor(getActivity().getResources().getColor(R.color.black));
                contestNameText.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                participatedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                contestNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else {
                contestNameText.setText(currentContest);
            }
        }
        // Type 0 on the cross icon dismisses the sheet, and type 1 on the update card runs the
        // share action.
        crossIcon.setOnClickListener(new ParticipatedClickListener(this, 0));
        // This runs even without arguments, when contestDescription is still null.
        subHeadingText.setText(contestDescription);
        updateCard.setOnClickListener(new ParticipatedClickListener(this, 1));
    }

    /**
     * Order matters here: the wrapper is built first and the fields are injected next. Later
     * attaches reuse both because of their null and flag guards.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Rejects attaching to a different activity: once a wrapper exists, it must resolve to the
        // same activity passed in here.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initComponentContext();
        injectDependencies();
    }

    /**
     * Returns the component wrapper instead of the raw host context.
     */
    @Override
    public final Context getContext() {
        // Before attach, or while injected is false and the base context is gone, null is returned
        // instead of a wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        // Otherwise the wrapper is built on demand if it does not exist yet.
        initComponentContext();
        return componentContext;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_bottom_sheet_contest_entry, viewGroup, false);
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models obtained through this fragment come from the
        // Hilt fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component context wrapper, so views inflated for this
        // fragment see that wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Passes the current host activity to the dispatcher on every resume.
        this.lifecycleHelper.restartIfLocaleChanged(getActivity());
    }

    // Field injection from the component's providers, done once.
    public final void injectDependencies() {
        if (!componentInjected) {
            componentInjected = true;
            // The cast chain needs generatedComponent to return a FragmentComponentImpl that also
            // implements ContestEntryBottomSheet_GeneratedInjector; otherwise it throws
            // ClassCastException.
            SingletonComponentImpl singletonComponent =
                    ((FragmentComponentImpl) (ContestEntryBottomSheet_GeneratedInjector) generatedComponent()).singletonComponent;
            dataManager = (ApiService) singletonComponent.apiServiceProvider.get();
            // The preferences provider is resolved here, but the returned value is not stored.
            singletonComponent.preferencesProvider.get();
            analytics = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized read skips the lock once the manager exists, and the second check
        // inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // The body runs only once, because nothing shown here resets componentContext. The wrapper
        // and the injected flag then stay fixed.
        if (componentContext == null) {
            final Context parentContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            // Stores the flag result that getContext checks once the base context is absent.
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // The contest screens set themselves as the share presenter under the name listener.
    public BaseActivity getListener() {
        return sharePresenter;
    }

    /**
     * Stores the presenter that the update tap notifies; passing null turns that action off.
     */
    public void setListener(BaseActivity listener) {
        sharePresenter = listener;
    }
}
