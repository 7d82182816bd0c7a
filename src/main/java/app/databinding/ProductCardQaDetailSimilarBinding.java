/*
 * Holds eleven views of a product card: six text views, three image views, a RelativeLayout
 * container and a plain divider view, all passed in by a subclass constructor. The static inflate
 * delegates to DataBindingUtil, which looks up the binding class for
 * product_card_qa_detail_similar and returns it typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ProductCardQaDetailSimilarBinding extends androidx.databinding.ViewDataBinding {
    public final TextView name;

    public final TextView subtitle;

    public final TextView date;

    public final AppCompatImageView icon;

    public final AppCompatImageView badge;

    public final RelativeLayout container;

    public final TextView count;

    public final TextView detail;

    public final AppCompatImageView action;

    public final TextView price;

    public final View divider;

    public ProductCardQaDetailSimilarBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView name, TextView subtitle, TextView date, AppCompatImageView icon, AppCompatImageView badge, RelativeLayout container, TextView count, TextView detail, AppCompatImageView action, TextView price, View divider) {
        // The 0 is ViewDataBinding's local field count, so the card watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.name = name;
        this.subtitle = subtitle;
        this.date = date;
        this.icon = icon;
        this.badge = badge;
        this.container = container;
        this.count = count;
        this.detail = detail;
        this.action = action;
        this.price = price;
        this.divider = divider;
    }

    /**
     * Inflates product_card_qa_detail_similar (the layout the data-binding mapper builds this binding for).
     */
    public static ProductCardQaDetailSimilarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, DataBindingUtil binds the views just added to root, so the
        // returned binding still wraps the card layout rather than root itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.product_card_qa_detail_similar, root, attachToRoot);
    }
}
