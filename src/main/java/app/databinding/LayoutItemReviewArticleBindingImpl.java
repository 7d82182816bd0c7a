/*
 * Keeps the rating-card binding's pending state in one flag word under the object's lock. The
 * views come in through the constructor rather than being looked up, and the class sets no view
 * content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public final class LayoutItemReviewArticleBindingImpl extends LayoutItemReviewArticleBinding {
  /**
   * Nine view ids with slots 1 to 9, from rlData to iv_play.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.rlData, 1);
    VIEW_IDS.put(R.id.mainLL, 2);
    VIEW_IDS.put(R.id.tv_stage, 3);
    VIEW_IDS.put(R.id.custom_rating_bar, 4);
    VIEW_IDS.put(R.id.tv_title, 5);
    VIEW_IDS.put(R.id.tv_description, 6);
    VIEW_IDS.put(R.id.flImage, 7);
    VIEW_IDS.put(R.id.iv_image, 8);
    VIEW_IDS.put(R.id.iv_play, 9);
  }

  /**
   * Starts at 0: the constructor does not call invalidateAll(), so a new instance reports no
   * pending bindings.
   */
  public long dirtyFlags;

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
      // Any nonzero value makes hasPendingBindings() return true until executeBindings() sets it back to 0.
      dirtyFlags = 0x1L;
    }
    // Called outside the lock, so ViewDataBinding's scheduling code runs without this object's
    // monitor held.
    requestRebind();
  }

  public LayoutItemReviewArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      CustomRatingBar customRatingBar, FrameLayout imageContainer, AppCompatImageView iconImage,
      RelativeLayout bottomLayout, TextView titleText, TextView bodyText, TextView footerText) {
    // The iconImage argument becomes the superclass imageView field; the other views keep their
    // names.
    super(bindingComponent, root, customRatingBar, imageContainer, iconImage, bottomLayout, titleText, bodyText, footerText);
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
