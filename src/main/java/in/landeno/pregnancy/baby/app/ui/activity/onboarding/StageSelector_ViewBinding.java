/*
 * Binds the onboarding stage screen's views to fields of a StageSelector and routes their clicks
 * to its handler methods. The constructor looks up each id in source and casts the view to its
 * widget class. It then stores the view on target. For the clickable rows and radio buttons, it
 * also keeps the view in a field of its own and sets a debounced listener that calls the matching
 * StageSelector method. unbind reverses this: it nulls every field it set on target, then removes
 * each listener and drops the kept views. The constructor must finish before unbind runs, and
 * unbind can succeed only once.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

public class StageSelector_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; unbind treats a null value here as proof
   * that the bindings were already cleared.
   */
  public StageSelector target;
  
  /**
   * Each *View field keeps a view that received a click listener so unbind can detach it later;
   * views bound only to a target field are not kept here.
   */
  public View rbPregnantView;
  
  public View rbMotherView;
  
  public View rbTtcView;
  
  public View btnPostView;
  
  public View llTtcView;
  
  public View llPregnantView;
  
  public View llMotherView;
  
  public View rbFatherView;
  
  public View rbFatherPregnantView;
  
  public View rbFatherTtcView;
  
  public View llFatherView;
  
  public View llFatherPregnantView;
  
  public View llFatherTtcView;
  
  public View llNonTtcView;
  
  public View rbNonTtcView;
  
  public View rbTtcNewView;
  
  public View llTtcNewView;
  
  public View llFatherTtcNewView;
  
  public View rbFatherTtcNewView;
  
  /**
   * source must already contain every id looked up below: findRequiredView throws
   * IllegalStateException naming the field when an id is missing, and castView throws when the
   * view has another class. Steps run in order, so a failure partway leaves the earlier fields and
   * listeners in place and the later ones unset.
   */
  public StageSelector_ViewBinding(StageSelector target, View source) {
    this.target = target;

    // Reused for each clickable id, so the single found instance gets the typed field, the kept
    // reference and the listener.
    View view;
    // Uses a numeric id literal instead of an R.id constant; castView receives the id only to name
    // the view in its error message, so both calls pass the same value.
    target.tvHeading = Utils.castView(Utils.findRequiredView(source, 2131366938, "field 'tvHeading'"), 2131366938, "field 'tvHeading'", TextView.class);
    // The description names both the field and the handler method, so the error for a missing view
    // also tells which click handler could not be wired.
    view = Utils.findRequiredView(source, R.id.rbPregnant, "field 'rbPregnant' and method 'radioPregnant'");
    target.rbPregnant = Utils.castView(view, R.id.rbPregnant, "field 'rbPregnant'", RadioButton.class);
    rbPregnantView = view;
    // The listener wraps target itself, so a tap calls target.radioPregnant(). ButterKnife's
    // debouncing drops further taps until the main looper re-enables clicks.
    view.setOnClickListener(new RadioPregnantClickListener(target));
    view = Utils.findRequiredView(source, R.id.rbMother, "field 'rbMother' and method 'radioMother'");
    target.rbMother = Utils.castView(view, R.id.rbMother, "field 'rbMother'", RadioButton.class);
    rbMotherView = view;
    view.setOnClickListener(new RadioMotherClickListener(target));
    view = Utils.findRequiredView(source, R.id.rbTtc, "field 'rbTtc' and method 'radioTtc'");
    target.rbTtc = Utils.castView(view, R.id.rbTtc, "field 'rbTtc'", RadioButton.class);
    rbTtcView = view;
    view.setOnClickListener(new RadioTtcClickListener(target));
    // tvTtc, tvPregnant and tvMother are labels bound only as fields; this binding routes no
    // clicks from them, and they get no *View field.
    target.tvTtc = Utils.castView(Utils.findRequiredView(source, R.id.tvTtc, "field 'tvTtc'"), R.id.tvTtc, "field 'tvTtc'", TextView.class);
    target.tvPregnant = Utils.castView(Utils.findRequiredView(source, R.id.tvPregnant, "field 'tvPregnant'"), R.id.tvPregnant, "field 'tvPregnant'", TextView.class);
    target.tvMother = Utils.castView(Utils.findRequiredView(source, R.id.tvMother, "field 'tvMother'"), R.id.tvMother, "field 'tvMother'", TextView.class);
    // btnPost uses the StageSelector constructor of PostClickListener, so its click reaches
    // target.post() and the WeekSelector branch stays unused here.
    view = Utils.findRequiredView(source, R.id.btnPost, "field 'btnPost' and method 'post'");
    target.btnPost = Utils.castView(view, R.id.btnPost, "field 'btnPost'", Button.class);
    btnPostView = view;
    view.setOnClickListener(new PostClickListener(target));
    // Each ll* row and its rb* radio button get separate listeners: llTtc calls ttc() while rbTtc
    // calls radioTtc(), so StageSelector handles a row tap and a radio tap in different methods.
    view = Utils.findRequiredView(source, R.id.llTtc, "field 'llTtc' and method 'ttc'");
    target.llTtc = Utils.castView(view, R.id.llTtc, "field 'llTtc'", LinearLayout.class);
    llTtcView = view;
    view.setOnClickListener(new TtcClickListener(target));
    view = Utils.findRequiredView(source, R.id.llPregnant, "field 'llPregnant' and method 'pregnant'");
    target.llPregnant = Utils.castView(view, R.id.llPregnant, "field 'llPregnant'", LinearLayout.class);
    llPregnantView = view;
    view.setOnClickListener(new PregnantClickListener(target));
    view = Utils.findRequiredView(source, R.id.llMother, "field 'llMother' and method 'mother'");
    target.llMother = Utils.castView(view, R.id.llMother, "field 'llMother'", LinearLayout.class);
    llMotherView = view;
    view.setOnClickListener(new MotherClickListener(target));
    // llStages is a container with no listener, so only the target field is set and unbind has no
    // listener to remove for it.
    target.llStages = Utils.castView(Utils.findRequiredView(source, R.id.llStages, "field 'llStages'"), R.id.llStages, "field 'llStages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rbFather, "field 'rbFather' and method 'radioFather'");
    target.rbFather = Utils.castView(view, R.id.rbFather, "field 'rbFather'", RadioButton.class);
    rbFatherView = view;
    view.setOnClickListener(new RadioFatherClickListener(target));
    view = Utils.findRequiredView(source, R.id.rbFatherPregnant, "field 'rbFatherPregnant' and method 'radioFatherPregnant'");
    target.rbFatherPregnant = Utils.castView(view, R.id.rbFatherPregnant, "field 'rbFatherPregnant'", RadioButton.class);
    rbFatherPregnantView = view;
    view.setOnClickListener(new RadioFatherPregnantClickListener(target));
    view = Utils.findRequiredView(source, R.id.rbFatherTtc, "field 'rbFatherTtc' and method 'radioFatherTtc'");
    target.rbFatherTtc = Utils.castView(view, R.id.rbFatherTtc, "field 'rbFatherTtc'", RadioButton.class);
    rbFatherTtcView = view;
    view.setOnClickListener(new RadioFatherTtcClickListener(target));
    // The father labels, like the mother ones, are plain TextView fields with no click routing.
    target.tvFather = Utils.castView(Utils.findRequiredView(source, R.id.tvFather, "field 'tvFather'"), R.id.tvFather, "field 'tvFather'", TextView.class);
    target.tvFatherPregnant = Utils.castView(Utils.findRequiredView(source, R.id.tvFatherPregnant, "field 'tvFatherPregnant'"), R.id.tvFatherPregnant, "field 'tvFatherPregnant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFather, "field 'llFather' and method 'father'");
    target.llFather = Utils.castView(view, R.id.llFather, "field 'llFather'", LinearLayout.class);
    llFatherView = view;
    view.setOnClickListener(new FatherClickListener(target));
    view = Utils.findRequiredView(source, R.id.llFatherPregnant, "field 'llFatherPregnant' and method 'fatherPregnant'");
    target.llFatherPregnant = Utils.castView(view, R.id.llFatherPregnant, "field 'llFatherPregnant'", LinearLayout.class);
    llFatherPregnantView = view;
    view.setOnClickListener(new FatherPregnantClickListener(target));
    view = Utils.findRequiredView(source, R.id.llFatherTtc, "field 'llFatherTtc' and method 'fatherTtc'");
    target.llFatherTtc = Utils.castView(view, R.id.llFatherTtc, "field 'llFatherTtc'", LinearLayout.class);
    llFatherTtcView = view;
    view.setOnClickListener(new FatherTtcClickListener(target));
    // llFatherStages and llMotherStages are the two stage groups and are bound only as fields;
    // showing or hiding them is left to StageSelector.
    target.llFatherStages = Utils.castView(Utils.findRequiredView(source, R.id.llFatherStages, "field 'llFatherStages'"), R.id.llFatherStages, "field 'llFatherStages'", LinearLayout.class);
    target.llMotherStages = Utils.castView(Utils.findRequiredView(source, R.id.llMotherStages, "field 'llMotherStages'"), R.id.llMotherStages, "field 'llMotherStages'", LinearLayout.class);
    // The stage icons are ImageView fields only; the matching row or radio listener, not the icon,
    // receives taps.
    target.ivTtc = Utils.castView(Utils.findRequiredView(source, R.id.ivTtc, "field 'ivTtc'"), R.id.ivTtc, "field 'ivTtc'", ImageView.class);
    target.ivNonTtc = Utils.castView(Utils.findRequiredView(source, R.id.ivNonTtc, "field 'ivNonTtc'"), R.id.ivNonTtc, "field 'ivNonTtc'", ImageView.class);
    target.ivPregnant = Utils.castView(Utils.findRequiredView(source, R.id.ivPregnant, "field 'ivPregnant'"), R.id.ivPregnant, "field 'ivPregnant'", ImageView.class);
    target.ivMother = Utils.castView(Utils.findRequiredView(source, R.id.ivMother, "field 'ivMother'"), R.id.ivMother, "field 'ivMother'", ImageView.class);
    // The row handler here is nonttc, in lower case, while the radio button below calls
    // radioNonTtc; the two listener classes call these exact names.
    view = Utils.findRequiredView(source, R.id.llNonTtc, "field 'llNonTtc' and method 'nonttc'");
    target.llNonTtc = Utils.castView(view, R.id.llNonTtc, "field 'llNonTtc'", LinearLayout.class);
    llNonTtcView = view;
    view.setOnClickListener(new NonTtcClickListener(target));
    target.tvNonTtc = Utils.castView(Utils.findRequiredView(source, R.id.tvNonTtc, "field 'tvNonTtc'"), R.id.tvNonTtc, "field 'tvNonTtc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rbNonTtc, "field 'rbNonTtc' and method 'radioNonTtc'");
    target.rbNonTtc = Utils.castView(view, R.id.rbNonTtc, "field 'rbNonTtc'", RadioButton.class);
    rbNonTtcView = view;
    view.setOnClickListener(new RadioNonTtcClickListener(target));
    view = Utils.findRequiredView(source, R.id.rbTtcNew, "field 'rbTtcNew' and method 'radioTtcNew'");
    target.rbTtcNew = Utils.castView(view, R.id.rbTtcNew, "field 'rbTtcNew'", RadioButton.class);
    rbTtcNewView = view;
    view.setOnClickListener(new RadioTtcNewClickListener(target));
    target.tvTtcNew = Utils.castView(Utils.findRequiredView(source, R.id.tvTtcNew, "field 'tvTtcNew'"), R.id.tvTtcNew, "field 'tvTtcNew'", TextView.class);
    target.ivTtcNew = Utils.castView(Utils.findRequiredView(source, R.id.ivTtcNew, "field 'ivTtcNew'"), R.id.ivTtcNew, "field 'ivTtcNew'", ImageView.class);
    // The handler named here is ttc_new, matching TtcNewClickListener's call to
    // selector.ttc_new(), while the radio button uses radioTtcNew.
    view = Utils.findRequiredView(source, R.id.llTtcNew, "field 'llTtcNew' and method 'ttc_new'");
    target.llTtcNew = Utils.castView(view, R.id.llTtcNew, "field 'llTtcNew'", LinearLayout.class);
    llTtcNewView = view;
    view.setOnClickListener(new TtcNewClickListener(target));
    view = Utils.findRequiredView(source, R.id.llFatherTtcNew, "field 'llFatherTtcNew' and method 'fatherTtcNew'");
    target.llFatherTtcNew = Utils.castView(view, R.id.llFatherTtcNew, "field 'llFatherTtcNew'", LinearLayout.class);
    llFatherTtcNewView = view;
    view.setOnClickListener(new FatherTtcNewClickListener(target));
    view = Utils.findRequiredView(source, R.id.rbFatherTtcNew, "field 'rbFatherTtcNew' and method 'radioFatherTtcNew'");
    target.rbFatherTtcNew = Utils.castView(view, R.id.rbFatherTtcNew, "field 'rbFatherTtcNew'", RadioButton.class);
    rbFatherTtcNewView = view;
    view.setOnClickListener(new RadioFatherTtcNewClickListener(target));
    target.tvFatherTtcNew = Utils.castView(Utils.findRequiredView(source, R.id.tvFatherTtcNew, "field 'tvFatherTtcNew'"), R.id.tvFatherTtcNew, "field 'tvFatherTtcNew'", TextView.class);
    // Casts to the shimmer library's ShimmerFrameLayout, so the layout must declare that class at
    // this id; this field gets no listener.
    target.llSmartLiner = Utils.castView(Utils.findRequiredView(source, 2131364773, "field 'llSmartLiner'"), 2131364773, "field 'llSmartLiner'", ShimmerFrameLayout.class);
  }

  /**
   * Clears target's view fields so StageSelector no longer holds the views. It then detaches each
   * listener, and since every listener holds target, the views can no longer call into
   * StageSelector.
   */
  @Override
  public final void unbind() {
    StageSelector target = this.target;
    // A second call finds target null and throws before any *View field, already nulled by the
    // first call, is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the guard above trips on any later call even if this one
    // throws midway.
    this.target = null;

    // Nulls every field the constructor set on target, including label, icon and container fields
    // that had no listener; a newly bound view must be added both here and in the constructor.
    target.tvHeading = null;
    target.rbPregnant = null;
    target.rbMother = null;
    target.rbTtc = null;
    target.tvTtc = null;
    target.tvPregnant = null;
    target.tvMother = null;
    target.btnPost = null;
    target.llTtc = null;
    target.llPregnant = null;
    target.llMother = null;
    target.llStages = null;
    target.rbFather = null;
    target.rbFatherPregnant = null;
    target.rbFatherTtc = null;
    target.tvFather = null;
    target.tvFatherPregnant = null;
    target.llFather = null;
    target.llFatherPregnant = null;
    target.llFatherTtc = null;
    target.llFatherStages = null;
    target.llMotherStages = null;
    target.ivTtc = null;
    target.ivNonTtc = null;
    target.ivPregnant = null;
    target.ivMother = null;
    target.llNonTtc = null;
    target.tvNonTtc = null;
    target.rbNonTtc = null;
    target.rbTtcNew = null;
    target.tvTtcNew = null;
    target.ivTtcNew = null;
    target.llTtcNew = null;
    target.llFatherTtcNew = null;
    target.rbFatherTtcNew = null;
    target.tvFatherTtcNew = null;
    target.llSmartLiner = null;

    // setOnClickListener(null) removes the listener and with it the view's reference to target;
    // dropping only the field would leave the view still calling StageSelector on a tap.
    rbPregnantView.setOnClickListener(null);
    rbPregnantView = null;
    rbMotherView.setOnClickListener(null);
    rbMotherView = null;
    rbTtcView.setOnClickListener(null);
    rbTtcView = null;
    // btnPost's PostClickListener is detached like the row and radio listeners, so post() can no
    // longer be reached from the button.
    btnPostView.setOnClickListener(null);
    btnPostView = null;
    llTtcView.setOnClickListener(null);
    llTtcView = null;
    llPregnantView.setOnClickListener(null);
    llPregnantView = null;
    llMotherView.setOnClickListener(null);
    llMotherView = null;
    rbFatherView.setOnClickListener(null);
    rbFatherView = null;
    rbFatherPregnantView.setOnClickListener(null);
    rbFatherPregnantView = null;
    rbFatherTtcView.setOnClickListener(null);
    rbFatherTtcView = null;
    llFatherView.setOnClickListener(null);
    llFatherView = null;
    llFatherPregnantView.setOnClickListener(null);
    llFatherPregnantView = null;
    llFatherTtcView.setOnClickListener(null);
    llFatherTtcView = null;
    llNonTtcView.setOnClickListener(null);
    llNonTtcView = null;
    rbNonTtcView.setOnClickListener(null);
    rbNonTtcView = null;
    rbTtcNewView.setOnClickListener(null);
    rbTtcNewView = null;
    llTtcNewView.setOnClickListener(null);
    llTtcNewView = null;
    llFatherTtcNewView.setOnClickListener(null);
    llFatherTtcNewView = null;
    rbFatherTtcNewView.setOnClickListener(null);
    rbFatherTtcNewView = null;
  }
}
