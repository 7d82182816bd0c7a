/*
 * Binds the web view, progress bar and product list of DietPlanFragment from its layout, and nulls
 * them on unbind. Each lookup fails at construction if its id is missing. unbind can run only
 * once, because a second call throws.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.R;
import butterknife.internal.Utils;

public class DietPlanFragment_ViewBinding implements Unbinder {
    public DietPlanFragment target;

    public DietPlanFragment_ViewBinding(DietPlanFragment target, View source) {
        this.target = target;

        target.webView = Utils.castView(Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.webView, "field 'webView'"), in.landeno.pregnancy.baby.app.R.id.webView, "field 'webView'", WebView.class);
        // This id comes from the imported com.facebook R class. The other two bindings use the
        // app's own R, written out in full.
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", LinearLayout.class);
        target.rvProducts = Utils.castView(Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.rvProducts, "field 'rvProducts'"), in.landeno.pregnancy.baby.app.R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        DietPlanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the views; the views themselves
        // are not changed.
        target.webView = null;
        target.progressBar = null;
        target.rvProducts = null;
    }
}
