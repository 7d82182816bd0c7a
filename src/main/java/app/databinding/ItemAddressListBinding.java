package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

// =================================================
// Binding class for a radio card item.
// =================================================
public abstract class ItemAddressListBinding extends androidx.databinding.ViewDataBinding {

    // Root card view
    public final CardView cardRoot;

    // Radio button for selection
    public final RadioButton radioButton;

    // Title text
    public final TextView titleText;

    // Date text
    public final TextView dateText;

    // Description text
    public final TextView descText;

    // Price text
    public final TextView priceText;

    // Count text
    public final TextView countText;

    // Footer text
    public final TextView footerText;

    /**
     * Fixed at 0, as in the sibling binding classes; nothing in this class derives it from a
     * layout.
     */
    public static final int sLayoutId = 0;

    // -------------------------------------------------
    // Constructor
    // -------------------------------------------------
    public ItemAddressListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            CardView cardRoot,
            RadioButton radioButton,
            TextView titleText,
            TextView dateText,
            TextView descText,
            TextView priceText,
            TextView countText,
            TextView footerText
    ) {
        // 0 matches the absence of nested bindings, since all eight fields are plain views.
        // ListItemFeedMultiImageArticleBinding, which holds nine nested bindings, passes 9 here instead. Each field
        // is final and set exactly once below.
        super(bindingComponent, root, 0);

        // Store root card
        this.cardRoot = cardRoot;

        // Store radio button
        this.radioButton = radioButton;

        // Store title text
        this.titleText = titleText;

        // Store date text
        this.dateText = dateText;

        // Store description text
        this.descText = descText;

        // Store price text
        this.priceText = priceText;

        // Store count text
        this.countText = countText;

        // Store footer text
        this.footerText = footerText;
    }
}
