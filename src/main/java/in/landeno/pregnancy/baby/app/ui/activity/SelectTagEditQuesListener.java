/*
 * Forwards a debounced click to SelectTagActivity.editQues(). SelectTagActivity_ViewBinding
 * attaches one instance to the ivEditQuestion view for each binding.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectTagEditQuesListener extends DebouncingOnClickListener {
  public final SelectTagActivity target;

  public SelectTagEditQuesListener(SelectTagActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.editQues();
  }
}
