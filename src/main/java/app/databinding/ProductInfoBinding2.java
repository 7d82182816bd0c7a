package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the product info views, with two side panels and an info row.
 */
public abstract class ProductInfoBinding2 extends ViewDataBinding {

    public static final int NO_FLAGS = 0x00000000;
    public final AppCompatImageView icon;
    public final TextView titleText;
    public final AppCompatTextView subtitle;
    public final View divider;
    public final LinearLayout infoLayout;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final AppCompatTextView caption;

    /**
     * Unlike most bindings in this package, the root comes first and bindingComponent last.
     * TextView and AppCompatTextView arguments are interleaved, so check each type against its
     * position.
     */
    public ProductInfoBinding2(View root, View divider, LinearLayout infoLayout, RelativeLayout leftPanel, RelativeLayout rightPanel, TextView titleText, AppCompatImageView icon, AppCompatTextView subtitle, AppCompatTextView caption, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.divider = divider;
        this.infoLayout = infoLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.caption = caption;
    }
}
