/*
 * Holds eight view handles for a variant option row and assigns them once in the constructor, from
 * arguments whose order differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemVariantOptionNewBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final AppCompatImageView iconImage;    public final TextView titleText;    public final AppCompatTextView subtitleText;    public final View separatorView;    public final LinearLayout contentLayout;    public final RelativeLayout headerLayout;    public final RelativeLayout footerLayout;    public final AppCompatTextView priceText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The data binding component comes last here, after the root, separator view, wrapper, header,
     * footer, title, image, subtitle and price, while the superclass call takes it first.
     */
    public ItemVariantOptionNewBinding(View root, View view,
 LinearLayout wrapper,
 RelativeLayout header,
 RelativeLayout footer,
 TextView title,
 AppCompatImageView image,
 AppCompatTextView subtitle,
 AppCompatTextView price,
 androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // Arguments are stored by role; for example, the image argument becomes iconImage and the
        // view argument becomes separatorView.
        this.iconImage = image;
 this.titleText = title;
 this.subtitleText = subtitle;
 this.separatorView = view;
 this.contentLayout = wrapper;
 this.headerLayout = header;
 this.footerLayout = footer;
 this.priceText = price;
    }
}
