/*
 * Supplies the dependency component for a Hilt activity, creating it lazily and at most once per
 * manager instance. A kind 0 manager builds an AppComponentImpl from the singleton and retained
 * components it gets through an entry point on its nested kind 1 manager. A kind 1 manager reads
 * the retained component stored in a CartSummaryViewModel, which it looks up through a
 * ViewModelProvider over the activity's ViewModelStore. Both paths publish the result with
 * double-checked locking on the per-instance lock, so callers on any thread see one component.
 */
package app.base2

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import androidx.activity.ComponentActivity

import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher
import `in`.landeno.pregnancy.baby.app.utils.EventTracker

import app.component.AppComponentImpl
import app.component.ModuleComponentImpl
import app.viewmodel.ComponentViewModelFactory
import app.base2.EntryPointAccessor
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.internal.GeneratedComponentManager
import managers.HiltComponent

/**
 * Has two modes. Kind 0 wraps any Activity and builds its component through a nested kind 1
 * manager. Kind 1 wraps a ComponentActivity and takes the retained component from CartSummaryViewModel.
 */
class ActivityComponentManager : GeneratedComponentManager<Any> {
    /**
     * Volatile so that the unlocked null check in the double-checked paths sees a fully built
     * component. It holds the AppComponentImpl for kind 0 and the retained component for kind 1.
     */
    @Volatile
    @JvmField
    var component: HiltComponent? = null
    /**
     * Only 0 or 1 is ever assigned, by the constructor that ran; generatedComponent treats every
     * non-zero value as kind 1.
     */
    @JvmField
    val kind:Int
    /**
     * Per-instance monitor, so creation is serialized only among callers of the same manager.
     */
    @JvmField
    val lock: Any = Any()
    @JvmField
    val activity:Activity
    /**
     * For kind 0 this is the nested kind 1 manager, and for kind 1 it is the activity itself;
     * later casts depend on this pairing.
     */
    @JvmField
    val contextHolder:Any

    constructor(activity: Activity){
        kind=0
        this.activity=activity
        // The activity is cast to ComponentActivity here, which throws ClassCastException for any other
        // Activity.
        this.contextHolder=ActivityComponentManager(activity as ComponentActivity)
    }

    constructor(activity: ComponentActivity){
        kind=1
        this.activity=activity
        this.contextHolder=activity
    }


    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a component.
     */
    private fun getComponent(): Any? {
        if (this.component == null) {
            synchronized(this.lock) {
                if (this.component == null) {
                    this.component = this.createComponent()
                }
            }
        }
        return this.component
    }

    /**
     * Throws before any lookup when the application is not a GeneratedComponentManager. The
     * message suggests the manifest name when the application is the plain Application class, and
     * otherwise reports the class it found.
     */
    fun createComponent(): AppComponentImpl {
        if (activity.application !is GeneratedComponentManager<*>) {
            throw IllegalStateException(
                    "Hilt Activity must be attached to an @HiltAndroidApp Application. " + (if (Application::class.java == activity.application.javaClass) ("Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?")
            else
            ("Found: " + activity.application.javaClass)))
        }

        // The cast holds only for kind 0, where contextHolder is the nested manager whose entry
        // point yields both parent components.
        val entryPoint = EntryPointAccessor.get(
                ActivityComponentEntryPoint::class.java,
                contextHolder as ActivityComponentManager) as ModuleComponentImpl
        return AppComponentImpl(
                entryPoint.singletonComponent,
                entryPoint.retainedComponent)
    }

    /**
     * Looks up the same CartSummaryViewModel through the nested manager's activity and returns its
     * callbackDispatcher instead of the component.
     */
    fun getViewModel():CallbackDispatcher{
        val holder = contextHolder as ActivityComponentManager
        val viewModelProvider = createViewModelProvider(holder.activity as ComponentActivity,
                holder.contextHolder as ComponentActivity)
        val modelClass = CartSummaryViewModel::class
        val provider = viewModelProvider.a as EventTracker
        val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key matches ViewModelProvider's default-key format, so this returns the instance
        // already held in the store for that class.
        return (provider.obtainViewModel(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as CartSummaryViewModel).callbackDispatcher
    }


    /**
     * Kind 0 goes through getComponent and createComponent; any other kind resolves the retained
     * component inline under the same locking.
     */
    override fun generatedComponent(): Any? {

        when(kind){
            0 -> return getComponent()
            else -> {
                if (this.component == null) {
                    synchronized(this.lock) {
                        if (this.component == null) {
                            // Because the provider uses the activity's ViewModelStore, repeated
                            // lookups with the same key return the stored ViewModel, and with it
                            // the same retained component.
                            val viewModelProvider = createViewModelProvider(activity as ComponentActivity,
                                    contextHolder as ComponentActivity)
                            val modelClass = CartSummaryViewModel::class
                            val provider = viewModelProvider.a as EventTracker
                            val qualifiedName = modelClass.qualifiedName
                                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                            this.component = (provider.obtainViewModel(modelClass,
                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as CartSummaryViewModel).activityRetainedComponent
                        }
                    }
                }
                return this.component
            }
        }
    }

    companion object  {
        /**
         * Builds a provider over the owner's store with a ComponentViewModelFactory bound to the
         * given context.
         */
        @JvmStatic
        fun createViewModelProvider(owner: ViewModelStoreOwner, context:Context):ViewModelProvider{

            var b = ViewModelProvider.b

            val d = ComponentViewModelFactory(
                    context, 1)
            val viewModelStore = owner.viewModelStore
            // Uses the owner's default creation extras when it offers them and
            // CreationExtras.Empty otherwise.
            val defaultCreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else
                CreationExtras.Empty

            return ViewModelProvider(viewModelStore, d, defaultCreationExtras)
        }
    }
}
