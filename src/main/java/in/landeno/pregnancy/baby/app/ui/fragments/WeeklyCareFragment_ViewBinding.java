/*
 * Binds the web view, progress bar and product list of a WeeklyCareFragment's layout to its
 * fields, then clears them again in unbind(). No click listeners are set, so unbind() only nulls
 * the fields and the target reference, and it throws if called a second time.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

/**
 * Generated binding that connects the views of WeeklyCareFragment
 * to its fields.
 */
public class WeeklyCareFragment_ViewBinding implements Unbinder {

    public WeeklyCareFragment target;

    public WeeklyCareFragment_ViewBinding(WeeklyCareFragment target, View source) {
        this.target = target;

        target.webView = Utils.castView(
                Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.wv, "field 'webView'"),
                in.landeno.pregnancy.baby.app.R.id.wv, "field 'webView'", WebView.class);
        // The unqualified R here is the imported com.facebook.R, so only this id comes from that
        // class; the other two ids name the app's R by its full path.
        target.progressBar = Utils.castView(
                Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"),
                R.id.progress_bar, "field 'progressBar'", LinearLayout.class);
        target.rvProducts = Utils.castView(
                Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.rvProducts, "field 'rvProducts'"),
                in.landeno.pregnancy.baby.app.R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        WeeklyCareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressBar = null;
        target.rvProducts = null;
    }
}
