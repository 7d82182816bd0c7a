/*
 * Declares the abstract binding for the diaper timer item, with 23 final view references that a
 * subclass fills from its inflated layout. The one constructor gives ViewDataBinding the
 * component, the root and BINDING_FLAG first, then assigns each field, so every reference is set
 * once and cannot be reassigned. ItemDiaperTimerV2BindingImpl decides which layout view lands in
 * each field: clCard, for example, receives the root layout from slot 0, and clExpanded receives
 * clMainDiaperTimer from slot 2.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Extending ViewDataBinding obliges a subclass to implement executeBindings, hasPendingBindings,
 * invalidateAll, onFieldChange and setVariable, which ItemDiaperTimerV2BindingImpl does.
 */
public abstract class ItemDiaperTimerV2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the root ConstraintLayout from slot 0, the view whose tag the subclass clears before
   * tagging the root.
   */
  public final ConstraintLayout clCard;
  public final ConstraintLayout clExpanded;
  public final ConstraintLayout clSubscription;
  public final androidx.appcompat.widget.AppCompatTextView tvCardTitle;
  public final androidx.appcompat.widget.AppCompatTextView tvDuration;
  public final androidx.appcompat.widget.AppCompatTextView tvValidity;
  public final androidx.appcompat.widget.AppCompatTextView tvVisitRemaining;
  public final androidx.appcompat.widget.AppCompatTextView tvDurationPrefix;
  public final androidx.appcompat.widget.AppCompatTextView tvActionText;
  public final ConstraintLayout clSubscriptionStatus;
  public final androidx.appcompat.widget.AppCompatTextView tvDiscount;
  public final androidx.appcompat.widget.AppCompatTextView tvOfferTag;
  public final androidx.appcompat.widget.AppCompatTextView tvPrice;
  /**
   * The only image field; the subclass passes ivBgMain from slot 3.
   */
  public final androidx.appcompat.widget.AppCompatImageView ivCardChevron;
  public final ConstraintLayout clMyActivePackage;
  public final androidx.appcompat.widget.AppCompatTextView tvLblConsultation;
  public final androidx.appcompat.widget.AppCompatTextView tvLblDuration;
  public final androidx.appcompat.widget.AppCompatTextView tvLblValidity;
  public final ConstraintLayout clActionRow;
  public final androidx.appcompat.widget.AppCompatTextView btnCall;
  public final androidx.appcompat.widget.AppCompatTextView btnChat;
  public final androidx.appcompat.widget.AppCompatTextView btnBook;
  /**
   * Last parameter; the subclass passes the heading view tvTimerHeading from slot 1.
   */
  public final androidx.appcompat.widget.AppCompatTextView tvPurchaseInfo;
  /**
   * Passed to the superclass as the second argument. It is 0 because this class holds no included
   * binding, whereas LayoutSimilarElementBinding passes 1 for its one.
   */
  public static final int BINDING_FLAG =
      0;

  /**
   * The parameter order is the contract with the subclass's super call: 16 AppCompatTextView, 6
   * ConstraintLayout and 1 AppCompatImageView parameters, so moving one text view parameter shifts
   * views into other fields without a compile error.
   */
  public ItemDiaperTimerV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout clCard, ConstraintLayout clExpanded, ConstraintLayout clSubscription,
      androidx.appcompat.widget.AppCompatTextView tvCardTitle,
      androidx.appcompat.widget.AppCompatTextView tvDuration,
      androidx.appcompat.widget.AppCompatTextView tvValidity,
      androidx.appcompat.widget.AppCompatTextView tvVisitRemaining,
      androidx.appcompat.widget.AppCompatTextView tvDurationPrefix,
      androidx.appcompat.widget.AppCompatTextView tvActionText,
      ConstraintLayout clSubscriptionStatus,
      androidx.appcompat.widget.AppCompatTextView tvDiscount,
      androidx.appcompat.widget.AppCompatTextView tvOfferTag,
      androidx.appcompat.widget.AppCompatTextView tvPrice,
      androidx.appcompat.widget.AppCompatImageView ivCardChevron,
      ConstraintLayout clMyActivePackage,
      androidx.appcompat.widget.AppCompatTextView tvLblConsultation,
      androidx.appcompat.widget.AppCompatTextView tvLblDuration,
      androidx.appcompat.widget.AppCompatTextView tvLblValidity,
      ConstraintLayout clActionRow, androidx.appcompat.widget.AppCompatTextView btnCall,
      androidx.appcompat.widget.AppCompatTextView btnChat,
      androidx.appcompat.widget.AppCompatTextView btnBook,
      androidx.appcompat.widget.AppCompatTextView tvPurchaseInfo) {
    // The third argument is the number of observable fields the binding tracks; zero fits the
    // subclass's onFieldChange, which never reports a change.
    super(bindingComponent, root, BINDING_FLAG);
    this.clCard = clCard;
    this.clExpanded = clExpanded;
    this.clSubscription = clSubscription;
    this.tvCardTitle = tvCardTitle;
    this.tvDuration = tvDuration;
    this.tvValidity = tvValidity;
    this.tvVisitRemaining = tvVisitRemaining;
    this.tvDurationPrefix = tvDurationPrefix;
    this.tvActionText = tvActionText;
    this.clSubscriptionStatus = clSubscriptionStatus;
    this.tvDiscount = tvDiscount;
    this.tvOfferTag = tvOfferTag;
    this.tvPrice = tvPrice;
    this.ivCardChevron = ivCardChevron;
    this.clMyActivePackage = clMyActivePackage;
    this.tvLblConsultation = tvLblConsultation;
    this.tvLblDuration = tvLblDuration;
    this.tvLblValidity = tvLblValidity;
    this.clActionRow = clActionRow;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.btnBook = btnBook;
    this.tvPurchaseInfo = tvPurchaseInfo;
  }
}
