/*
 * Binds the PregnancyCalendarActivity screen's views from an inflated layout onto public fields of
 * the activity, and installs click handlers that act on that activity directly. The constructor
 * looks up each required view by id, casts it to its expected type and stores it on the activity.
 * For each clickable view it also keeps a reference here, so the listener can be removed later.
 * The handlers read view fields such as rvToolsInactive and ivArrow, which this constructor
 * assigns before any click can arrive. Calling a() once undoes the whole binding, and a second
 * call throws.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrivan.periodcalendarview.ui.calendar.MyloCalendarView;

import lib.app.core.shared.common.main.listeners.PregnancyMenuItemClickListener;
import lib.app.core.shared.common.main.listeners.PregnancyTopMenuItemClickListener;
import lib.app.core.shared.common.main.screens.base.ActivityPresenterHolder;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PregnancyCalendarActivity_ViewBinding implements Unbinder {
  /**
   * a() sets this to null and checks it to refuse a second unbind. The click handlers capture the
   * constructor's target parameter instead, so they still reach the activity after this field is
   * null.
   */
  public PregnancyCalendarActivity target;

  /**
   * This field and the other *View fields below hold a clickable view only so that a() can remove
   * its listener.
   */
  public View btnViewAllView;

  public View cvYesView;

  public View cvNoView;

  public View ivMoreOptionCardView;

  public View ivMoreOptionView;

  public View tvEditOvulationView;

  public View ivNextView;

  public View ivPreviousView;

  /**
   * Every listed id must exist in source. findRequiredView throws IllegalStateException, with the
   * quoted field or method text in its message, when an id is missing, and castView throws when
   * the view has a different class.
   */
  public PregnancyCalendarActivity_ViewBinding(PregnancyCalendarActivity target, View source) {
    this.target = target;

    View view;
    target.myloCalendarView = Utils.castView(Utils.findRequiredView(source, R.id.periodCalendar, "field 'myloCalendarView'"), R.id.periodCalendar, "field 'myloCalendarView'", MyloCalendarView.class);
    // One view serves both as the activity's btnVieAll field and as the toggle that opens or
    // collapses the inactive tools list.
    view = Utils.findRequiredView(source, R.id.btnViewAll, "field 'btnVieAll' and method 'onViewAllClicked'");
    target.btnVieAll = view;
    btnViewAllView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled; every handler in this class uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PregnancyCalendarActivity activity = target;
        // isShown is true only when the list and all its ancestors are visible, so a hidden parent
        // also sends the click into the expand branch. The arrow icon is swapped in step with the
        // visibility in both branches.
        if (!activity.rvToolsInactive.isShown()) {
          activity.ivArrow.setImageResource(R.drawable.layer_collapse_arrow);
          activity.rvToolsInactive.setVisibility(View.VISIBLE);
        } else {
          activity.ivArrow.setImageResource(R.drawable.ic_expand_arrow);
          activity.rvToolsInactive.setVisibility(View.GONE);
        }
      }
    });
    target.progress_bar = Utils.castView(Utils.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'progress_bar'"), com.facebook.R.id.progress_bar, "field 'progress_bar'", LinearLayout.class);
    target.ivBack = Utils.castView(Utils.findRequiredView(source, 2131362956, "field 'ivBack'"), 2131362956, "field 'ivBack'", AppCompatImageView.class);
    target.tvMonth = Utils.castView(Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth'"), R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.rvToolsActive = Utils.castView(Utils.findRequiredView(source, R.id.rvToolsActive, "field 'rvToolsActive'"), R.id.rvToolsActive, "field 'rvToolsActive'", RecyclerView.class);
    target.rvToolsInactive = Utils.castView(Utils.findRequiredView(source, R.id.rvToolsInactive, "field 'rvToolsInactive'"), R.id.rvToolsInactive, "field 'rvToolsInactive'", RecyclerView.class);
    target.ivArrow = Utils.castView(Utils.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'", AppCompatImageView.class);
    target.tvCurrentDate = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentDate, "field 'tvCurrentDate'"), R.id.tvCurrentDate, "field 'tvCurrentDate'", TextView.class);
    target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // The field tvEstimatedDueDate is filled from the tvEstimatedOvulation id; the binding goes by
    // the id, not by the field name.
    target.tvEstimatedDueDate = Utils.castView(Utils.findRequiredView(source, R.id.tvEstimatedOvulation, "field 'tvEstimatedDueDate'"), R.id.tvEstimatedOvulation, "field 'tvEstimatedDueDate'", TextView.class);
    target.tvDeliveryHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvDeliveryHeading, "field 'tvDeliveryHeading'"), R.id.tvDeliveryHeading, "field 'tvDeliveryHeading'", TextView.class);
    target.tvCycleDay = Utils.castView(Utils.findRequiredView(source, R.id.tvCycleDay, "field 'tvCycleDay'"), R.id.tvCycleDay, "field 'tvCycleDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvYes, "field 'cvYes' and method 'onYesPressed'");
    // Checks the view type; the layout itself is not kept
    Utils.castView(view, R.id.cvYes, "field 'cvYes'", LinearLayout.class);
    cvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Typed as ActivityPresenterHolder, the activity supplies preferences and analytics and
        // serves as the context passed to GetBabyInfo.start.
        ActivityPresenterHolder holder = target;
        // Both draft dates in preferences are set to null before GetBabyInfo.start. The
        // edit-due-date handler does the same reset, but that one passes "Pregnancy" where this
        // one passes "DOB".
        holder.preferences.setDraftBirthDate(null);
        holder.preferences.setDraftDueDate(null);
        GetBabyInfo.start(holder, "DOB", true);
        holder.analytics.logClickEvent("yes", "yes_button");
      }
    });
    view = Utils.findRequiredView(source, R.id.cvNo, "field 'cvNo' and method 'onNoPressed'");
    // Checks the view type; the layout itself is not kept
    Utils.castView(view, R.id.cvNo, "field 'cvNo'", LinearLayout.class);
    cvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PregnancyCalendarActivity activity = target;
        // Logs before showing the dialog. Unlike the yes button, no other screen is started; only
        // a dialog built from the nonu_taking and okay strings appears.
        activity.analytics.logClickEvent("no", "no_button");
        activity.showInfoDialog(activity.getString(R.string.text_nonu_taking), activity.getString(R.string.text_okay), false);
      }
    });
    // ovulationInside and trackerInside are kept as plain View without a cast, so any view class
    // at those ids is accepted.
    target.ovulationInside = Utils.findRequiredView(source, R.id.ovulationInside, "field 'ovulationInside'");
    view = Utils.findRequiredView(source, R.id.ivMoreOptionCard, "field 'ivMoreOptionCard' and method 'onOptionClicked'");
    target.ivMoreOptionCard = Utils.castView(view, R.id.ivMoreOptionCard, "field 'ivMoreOptionCard'", AppCompatImageView.class);
    ivMoreOptionCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PregnancyCalendarActivity activity = target;
        // Both option buttons inflate the same menu resource, anchor it to their own icon and
        // build a new PopupMenu on each click. They differ only in the item listener:
        // PregnancyMenuItemClickListener here and PregnancyTopMenuItemClickListener for the top
        // button.
        PopupMenu menu = new PopupMenu(activity, activity.ivMoreOptionCard);
        menu.inflate(R.menu.menu_pregnancy_actvity);
        menu.setOnMenuItemClickListener(new PregnancyMenuItemClickListener(activity));
        menu.show();
      }
    });
    target.trackerInside = Utils.findRequiredView(source, R.id.trackerInside, "field 'trackerInside'");
    view = Utils.findRequiredView(source, R.id.ivMoreOption, "field 'ivMoreOption' and method 'onTopOptionClicked'");
    target.ivMoreOption = Utils.castView(view, R.id.ivMoreOption, "field 'ivMoreOption'", AppCompatImageView.class);
    ivMoreOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PregnancyCalendarActivity activity = target;
        PopupMenu menu = new PopupMenu(activity, activity.ivMoreOption);
        menu.inflate(R.menu.menu_pregnancy_actvity);
        menu.setOnMenuItemClickListener(new PregnancyTopMenuItemClickListener(activity));
        menu.show();
      }
    });
    // tvEditOvulation, iv_next and iv_previous get only a click listener. The activity keeps no
    // field for them, so the matching *View field here is their only reference.
    view = Utils.findRequiredView(source, R.id.tvEditOvulation, "method 'editDueDate'");
    tvEditOvulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ActivityPresenterHolder holder = target;
        holder.analytics.logEvent("edit_due_date_clicked");
        holder.preferences.setDraftBirthDate(null);
        holder.preferences.setDraftDueDate(null);
        GetBabyInfo.start(holder, "Pregnancy", true);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'scrollToNext'");
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reads the calendar field at click time and does nothing when it is null. The two arrow
        // handlers differ only in calling a() or b().
        MyloCalendarView myloCalendarView = target.myloCalendarView;
        if (myloCalendarView != null) {
          myloCalendarView.a();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_previous, "method 'scrollToPrevious'");
    ivPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        MyloCalendarView myloCalendarView = target.myloCalendarView;
        if (myloCalendarView != null) {
          myloCalendarView.b();
        }
      }
    });
  }

  /**
   * Unbinds once. this.target is cleared first, so a repeat call finds null and throws
   * IllegalStateException. Then all seventeen view fields the constructor set on the activity are
   * nulled, and all eight stored listeners are removed.
   */
  @Override
  public void a() {
    // The local copy keeps the activity reachable for the clearing below after this.target has
    // been nulled.
    PregnancyCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myloCalendarView = null;
    target.btnVieAll = null;
    target.progress_bar = null;
    target.ivBack = null;
    target.tvMonth = null;
    target.rvToolsActive = null;
    target.rvToolsInactive = null;
    target.ivArrow = null;
    target.tvCurrentDate = null;
    target.tvStatus = null;
    target.tvEstimatedDueDate = null;
    target.tvDeliveryHeading = null;
    target.tvCycleDay = null;
    target.ovulationInside = null;
    target.ivMoreOptionCard = null;
    target.trackerInside = null;
    target.ivMoreOption = null;

    // The *View references are still non-null here, because only this method nulls them and the
    // target check lets it run just once.
    btnViewAllView.setOnClickListener(null);
    btnViewAllView = null;
    cvYesView.setOnClickListener(null);
    cvYesView = null;
    cvNoView.setOnClickListener(null);
    cvNoView = null;
    ivMoreOptionCardView.setOnClickListener(null);
    ivMoreOptionCardView = null;
    ivMoreOptionView.setOnClickListener(null);
    ivMoreOptionView = null;
    tvEditOvulationView.setOnClickListener(null);
    tvEditOvulationView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivPreviousView.setOnClickListener(null);
    ivPreviousView = null;
  }
}
