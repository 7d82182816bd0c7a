/*
 * Finds fifteen views by id with mapBindings, slot 0 being the root ConstraintLayout and slots 1
 * to 14 from the static table, and passes fourteen to the base binding, including the root itself
 * as replyLayout. Slot 2 is only cast to RadioButton. A single dirty flag, read and written under
 * the instance lock, tracks whether a rebind is pending; executeBindings clears it without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewRadioSelectIssuesBindingImpl extends ViewRadioSelectIssuesBinding {
  /**
   * Keys are view ids and values are slot indices into the 15-entry array; slot 0 is kept for the
   * root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.llRegular, 1);
    viewIdMap.put(R.id.radioBtn, 2);
    viewIdMap.put(R.id.selectionTv, 3);
    viewIdMap.put(R.id.changeTv, 4);
    viewIdMap.put(R.id.line, 5);
    viewIdMap.put(R.id.subHeadingTv, 6);
    viewIdMap.put(R.id.subIssuesRv, 7);
    viewIdMap.put(R.id.errorImageText, 8);
    viewIdMap.put(R.id.cameraCl, 9);
    viewIdMap.put(R.id.llCamera, 10);
    viewIdMap.put(R.id.cameraTv, 11);
    viewIdMap.put(R.id.rvImage, 12);
    viewIdMap.put(R.id.othersIssueLl, 13);
    viewIdMap.put(R.id.etMemoryDetails, 14);
  }

  /**
   * Starts with all bits set; the constructor ends by calling invalidateAll(), which sets it to 1.
   */
  public long dirtyFlags = -1L;

  public ViewRadioSelectIssuesBindingImpl(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, null, viewIdMap));
  }

  // Takes the views already mapped from the root layout.
  private ViewRadioSelectIssuesBindingImpl(View root, Object[] bindings) {
    // Each cast must match the inflated view's class or a ClassCastException ends construction;
    // for example slot 14 (etMemoryDetails) must be an EditText and slot 7 (subIssuesRv) a
    // RecyclerView.
    super(null, root
        , (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[11], (TextView) bindings[4]
        , (AppCompatTextView) bindings[8], (EditText) bindings[14], (View) bindings[5]
        , (LinearLayout) bindings[10], (LinearLayout) bindings[1], (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[13], (RecyclerView) bindings[12], (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6], (RecyclerView) bindings[7]
        );
    // The radio button is type-checked but not kept in a field.
    RadioButton radioButton = (RadioButton) bindings[2];
    // replyLayout is the root ConstraintLayout from slot 0, so this clears the root's tag once
    // mapBindings has already run.
    replyLayout.setTag(null);
    setRootTag(root);
    // invalidateAll() runs last, after the superclass has stored every view.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    // Any nonzero value, including the -1 from field initialization, counts as pending.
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
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id without storing it.
    return true;
  }
}
