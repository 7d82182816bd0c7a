/*
 * Concrete binding for the article item: it forwards fifteen views to ItemExpertNextArticleBinding
 * and keeps a single dirty flag. invalidateAll() sets the flag to 1, hasPendingBindings() reads it
 * and executeBindings() clears it, each under this object's monitor. No view values are set and no
 * variables or observables are held, so a rebind only resets that flag.
 */
package app.databinding;

import android.view.View;

import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;

public final class ItemExpertNextArticleBindingImpl extends ItemExpertNextArticleBinding
{
  /**
   * Maps seventeen layout ids to distinct binding indices 1 through 17.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  /**
   * Starts at 0 and this constructor does not call invalidateAll(), so hasPendingBindings() stays false until invalidateAll() runs.
   */
  public long mDirtyFlags;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llMain, 1);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivArticleImage, 2);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvArticleHeadingMore, 3);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvArticleHeadingMore, 4);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvArticleTitle, 5);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ll_like_view_save_count_more, 6);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.like_view_save_count_more, 7);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMain, 8);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.articleNextViewLine, 9);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvArticleHeading, 10);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvArticleHeading, 11);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clArticleDetail, 12);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvArticleImage, 13);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivArticleImageV2, 14);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvArticleDescription, 15);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ll_like_view_save_count, 16);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.like_view_save_count, 17);
  }
  
  
  /**
   * Views land in base fields by position, not by name: clArticleDetail becomes clLeft, llMain
   * becomes llCounts, cvArticleImage becomes cvFooter, and tvArticleHeading through
   * tvArticleDescription become tvOne through tvFour.
   */
  public ItemExpertNextArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, View articleNextViewLine, androidx.constraintlayout.widget.ConstraintLayout clArticleDetail, androidx.constraintlayout.widget.ConstraintLayout clMain, androidx.cardview.widget.CardView cvArticleHeading, androidx.cardview.widget.CardView cvArticleHeadingMore, androidx.appcompat.widget.AppCompatImageView ivArticleImageV2, android.widget.ImageView ivArticleImage, LikeViewSaveCountView likeViewSaveCountMore, LikeViewSaveCountView likeViewSaveCount, android.widget.LinearLayout llMain, androidx.cardview.widget.CardView cvArticleImage, android.widget.TextView tvArticleHeading, android.widget.TextView tvArticleHeadingMore, android.widget.TextView tvArticleTitle, android.widget.TextView tvArticleDescription) {
    super(bindingComponent, root, articleNextViewLine, clArticleDetail, clMain, cvArticleHeading, cvArticleHeadingMore, ivArticleImageV2, ivArticleImage, likeViewSaveCountMore, likeViewSaveCount, llMain, cvArticleImage, tvArticleHeading, tvArticleHeadingMore, tvArticleTitle, tvArticleDescription
      );
    
  }
  // Nothing is bound here, so executing only clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    // Writes exactly 1 over any previous value; for example, after invalidateAll()
    // hasPendingBindings() returns true, and after executeBindings() it returns false again.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the base class schedules the rebind without this
    // monitor held.
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending; reading under the lock sees the latest value
        // written by invalidateAll() or executeBindings() on another thread.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered, so no change ever marks this
    // binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled without storing the value.
    return true;
  }
}
