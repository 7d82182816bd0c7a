package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class HtmlDescriptionBinding extends ItemDescriptionBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.htmlTextDescription, 1);
  }

  /**
   * Zero by default, so M() is false until O() runs.
   */
  public long mDirtyFlags;

  @Override
  public final void I() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean M() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void O() {
    synchronized(this) {
            mDirtyFlags = 1;
    }
    S();
  }

  /**
   * The bindingComponent comes last here, and the superclass takes the same order.
   */
  public HtmlDescriptionBinding(View root,
      TextView tvDescription, ConstraintLayout descriptionHeader,
      p4.b_2 bindingComponent) {
    super(root, tvDescription, descriptionHeader, bindingComponent);
  }

}
