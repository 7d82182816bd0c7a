/*
 * A dialog fragment that shows a nudge to ask a question, wired into Hilt's fragment component by
 * hand. onAttach builds a context wrapper once and runs injectOnce, which takes preferences and
 * analytics from the singleton component. After that, onCreateDialog logs a view and onCreateView
 * inflates the binding. onViewCreated fills the binding from remote config and the user's stage,
 * and attaches AskNudgeClickListener to the card (action 0) and the right image (action 1).
 * onStart stretches the window to the display width.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.Preconditions
import app.component.FragmentComponentImpl
import app.dispatch9.TaskDispatcher
import app.function.ValueSupplier
import app.localization.localizeKeys
import app.prefs.SharedPreferencesUtil
import app.databinding.LayoutAskQuetionNudgeBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

public final class AskNudgeDialog : DialogFragment(), ValueSupplier {
    lateinit var binding: LayoutAskQuetionNudgeBinding

    /**
     * Built once by ensureContext and returned by getContext; stays null until the first attach.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Holds the Hilt flag read in ensureContext; when true, getContext keeps returning the wrapper
     * even after the base context becomes null.
     */
    var injected = false

    /**
     * Set before injecting, so the two onAttach overrides cannot inject twice.
     */
    var injectStarted = false

    @Volatile
    var componentManager: FragmentComponentManager? = null

    val componentLock = Any()

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Returns null only when the base context is null and injected is false; otherwise it makes
     * sure the wrapper exists and returns it.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Hands Hilt's fragment factory the default factory to wrap.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    override fun onAttach(ctx: Context) {
        super.onAttach(ctx);
        // The wrapper is built before injection runs.
        ensureContext();
        injectOnce();
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (firebaseAnalyticsUtil as AnalyticsTracker).trackPopupViewed("ask_question_nudge");
        return super.onCreateDialog(savedInstanceState);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = p4.f_2.N(getLayoutInflater(), R.layout.layout_ask_quetion_nudge, container, false, null) as LayoutAskQuetionNudgeBinding;
        return binding.i;
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the Hilt wrapper as its context, so inflated views see the
        // component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    override fun onStart() {
        super.onStart();
        val window = getDialog()!!.getWindow();
        val size = Point();

        window!!.getWindowManager().getDefaultDisplay().getSize(size);
        // -2 is WRAP_CONTENT; the width is the display width in pixels, so a 1080-pixel-wide
        // display gives a 1080-pixel-wide dialog.
        window.setLayout(size.x, -2);
        window.setGravity(Gravity.CENTER);
        super.onStart();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps do nothing, so only the two click listeners close the
        // dialog.
        setCancelable(false);

        val data =
            (TaskDispatcher.getInstance().target
         as FirebaseConfig).getAskNudgeData();

        val stageEnum = (SessionManager2.Companion.
            getHelperInstance(getContext())).getStageEnum();

        // Drawable choice by stage ordinal: 1 gives the mother image, 0 the pregnancy image and
        // any other ordinal the ttc image.
        when (stageEnum.ordinal){
            1 -> binding.imageLeft.setImageResource(R.drawable.ic_ask_nudge_mother)
            0 -> binding.imageLeft.setImageResource(R.drawable.ic_ask_nudge_preg)
            else -> binding.imageLeft.setImageResource(R.drawable.ic_ask_nudge_ttc)
        }

        // Heading, message and button text come from the config object, each passed through
        // localizeKeys.
        binding.titleText.setText(localizeKeys(requireContext(), data.getHeading()));
        binding.subtitleText.setText(localizeKeys(requireContext(), data.getMessage()));
        binding.badgeLabel.setText(localizeKeys(requireContext(), data.getButton()));
        binding.cardContainer.setOnClickListener(AskNudgeClickListener(this, 0));
        binding.imageRight.setOnClickListener(AskNudgeClickListener(this, 1));
    }

    /**
     * Double-checked locking: the second null check inside synchronized stops two threads from
     * each creating a manager.
     */
    override fun supplyComponent(): Any {
        if (componentManager == null) {
            val lock = componentLock;
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this);
                };
            };
        };
        return componentManager!!.component();
    }

    fun injectOnce() {
        if (!injectStarted) {
            injectStarted = true;
            val fragmentComponent = (supplyComponent() as CalendarDialogFragment
            ) as FragmentComponentImpl;
            val singleton = fragmentComponent.singletonComponent;
            // Both dependencies come from singleton providers; the casts throw if a provider
            // returns another type.
            sharedPreferencesUtil = singleton.preferencesProvider.get() as SharedPreferencesUtil;
            this.firebaseAnalyticsUtil = singleton.analyticsProvider.get() as FirebaseAnalyticsUtil;
        };
    }

    /**
     * Runs its body only while componentContext is null, so repeat calls keep the first wrapper.
     */
    fun ensureContext() {
        if (componentContext == null) {
            val context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        };
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity);
        val baseContextWrapper = componentContext;
        // Throws if a later attach brings an activity different from the one the existing wrapper
        // was built around.
        Preconditions.checkState(baseContextWrapper == null || FragmentComponentManager.findActivity(baseContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }
}
