/*
 * Base binding for the add/edit address layout. It holds two included layout bindings (loading
 * animation and shop title bar), the content LinearLayout and a label TextView, which the Impl
 * subclass fills from the mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityAddEditAddressBinding extends androidx.databinding.ViewDataBinding {

    public final LayoutLoadingAnimBinding iconView;

    public final LayoutCommonShopTitleBarBinding headerBinding;

    public final TextView labelText;
    public final LinearLayout contentLayout;

    public ActivityAddEditAddressBinding(
            final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root,
            final LayoutLoadingAnimBinding iconView,
            final LinearLayout contentLayout,
            final LayoutCommonShopTitleBarBinding headerBinding,
            final TextView labelText) {

        // The 2 is the local field count given to ViewDataBinding.
        super(_bindingComponent, _root, 2);

        this.iconView=iconView;
        this.contentLayout=contentLayout;
        this.headerBinding=headerBinding;
        this.labelText=labelText;
    }
}
