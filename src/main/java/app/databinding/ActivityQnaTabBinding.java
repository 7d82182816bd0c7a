/*
 * Keeps the views of a tabbed screen and two nested bindings in public final fields, so callers
 * reach them without lookups. A subclass constructor supplies all 54 arguments: the binding
 * component and root first, then 52 references in the same order as the field declarations. This
 * constructor passes the first two, plus a local field count of 2, to ViewDataBinding before
 * storing the rest. Nothing here reads, checks or updates a field afterwards, so rebinding,
 * nested-binding links and lifecycle handling rest on the subclass.
 */
package app.databinding;

/**
 * Holds one final reference per view, plus two nested bindings (topStrip, detailCards). Subclasses
 * pass everything in and this class only stores it.
 */
public abstract class ActivityQnaTabBinding extends androidx.databinding.ViewDataBinding {
  /**
   * First stored argument and third parameter overall; field order and parameter order match in
   * this class, so the field at position n is parameter n plus 2.
   */
  public final android.widget.Button actionButton;

  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  public final android.widget.LinearLayout rootLayout;

  /**
   * The five CardViews are parameters 7 to 11; swapping any two still compiles.
   */
  public final androidx.cardview.widget.CardView cardFirst;

  public final androidx.cardview.widget.CardView cardSecond;

  public final androidx.cardview.widget.CardView cardThird;

  public final androidx.cardview.widget.CardView cardFourth;

  public final androidx.cardview.widget.CardView cardFifth;

  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;

  /**
   * This is a nested binding rather than a view, so its views are reached through its own fields.
   */
  public final TopStripBinding topStrip;

  /**
   * Parameters 14 to 18 are the five AppCompatImageView fields, iconOne to iconFive in order.
   */
  public final androidx.appcompat.widget.AppCompatImageView iconOne;

  public final androidx.appcompat.widget.AppCompatImageView iconTwo;

  public final androidx.appcompat.widget.AppCompatImageView iconThree;

  public final androidx.appcompat.widget.AppCompatImageView iconFour;

  public final androidx.appcompat.widget.AppCompatImageView iconFive;

  /**
   * sectionOne to sectionSeven are parameters 19 to 25. rootLayout, parameter 6, has the same
   * type, so trading it with any section still compiles.
   */
  public final android.widget.LinearLayout sectionOne;

  public final android.widget.LinearLayout sectionTwo;

  public final android.widget.LinearLayout sectionThree;

  public final android.widget.LinearLayout sectionFour;

  public final android.widget.LinearLayout sectionFive;

  public final android.widget.LinearLayout sectionSix;

  public final android.widget.LinearLayout sectionSeven;

  /**
   * headerLayout (parameter 26) and loadingLayout (parameter 29) are the only RelativeLayouts;
   * exchanging them compiles and binds each to the other's view.
   */
  public final android.widget.RelativeLayout headerLayout;

  /**
   * This is also a nested binding, stored as given.
   */
  public final NewP2mCardViewBinding detailCards;

  /**
   * progressBar, parameter 28, is the only ProgressBar, so swapping it with a neighbour fails to
   * compile.
   */
  public final android.widget.ProgressBar progressBar;

  public final android.widget.RelativeLayout loadingLayout;

  /**
   * listOne to listThree are parameters 30 to 32.
   */
  public final androidx.recyclerview.widget.RecyclerView listOne;

  public final androidx.recyclerview.widget.RecyclerView listTwo;

  public final androidx.recyclerview.widget.RecyclerView listThree;

  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * titleText and subtitleText are parameters 34 and 35; textLabel1 follows at 36, so textLabelN
   * is parameter N plus 35, ending with textLabel16 at 51.
   */
  public final android.widget.TextView titleText;

  public final android.widget.TextView subtitleText;

  /**
   * Together with titleText and subtitleText, there are eighteen TextViews of one type, so the
   * compiler cannot catch a subclass passing them out of order.
   */
  public final android.widget.TextView textLabel1;

  public final android.widget.TextView textLabel2;

  public final android.widget.TextView textLabel3;

  public final android.widget.TextView textLabel4;

  public final android.widget.TextView textLabel5;

  public final android.widget.TextView textLabel6;

  public final android.widget.TextView textLabel7;

  public final android.widget.TextView textLabel8;

  public final android.widget.TextView textLabel9;

  public final android.widget.TextView textLabel10;

  public final android.widget.TextView textLabel11;

  public final android.widget.TextView textLabel12;

  public final android.widget.TextView textLabel13;

  public final android.widget.TextView textLabel14;

  public final android.widget.TextView textLabel15;

  public final android.widget.TextView textLabel16;

  /**
   * Both dividers are typed as plain View and are parameters 52 and 54, with contentPager between
   * them at 53. Their position is all that tells them apart, and only View methods are reachable
   * without a cast.
   */
  public final android.view.View dividerOne;

  public final in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager contentPager;

  public final android.view.View dividerTwo;

  /**
   * Arguments match by position only. Eight LinearLayouts, five CardViews, five image views, three
   * RecyclerViews and eighteen TextViews share types, so a reordered call still compiles but binds
   * the wrong view. No argument is checked, and a null stays null in the public field.
   */
  public ActivityQnaTabBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, android.widget.Button actionButton,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      android.widget.LinearLayout rootLayout, androidx.cardview.widget.CardView cardFirst,
      androidx.cardview.widget.CardView cardSecond, androidx.cardview.widget.CardView cardThird,
      androidx.cardview.widget.CardView cardFourth, androidx.cardview.widget.CardView cardFifth,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd,
      TopStripBinding topStrip,
      androidx.appcompat.widget.AppCompatImageView iconOne,
      androidx.appcompat.widget.AppCompatImageView iconTwo,
      androidx.appcompat.widget.AppCompatImageView iconThree,
      androidx.appcompat.widget.AppCompatImageView iconFour,
      androidx.appcompat.widget.AppCompatImageView iconFive,
      android.widget.LinearLayout sectionOne, android.widget.LinearLayout sectionTwo,
      android.widget.LinearLayout sectionThree, android.widget.LinearLayout sectionFour,
      android.widget.LinearLayout sectionFive,
      android.widget.LinearLayout sectionSix, android.widget.LinearLayout sectionSeven,
      android.widget.RelativeLayout headerLayout,
      NewP2mCardViewBinding detailCards,
      android.widget.ProgressBar progressBar,
      android.widget.RelativeLayout loadingLayout,
      androidx.recyclerview.widget.RecyclerView listOne,
      androidx.recyclerview.widget.RecyclerView listTwo,
      androidx.recyclerview.widget.RecyclerView listThree,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView titleText, android.widget.TextView subtitleText,
      android.widget.TextView textLabel1, android.widget.TextView textLabel2,
      android.widget.TextView textLabel3, android.widget.TextView textLabel4,
      android.widget.TextView textLabel5, android.widget.TextView textLabel6,
      android.widget.TextView textLabel7, android.widget.TextView textLabel8,
      android.widget.TextView textLabel9, android.widget.TextView textLabel10,
      android.widget.TextView textLabel11, android.widget.TextView textLabel12,
      android.widget.TextView textLabel13, android.widget.TextView textLabel14,
      android.widget.TextView textLabel15, android.widget.TextView textLabel16,
      android.view.View dividerOne,
      in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager contentPager,
      android.view.View dividerTwo) {
    // The fields below are assigned only after the base constructor returns. Any overridden method
    // it calls would see them all as null.
    super(_bindingComponent, _root, 2);
    // Assignments follow declaration order. Because every field is final, each is written exactly
    // once, here, and Java rejects any later reassignment.
    this.actionButton = actionButton;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.rootLayout = rootLayout;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.cardFifth = cardFifth;
    this.fabAdd = fabAdd;
    // Only stored; this class never calls setContainedBinding on topStrip or detailCards, while
    // the Impl classes in this package make that call after their super call returns.
    this.topStrip = topStrip;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.headerLayout = headerLayout;
    // detailCards, parameter 27, sits between headerLayout and progressBar. Its distinct type
    // means a shift here fails to compile, unlike shifts among the TextViews.
    this.detailCards = detailCards;
    this.progressBar = progressBar;
    this.loadingLayout = loadingLayout;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.textLabel10 = textLabel10;
    this.textLabel11 = textLabel11;
    this.textLabel12 = textLabel12;
    this.textLabel13 = textLabel13;
    this.textLabel14 = textLabel14;
    this.textLabel15 = textLabel15;
    this.textLabel16 = textLabel16;
    this.dividerOne = dividerOne;
    this.contentPager = contentPager;
    // dividerTwo is the 54th and last parameter. An extra or missing argument anywhere changes the
    // count and fails to compile, but a swap of same-typed neighbours does not.
    this.dividerTwo = dividerTwo;
  }
}
