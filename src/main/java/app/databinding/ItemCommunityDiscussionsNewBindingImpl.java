/*
 * Keeps dirty state for the discussion item in a single long under the instance lock.
 * invalidateAll raises it to 1, executeBindings clears it, and hasPendingBindings compares it
 * against 0. The static map assigns nineteen view ids to indices 1 to 19. The constructor forwards
 * its nine arguments straight to ItemCommunityDiscussionsNewBinding, so views are reached through
 * the parent's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a question item with its comment block
 */
public final class ItemCommunityDiscussionsNewBindingImpl extends ItemCommunityDiscussionsNewBinding {

  // View ids mapped to their binding indexes
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // Flag to track pending layout changes
  public long dirtyFlags;

  static {
    viewIdMap.put(R.id.clOld, 1);
    viewIdMap.put(R.id.viewTop, 2);
    viewIdMap.put(R.id.tvPregTime, 3);
    viewIdMap.put(R.id.rqCommentInfoBlock, 4);
    viewIdMap.put(R.id.tv_title, 5);
    viewIdMap.put(R.id.tv_answer_a, 6);
    viewIdMap.put(R.id.tv_answer, 7);
    viewIdMap.put(R.id.linearLayout2, 8);
    viewIdMap.put(R.id.tvFeatured, 9);
    viewIdMap.put(R.id.rqCommentIcon, 10);
    viewIdMap.put(R.id.rqCommentCount, 11);
    viewIdMap.put(R.id.arrowIcon, 12);
    viewIdMap.put(R.id.ivArrow, 13);
    viewIdMap.put(R.id.clinnermain, 14);
    viewIdMap.put(R.id.tvStage, 15);
    viewIdMap.put(R.id.tvQuestion, 16);
    viewIdMap.put(R.id.llComment, 17);
    viewIdMap.put(R.id.tvViewAll, 18);
    viewIdMap.put(R.id.articleNextViewLine, 19);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Runs after the flag write, so a scheduled pass finds the binding marked dirty.
    requestRebind();
  }

  /**
   * The arguments go to ItemCommunityDiscussionsNewBinding in the same order. This class stores no views of its own.
   */
  public ItemCommunityDiscussionsNewBindingImpl(
      DataBindingComponent bindingComponent,
      View rootView,
      View firstView,
      ConstraintLayout firstLayout,
      ConstraintLayout secondLayout,
      TextView firstText,
      TextView secondText,
      TextView thirdText,
      View secondView) {
    // Positional handoff: firstView becomes headerView, firstLayout and secondLayout become
    // primaryCard and secondaryCard, the three texts become titleText, subtitleText and
    // actionText, and secondView becomes footerView.
    super(bindingComponent, rootView, firstView, firstLayout, secondLayout, firstText, secondText, thirdText,
        secondView);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id even though nothing is stored.
    return true;
  }
}
