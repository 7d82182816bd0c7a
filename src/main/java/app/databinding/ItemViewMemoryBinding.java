/*
 * Abstract data binding for a layout with one image view and one RelativeLayout. The constructor
 * stores both in final fields and passes 0 to the base; ItemViewMemoryBindingImpl supplies the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a card header: a close icon inside a RelativeLayout.
 */
public abstract class ItemViewMemoryBinding extends ViewDataBinding {

    public final AppCompatImageView closeIcon;
    public final RelativeLayout ivSelected;

    public ItemViewMemoryBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView closeIcon, RelativeLayout container) {
        super(bindingComponent, view, 0);
        this.closeIcon = closeIcon;
        // The container parameter is stored in the field named ivSelected.
        this.ivSelected = container;
    }
}
