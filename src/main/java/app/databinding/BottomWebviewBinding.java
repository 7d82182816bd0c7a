/*
 * Holds a web view, an image, a relative layout container and the nested binding of an included
 * loading layout, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class BottomWebviewBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    static {
        NONE = 0;
    }
    public final WebView webView;
    public final ImageView imageView;
    public final RelativeLayout container;
    public final ViewLoadingAnimBinding contentBinding;

    /**
     * The parameter order puts contentBinding before container, while the fields declare container
     * first; assignment is by name, so both end up in the right field.
     */
    public BottomWebviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.webkit.WebView webView, android.widget.ImageView imageView, ViewLoadingAnimBinding contentBinding, android.widget.RelativeLayout container) {
        // Passes 1 rather than 0 as the local field count, reserving one observable field slot.
        super(bindingComponent, root, 1);
        this.webView = webView;
        this.imageView = imageView;
        this.container = container;
        this.contentBinding = contentBinding;
    }
}
