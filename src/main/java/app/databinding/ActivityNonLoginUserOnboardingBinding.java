package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The binding of the non-login onboarding screen (activity_non_login_user_onboarding): its root LinearLayout llRoot.
 */
public abstract class ActivityNonLoginUserOnboardingBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout llRoot;

    public ActivityNonLoginUserOnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout llRoot) {
        super(bindingComponent, root, 0);
        this.llRoot = llRoot;
    }
}
