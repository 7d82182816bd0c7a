/*
 * Pairs the item layout's view ids with indexes and keeps one dirty flag, all without binding any
 * data into the views. invalidateAll() sets the flag, hasPendingBindings() reads it and
 * executeBindings() clears it, each while holding the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemAddressListBindingImpl extends ItemAddressListBinding {
  /**
   * Seven ids map to indexes 1 to 7. R.id.tvEdit gives 7, and an unmapped id gives
   * SparseIntArray's default of 0.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.rbSelect, 1);
    VIEW_IDS.put(R.id.tvName, 2);
    VIEW_IDS.put(R.id.tvDefault, 3);
    VIEW_IDS.put(R.id.tvAddress, 4);
    VIEW_IDS.put(R.id.tvPhone, 5);
    VIEW_IDS.put(R.id.tvAddressType, 6);
    VIEW_IDS.put(R.id.tvEdit, 7);
  }

  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings() report true until executeBindings() resets it to 0.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public ItemAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      CardView cardContainer, RadioButton radioButton, TextView nameText, TextView defaultText,
      TextView addressText, TextView phoneText, TextView addressTypeText, TextView editText) {
    // Views are forwarded by position to ItemAddressListBinding, so nameText becomes titleText,
    // defaultText becomes dateText, addressText becomes descText and editText becomes footerText.
    super(bindingComponent, root, cardContainer, radioButton, nameText, defaultText, addressText, phoneText, addressTypeText, editText);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
