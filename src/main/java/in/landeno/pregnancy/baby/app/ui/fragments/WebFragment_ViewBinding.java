/*
 * Connects the views of the web screen layout to a WebFragment's fields, and wires its repost
 * button to the fragment's ask() method through a RepostClickListener. The constructor looks up
 * and casts each view. unbind() later clears those fields and detaches the click listener. It may
 * run only once per binding, because a second call finds the target already cleared and throws.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;

public class WebFragment_ViewBinding implements Unbinder {
  public WebFragment target;

  /**
   * Holds the repost button's view so that unbind() can still remove its click listener after the
   * target's fields are nulled.
   */
  public View view2131364950;

  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    View view;
    target.wv = Utils.castView(Utils.findRequiredView(source, R.id.wv, "field 'wv'"), R.id.wv, "field 'wv'", WebView.class);
    target.toolbarWeb = Utils.castView(Utils.findRequiredView(source, R.id.toolbarWeb, "field 'toolbarWeb'"), R.id.toolbarWeb, "field 'toolbarWeb'", Toolbar.class);
    target.ivShare = Utils.castView(Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare'"), R.id.ivShare, "field 'ivShare'", AppCompatImageView.class);
    target.layout_ask = Utils.castView(Utils.findRequiredView(source, R.id.layout_ask, "field 'layout_ask'"), R.id.layout_ask, "field 'layout_ask'", LinearLayout.class);
    // findRequiredView throws if the layout has no view with this id, naming both the field and
    // the ask method, so a missing button fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.btn_repost_article, "field 'btn_repost_article' and method 'ask'");
    target.btn_repost_article = Utils.castView(view, R.id.btn_repost_article, "field 'btn_repost_article'", Button.class);
    view2131364950 = view;
    view.setOnClickListener(new RepostClickListener(target));
    target.progress_bar = Utils.castView(Utils.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'progress_bar'"), com.facebook.R.id.progress_bar, "field 'progress_bar'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    WebFragment target = this.target;
    // The first unbind() sets target to null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.toolbarWeb = null;
    target.ivShare = null;
    target.layout_ask = null;
    target.btn_repost_article = null;
    target.progress_bar = null;

    // Removing the listener drops the RepostClickListener and the fragment reference it holds.
    view2131364950.setOnClickListener(null);
    view2131364950 = null;
  }
}
