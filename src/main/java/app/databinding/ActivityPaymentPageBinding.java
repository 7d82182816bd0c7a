/*
 * Declares an abstract binding for a payment screen that holds a container, a RelativeLayout, a
 * list and an included title-bar binding in public final fields. The shown subclass maps the
 * inflated layout and passes each entry to this constructor by position.
 */
package app.databinding;

import android.view.View;

public abstract class ActivityPaymentPageBinding extends androidx.databinding.ViewDataBinding{

    public ActivityPaymentPageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout rlContainer, android.widget.RelativeLayout rlExpert, androidx.recyclerview.widget.RecyclerView rvDot, app.databinding.LayoutCommonShopTitleBarBinding itemCardBase) {
        // The 1 passed up matches the one nested binding held here, itemCardBase; the bindings
        // here that hold none pass 0.
        super(_bindingComponent, _root, 1);
        this.rlContainer = rlContainer;
        this.rlExpert = rlExpert;
        this.rvDot = rvDot;
        this.itemCardBase = itemCardBase;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rlContainer;
    public final android.widget.RelativeLayout rlExpert;
    public final androidx.recyclerview.widget.RecyclerView rvDot;
    /**
     * Holds a binding, not a view.
     */
    public final app.databinding.LayoutCommonShopTitleBarBinding itemCardBase;
}
