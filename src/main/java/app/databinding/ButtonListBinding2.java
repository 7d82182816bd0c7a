package app.databinding;

/**
 * Plain holder for a button, an icon, a label and a list; every field is final and fixed once the
 * constructor ends.
 */
public abstract class ButtonListBinding2 extends p4.f_2 {

  public static final int NONE;

  public final android.widget.Button actionButton;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  public final androidx.recyclerview.widget.RecyclerView itemList;
  public final android.widget.TextView labelText;

  static {
    NONE = 0;
  }

    public ButtonListBinding2(p4.b_2 _bindingComponent, android.view.View _root
      , android.widget.Button actionButton
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , androidx.appcompat.widget.AppCompatImageView iconImage
      , androidx.recyclerview.widget.RecyclerView itemList
      , android.widget.TextView labelText
      ) {
        // Passes 0 to super; the fields stay null until it returns.
        super(_root, 0, _bindingComponent);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.labelText = labelText;
    }

}
