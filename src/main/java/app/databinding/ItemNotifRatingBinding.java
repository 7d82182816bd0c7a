/*
 * Abstract base that holds twelve views of a row as final public fields, each annotated @NonNull.
 * The constructor hands the component and root to ViewDataBinding with a local field count of
 * zero. It then stores each view argument in the field of the same name. Subclasses decide which
 * collected view goes to which parameter, so a type-compatible mix-up shows only at run time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * User row with avatar, name, role, date, divider and six icon views.
 */
public abstract class ItemNotifRatingBinding extends ViewDataBinding {
  /**
   * Same value as the local field count given to super. The constructor uses the literal 0 rather
   * than this constant, so the two must be kept equal by hand.
   */
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView bookmark;

  @NonNull
  public final AppCompatImageView heart;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageView star;

  @NonNull
  public final TextView role;

  @NonNull
  public final View divider;

  /**
   * Six AppCompatImageView and three TextView arguments share types, so swapping two compiles. The
   * field root is a ConstraintLayout argument, separate from _root.
   */
  public ItemNotifRatingBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, AppCompatImageView badge, AppCompatImageView star,
      AppCompatImageView thumb, AppCompatImageView heart, AppCompatImageView share,
      AppCompatImageView bookmark, CircleImageView avatar, TextView name, TextView role,
      TextView date, View divider) {
    // A local field count of 0 means nothing in this row is observed, so the superclass registers
    // no field listeners.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.badge = badge;
    this.star = star;
    this.thumb = thumb;
    this.heart = heart;
    this.share = share;
    this.bookmark = bookmark;
    this.avatar = avatar;
    this.name = name;
    this.role = role;
    this.date = date;
    this.divider = divider;
  }
}
