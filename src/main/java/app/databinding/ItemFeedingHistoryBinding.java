/*
 * Holds four final views of the feeding history item, including a WebView, and a static inflate()
 * that builds the binding from item_feeding_history without attaching it to the parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemFeedingHistoryBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final TextView titleView;
    public final WebView webView;

    public ItemFeedingHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleView, AppCompatImageView iconLeft, AppCompatImageView iconRight, WebView webView) {
        // Zero observable local fields; the title view is the first view parameter even though its
        // field is declared third.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.webView = webView;
    }

    /**
     * The result is cast to this type, so item_feeding_history must produce a
     * ItemFeedingHistoryBinding, or the cast throws ClassCastException.
     */
    public static ItemFeedingHistoryBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passing false means the parent only supplies layout parameters, so the caller must add
        // the returned root view itself.
        return (ItemFeedingHistoryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_feeding_history, root, false);
    }

}
