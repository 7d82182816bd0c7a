/*
 * Base fragment for screens that inflate a data binding layout and take their dependencies from
 * Hilt's fragment component. Both onAttach overloads first build the Hilt context wrapper and then
 * inject once. onGetLayoutInflater clones the inflater into that wrapper. onCreateView inflates
 * getLayoutResId, binds it and puts an insets listener on the activity's root. get lazily builds
 * the FragmentComponentManager that the wrappers and injection rely on.
 */
package app.velnorex.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.FirebaseAnalyticsUtil
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.component.FragmentComponentImpl
import app.component.SingletonComponentImpl
import app.function.ValueSupplier
import app.network2.ApiService
import app.notifications.cache.NotificationCacheManager
import app.prefs.SharedPreferencesUtil
import dagger.hilt.internal.Preconditions
import androidx.core.view.WindowCompat

/**
 * Fragment base class. Inflates its layout, binds it in place rather than to the host
 * activity and injects its shared dependencies from the fragment component.
 */
abstract class BaseInjectFragment : Fragment(), ValueSupplier {

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    lateinit var dataHelper: ApiService

    lateinit var dataBinding: ViewDataBinding

    lateinit var rootView: View

    @JvmField var hiltContext: ContextWrapper? = null
    @JvmField var hasLifecycleContext: Boolean = false
    @Volatile @JvmField var componentManager: FragmentComponentManager? = null
    @JvmField val componentLock = Any()
    @JvmField var injected = false

    open fun injectFragment() {
        // Both onAttach overloads call this, so the flag ensures the providers are read only once
        // per instance.
        if (injected) return
        injected = true
        val fc = this.get() as FragmentComponentImpl
        val fe: SingletonComponentImpl = fc.singletonComponent
        sharedPreferencesUtil = fe.preferencesProvider.get() as SharedPreferencesUtil
        firebaseAnalyticsUtil = fe.analyticsProvider.get() as FirebaseAnalyticsUtil
        val cacheManager = fe.notificationCacheManagerProvider.get() as NotificationCacheManager
        dataHelper = fe.apiServiceProvider.get() as ApiService
    }

    override fun getContext(): Context? {
        // Before attachment this returns null unless the Hilt flag set hasLifecycleContext.
        // Otherwise it returns the Hilt wrapper, never the plain context.
        if (super.getContext() == null && !hasLifecycleContext) {
            return null
        }
        ensureContext()
        return hiltContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    final override fun getView(): View {
        // rootView is lateinit, so calling this before onCreateView throws
        // UninitializedPropertyAccessException.
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        injectFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // These status bar changes run again every time the view is created. Light appearance is
        // turned off so the bar icons draw light, and colour 0 makes the bar fully transparent.
        WindowCompat.getInsetsController(requireActivity().getWindow(), (requireActivity().getWindow()).decorView).isAppearanceLightStatusBars = false
        requireActivity().getWindow().addFlags(Int.MIN_VALUE)
        requireActivity().getWindow().clearFlags(67108864)
        requireActivity().getWindow().setStatusBarColor(0)

        val latorInflater = this.getLayoutInflater()
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val inflatedView = latorInflater.inflate(getLayoutResId(), viewGroup, false)
        this.rootView = inflatedView

        val activity = activity
        // bind attaches the binding to rootView itself, so the activity's content stays as it is
        // and dataBinding drives the view that is returned.
        dataBinding = DataBindingUtil.bind<ViewDataBinding>(inflatedView)!!
        // The fragment is the lifecycle owner, so LiveData bound in the layout updates only while
        // the fragment is active.
        dataBinding.setLifecycleOwner(this)

        // The first child of android.R.id.content is the activity's own root view. Kind
        // 0 pads it by the bar insets and paints it white.
        val rootContainer = requireActivity().findViewById<ViewGroup?>(android.R.id.content)
        // The listener is installed only if the content frame exists and already has a child.
        if (rootContainer != null && rootContainer.getChildCount() > 0) {
            val firstChild = rootContainer.getChildAt(0)!!
            val callbacks = ActivityCallbacks(0)
            ViewCompat.setOnApplyWindowInsetsListener(firstChild, callbacks)
        }

        return rootView
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(bundle)
        // Views inflated through this inflater receive the Hilt wrapper as their context, so they
        // can be injected too.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this))
    }

    final override fun get(): Any {
        // With double-checked locking, only one manager is created even if threads race on the
        // first call.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // When Hilt reports its getContext fix as disabled, getContext keeps returning the
            // wrapper after the fragment detaches.
            hasLifecycleContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = hiltContext
        // A wrapper left from an earlier attach must belong to this same activity. A retained
        // fragment re-attached to a new activity fails this check.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContext()
        injectFragment()
    }

    /**
     * The resource must be a data binding layout, because the result of bind is force-unwrapped in
     * onCreateView.
     */
    abstract fun getLayoutResId(): Int
}
