/*
 * Looks up the web view, toolbar and progress bar in a WebViewFragment's layout and assigns them
 * to its fields, and unbind() sets them back to null. Each lookup uses findRequiredView, so a
 * layout missing any of the three ids fails while the binding is built.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binds the views of WebViewFragment.
 */
public class WebViewFragment_ViewBinding implements Unbinder {
  public WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.wv = Utils.castView(Utils.findRequiredView(source, R.id.wv, "field 'wv'"), R.id.wv, "field 'wv'", WebView.class);
    target.toolbarWeb = Utils.castView(Utils.findRequiredView(source, R.id.toolbarWeb, "field 'toolbarWeb'"), R.id.toolbarWeb, "field 'toolbarWeb'", Toolbar.class);
    // The progress bar id comes from com.facebook.R, while the two lines above use the app's own
    // R.
    target.progress_bar = Utils.castView(Utils.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'progress_bar'"), com.facebook.R.id.progress_bar, "field 'progress_bar'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.toolbarWeb = null;
    target.progress_bar = null;
  }
}
