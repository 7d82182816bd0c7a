/*
 * Binds the login screen's views into fields of LoginActivitySeperatedV2 and sends taps on its two
 * buttons to the activity's googleLogin and btnTrueCaller methods. The constructor looks up each
 * view by id in the given root view, casts it to the field's type and stores it on the activity.
 * For the two clickable buttons it also keeps the plain View in this binding, so the listener can
 * be detached later. unbind undoes this work once: it nulls the activity's view fields, removes
 * both listeners and clears target, so a second call throws.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

public class LoginActivitySeperatedV2_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    public LoginActivitySeperatedV2 target;
    /**
     * Kept only so unbind can detach the listener that the constructor attached.
     */
    public View trueCallerView;
    public View googleLoginView;

    /**
     * Each required lookup throws an exception naming the field if the id is missing under view or
     * the view has another type. A throw partway through leaves earlier fields set and later
     * fields and listeners unset.
     */
    public LoginActivitySeperatedV2_ViewBinding(final LoginActivitySeperatedV2 loginActivitySeperatedV2, View view) {
        this.target = loginActivitySeperatedV2;
        loginActivitySeperatedV2.progressLogin = Utils.castView(Utils.findRequiredView(view, R.id.progress_login, "field 'progressLogin'"), R.id.progress_login, "field 'progressLogin'", LinearLayout.class);
        loginActivitySeperatedV2.rlParent = Utils.castView(Utils.findRequiredView(view, R.id.parentLayout, "field 'rlParent'"), R.id.parentLayout, "field 'rlParent'", RelativeLayout.class);
        View googleLoginButton = Utils.findRequiredView(view, R.id.tvGoogleLoginButton, "field 'tvGoogleLoginButton' and method 'googleLogin'");
        loginActivitySeperatedV2.tvGoogleLoginButton = Utils.castView(googleLoginButton, R.id.tvGoogleLoginButton, "field 'tvGoogleLoginButton'", Button.class);
        this.googleLoginView = googleLoginButton;
        // The debouncing listener drops further taps until it re-enables itself on the next
        // main-thread pass, so a quick double tap starts the Google sign-in only once.
        googleLoginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickListener
            public void doClick(View clicked) {
                loginActivitySeperatedV2.googleLogin();
            }
        });
        View trueCallerButton = Utils.findRequiredView(view, R.id.btnTrueCaller, "field 'btnTrueCaller' and method 'btnTrueCaller'");
        loginActivitySeperatedV2.btnTrueCaller = Utils.castView(trueCallerButton, R.id.btnTrueCaller, "field 'btnTrueCaller'", Button.class);
        this.trueCallerView = trueCallerButton;
        trueCallerButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickListener
            public void doClick(View clicked) {
                loginActivitySeperatedV2.btnTrueCaller();
            }
        });
        loginActivitySeperatedV2.ivAppLogo = Utils.castView(Utils.findRequiredView(view, R.id.ivAppLogo, "field 'ivAppLogo'"), R.id.ivAppLogo, "field 'ivAppLogo'", AppCompatImageView.class);
        // This id comes from the com.facebook R class rather than the app's R, so the layout must
        // contain a view with that library's progress_bar id.
        loginActivitySeperatedV2.progressDialog = Utils.castView(Utils.findRequiredView(view, com.facebook.R.id.progress_bar, "field 'progressDialog'"), com.facebook.R.id.progress_bar, "field 'progressDialog'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Clearing target before nulling the views means a repeated unbind reaches the exception
        // below instead of clearing a second time.
        LoginActivitySeperatedV2 loginActivitySeperatedV2 = this.target;
        if (loginActivitySeperatedV2 != null) {
            this.target = null;
            loginActivitySeperatedV2.progressLogin = null;
            loginActivitySeperatedV2.rlParent = null;
            loginActivitySeperatedV2.tvGoogleLoginButton = null;
            loginActivitySeperatedV2.btnTrueCaller = null;
            loginActivitySeperatedV2.ivAppLogo = null;
            loginActivitySeperatedV2.progressDialog = null;
            // Removing the listeners means the button views no longer hold the anonymous
            // listeners, and through them the activity, after unbind.
            this.googleLoginView.setOnClickListener(null);
            this.googleLoginView = null;
            this.trueCallerView.setOnClickListener(null);
            this.trueCallerView = null;
            return;
        }
        // Reached on any unbind call after the first, because target is null by then.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
