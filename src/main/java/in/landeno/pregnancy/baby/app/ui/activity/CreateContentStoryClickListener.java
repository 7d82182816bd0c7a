/*
 * Forwards debounced taps on a bound view to the story screen's btnClick handler, using the screen
 * passed to the constructor.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CreateContentStoryClickListener extends DebouncingOnClickListener {
  public final CreateContentStory story;

  public CreateContentStoryClickListener(final CreateContentStory target) {
    super();

    this.story = target;
  }

  @Override
  public final void doClick(View view) {
    this.story.btnClick();
  }
}
