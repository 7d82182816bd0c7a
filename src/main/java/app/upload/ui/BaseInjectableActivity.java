/*
 * Gives an activity a component manager that is created on first use and whose generated component
 * get() returns. The constructor registers an ActivityCallback for when the context becomes
 * available. onCreate, only when the application is itself a ValueSupplier, takes a
 * CallbackDispatcher from the manager and hands it the default view-model creation extras if it
 * needs them, and onDestroy clears them again.
 */
package app.upload.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base2.ActivityComponentManager;
import app.callbacks2.ActivityCallback;
import app.function.ValueSupplier;

import androidx.appcompat.app.AppCompatActivity;

import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher;
import in.landeno.pregnancy.baby.app.mvvm.ui.composeview.UploadMediaActivity;

public abstract class BaseInjectableActivity extends AppCompatActivity implements ValueSupplier {
   public CallbackDispatcher addressListState;
   public final Object componentLock = new Object();
   /**
    * Volatile so that a thread which sees a non-null manager on the unlocked check also sees it
    * fully constructed.
    */
   public volatile ActivityComponentManager componentManager;
   public boolean injected = false;

   public BaseInjectableActivity() {
      // The cast requires every subclass to be an UploadMediaActivity; any other subclass throws
      // ClassCastException during construction.
      this.addOnContextAvailableListener(new ActivityCallback((UploadMediaActivity)this, 5));
   }

   // Lazily creates the component manager with double-checked locking
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            // The second check, under the lock, makes two threads that both passed the first check
            // build only one manager.
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager((Activity)this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Because of short-circuiting, the manager is not touched here when the application is not a
      // ValueSupplier, and addressListState stays null.
      if (getApplication() instanceof ValueSupplier && (this.addressListState = getComponentManager().getViewModel()).needsExtras()) {
         this.addressListState.extras = getDefaultViewModelCreationExtras();
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      CallbackDispatcher state = this.addressListState;
      // addressListState is null when onCreate stored no dispatcher, so extras are cleared only if
      // one was stored.
      if (state != null) {
         state.extras = null;
      }
   }

   @Override
   public final Object get() {
      return getComponentManager().generatedComponent();
   }
}
