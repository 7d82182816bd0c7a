/*
 * Base binding for the item_clinic_list_of_mylo_verified_partners layout that holds sixteen of its
 * views as final fields and offers a static inflate helper built on DataBindingUtil. A subclass
 * hands every view to the constructor, which stores each one after ViewDataBinding is set up with
 * no observable fields. Callers reach the views directly through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * List section views, all final and set only by this constructor.
 */
public abstract class ItemClinicListOfMyloVerifiedPartnersBinding extends ViewDataBinding {
  /**
   * Same value as the literal 0 passed to the base constructor below.
   */
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final LinearLayout linksRow;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView footnote;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ConstraintLayout actionRow;

  /**
   * Parameter order differs from field order. Six parameters are AppCompatTextView, five are
   * ConstraintLayout and two are AppCompatImageView. Swapping two of the same type compiles and
   * silently wires the wrong view.
   */
  public ItemClinicListOfMyloVerifiedPartnersBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView caption, ConstraintLayout panel, AppCompatTextView subtitle,
      ConstraintLayout header, ConstraintLayout container, AppCompatImageView badge,
      AppCompatTextView title, AppCompatTextView footnote, ConstraintLayout footer,
      LinearLayout linksRow, AppCompatTextView actionText, Button button,
      ConstraintLayout actionRow, RecyclerView list, AppCompatTextView label,
      AppCompatImageView icon) {
    // Zero is the observable field count, so the base tracks no fields, and the views below are
    // assigned only after this call returns.
    super(_bindingComponent, _root, 0);
    // Each field takes its same-named parameter, and only linksRow, button and list have a
    // parameter type of their own. The other thirteen views share a type with another parameter,
    // so their position alone decides which view each field holds.
    this.caption = caption;
    this.panel = panel;
    this.subtitle = subtitle;
    this.header = header;
    this.container = container;
    this.badge = badge;
    this.title = title;
    this.footnote = footnote;
    this.footer = footer;
    this.linksRow = linksRow;
    this.actionText = actionText;
    this.button = button;
    this.actionRow = actionRow;
    this.list = list;
    this.label = label;
    this.icon = icon;
  }

  /** Inflates item_clinic_list_of_mylo_verified_partners, whose binding (ItemClinicListOfMyloVerifiedPartnersBindingImpl) extends this class. */
  public static ItemClinicListOfMyloVerifiedPartnersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The generic result is taken as this class. attachToParent true adds the inflated root to
    // parent, while false uses parent only for layout parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_clinic_list_of_mylo_verified_partners, parent, attachToParent);
  }
}
