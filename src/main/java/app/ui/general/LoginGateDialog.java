/*
 * A dialog that stops a guest before an action such as like, comment, follow or vote and asks them
 * to log in with Google or Truecaller. show() sets activity, callback and gate type before the
 * fragment is shown, and onCreateView builds the AdTrackerContext presenter. onViewCreated sets up
 * the Google client and Truecaller SDK, wires the buttons, and may skip the visible dialog
 * according to displayMode. Both login paths send a body from buildLoginRequest through the
 * presenter, which answers through the LoginView callbacks. On success the session is saved,
 * preferences are updated, loginCallback is notified and the dialog closes. Failures restore the
 * buttons and show toasts. prefs, analytics and requestClient are used without null checks, so
 * they must be set before the view is created.
 */
package app.ui.general;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Patterns;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.truecaller.android.sdk.common.models.TrueProfile;
import com.truecaller.android.sdk.legacy.ITrueCallback;
import com.truecaller.android.sdk.legacy.TrueError;
import com.truecaller.android.sdk.legacy.TruecallerSDK;
import com.truecaller.android.sdk.legacy.TruecallerSdkScope;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.callback2.AdTrackerContext;
import app.callbacks6.MultiCallbackHandler;
import app.feed.reactions.LoginView;
import app.network2.ApiService;
import app.payload.LoadingFlag;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.suspend.CollectionUtils;
import app.tracker.CacheStore;
import app.util.CommonUtils;
import app.device.Preconditions2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.data.models.request.RequestMaps;
import in.landeno.pregnancy.baby.app.utils.NativeKeyManager;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.EventBus;

public class LoginGateDialog extends LoginGateDialogBase implements LoginView, ITrueCallback {
    public Activity activity;
    public SharedPreferencesUtil prefs;
    public FirebaseAnalyticsUtil analytics;
    /**
     * Picks the text in getGateText. Values 0 to 9 have strings; any other value gives an empty
     * string.
     */
    public int gateType;
    public SignInButton signInButton;
    public Button trueCallerButton;
    public ProgressBar progressBar;
    /**
     * Set from the SDK in onViewCreated, and false when its setup throws. It decides whether the
     * Truecaller button is shown, and isLoggedIn returns it.
     */
    public boolean truecallerUsable;

    public Callback loginCallback;
    public ApiService requestClient;

    /**
     * 0 shows the dialog. 1 hides it and starts Google sign-in at once. 2 hides it and opens the
     * Truecaller profile flow, or shows the dialog if Truecaller is unusable.
     */
    public int displayMode=0;
    public AdTrackerContext loginPresenter;

    public LoginGateDialog() {
        gateReady = false;
    }

    /**
     * All three fields are set before show(), so onViewCreated can read them. The tag
     * "LOGIN_GATE_GUEST_USER" names the fragment in the manager.
     */
    public static void show(int gateType, Activity activity, Callback loginCallback){
        LoginGateDialog dialogFragment= new LoginGateDialog();
        dialogFragment.activity=activity;
        dialogFragment.loginCallback=loginCallback;
        dialogFragment.gateType=gateType;
        if(activity instanceof FragmentActivity)
            dialogFragment.show(((FragmentActivity)activity).getSupportFragmentManager(),"LOGIN_GATE_GUEST_USER");
        else
            dialogFragment.show((androidx.fragment.app.FragmentManager) null,"LOGIN_GATE_GUEST_USER");

    }

    @Override
    public void hideProgress() {
        // Only the Google button comes back after a failed attempt. The Truecaller button is
        // hidden even when usable, and the dialog becomes cancelable again.
        if(truecallerUsable)
            trueCallerButton.setVisibility(View.GONE);
        signInButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter keeps this dialog as its view. It must exist before either login path
        // runs, since both call it.
        loginPresenter = new AdTrackerContext(this, (ContextWrapper) getContext());
        View view=inflater.inflate(R.layout.dialog_fragment_login_gate, container, false);
        return view;
    }

    @Override
    public void onSuccessProfileShared(TrueProfile trueProfile) {
        ((AnalyticsTracker) analytics).trackSimpleEvent("captured_truecaller_login");
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(getActivity()).getAccounts();
        String primaryEmail = "";
        // Every account is checked, and the last name matching the email pattern wins. With no
        // match, primary_email is sent as an empty string.
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                primaryEmail = account.name;
            }
        }
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        HashMap<String, String> profileInfoBody = new HashMap<>();
        profileInfoBody.put("primary_email", primaryEmail);
        profileInfoBody.put("device_id", androidId);
        trueCallerButton.setVisibility(View.GONE);
        signInButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // The dialog stays non-cancelable while the request runs, so it can't be closed mid-login.
        // hideProgress or a successful dismiss ends this state.
        setCancelable(false);
        // The Truecaller path passes the profile into buildLoginRequest, which adds payload,
        // signature and type "truecaller".
        loginPresenter.loginWithTruecaller(androidId, profileInfoBody, buildLoginRequest(trueProfile));
    }

    @Override
    public boolean isLoggedIn() {
        // Reports whether Truecaller was usable at setup, not whether a session exists.
        return truecallerUsable;
    }

    @Override
    public void onFailureProfileShared(TrueError trueError) {
        Bundle bundle = new Bundle();
        bundle.putInt("truecaller_error", trueError.getErrorType());
        ((AnalyticsTracker) analytics).logEvent("truecaller_login_error", bundle);
        // Both Truecaller failure callbacks log the error type and then fall back to Google
        // sign-in.
        startGoogleSignIn();
    }

    @Override
    public void onVerificationRequired(TrueError trueError) {
        Bundle bundle = new Bundle();
        bundle.putInt("truecaller_error", trueError.getErrorType());
        ((AnalyticsTracker) analytics).logEvent("truecaller_login_error", bundle);
        startGoogleSignIn();
    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = size.x;
        // The window takes the full display width and wraps its height. The layout is set before
        // super.onStart shows it.
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        super.onStart();
    }

    @Override
    public void onGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // The network is checked before reading the result. Offline, only a toast appears and
            // no login request is made.
            if (CommonUtils.isNetworkConnected(getContext())) {
                //Sign in done
                GoogleSignInAccount account = completedTask.getResult(ApiException.class);
                String gToken = account.getIdToken();
                String deviceId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

                //log an event for guest google login email captured
                Bundle bundle = new Bundle();
                bundle.putString("emailID", account.getEmail());
                bundle.putString("device_id", deviceId);
                ((AnalyticsTracker) analytics).logEvent("guest_captured_google_email", bundle);

                // The Google ID token goes into its own parameter map. buildLoginRequest(null)
                // leaves out the Truecaller fields.
                Map<String, String> loginParams = RequestMaps.getLoginRequest(RequestMaps.RequestParam.REQUEST_LOGIN_GOOGLE, gToken);
                trueCallerButton.setVisibility(View.GONE);
                signInButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                setCancelable(false);
                loginPresenter.loginWithGoogle(deviceId, loginParams, buildLoginRequest(null));

            } else
                Toast.makeText(activity, R.string.error_no_internet_access, Toast.LENGTH_SHORT).show();
        } catch (ApiException e) {
            String message;
            // Three sign-in codes get fixed texts and any other uses CommonStatusCodes' name. The
            // code is then appended, for example "Sign in action cancelled : " followed by the
            // code. The error is only tracked; the UI shows nothing.
            switch (e.getStatusCode()) {
                case GoogleSignInStatusCodes.SIGN_IN_CANCELLED:
                    message = "Sign in action cancelled";
                    break;
                case GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS:
                    message = "Sign-in in progress";
                    break;
                case GoogleSignInStatusCodes.SIGN_IN_FAILED:
                    message = "A non-recoverable sign in failure occurred";
                    break;
                default:
                    message = CommonStatusCodes.getStatusCodeString(e.getStatusCode());
            }
            String errorMsg = message + " : " + e.getStatusCode();
            ((AnalyticsTracker) analytics).trackLoginError("login_google_guest", errorMsg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 goes to the Truecaller SDK. The cast requires the activity to be a
        // FragmentActivity.
        if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained((FragmentActivity) activity, requestCode, resultCode, data);
        }
    }

    public String getGateText(){
        try{
            // Types 1 and 4 share the like text. Any resource failure is recorded and falls
            // through to the empty string.
            switch (gateType){
                case 3:
                    return activity.getString(R.string.text_gate_follow_user);
                case 2:
                    return activity.getString(R.string.text_gate_comment);
                case 0:
                    return activity.getString(R.string.text_gate_follow);
                case 1:
                    return activity.getString(R.string.text_gate_like);
                case 6:
                    return activity.getString(R.string.text_gate_ask_question);
                case 5:
                    return activity.getString(R.string.text_gate_vote);
                case 9:
                    return activity.getString(R.string.text_gate_share_youtube_link);
                case 7:
                    return activity.getString(R.string.text_gate_share_create_poll);
                case 8:
                    return activity.getString(R.string.text_gate_write_a_story);
                case 4:
                    return activity.getString(R.string.text_gate_like);
            }
        }catch (Exception e){FirebaseCrashlytics.getInstance().recordException(e);}
        return "";
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Google sign-in options: profile scope, ID token for the web client and email
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.k);
        Scope profileScope = new Scope("profile");
        Scope[] extraScopes = new Scope[0];
        HashSet requestedScopes = builder.a;
        requestedScopes.add(profileScope);
        // extraScopes is empty, so this adds no scopes beyond profile.
        requestedScopes.addAll(Arrays.asList(extraScopes));
        String webServerClientId = NativeKeyManager.getWebServerClientId();
        builder.b = true;
        // An empty client id makes this check throw. That happens before the client is built,
        // outside the try below.
        Preconditions.checkNotEmpty(webServerClientId);
        String previousClientId = builder.e;
        // Throws if the builder already holds a different server client id, so only one client id
        // can be set.
        Preconditions.checkArgument(previousClientId == null || previousClientId.equals(webServerClientId), "two different server client ids provided");
        builder.e = webServerClientId;
        builder.c = false;
        requestedScopes.add(GoogleSignInOptions.l);
        GoogleSignInOptions options = builder.build();
        try {
            googleSignInClient = new GoogleSignInClient(activity, Auth.a, options, new ApiExceptionMapper());
            // Signs out any Google account cached by an earlier use before this dialog signs in
            // again. A failure here leaves googleSignInClient unset and only records the error.
            googleSignInClient.signOut();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        //truecaller integration
        try {
            TruecallerSdkScope truecallerSdkScope = new TruecallerSdkScope.Builder(getContext(), this)
                    .consentMode(4)
                    .consentTitleOption(0)
                    .footerType(64)
                    .sdkOptions(16)
                    .buttonShapeOptions(1024)
                    .privacyPolicyUrl("<<YOUR_PRIVACY_POLICY_LINK>>")
                    .termsOfServiceUrl("<<YOUR_PRIVACY_POLICY_LINK>>")
                    .loginTextPrefix(0)
                    .loginTextSuffix(0)
                    .ctaTextPrefix(0)
                    .build();
            TruecallerSDK.init(truecallerSdkScope);
            // If setup throws, truecallerUsable stays false and only the Google button is offered.
            truecallerUsable = TruecallerSDK.getInstance().isUsable();
        } catch (Exception e){
            truecallerUsable = false;
            android.util.Log.e("TruecallerDebug", "TC init failed (LoginGate)", e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        signInButton = view.findViewById(R.id.signInProfile);
        trueCallerButton = view.findViewById(R.id.btnTrueCaller);
        progressBar = view.findViewById(R.id.progressBar);

        signInButton.setOnClickListener(new LoginGateClickListener(this, 0));
        // Without Truecaller, the button gets no listener and keeps the visibility from the
        // layout.
        if (truecallerUsable) {
            trueCallerButton.setVisibility(View.VISIBLE);
            trueCallerButton.setOnClickListener(new LoginGateClickListener(this, 1));
        }

        if(activity!=null) {
            TextView textView=view.findViewById(R.id.tvThanks);
            // The same gate text fills both placeholders of the thank-you string.
            textView.setText(String.format(activity.getString(R.string.text_thank_you_for_your_action),getGateText(),getGateText()));
        }

        CommonUtils.hideKeyboard(activity);

        Bundle bundle = new Bundle();
        // The same gate text is used in the close event, so "shown" and "closed" events can be
        // paired.
        bundle.putString("login_gate_type",getGateText());
        ((AnalyticsTracker) analytics).logEvent("login_gate_shown", bundle);

        // Modes 1 and 2 hide the view and start a login at once. When offline they show a snackbar
        // and dismiss the dialog.
        if(displayMode==1){
            view.setVisibility(View.GONE);
            if(!CommonUtils.isNetworkConnected(activity)) {
                CollectionUtils.showSnackbar(R.string.noInternet,getView());
                dismiss();
            } else startGoogleSignIn();
        }
        else if(displayMode==2){
            view.setVisibility(View.GONE);
            if(truecallerUsable){
                if(!CommonUtils.isNetworkConnected(activity)) {
                    CollectionUtils.showSnackbar(R.string.noInternet,getView());
                    dismiss();
                }
                else if(truecallerUsable){
                    TruecallerSDK.getInstance().getUserProfile((FragmentActivity) activity);
                }
            }
            else{
                // Mode 2 without Truecaller falls back to showing the full dialog.
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the login body shared by both paths: device data, language, and the fields for the
     * stored life stage. A TrueProfile adds the Truecaller payload and signature; null adds
     * nothing.
     */
    public HashMap buildLoginRequest(TrueProfile trueProfile){
        HashMap loginBody = new HashMap();
        String androidId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        loginBody.put("device_id", androidId);
        // The app version is a fixed literal here, not read from the package.
        loginBody.put("appversion", "10757");
        loginBody.put("phn_manufacturer", Preconditions2.getManufacturer());
        loginBody.put("phn_model", Preconditions2.getModel());
        if (trueProfile != null) {
            loginBody.put("payload", trueProfile.payload);
            loginBody.put("signature", trueProfile.signature);
            loginBody.put("type", "truecaller");
        }

        // The language is lowercased before matching, so "HI" sends user_language "2". Anything
        // unmatched sends "1" and sets the analytics language to english. A null language would
        // throw.
        switch (((AppPreferences)prefs).getSelectedLanguage().toLowerCase()) {
            case "hi":
                loginBody.put("user_language", "2");
                ((AnalyticsTracker) analytics).setUserProperty("language", "hindi");
                break;
            case "bn":
                loginBody.put("user_language", "3");
                ((AnalyticsTracker) analytics).setUserProperty("language", "bangla");
                break;
            case "te":
                loginBody.put("user_language", "4");
                ((AnalyticsTracker) analytics).setUserProperty("language", "telugu");
                break;
            case "ta":
                loginBody.put("user_language", "5");
                ((AnalyticsTracker) analytics).setUserProperty("language", "tamil");
                break;
            default:
                loginBody.put("user_language", "1");
                ((AnalyticsTracker) analytics).setUserProperty("language", "english");
                break;
        }
        String stage = SessionManager2.getInstance(activity).getStage();
        // Only "pregnant" and "mother" are matched exactly. Any other stage, including an empty
        // one, is sent as "ttc".
        if (stage.equals("pregnant")) {
            loginBody.put("stage", "pregnant");
            loginBody.put("due_date", SessionManager2.getInstance(activity).getProfileField(AppConfigKeys.DUE_DATE));
        } else if (stage.equals("mother")) {
            loginBody.put("stage", "mother");
            loginBody.put("date_of_birth", SessionManager2.getInstance(activity).getProfileField(AppConfigKeys.DATE_OF_BIRTH));
            loginBody.put("baby_gender", SessionManager2.getInstance(activity).getProfileField(AppConfigKeys.BABY_GENDER));
        } else {
            loginBody.put("stage", "ttc");
            // lmp_date is sent only when the stored value is non-empty. days_last_period and
            // mcycle are always sent.
            if(!SessionManager2.getInstance(activity).getProfileField(AppConfigKeys.LMP).isEmpty())
                loginBody.put("lmp_date", SessionManager2.getInstance(activity).getProfileField(AppConfigKeys.LMP));
            loginBody.put("days_last_period", SessionManager2.getInstance(activity).getProfileField(AppConfigKeys.DAYS_LAST_PERIOD));
            loginBody.put("mcycle", SessionManager2.getInstance(activity).getProfileField(AppConfigKeys.MCYCLE));
        }
        return loginBody;
    }

    @Override
    public void onLoginSuccess(ResponseLoginData loginData) {
        // With null loginData nothing here runs, so the progress state and non-cancelable dialog
        // set before login stay.
        if (!getActivity().isFinishing() && loginData != null) {

            // The new guid is sent as a bearer token to merge guest data. The reply goes to a
            // MultiCallbackHandler with id 12.
            requestClient.mergeGuestId(new MultiCallbackHandler(this, 12),("Bearer " + loginData.getGuid()));
            if (loginData.getProfile().getFirstname() != null)
                ((AnalyticsTracker) analytics).setUserProperty("name", loginData.getProfile().getFirstname());
            if (loginData.getEmail() != null)
                ((AnalyticsTracker) analytics).setUserProperty("email", loginData.getEmail());

            ResponseLogin responseLogin = new ResponseLogin();
            responseLogin.setData(loginData);
            responseLogin.setSuccess(true);
            // The session is saved before the preference flags, the callback and the LoadingFlag
            // event. Anything they trigger can then read the logged-in session.
            SessionManager2.getInstance(getContext()).saveLogin(responseLogin);
            ((AppPreferences)prefs).setProfileSave(true);
            ((AppPreferences)prefs).setChangeState(true);
            ((AppPreferences)prefs).setD0User(true);
            // Locale.US keeps the stored date in ASCII digits whatever the device language is.
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            ((AppPreferences)prefs).getContextEditor().putString("D0_LOGIN_DATE",date).apply();
            // getInstance runs first so the store has a context before the static remove.
            CacheStore.getInstance(getContext());
            CacheStore.remove("period_tabs");
            ((AppPreferences)prefs).setFirstVisitOfCal(Boolean.FALSE);
            loginCallback.onUpdate();
            EventBus.getDefault().post(new LoadingFlag(true));

            if (googleSignInClient != null) {
                googleSignInClient.signOut();
            }
            String currentReferCode = ((AppPreferences) prefs).getContextPrefs().getString("REFERRAL_CODE", null);
            // Runs only when a referral code is stored and getRegistraion() returns 1.
            if (currentReferCode != null && loginData.getRegistraion() == 1) {
                com.bumptech.glide.c_2.r(activity);
            }
            try{
                // dismiss can throw when the host has already saved its state. The error is
                // recorded rather than crashing after a successful login.
                dismiss();
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Called after a failed or unsuccessful login while not logged in, right after hideProgress
     * has put the buttons back; nothing more to undo here. The other LoginView,
     * LoginWithOtpActivity, does nothing in it either.
     */
    @Override
    public void onLoginComplete() {
    }

    /**
     * The presenter's message (empty result, request failure) as a short toast, under the same
     * guard as onLoginFailure: only while the activity exists and is not finishing.
     */
    @Override
    public void showToast(String message) {
        if (activity != null && !activity.isFinishing())
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginFailure(String error) {
        // The error text is ignored and a generic please-try-again toast is shown.
        if (activity != null && !activity.isFinishing())
            Toast.makeText(activity, activity.getString(R.string.text_please_try_again), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every close logs the gate type, whether after login, after an offline dismiss in modes 1
        // and 2, or after cancelling.
        super.onDismiss(dialog);

        Bundle bundle = new Bundle();
        bundle.putString("login_gate_type",getGateText());
        ((AnalyticsTracker) analytics).logEvent("login_gate_closed", bundle);
    }
}
