/*
 * Declares an abstract binding that holds a back icon, a WebView and an included loading-layout
 * binding, each set once by the subclass constructor from the mapped layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ActivityPaymentPageWebviewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds a nested binding rather than a view. The subclass calls it without a null check.
     */
    public final LayoutLoadingAnimBinding contentModel;

    public final AppCompatImageView backIcon;

    public final WebView webView;

/**
 * contentModel is a nested binding, and the 1 passed to super matches it.
 */
public ActivityPaymentPageWebviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,  AppCompatImageView backIcon,  LayoutLoadingAnimBinding contentModel,  WebView webView) {
      super(bindingComponent, root, 1);
                this.backIcon = backIcon;
                this.contentModel = contentModel;
                this.webView = webView;
            }


}
