/*
 * Declares the abstract binding for a page with a WebView, an icon, a title text, two layouts and
 * one included top-strip binding. Each of these is held in a public final field that the
 * constructor sets once. A concrete subclass maps the layout's views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ActivityDiscoverWebBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout linearContent;

    public final RelativeLayout relativeRoot;

    public final TopStripBinding toolbarInclude;

    public final WebView webContent;

    public final AppCompatImageView iconView;

    public final TextView textContent;

    /**
     * toolbarInclude is a nested TopStripBinding, not a view, and it comes right after root.
     */
    public ActivityDiscoverWebBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            TopStripBinding toolbarInclude,
            AppCompatImageView iconView,
            RelativeLayout relativeRoot,
            LinearLayout linearContent,
            TextView textContent,
            WebView webContent) {
        // Passes 1, unlike the bases here that hold no nested binding and pass 0.
        super(bindingComponent, root, 1);
        // Fields are assigned in declaration order, not parameter order. Each is final, so the
        // compiler requires every one to be set here exactly once.
        this.linearContent = linearContent;
        this.relativeRoot = relativeRoot;
        this.toolbarInclude = toolbarInclude;
        this.webContent = webContent;
        this.iconView = iconView;
        this.textContent = textContent;
    }
}
