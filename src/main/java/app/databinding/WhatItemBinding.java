package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class WhatItemBinding extends BaseTextBinding {

  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1 so every bit is set, and M() reports pending work from construction until I()
   * clears it.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivWhat, 1);
    sViewsWithIds.put(R.id.whatTitle, 2);
  }

  public WhatItemBinding(View root) {
    // Array size 3 is the root at index 0 plus the two ids mapped to 1 and 2; every index in
    // sViewsWithIds must stay below it.
    this(root, p4.f_2.Q(root, 3, null, sViewsWithIds));
  }

  // The views are looked up once; index 0 is the root, the others follow sViewsWithIds.
  private WhatItemBinding(View root, Object[] bindings) {
    super(null, root, ((AppCompatTextView) bindings[2]));
    
    ((ConstraintLayout) bindings[0]).setTag(null);
        U(root);
        O();
  }

  @Override
  public final void I() {
    synchronized(this) {
            mDirtyFlags = 0;
        }
  }


  @Override
  public final boolean M() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

  @Override
  public final void O() {
    synchronized(this) {
            mDirtyFlags = 1;
        }
        S();

  }

}
