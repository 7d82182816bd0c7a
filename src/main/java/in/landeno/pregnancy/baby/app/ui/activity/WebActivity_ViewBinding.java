/*
 * Connects a WebActivity to its layout. The constructor finds each required view in the source
 * hierarchy, casts it to the field's type and stores it on the activity, and gives the repost
 * button a debounced click listener that calls ask(). unbind() undoes all of this and works only
 * once, because it nulls target first and a second call then throws.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;

public class WebActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public WebActivity target;

    /**
     * Kept only so unbind can detach the click listener, whose anonymous class holds the activity.
     */
    public View repostArticleView;

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the field when the id is absent, so
        // a layout missing a view fails here instead of leaving a null field.
        View view = Utils.findRequiredView(source, 2131367991, "field 'wv'");
        target.wv = Utils.castView(view, 2131367991, "field 'wv'", WebView.class);
        target.toolbarWeb = Utils.castView(Utils.findRequiredView(source, R.id.toolbarWeb, "field 'toolbarWeb'"), R.id.toolbarWeb, "field 'toolbarWeb'", Toolbar.class);
        target.ivShare = Utils.castView(Utils.findRequiredView(source, 2131364224, "field 'ivShare'"), 2131364224, "field 'ivShare'", AppCompatImageView.class);
        target.layout_ask = Utils.castView(Utils.findRequiredView(source, R.id.layout_ask, "field 'layout_ask'"), R.id.layout_ask, "field 'layout_ask'", LinearLayout.class);
        // A single lookup serves both the field and the click handler, which is why the message
        // names both.
        view = Utils.findRequiredView(source, R.id.btn_repost_article, "field 'btn_repost_article' and method 'ask'");
        target.btn_repost_article = Utils.castView(view, R.id.btn_repost_article, "field 'btn_repost_article'", Button.class);
        this.repostArticleView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls ask() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ask();
            }
        });
        target.progress_bar = Utils.castView(Utils.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'progress_bar'"), com.facebook.R.id.progress_bar, "field 'progress_bar'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        WebActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before anything else so that any later call hits the guard above.
            this.target = null;
            target.wv = null;
            target.toolbarWeb = null;
            target.ivShare = null;
            target.layout_ask = null;
            target.btn_repost_article = null;
            target.progress_bar = null;
            // Without this the button would keep the listener, and through it the activity, alive
            // after unbinding.
            this.repostArticleView.setOnClickListener(null);
            this.repostArticleView = null;
        }
    }
}
