package app.databinding;

/**
 * Holds a single icon view; NONE is 0 and is set in the static block.
 */
public abstract class ImageOnlyBinding2 extends p4.f_2 {

  public static final int NONE;

  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  static {
    NONE = 0;
  }

    public ImageOnlyBinding2(p4.b_2 _bindingComponent, android.view.View _root
      , androidx.appcompat.widget.AppCompatImageView iconImage
      ) {
        super(_root, 0, _bindingComponent);
        this.iconImage = iconImage;
    }

}
