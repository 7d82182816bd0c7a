package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

/**
 * Two-view holder: a content LinearLayout and a tag text view, both fixed at construction.
 */
public abstract class LayoutFeaturedEndorsedBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout contentLayout;

  public final VectorDrawableTextView tagView;

  public LayoutFeaturedEndorsedBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      LinearLayout contentLayout, VectorDrawableTextView tagView) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.tagView = tagView;
    this.doctorBadge = tagView;
  }

  /**
   * tagView (layout_featured_endorsed's one text view) under the name the image/GIF detail holder
   * passes to FeatureEndorsedViews.showEndorsedBy, as its twins pass tagView.
   */
  public final VectorDrawableTextView doctorBadge;
}
