/*
 * Binds a row holding a circular image and two text views, handing the views to AvatarRowBinding
 * and tracking pending rebinds in one flag field under the instance lock. invalidateAll() sets the
 * flag and requests a rebind, executeBindings() clears it without writing to any view, and
 * hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class TagItemBinding7 extends AvatarRowBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Keys are layout resource ids and values are binding slots 1 to 3; no id is listed for slot
    // 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTagImage, 1);
    sViewsWithIds.put(R.id.tvPrimaryTag, 2);
    sViewsWithIds.put(R.id.tvPosts, 3);
  }

  /**
   * Zero means nothing is pending. executeBindings() clears it, and invalidateAll() sets it to 0x1 before calling requestRebind().
   */
  public long mDirtyFlags;

  public TagItemBinding7(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final CircleImageView ivTagImage,
      final RelativeLayout rootRelativeLayout, final TextView tvPosts,
      final TextView tvPrimaryTag) {
    // Views pass straight to the superclass; nothing is stored or flagged in this class.
    super(bindingComponent, root, ivTagImage, rootRelativeLayout, tvPosts, tvPrimaryTag);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
