/*
 * Binds a question form layout with no binding variables. The delegating constructor maps the 14
 * ids below to slots 1 to 14, casts the slots into superclass fields and clears the root tag. It
 * then marks the binding dirty. dirtyFlags holds the state: invalidateAll() sets it to 1 and
 * requests a rebind, executeBindings() sets it to 0, and hasPendingBindings() reports whether it
 * is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Form binding over 15 slots with no includes. Slot 0 is the root LinearLayout.
 */
public final
class ItemHaveQuestionViewBindingImpl extends ItemHaveQuestionViewBinding {

  public static final SparseIntArray viewIds;
  /**
   * Stays -1, all bits set, only until the constructor's final invalidateAll() call sets it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    // Keys are view resource ids and values are slot indexes. A repeated id would overwrite the
    // earlier slot.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tvCallHeading, 1);
    viewIds.put(R.id.tvCallDescription, 2);
    viewIds.put(R.id.dynamicLL, 3);
    viewIds.put(R.id.editTextLL, 4);
    viewIds.put(R.id.tvPinCode, 5);
    viewIds.put(R.id.etPinCode, 6);
    viewIds.put(R.id.tvName, 7);
    viewIds.put(R.id.etName, 8);
    viewIds.put(R.id.tvMobile, 9);
    viewIds.put(R.id.etMobile, 10);
    viewIds.put(R.id.submitLL, 11);
    viewIds.put(R.id.callbackTv1, 12);
    viewIds.put(R.id.callbackTv2, 13);
    viewIds.put(R.id.requestCallbackTv, 14);
  }

  public ItemHaveQuestionViewBindingImpl(View root) {
    // 15 is the highest slot, 14, plus one.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, null, viewIds));
  }

  private ItemHaveQuestionViewBindingImpl(View root, Object[] bindings) {
    // Same-typed views sit side by side here. Swapping slots 10 and 8 still compiles but puts the
    // etMobile view where the etName view is expected.
    super(null, root, (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (LinearLayout) bindings[4],
        (TextInputEditText) bindings[10], (TextInputEditText) bindings[8], (TextInputEditText) bindings[6], (Button) bindings[14], (LinearLayout) bindings[11],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (TextInputLayout) bindings[9], (TextInputLayout) bindings[7],
        (TextInputLayout) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Construction ends with the flags at 1, so hasPendingBindings() is true until
    // executeBindings() runs.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
      // Written under the same monitor that invalidateAll() and hasPendingBindings() use.
      synchronized (this) {
          dirtyFlags = 0L;
      }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
          dirtyFlags = 1L;
      }
      // Runs after the monitor is released.
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id, but nothing is stored.
    return true;
  }
}
