/*
 * Gives data binding code a typed handle to a layout's top RelativeLayout, set once at
 * construction.
 */
package app.databinding;

public abstract class TopStripBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.RelativeLayout topLayout;

  public TopStripBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root,
      android.widget.RelativeLayout topLayout) {
    // Zero tells the base binding there are no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    this.topLayout = topLayout;
  }
}
