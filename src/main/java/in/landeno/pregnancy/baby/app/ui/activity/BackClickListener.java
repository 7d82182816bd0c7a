package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on its view to onBack on the held activity, or a debounced tap on ivBack to
 * UserProfileView's back handling. The tapped view itself is not used.
 */
public final class BackClickListener extends DebouncingOnClickListener {
  public final NoteListActivity activity;

  public final UserProfileView userProfileView;

  public BackClickListener(NoteListActivity activity) {
    this.activity = activity;
    this.userProfileView = null;
  }

  public BackClickListener(UserProfileView userProfileView) {
    this.activity = null;
    this.userProfileView = userProfileView;
  }

  @Override
  public final void doClick(View view) {
    if (activity != null) {
      activity.onBack();
    } else if (userProfileView != null) {
      userProfileView.onBackPressed();
    }
  }
}
