/*
 * Holds the views of one row in the all-badges list: an image frame, start and end icons, the root
 * RelativeLayout, two text groups and four text views. A subclass supplies them in constructor
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListAllBadgesBinding extends ViewDataBinding {

  public final FrameLayout flContainer;

  public final AppCompatImageView ivStart;

  public final AppCompatImageView ivEnd;

  public final RelativeLayout rlRoot;

  public final LinearLayout llFirst;

  public final LinearLayout llSecond;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView tvValue;

  public final TextView tvNote;

  /**
   * The four TextViews and the two LinearLayouts share types, so swapped arguments compile but put
   * views in the wrong fields.
   */
  public ListAllBadgesBinding(DataBindingComponent bindingComponent, View root,
      FrameLayout flContainer, AppCompatImageView ivStart, AppCompatImageView ivEnd,
      RelativeLayout rlRoot, LinearLayout llFirst, LinearLayout llSecond, TextView tvTitle,
      TextView tvSubtitle, TextView tvValue, TextView tvNote) {
    // Passes 0, where ListItemFeedArticleVideoBinding passes 5. This row declares no nested binding fields.
    super(bindingComponent, root, 0);
    this.flContainer = flContainer;
    this.ivStart = ivStart;
    this.ivEnd = ivEnd;
    this.rlRoot = rlRoot;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvValue = tvValue;
    this.tvNote = tvNote;
  }
}
