package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView closeIcon;
    public final RelativeLayout container;
    public final TextView labelText;
    public final AppCompatImageView shareIcon;
    public final View separator;

    static {
        // Assigned here rather than at the declaration, so it is not a compile-time constant and
        // other classes read 0 at runtime instead of inlining it.
        DEFAULT_VALUE = 0;
    }

    /**
     * closeIcon and shareIcon share a type, so swapping them compiles but wires the wrong icon.
     */
    public ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent,View view,AppCompatImageView closeIcon,AppCompatImageView shareIcon,RelativeLayout container,TextView labelText,View separator) {
        super(bindingComponent, view, 0);
        this.closeIcon=closeIcon;
        this.shareIcon=shareIcon;
        this.container=container;
        this.labelText=labelText;
        this.separator=separator;
    }
}
