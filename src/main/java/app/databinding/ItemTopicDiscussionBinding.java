/*
 * Abstract binding for a topic discussion item. It holds one RecyclerView and three TextViews as
 * final fields, which the constructor sets once. It passes 0 as ViewDataBinding's observed-field
 * count, so no observable data ever triggers a rebind.
 */
package app.databinding;

import android.view.View;

public abstract class ItemTopicDiscussionBinding extends androidx.databinding.ViewDataBinding {
    public static final int sEmpty = 0;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView firstView;
    public final android.widget.TextView secondView;
    public final android.widget.TextView thirdView;

  /**
   * Callers must keep the parameter order: the three TextViews share a type, so swapping them
   * still compiles but binds the wrong views.
   */
  public ItemTopicDiscussionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView firstView, android.widget.TextView secondView, android.widget.TextView thirdView) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
    }
}
