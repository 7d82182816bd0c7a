/*
 * Abstract binding that holds one instruction TextView and can inflate its own layout through
 * DataBindingUtil, casting the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One text view, set only by the constructor.
 */
public abstract class ItemMemoryInstructionBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final TextView text;

  public ItemMemoryInstructionBinding(DataBindingComponent _bindingComponent, View _root,
      TextView text) {
    // Passes 0 as the count of observed fields, so this binding registers no field-change
    // listeners.
    super(_bindingComponent, _root, 0);
    this.text = text;
  }
    /** Inflates R.layout.item_memory_instruction, whose binding (from DataBinderMapperImpl) is this type. */
    public static ItemMemoryInstructionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // If the layout's binding is another class, the cast throws ClassCastException; with
        // attachToParent true the root is added to parent.
        return (ItemMemoryInstructionBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_memory_instruction, parent, attachToParent);
    }
}
