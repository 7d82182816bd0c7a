/*
 * Base binding that holds a ConstraintLayout container and two AppCompatTextViews as final fields,
 * assigned once in the constructor. The component and root come first, then the views in
 * container, title, subtitle order, and 0 tells ViewDataBinding that no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemPdpCompatibilityNewBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    // views
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public ItemPdpCompatibilityNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
