/*
 * Declares an abstract data-binding base class that holds final references to five views of one
 * layout. They are passed in through the constructor and kept as given, and
 * ItemVideoReviewBindingImpl extends this class.
 */
package app.databinding;

public abstract class ItemVideoReviewBinding extends androidx.databinding.ViewDataBinding {

  /**
   * This is a blank final assigned 0 in the static block, so it is read at run time rather than
   * inlined as a constant.
   */
  public static final int NONE;

  public final android.widget.Button actionButton;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  public final androidx.recyclerview.widget.RecyclerView itemList;
  public final android.widget.TextView labelText;

  static {
    NONE = 0;
  }

    public ItemVideoReviewBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
      , android.widget.Button actionButton
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , androidx.appcompat.widget.AppCompatImageView iconImage
      , androidx.recyclerview.widget.RecyclerView itemList
      , android.widget.TextView labelText
      ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.labelText = labelText;
    }

}
