/*
 * Finds about twenty views in the source hierarchy and assigns them to fields on the given
 * GetBabyInfo, six of which also forward clicks to methods on it. The constructor runs every
 * lookup in sequence; unbind later nulls the same fields and detaches the six listeners. Control
 * flows one way: a tap on a bound view goes through a debounced listener into the target's method,
 * and the binding keeps no other state than the target and the six clickable views.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

public class GetBabyInfo_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until the first unbind, which uses null as its "already cleared"
    * test.
    */
   public GetBabyInfo target;
   /**
    * The six clickable views are held here as plain View, apart from the typed fields on target,
    * so unbind can still detach their listeners after it has nulled those fields.
    */
   public View viewLlBoy;
   public View viewBtnDone;
   public View viewTvDontKnow;
   public View viewRbBoy;
   public View viewRbGirl;
   public View viewLlGirl;

   public GetBabyInfo_ViewBinding(final GetBabyInfo target, View source) {
      this.target = target;
      // castView checks the found view against the given class and throws if the layout declares a
      // different type at that id.
      target.tvHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'"), R.id.tvHeading, "field 'tvHeading'", TextView.class);
      target.tvSubHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvSubHeading, "field 'tvSubHeading'"), R.id.tvSubHeading, "field 'tvSubHeading'", TextView.class);
      target.tv_GetBabyInfo_babyGender = Utils.castView(Utils.findRequiredView(source, R.id.tv_GetBabyInfo_babyGender, "field 'tv_GetBabyInfo_babyGender'"), R.id.tv_GetBabyInfo_babyGender, "field 'tv_GetBabyInfo_babyGender'", TextView.class);
      target.tvGirl = Utils.castView(Utils.findRequiredView(source, R.id.tvGirl, "field 'tvGirl'"), R.id.tvGirl, "field 'tvGirl'", TextView.class);
      target.tvBoy = Utils.castView(Utils.findRequiredView(source, R.id.tvBoy, "field 'tvBoy'"), R.id.tvBoy, "field 'tvBoy'", TextView.class);
      // One lookup serves both the field and the click handler, and the description names both so
      // an error message for a missing view points to each use.
      View view = Utils.findRequiredView(source, R.id.rbBoy, "field 'rbBoy' and method 'rbBoyClick'");
      target.rbBoy = Utils.castView(view, R.id.rbBoy, "field 'rbBoy'", RadioButton.class);
      this.viewRbBoy = view;
      // In ButterKnife all DebouncingOnClickListener instances share one enabled flag that is
      // reset by a post to the main thread, so if rbBoy and btnDone are tapped in the same frame,
      // only rbBoyClick runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.rbBoyClick();
         }
      });
      view = Utils.findRequiredView(source, R.id.rbGirl, "field 'rbGirl' and method 'rbGirlClick'");
      target.rbGirl = Utils.castView(view, R.id.rbGirl, "field 'rbGirl'", RadioButton.class);
      this.viewRbGirl = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.rbGirlClick();
         }
      });
      view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'done'");
      target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
      this.viewBtnDone = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.done();
         }
      });
      // Lookups run in source order; the first missing or mistyped id throws, leaving earlier
      // fields assigned and later ones null, and the constructor never finishes.
      target.ll_pageChange = Utils.castView(Utils.findRequiredView(source, R.id.ll_pageChange, "field 'll_pageChange'"), R.id.ll_pageChange, "field 'll_pageChange'", LinearLayout.class);
      target.tvSelectedDate = Utils.castView(Utils.findRequiredView(source, R.id.tvSelectedDate, "field 'tvSelectedDate'"), R.id.tvSelectedDate, "field 'tvSelectedDate'", TextView.class);
      view = Utils.findRequiredView(source, R.id.tvDontKnow, "field 'tvDontKnow' and method 'dontKnow'");
      target.tvDontKnow = Utils.castView(view, R.id.tvDontKnow, "field 'tvDontKnow'", TextView.class);
      this.viewTvDontKnow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.dontKnow();
         }
      });
      // The field is calendarView but the id is calendar, so a change to the layout id means
      // editing R.id.calendar here, not the field name.
      target.calendarView = Utils.castView(Utils.findRequiredView(source, R.id.calendar, "field 'calendarView'"), R.id.calendar, "field 'calendarView'", CalendarView.class);
      target.pbStageChange = Utils.castView(Utils.findRequiredView(source, R.id.pbStageChange, "field 'pbStageChange'"), R.id.pbStageChange, "field 'pbStageChange'", ProgressBar.class);
      target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.llBabySelector = Utils.castView(Utils.findRequiredView(source, R.id.llBabySelector, "field 'llBabySelector'"), R.id.llBabySelector, "field 'llBabySelector'", LinearLayout.class);
      target.llSelectDate = Utils.castView(Utils.findRequiredView(source, R.id.llSelectDate, "field 'llSelectDate'"), R.id.llSelectDate, "field 'llSelectDate'", LinearLayout.class);
      target.tvEstimatedDate = Utils.castView(Utils.findRequiredView(source, R.id.tvEstimatedDate, "field 'tvEstimatedDate'"), R.id.tvEstimatedDate, "field 'tvEstimatedDate'", TextView.class);
      target.flCalendar = Utils.castView(Utils.findRequiredView(source, R.id.flCalendar, "field 'flCalendar'"), R.id.flCalendar, "field 'flCalendar'", FrameLayout.class);
      target.llAnim = Utils.castView(Utils.findRequiredView(source, R.id.llAnim, "field 'llAnim'"), R.id.llAnim, "field 'llAnim'", LinearLayout.class);
      // As with calendarView, the field name and the id differ, here animationView and
      // animation_view.
      target.animationView = Utils.castView(Utils.findRequiredView(source, R.id.animation_view, "field 'animationView'"), R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
      target.clPregnancyDays = Utils.castView(Utils.findRequiredView(source, R.id.clPregnancyDays, "field 'clPregnancyDays'"), R.id.clPregnancyDays, "field 'clPregnancyDays'", ConstraintLayout.class);
      target.icLogoOnboarding = Utils.castView(Utils.findRequiredView(source, R.id.icLogoOnboarding, "field 'icLogoOnboarding'"), R.id.icLogoOnboarding, "field 'icLogoOnboarding'", AppCompatImageView.class);
      target.tvOnboardWeekPreg = Utils.castView(Utils.findRequiredView(source, R.id.tvOnboardWeekPreg, "field 'tvOnboardWeekPreg'"), R.id.tvOnboardWeekPreg, "field 'tvOnboardWeekPreg'", TextView.class);
      // The field target.llBoy and the method target.llBoy() share a name; the field holds the
      // LinearLayout and the listener below calls the method.
      view = Utils.findRequiredView(source, R.id.llBoy, "field 'llBoy' and method 'llBoy'");
      target.llBoy = Utils.castView(view, R.id.llBoy, "field 'llBoy'", LinearLayout.class);
      this.viewLlBoy = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.llBoy();
         }
      });
      view = Utils.findRequiredView(source, R.id.llGirl, "field 'llGirl' and method 'llGirl'");
      target.llGirl = Utils.castView(view, R.id.llGirl, "field 'llGirl'", LinearLayout.class);
      this.viewLlGirl = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.llGirl();
         }
      });
      // This id must hold a ShimmerFrameLayout; any other class makes castView throw.
      target.llSmartLiner = Utils.castView(Utils.findRequiredView(source, R.id.llSmartLiner, "field 'llSmartLiner'"), R.id.llSmartLiner, "field 'llSmartLiner'", ShimmerFrameLayout.class);
   }

   @Override
   public final void unbind() {
      // A local copy is kept because the field is nulled next, and the rest of the method still
      // needs the activity.
      GetBabyInfo target = this.target;
      if (this.target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing the field first makes any later unbind throw at the null check above.
         this.target = null;
         // Every typed field the constructor assigned is nulled here, so the activity holds no
         // view references after unbind.
         target.tvHeading = null;
         target.tvSubHeading = null;
         target.tv_GetBabyInfo_babyGender = null;
         target.tvGirl = null;
         target.tvBoy = null;
         target.rbBoy = null;
         target.rbGirl = null;
         target.btnDone = null;
         target.ll_pageChange = null;
         target.tvSelectedDate = null;
         target.tvDontKnow = null;
         target.calendarView = null;
         target.pbStageChange = null;
         target.toolbar = null;
         target.llBabySelector = null;
         target.llSelectDate = null;
         target.tvEstimatedDate = null;
         target.flCalendar = null;
         target.llAnim = null;
         target.animationView = null;
         target.clPregnancyDays = null;
         target.icLogoOnboarding = null;
         target.tvOnboardWeekPreg = null;
         target.llBoy = null;
         target.llGirl = null;
         target.llSmartLiner = null;
         // Each listener holds the activity through its captured target parameter, so all six are
         // detached; otherwise the views would keep the activity reachable after unbind.
         this.viewRbBoy.setOnClickListener(null);
         this.viewRbBoy = null;
         this.viewRbGirl.setOnClickListener(null);
         this.viewRbGirl = null;
         this.viewBtnDone.setOnClickListener(null);
         this.viewBtnDone = null;
         this.viewTvDontKnow.setOnClickListener(null);
         this.viewTvDontKnow = null;
         this.viewLlBoy.setOnClickListener(null);
         this.viewLlBoy = null;
         this.viewLlGirl.setOnClickListener(null);
         this.viewLlGirl = null;
      }
   }
}
