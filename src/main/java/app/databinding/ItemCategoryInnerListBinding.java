/*
 * Keeps final references to two constraint layouts, a divider view and a text view for one inner
 * category list row. A static helper inflates item_category_inner_list and returns its binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings("all")
public abstract class ItemCategoryInnerListBinding extends androidx.databinding.ViewDataBinding {
public static final int noIndex = 0;

  public final ConstraintLayout constraintLayout;
  public final ConstraintLayout constraintLayout2;
  public final View divider;
  public final TextView textView;

  public ItemCategoryInnerListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View divider, TextView textView) {
    // The literal 0 is the local-field-count argument, so no observable fields are registered.
    super(_bindingComponent, _root, 0);

    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.divider = divider;
    this.textView = textView;

  }



    /** The standard generated form (layout item_category_inner_list, the one layout this binding serves). */
    public static ItemCategoryInnerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The cast narrows DataBindingUtil's generic result. With attachToParent false, the caller
        // must add the returned root to parent itself.
        return (ItemCategoryInnerListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_category_inner_list, parent, attachToParent);
    }
}
