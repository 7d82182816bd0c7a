/*
 * Maps six layout view ids to indexes and keeps one dirty flag guarded by the object's lock.
 * invalidateAll() sets the flag and requests a rebind, hasPendingBindings() reports it, and
 * executeBindings() clears it without touching the views. These overrides are not final, so a
 * subclass may replace them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemAppHomeCategoryItemViewBindingImpl extends ItemAppHomeCategoryItemViewBinding {
  /**
   * R.id.ivCateg gives 1 and R.id.trendTv gives 6; an unmapped id gives 0.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivCateg, 1);
    viewIds.put(R.id.ivCategory, 2);
    viewIds.put(R.id.tvCategoryName, 3);
    viewIds.put(R.id.shimmerFL, 4);
    viewIds.put(R.id.trendingIv, 5);
    viewIds.put(R.id.trendTv, 6);
  }

  public ItemAppHomeCategoryItemViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root,
      @NonNull ConstraintLayout clCategoryCardView, @NonNull AppCompatImageView ivCategory,
      @NonNull ShimmerFrameLayout shimmerFL, @NonNull TextView tvCategoryName,
      @NonNull AppCompatImageView trendingIv, @NonNull TextView trendTv) {
    // Views are forwarded by position to ItemAppHomeCategoryItemViewBinding, and every one is
    // annotated @NonNull.
    super(_bindingComponent, root, clCategoryCardView, ivCategory, shimmerFL, tvCategoryName, trendingIv, trendTv);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind because no variables feed the views.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any repeat call before executeBindings() leaves the flag at 1 and requests a rebind
        // again.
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
