/*
 * Keeps references to the tracker card item: a root ConstraintLayout, a RecyclerView, a CardView
 * and four LinearLayouts, all assigned once in the constructor. The constructor takes the binding
 * component and root first, and the ConstraintLayout last, after the four layouts.
 */
package app.databinding;

public abstract class ItemTrackerCardViewBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

  public final androidx.recyclerview.widget.RecyclerView recyclerList;

  public final androidx.cardview.widget.CardView cardContainer;

  public final android.widget.LinearLayout sectionOne;

  public final android.widget.LinearLayout llPageIndicator;

  public final android.widget.LinearLayout sectionThree;

  public final android.widget.LinearLayout sectionFour;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemTrackerCardViewBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root,
      androidx.recyclerview.widget.RecyclerView recyclerList,
      androidx.cardview.widget.CardView cardContainer,
      android.widget.LinearLayout sectionOne, android.widget.LinearLayout sectionTwo,
      android.widget.LinearLayout sectionThree, android.widget.LinearLayout sectionFour,
      androidx.constraintlayout.widget.ConstraintLayout constraintRoot) {
    // The literal 0 is the count of observable local fields.
    super(_bindingComponent, _root, 0);
    this.constraintRoot = constraintRoot;
    this.recyclerList = recyclerList;
    this.cardContainer = cardContainer;
    this.sectionOne = sectionOne;
    // The second LinearLayout parameter, sectionTwo, is stored as llPageIndicator.
    this.llPageIndicator = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
  }
}
