package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class BaseWebViewBinding extends p4.f_2 {
    public final LinearLayout linearContent;

    public final RelativeLayout relativeRoot;

    public final TopStripBinding toolbarInclude;

    public final WebView webContent;

    public final AppCompatImageView iconView;

    public final TextView textContent;

    /**
     * toolbarInclude is a nested TopStripBinding, not a view, and it comes right after root.
     */
    public BaseWebViewBinding(p4.b_2 bindingComponent,
            View root,
            TopStripBinding toolbarInclude,
            AppCompatImageView iconView,
            RelativeLayout relativeRoot,
            LinearLayout linearContent,
            TextView textContent,
            WebView webContent) {
        // Passes 1, unlike the bases here that hold no nested binding and pass 0.
        super(root, 1, bindingComponent);
        this.linearContent = linearContent;
        this.relativeRoot = relativeRoot;
        this.toolbarInclude = toolbarInclude;
        this.webContent = webContent;
        this.iconView = iconView;
        this.textContent = textContent;
    }
}
