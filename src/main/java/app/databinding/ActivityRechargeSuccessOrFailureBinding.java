/*
 * Holds the views and the included loading-animation binding that this layout exposes to callers,
 * each assigned once from the constructor.
 */
package app.databinding;

import android.view.View;

public abstract class ActivityRechargeSuccessOrFailureBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    /**
     * Child binding for the included layout; ActivityRechargeSuccessOrFailureBindingImpl forwards
     * lifecycle, invalidation and binding passes to it.
     */
    public final LayoutLoadingAnimBinding includedLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final android.widget.TextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView actionView;
    public final androidx.appcompat.widget.AppCompatTextView rightView;
    public final androidx.appcompat.widget.AppCompatTextView endView;

    public ActivityRechargeSuccessOrFailureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView iconView, LayoutLoadingAnimBinding includedLayout, androidx.appcompat.widget.AppCompatTextView titleView, android.widget.TextView subtitleView, androidx.appcompat.widget.AppCompatTextView actionView, androidx.appcompat.widget.AppCompatTextView rightView, androidx.appcompat.widget.AppCompatTextView endView) {
      // The 1 is the count of local observable fields declared to ViewDataBinding; the fields
      // below are assigned only after this call returns.
      super(bindingComponent, root, 1);
      this.iconView = iconView;
      this.includedLayout = includedLayout;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.actionView = actionView;
      this.rightView = rightView;
      this.endView = endView;
    }
}
