/*
 * Abstract holder for a bottom sheet's views: two images, a list and four text views. The
 * constructor stores each one in a final field, which is never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutBottomSheetBogoBackpressBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView ivFirst;
  public final ImageView ivSecond;
  public final RecyclerView rvItem;
  public final TextView tvFirst;
  public final TextView tvSecond;
  public final TextView tvThird;
  public final TextView tvFourth;

  /**
   * Two ImageViews and then four TextViews bind by position. Any swap within those runs compiles
   * unnoticed.
   */
  public LayoutBottomSheetBogoBackpressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView ivFirst, ImageView ivSecond, RecyclerView rvItem, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth) {
    // A count of 0 registers no observable fields with ViewDataBinding.
    super(bindingComponent, root, 0);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    // The RecyclerView sits between the image and text runs, so it is the only parameter the
    // compiler checks by type there.
    this.rvItem = rvItem;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }
}
