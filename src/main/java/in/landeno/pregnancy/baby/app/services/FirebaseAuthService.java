/*
 * Intent service that takes an account and a scope from an intent, fetches a Google token for them
 * on its worker thread, and signs in to Firebase Auth with a credential built from that token.
 * getToken first checks Play services and fills an options bundle, then tries a task-based call
 * and falls back to binding a service through GmsClientSupervisor, unbinding whether or not the
 * call succeeds. Failures surface as IOException or GoogleAuthException, and onHandleIntent
 * records them to Crashlytics. The Hilt component is made lazily by get() and touched once in
 * onCreate.
 */
package in.landeno.pregnancy.baby.app.services;

import android.accounts.Account;
import android.app.IntentService;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import app.function.ValueSupplier;
import app.background.BackgroundUploadListener;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.zzg;
import com.google.android.gms.auth.zzl;
import com.google.android.gms.common.BlockingServiceConnection;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzo;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.auth.zzdc;
import com.google.android.gms.internal.auth.zzh;
import com.google.android.gms.internal.auth.zzhw;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import in.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListDispatcher;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.auth.GoogleAuthCredential;

public class FirebaseAuthService extends IntentService implements ValueSupplier {
    public static final int intentFlags = 0;
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public FirebaseAuth mFirebaseAuth;

    public FirebaseAuthService() {
        super("FirebaseAuthService");
    }

    /**
     * Blocking call: it must run off the main thread and with a non-empty scope, or
     * checkNotMainThread and checkNotEmpty throw.
     */
    public static String getToken(FirebaseAuthService service, Account account, String scope) throws GoogleAuthException,
            IOException {
        int ignored = GoogleAuthUtil.d;
        Bundle bundle = new Bundle();
        zzl.c(account);
        Logger logger = zzl.c;
        Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
        Preconditions.checkNotEmpty(scope, "Scope cannot be empty or null.");
        zzl.c(account);
        try {
            // Play services missing or below the version passed here aborts the call: a repairable
            // case becomes GooglePlayServicesAvailabilityException, and the other two cases become
            // GoogleAuthException.
            GooglePlayServicesUtilLight.ensurePlayServicesAvailable(service.getApplicationContext(), 8400000);
        } catch (GooglePlayServicesRepairableException e) {
            String message = e.getMessage();
            Intent intent = e.getIntent();
            new Intent(intent);
            throw new GooglePlayServicesAvailabilityException(message, 1);
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesIncorrectManifestValueException e) {
            String message = e.getMessage();
            throw new GoogleAuthException(message, e);
        }
        Bundle options = new Bundle(bundle);
        String packageName = service.getApplicationInfo().packageName;
        // The options name this app as client; androidPackageName is filled only when unset, and
        // the start time uses elapsedRealtime, which wall-clock changes do not affect.
        options.putString("clientPackageName", packageName);
        if (TextUtils.isEmpty(options.getString("androidPackageName"))) {
            options.putString("androidPackageName", packageName);
        }
        options.putLong("service_connection_start_time_millis", SystemClock.elapsedRealtime());
        zzdc.zzd(service);
        TokenData data;
        tokenLookup:
        {
            // Ask the auth client first unless this package is in the listed packages
            if (zzhw.zze() && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(service, 17895000) == 0) {
                List list = zzhw.zzb().zzq();
                String ownPackageName = service.getApplicationInfo().packageName;
                Iterator iterator = list.iterator();
                // The do-while scans the list for this app's package name; a match ends the loop
                // with no call and falls through to binding, and only reaching the end of the list
                // makes the task call.
                do {
                    if (!iterator.hasNext()) {
                        Task task = zzh.zza(service).zzc(account, scope, options);
                        try {
                            Bundle result = (Bundle) zzl.b(task);
                            // A null result throws IOException instead of falling back; a
                            // successful result sets data, and break tokenLookup skips the binding
                            // path.
                            if (result == null) {
                                logger.w("Service call returned null.");
                                throw new IOException("Service unavailable.");
                            }
                            data = zzl.a(service, result);
                            break tokenLookup;
                        } catch (ApiException e) {
                            logger.w("%s failed via GoogleAuthServiceClient, falling back to previous approach:\n%s",
                                    "token retrieval", Log.getStackTraceString(e));
                            // Breaks out of the do-while only, so control continues into the
                            // binding fallback.
                            break;
                        }
                    }
                } while (!((String) iterator.next()).equals(ownPackageName));
            }
            // Fall back to binding the auth service directly
            zzg tokenCall = new zzg(account, scope, options, service);
            ComponentName componentName = zzl.b;
            BlockingServiceConnection connection = new BlockingServiceConnection();
            GmsClientSupervisor supervisor = GmsClientSupervisor.getInstance(service);
            boolean bound;
            try {
                // A SecurityException and a false return from bindService both become IOException,
                // so callers see one failure type.
                bound = supervisor.bindService(componentName, connection, "GoogleAuthUtil");
            } catch (SecurityException e) {
                Log.w("GoogleAuthUtil", "SecurityException while bind to auth service: " + e.getMessage());
                throw new IOException("SecurityException while binding to Auth service.", e);
            }
            if (!bound) {
                throw new IOException("Could not bind to service.");
            }
            Object result;
            try {
                // getService blocks until connected; the finally block unbinds whether the call
                // returns or throws.
                result = tokenCall.a(connection.getService());
            } catch (RemoteException | InterruptedException e) {
                Log.i("GoogleAuthUtil", "Error on service connection.", e);
                throw new IOException("Error on service connection.", e);
            } finally {
                supervisor.unbindService(componentName, connection, "GoogleAuthUtil");
            }
            data = (TokenData) result;
        }
        // Both paths set data before this line, since every other exit throws.
        return data.zza();
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field and the lock give one ServiceComponentManager
        // per service instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // This service has no injected fields; only the component is created
            ((BackgroundUploadListener) get()).getClass();
        }
        super.onCreate();
    }

    @Override // android.app.IntentService
    public final void onHandleIntent(Intent intent) {
        // IntentService can deliver a null intent, which is ignored here.
        if (intent != null) {
            try {
                Bundle extras = intent.getExtras();
                Account account = (Account) extras.getParcelable("account");
                String string = extras.getString("scope");
                // A missing account or scope ends the call without logging anything.
                if (account == null || string == null) {
                    return;
                }
                // onHandleIntent runs on the IntentService worker thread, which satisfies
                // getToken's not-main-thread check.
                String token = getToken(this, account, string);
                this.mFirebaseAuth = FirebaseAuth.getInstance();
                // The token is the second GoogleAuthCredential argument, with null as the first;
                // completion goes to an OrderListDispatcher built with code 22.
                this.mFirebaseAuth.d(new GoogleAuthCredential(null, token)).addOnCompleteListener(new OrderListDispatcher(this, 22));
            } catch (IOException | GoogleAuthException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
