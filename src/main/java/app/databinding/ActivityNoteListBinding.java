/*
 * Holds the note-list screen's views as public final fields that code reads directly. Its
 * constructor only stores each argument, including the top-strip child binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoteListBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final FloatingActionButton fab;

  /**
   * A child binding rather than a view; the subclass links it with setContainedBinding so that
   * rebinds reach it.
   */
  public final TopStripBinding toolbarBinding;

  public final AppCompatImageView emptyIcon;

  public final LinearLayout emptyContainer;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView headerText;

  public final TextView subtitleText;

  public ActivityNoteListBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar, FloatingActionButton fab, TopStripBinding toolbarBinding,
      AppCompatImageView emptyIcon, LinearLayout emptyContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView headerText, TextView subtitleText) {
    // The 1 tells ViewDataBinding to reserve one local-field listener slot; the subclass's
    // onFieldChange never reports a change.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.fab = fab;
    this.toolbarBinding = toolbarBinding;
    this.emptyIcon = emptyIcon;
    this.emptyContainer = emptyContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
  }
}
