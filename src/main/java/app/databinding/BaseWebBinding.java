package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a nested LoadingAnimBinding2 together with a list and a WebView.
 */
public abstract class BaseWebBinding extends androidx.databinding.ViewDataBinding {

    public final LoadingAnimBinding2 mWebRoot;
    public final RecyclerView mWebRecycler;
    public final WebView mWebView;


    public BaseWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                          LoadingAnimBinding2 webRoot, RecyclerView webRecycler, WebView webView) {
        // Passes 1, as BaseFrameBinding2 does, the other base holding a LoadingAnimBinding2.
        super(bindingComponent, view, 1);
        mWebRoot = webRoot;
        mWebRecycler = webRecycler;
        mWebView = webView;
    }
}
