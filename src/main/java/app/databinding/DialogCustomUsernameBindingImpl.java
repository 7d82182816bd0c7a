/*
 * Concrete data binding for a username dialog layout. The public constructor maps five view slots
 * by id through the static table and hands the button, edit text and image view to the base class.
 * It then tags the root and marks everything dirty. No variables are bound, so executing bindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

@SuppressWarnings("all")
public final class DialogCustomUsernameBindingImpl extends DialogCustomUsernameBinding {

  /**
   * Maps layout ids to their slots in the bindings array; slot 0 holds the root ConstraintLayout
   * and has no entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cross, 1);
    sViewsWithIds.put(R.id.cvMainCard, 2);
    sViewsWithIds.put(R.id.etUserName, 3);
    sViewsWithIds.put(R.id.btSubmit, 4);
  }

  /**
   * Starting at -1 sets every bit, so the binding reads as pending until the first executeBindings
   * clears it.
   */
  public long dirtyFlags = -1L;

  public DialogCustomUsernameBindingImpl(View v) {
    this(v, mapBindings(null, v, 5, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the base binding.
  private DialogCustomUsernameBindingImpl(View v, Object[] bindings) {
    super(null, v, (Button) bindings[4], (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[1]);
    CardView mainCard = (CardView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(v);
    invalidateAll();
  }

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
        dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
