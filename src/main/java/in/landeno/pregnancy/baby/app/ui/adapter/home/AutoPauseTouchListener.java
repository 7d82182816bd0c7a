/*
 * Pauses a carousel's auto-advance timer while one page is touched and resumes it when the touch
 * ends, turning a touch with few moves into a click on that page. It keeps two counters on the
 * shared HomeBannerPagerAdapter: currentPage holds the previous event's action code, and
 * previousPage counts move events. The up and cancel paths reset both counters.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AutoPauseTouchListener implements View.OnTouchListener {
  public final HomeBannerPagerAdapter carousel;
  public final int position;

  public AutoPauseTouchListener(HomeBannerPagerAdapter carousel, int position) {
    this.carousel = carousel;
    this.position = position;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    HomeBannerPagerAdapter carousel = this.carousel;
    RecyclerView.ViewHolder control = carousel.timerControl;
    // Action codes are MotionEvent's: 0 is down, 1 is up, 2 is move, and anything else, such as 3
    // for cancel, takes the last branch. timerControl must implement TimerControl or the cast
    // throws.
    if (event.getAction() == 0) {
      if (control != null) {
        TimerControl timer = (TimerControl) control;
        timer.pauseTimer();
      }
    } else if (event.getAction() == 1) {
      // A release after at most four moves counts as a tap; for example, three moves and then up
      // calls handleItemClick(position).
      if (carousel.previousPage <= 4) {
        this.carousel.handleItemClick(this.position);
      }

      carousel.currentPage = 0;
      carousel.previousPage = 0;
      if (control != null) {
        TimerControl timer = (TimerControl) control;
        timer.resumeTimer();
      }
    } else if (event.getAction() == 2) {
      // Only a move that follows another move pauses again; the first move after a down finds
      // currentPage at 0.
      if (carousel.currentPage != 0) {
        if (control != null) {
          TimerControl timer = (TimerControl) control;
          timer.pauseTimer();
        }
      }

      ++carousel.previousPage;
    } else {
      if (control != null) {
        TimerControl timer = (TimerControl) control;
        timer.resumeTimer();
      }

      carousel.currentPage = 0;
      carousel.previousPage = 0;
    }

    carousel.currentPage = event.getAction();
    return true;
  }
}
