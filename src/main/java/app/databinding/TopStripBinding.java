package app.databinding;

/**
 * This is the base for the included top strip and holds only its root RelativeLayout.
 */
public abstract class TopStripBinding extends p4.f_2 {
  public final android.widget.RelativeLayout topLayout;

  public TopStripBinding(p4.b_2 _bindingComponent,
      android.view.View _root,
      android.widget.RelativeLayout topLayout) {
    super(_root, 0, _bindingComponent);
    this.topLayout = topLayout;
  }
}
