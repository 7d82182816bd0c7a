package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

/**
 * Two-view holder: a content LinearLayout and a tag text view, both fixed at construction.
 */
public abstract class EndorsedBinding extends p4.f_2 {
  public final LinearLayout contentLayout;

  public final VectorDrawableTextView tagView;

  public EndorsedBinding(p4.b_2 _bindingComponent, View _root,
      LinearLayout contentLayout, VectorDrawableTextView tagView) {
    super(_root, 0, _bindingComponent);
    this.contentLayout = contentLayout;
    this.tagView = tagView;
  }
}
