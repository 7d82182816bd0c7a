/*
 * Forwards a debounced click to SelectTagActivity.QuestionCLick(). SelectTagActivity_ViewBinding
 * attaches one instance to the tvQuestionText view for each binding.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectTagQuestionClickListener extends DebouncingOnClickListener {
  public final SelectTagActivity target;

  public SelectTagQuestionClickListener(SelectTagActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.QuestionCLick();
  }
}
