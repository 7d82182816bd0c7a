/*
 * Looks up headings, two RecyclerViews, a progress bar, a shimmer container and a toolbar, assigns
 * them to a GetLmpDaysActivity, and wires clicks on tvDontKnow and btnDone to onDontKnowClicked
 * and onNextButtonClicked. The constructor binds every view at once, and unbind nulls those fields
 * and detaches both listeners; the binding can be cleared only once.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public class GetLmpDaysActivity_ViewBinding implements Unbinder {
   public GetLmpDaysActivity target;
   /**
    * Kept as plain View so unbind can reach these two clickable views after the typed fields on
    * target are nulled.
    */
   public View viewBtnDone;
   public View viewTvDontKnow;

   public GetLmpDaysActivity_ViewBinding(final GetLmpDaysActivity target, View source) {
      this.target = target;
      target.tvHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'"), R.id.tvHeading, "field 'tvHeading'", TextView.class);
      target.tvSubHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvSubHeading, "field 'tvSubHeading'"), R.id.tvSubHeading, "field 'tvSubHeading'", TextView.class);
      // tvDontKnow is cast to VectorDrawableTextView, so the layout must declare that class at
      // this id or castView throws.
      View view = Utils.findRequiredView(source, R.id.tvDontKnow, "field 'tvDontKnow' and method 'onDontKnowClicked'");
      target.tvDontKnow = Utils.castView(view, R.id.tvDontKnow, "field 'tvDontKnow'", VectorDrawableTextView.class);
      this.viewTvDontKnow = view;
      // The listener calls the method through the captured constructor parameter, so it holds the
      // activity until unbind removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onDontKnowClicked();
         }
      });
      target.tvSubHeading2 = Utils.castView(Utils.findRequiredView(source, R.id.tvSubHeading2, "field 'tvSubHeading2'"), R.id.tvSubHeading2, "field 'tvSubHeading2'", TextView.class);
      target.tvHeading2 = Utils.castView(Utils.findRequiredView(source, R.id.tvHeading2, "field 'tvHeading2'"), R.id.tvHeading2, "field 'tvHeading2'", TextView.class);
      // The field is rvMensurationCycle and the id matches it, so the two must change together; a
      // missing id throws here and stops the constructor, leaving every later field null.
      target.rvMensurationCycle = Utils.castView(Utils.findRequiredView(source, R.id.rvMensurationCycle, "field 'rvMensurationCycle'"), R.id.rvMensurationCycle, "field 'rvMensurationCycle'", RecyclerView.class);
      target.rvlmpLong = Utils.castView(Utils.findRequiredView(source, R.id.rvlmpLong, "field 'rvlmpLong'"), R.id.rvlmpLong, "field 'rvlmpLong'", RecyclerView.class);
      target.tvSelectWeek2 = Utils.castView(Utils.findRequiredView(source, R.id.tvSelectWeek2, "field 'tvSelectWeek2'"), R.id.tvSelectWeek2, "field 'tvSelectWeek2'", TextView.class);
      target.tvSelectWeek = Utils.castView(Utils.findRequiredView(source, R.id.tvSelectWeek, "field 'tvSelectWeek'"), R.id.tvSelectWeek, "field 'tvSelectWeek'", TextView.class);
      // This second clickable view gets its own local variable instead of reusing view; the
      // binding is the same as for tvDontKnow.
      View doneView = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onNextButtonClicked'");
      target.btnDone = Utils.castView(doneView, R.id.btnDone, "field 'btnDone'", Button.class);
      this.viewBtnDone = doneView;
      // The listener is debounced, so a repeat tap before the main thread re-enables ButterKnife's
      // shared flag does not call onNextButtonClicked twice.
      doneView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onNextButtonClicked();
         }
      });
      target.pbStageChange = Utils.castView(Utils.findRequiredView(source, R.id.pbStageChange, "field 'pbStageChange'"), R.id.pbStageChange, "field 'pbStageChange'", ProgressBar.class);
      target.llSmartLiner = Utils.castView(Utils.findRequiredView(source, R.id.llSmartLiner, "field 'llSmartLiner'"), R.id.llSmartLiner, "field 'llSmartLiner'", ShimmerFrameLayout.class);
      target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
   }

   @Override
   public final void unbind() {
      // A local copy is kept so the activity's fields can still be cleared after the binding's own
      // reference is nulled.
      GetLmpDaysActivity target = this.target;
      // A second unbind finds null here and throws rather than clearing fields again.
      if (this.target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulled first so the check above fails on any later call.
         this.target = null;
         target.tvHeading = null;
         target.tvSubHeading = null;
         target.tvDontKnow = null;
         target.tvSubHeading2 = null;
         target.tvHeading2 = null;
         target.rvMensurationCycle = null;
         target.rvlmpLong = null;
         target.tvSelectWeek2 = null;
         target.tvSelectWeek = null;
         target.btnDone = null;
         target.pbStageChange = null;
         target.llSmartLiner = null;
         target.toolbar = null;
         // The listeners are detached after the fields are cleared, which works because the views
         // are still held in the binding's own fields; without this step both views would keep the
         // activity reachable.
         this.viewTvDontKnow.setOnClickListener(null);
         this.viewTvDontKnow = null;
         this.viewBtnDone.setOnClickListener(null);
         this.viewBtnDone = null;
      }
   }
}
