/*
 * Abstract holder for one LinearLayout reference, which the constructor stores after passing the
 * component and root to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

@SuppressWarnings("all")
public abstract class LayoutCommunityTagsFeatureEndorsedBinding extends androidx.databinding.ViewDataBinding {

  public final LinearLayout container;

  public LayoutCommunityTagsFeatureEndorsedBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, _root, 0);

    this.container = container;

  }



}
