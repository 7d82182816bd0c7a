/*
 * Abstract data binding for a behaviour log item holding a root constraint layout, a title, a list
 * and an icon. inflate creates it through DataBindingUtil from the item_logbehaviour_view layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLogbehaviourViewBinding extends ViewDataBinding {

  public static final int ITEM_TYPE = 0;

  public final RecyclerView recyclerView;

  public final AppCompatImageView iconImage;

  public final TextView titleText;

  public final ConstraintLayout root;

  /**
   * _root is the inflated view given to ViewDataBinding, while root is the ConstraintLayout kept
   * as a field; the two arrive as separate parameters.
   */
  public ItemLogbehaviourViewBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, TextView titleText, RecyclerView recyclerView,
      AppCompatImageView iconImage) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
  }

  /** Inflates item_logbehaviour_view, the layout the mapper binds to this class (ItemLogbehaviourViewBindingImpl). */
  public static ItemLogbehaviourViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated view is added to parent; with false, parent only
    // supplies layout parameters.
    return (ItemLogbehaviourViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_logbehaviour_view, parent, attachToParent);
  }

}
