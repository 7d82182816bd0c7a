/*
 * Abstract data binding for an emoji item that exposes a single TextView, tvEmoji, and observes no
 * fields, so the superclass gets a local field count of 0.
 */
package app.databinding;

import android.view.View;

public abstract class ItemViewEmojiBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Always 0. The static-block assignment means callers read it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final android.widget.TextView tvEmoji;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemViewEmojiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.TextView discoverScreenSubHeading
    ) {
        super(bindingComponent, root, 0);
        // The view passed as discoverScreenSubHeading is stored as tvEmoji.
        this.tvEmoji = discoverScreenSubHeading;
    }

}
