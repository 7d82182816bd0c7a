package app.velnorex.ui;

import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;

/**
 * Base class for dialog fragments that start Google Sign-In. Results come back through
 * onActivityResult and are passed to handleSignInResult.
 */
public abstract class GoogleSignInBaseFragment extends BaseDialogFragment implements GoogleApiClient.OnConnectionFailedListener {
    public GoogleSignInClient signInClient;
    /**
     * Only results with this request code reach handleSignInResult. Subclasses must not use 7 for
     * their own requests.
     */
    public final int signInRequestCode = 7;

    public GoogleSignInBaseFragment() {
        super(0);
    }

    /**
     * Starts the Google Sign-In intent.
     */
    public final void launchSignInIntent() {
        // signInClient must be assigned before this method is called.
        startActivityForResult(this.signInClient.getSignInIntent(), this.signInRequestCode);
    }

    /**
     * Handles the result of the Google Sign-In intent.
     * @param task The task holding the result of the Google Sign-In process.
     */
    public abstract void handleSignInResult(Task task);

    /**
     * Receives the result from the Google Sign-In intent.
     * @param requestCode The request code originally supplied to startActivityForResult().
     * @param resultCode The integer result code returned by the child activity.
     * @param data An Intent, which can return result data to the caller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Exceptions, including those thrown by the subclass handler, are reported and swallowed.
        try {
            if (requestCode == signInRequestCode) {
                handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
            }
        }
        catch (Exception e) { FirebaseCrashlytics.getInstance().recordException(e); }
    }

    /**
     * Handles the Google API Client connection failure.
     * @param connectionResult The result of the connection attempt.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Signs out the client, if one exists, before reporting the failure.
        if (this.signInClient != null)
            signInClient.signOut();
        if (connectionResult != null) {
            try {
                showToast("Error : " + connectionResult.d + "\nCode : " + connectionResult.b);
            }
            catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                // Falls back to a fixed message when the detailed one cannot be built.
                showToast("Google Connection Fail");
            }

        }
    }

    /**
     * Displays a long-duration Toast with the given message.
     * @param message The message to be displayed.
     */
    public final void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Starts the Google Sign-In process.
     */
    public void requestSignIn() {
        launchSignInIntent();
    }

}
