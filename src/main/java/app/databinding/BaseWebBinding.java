package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a nested LayoutLoadingAnimBinding together with a list and a WebView.
 */
public abstract class BaseWebBinding extends androidx.databinding.ViewDataBinding {

    public final LayoutLoadingAnimBinding mWebRoot;
    public final RecyclerView mWebRecycler;
    public final WebView mWebView;


    public BaseWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                          LayoutLoadingAnimBinding webRoot, RecyclerView webRecycler, WebView webView) {
        // Passes 1, as FragmentBottomViewBinding does, the other base holding a LayoutLoadingAnimBinding.
        super(bindingComponent, view, 1);
        mWebRoot = webRoot;
        mWebRecycler = webRecycler;
        mWebView = webView;
    }
}
