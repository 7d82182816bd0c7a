package app.databinding;

import android.view.View;

public final class OtherServicesBinding extends TextRecyclerBinding
{
  /**
   * Slots 1 to 3; the put() key is the view id and the value is the slot.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.headingTv, 1);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.otherServicelistRv, 2);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.line, 3);
  }
  
  
  /**
   * No flags are set here, so M() stays false until O() is called.
   */
  public OtherServicesBinding(p4.b_2 bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView headingTv, View line, androidx.recyclerview.widget.RecyclerView otherServicelistRv) {
    super(bindingComponent, root, headingTv, line, otherServicelistRv
      );
    
  }
  // Nothing is bound here, so executing only clears the dirty flags.
  @Override
  public final void I() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
  @Override
  public final void O() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    S();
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
}
