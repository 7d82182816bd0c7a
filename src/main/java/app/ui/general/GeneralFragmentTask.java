/*
 * Runnable that does one of two actions on a GeneralFragment, chosen by mode. Mode 0 empties the
 * fragment's webView container if it exists. Any other mode reloads the tabs for the fragment's
 * current tabKey with both flags false. Exceptions from that reload go to Crashlytics instead of
 * propagating.
 */
package app.ui.general;

import android.view.ViewGroup;

import in.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class GeneralFragmentTask implements Runnable {
    public final int mode;
    public final GeneralFragment fragment;

    public GeneralFragmentTask(GeneralFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewGroup webView = this.fragment.webView;
                if (webView != null) {
                    webView.removeAllViews();
                }
                break;
            default:
                try {
                    // tabKey is read when run executes, not when the task is built, so it uses the
                    // fragment's latest key.
                    this.fragment.loadTabs(this.fragment.tabKey, false, false);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
        }
    }
}
