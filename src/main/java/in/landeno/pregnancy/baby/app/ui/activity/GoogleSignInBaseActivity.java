/*
 * Base activity that sets up a Google Sign-In client when it is created and passes the sign-in
 * result to subclasses. onCreate builds the options and the client, and signOutGoogle clears any
 * account the client already holds. startGoogleSignIn launches the sign-in screen under request
 * code 1600, and onActivityResult turns the returned intent into a task for handleSignInResult.
 * These methods share the client field, which is rebuilt on demand if it is still null. Subclasses
 * supply handleSignInResult and showToast.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

import in.landeno.pregnancy.baby.app.utils.NativeKeyManager;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Abstract base activity for handling Google Sign-In across activities.
 */
public abstract class GoogleSignInBaseActivity extends AbstractBaseActivity {
    /**
     * Null until initGoogleSignIn succeeds, and it stays null if building the client throws.
     */
    public GoogleSignInClient googleSignInClient;

    /**
     * Compared in onActivityResult so that only results started by startGoogleSignIn reach
     * handleSignInResult.
     */
    public final int signInRequestCode;

    public GoogleSignInBaseActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 11));
        signInRequestCode = 1600;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == signInRequestCode) {
                // Results with other request codes are ignored here. Exceptions from reading the
                // intent or from the subclass handler are recorded instead of crashing the
                // activity.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoogleSignIn();
    }

    public final void signOutGoogle() {
        if (googleSignInClient != null) {
            googleSignInClient.signOut();
        }
    }

    public final void initGoogleSignIn() {
        // Profile scope plus an ID token for the web server client
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.k);
        Scope profileScope = new Scope("profile");
        Scope[] extraScopes = new Scope[0];
        HashSet requestedScopes = builder.a;
        requestedScopes.add(profileScope);
        requestedScopes.addAll(Arrays.asList(extraScopes));
        String webServerClientId = NativeKeyManager.getWebServerClientId();
        builder.b = true;
        // Throws if the native key lookup gives a null or empty id, and because this runs outside
        // the try block the failure propagates out of onCreate.
        Preconditions.checkNotEmpty(webServerClientId);
        String existingClientId = builder.e;
        // A server client id already set on the builder must be the same one, otherwise
        // checkArgument throws.
        Preconditions.checkArgument(existingClientId == null || existingClientId.equals(webServerClientId), "two different server client ids provided");
        builder.e = webServerClientId;
        builder.c = false;
        builder.a.add(GoogleSignInOptions.l);
        GoogleSignInOptions gso = builder.build();
        try {
            googleSignInClient = new GoogleSignInClient(this, Auth.a, gso, new ApiExceptionMapper());
            // Signing out right after the client is created means a later sign-in starts without a
            // previously remembered account.
            signOutGoogle();
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void startGoogleSignIn() {
        // Defensive fallback if still null
        if (googleSignInClient == null) {
            initGoogleSignIn();
        }
        if (googleSignInClient != null) {
            Intent intent = googleSignInClient.getSignInIntent();
            startActivityForResult(intent, signInRequestCode);
        } else {
            // Reached only when the second initialisation also failed. The error is recorded and
            // the subclass's showToast informs the user instead of launching sign-in.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("GoogleSignInClient is null after re-init attempt"));
            showToast("Something went wrong");
        }
    }

    /**
     * Called when Google Sign-In result is received.
     *
     * @param task The Task containing the GoogleSignInAccount
     */
    public abstract void handleSignInResult(Task<GoogleSignInAccount> task);

    /**
     * Show a toast message. Must be implemented by subclasses.
     */
    public abstract void showToast(String message);
}
