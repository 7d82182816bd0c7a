/*
 * Abstract binding holding nine public final fields, set once in the constructor: a button, a
 * container, an included loading animation binding, a RecyclerView, a TopicsView and four
 * TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;

public abstract class ActivitySelectTagBinding extends androidx.databinding.ViewDataBinding {
  public final Button btnAction;

  public final LinearLayout llContainer;

  public final LayoutLoadingAnimBinding headerBinding;

  public final RecyclerView rvList;

  public final TopicsView topicsView;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView tvFirst;

  public final TextView tvSecond;

  /**
   * tvTitle, tvSubtitle, tvFirst and tvSecond share one type, so their positions alone decide
   * which view each field gets.
   */
  public ActivitySelectTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button btnAction, LinearLayout llContainer,
                               LayoutLoadingAnimBinding headerBinding, RecyclerView rvList, TopicsView topicsView,
                               TextView tvTitle, TextView tvSubtitle, TextView tvFirst, TextView tvSecond) {
    // Registers 1 local field with ViewDataBinding.
    super(bindingComponent, root, 1);
    this.btnAction = btnAction;
    this.llContainer = llContainer;
    this.headerBinding = headerBinding;
    this.rvList = rvList;
    this.topicsView = topicsView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
