package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import binding.ClickListener;

/**
 * Forwards a click on its view to onBack on the held activity.
 */
public final class BackClickListener extends ClickListener {
  public final NoteListActivity activity;

  public BackClickListener(NoteListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onBack();
  }
}
