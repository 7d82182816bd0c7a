/*
 * Base binding for the second fest-winner layout, holding an image view and two RecyclerViews that
 * the constructor assigns once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemFestWinnerV2Binding extends androidx.databinding.ViewDataBinding {
  public static final int NO_ID = 0;

  public final AppCompatImageView imageView;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public ItemFestWinnerV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View view,
      AppCompatImageView imageView, RecyclerView primaryList, RecyclerView secondaryList) {
    // 0 is the ViewDataBinding local field count, so no observable fields are tracked.
    super(bindingComponent, view, 0);
    this.imageView = imageView;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }
}
