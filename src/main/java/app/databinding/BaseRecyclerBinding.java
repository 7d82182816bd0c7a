package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Image view and two lists; all final and set once in the constructor.
 */
public abstract class BaseRecyclerBinding extends p4.f_2 {
  public static final int NO_ID = 0;

  public final AppCompatImageView imageView;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  /**
   * primaryList and secondaryList share a type, so swapping them at a call site compiles but binds
   * the wrong lists.
   */
  public BaseRecyclerBinding(p4.b_2 bindingComponent, View view,
      AppCompatImageView imageView, RecyclerView primaryList, RecyclerView secondaryList) {
    super(view, 0, bindingComponent);
    this.imageView = imageView;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }
}
