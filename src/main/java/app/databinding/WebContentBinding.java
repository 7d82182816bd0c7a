package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class WebContentBinding extends p4.f_2 {

    public final LoadingAnimBinding2 contentModel;

    public final AppCompatImageView backIcon;

    public final WebView webView;

/**
 * contentModel is a nested binding, and the 1 passed to super matches it.
 */
public WebContentBinding(p4.b_2 bindingComponent, View root,  AppCompatImageView backIcon,  LoadingAnimBinding2 contentModel,  WebView webView) {
      super(root, 1, bindingComponent);
                this.backIcon = backIcon;
                this.contentModel = contentModel;
                this.webView = webView;
            }


}
