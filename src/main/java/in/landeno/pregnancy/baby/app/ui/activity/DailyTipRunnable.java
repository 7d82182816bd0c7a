/*
 * Runs one of four UI updates on the daily-tip detail screen, chosen by mode: recording how many
 * lines the tip text takes, swapping the loader for the content (modes 1 and 2 do the same), or
 * hiding the hint view.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

public final class DailyTipRunnable implements Runnable {
   public final DailyTipDetailActivity activity;
   public final int mode;

   public DailyTipRunnable(DailyTipDetailActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         DailyTipDetailActivity activity = this.activity;
         // getLineCount reflects wrapped lines only after the TextView has been laid out, so this
         // value is meaningful only when the runnable runs after layout.
         activity.titleMinLines = activity.binding.tipDescription.getLineCount();
         break;
      case 1:
         activity = this.activity;
         // Loader set to 8 (View.GONE) and content to 0 (View.VISIBLE).
         activity.binding.loaderView.setVisibility(8);
         activity.binding.contentView.setVisibility(0);
         break;
      case 2:
         activity = this.activity;
         activity.binding.loaderView.setVisibility(8);
         activity.binding.contentView.setVisibility(0);
         break;
      default:
         this.activity.binding.hintView.setVisibility(8);
      }

   }
}
