/*
 * Binds the web screen's toolbar title and web view, and sends taps on the back view to the
 * screen's back method through a debounced listener. Calling unbind clears both fields and the
 * listener, and may be called only once.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiscoverWebActivity_ViewBinding implements Unbinder {
    public DiscoverWebActivity target;

    public View viewBack;

    public DiscoverWebActivity_ViewBinding(final DiscoverWebActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131367502, "field 'tvToolbarTitle'"), 2131367502, "field 'tvToolbarTitle'", TextView.class);
        target.webView = Utils.castView(Utils.findRequiredView(source, 2131367991, "field 'webView'"), 2131367991, "field 'webView'", WebView.class);
        // The back view is not stored on the screen, only in this binding, so unbind can later
        // remove its listener.
        view = Utils.findRequiredView(source, 2131363894, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DiscoverWebBackListener(target));
    }

    @Override
    public final void unbind() {
        DiscoverWebActivity target = this.target;
        // A repeated unbind throws here because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.webView = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
