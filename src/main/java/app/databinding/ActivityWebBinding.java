/*
 * Abstract binding for a web page layout whose constructor only stores the views and the two
 * included bindings that a subclass maps and passes in.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public abstract class ActivityWebBinding extends androidx.databinding.ViewDataBinding {

    public final WebView webView;
    public final ViewRepostArticleBinding footerBinding;
    public final LayoutLoadingAnimBinding headerBinding;
    public final LinearLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final Toolbar toolbar;

    /**
     * The parameter order, with backIcon first and webView last, is what ActivityWebBindingImpl's
     * casts follow, so moving a parameter breaks that call.
     */
    public ActivityWebBinding(
            final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root,
            final androidx.appcompat.widget.AppCompatImageView backIcon,
            final LinearLayout contentLayout,
            final LayoutLoadingAnimBinding headerBinding,
            final Toolbar toolbar,
            final ViewRepostArticleBinding footerBinding,
            final WebView webView) {

        // The 2 sets how many local field ids ViewDataBinding reserves for observable fields.
        super(_bindingComponent, _root, 2);

        this.contentLayout = contentLayout;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
        this.webView = webView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }
}
