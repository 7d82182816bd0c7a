/*
 * Holds final references to a toolbar, its app bar, a content frame and the nested TopStripBinding
 * dataHolder of one layout, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract  class ActivityCommonFragmentBinding extends androidx.databinding.ViewDataBinding {
  public final Toolbar toolbar;
  public final AppBarLayout appBarLayout;
  public final FrameLayout contentFrame;
  public final TopStripBinding dataHolder;

  public ActivityCommonFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout,
                           FrameLayout contentFrame, TopStripBinding dataHolder,
                           Toolbar toolbar ) {
    // The 1 is the local field count handed to ViewDataBinding. The subclass forwards pending work
    // and the lifecycle owner to dataHolder.
    super(bindingComponent, root, 1);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.dataHolder = dataHolder;
    this.toolbar = toolbar;
  }

}
