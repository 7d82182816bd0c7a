/*
 * Abstract binding that exposes one image view and registers no local observable fields; NONE is a
 * constant set to 0 in the static block.
 */
package app.databinding;

public abstract class ItemViewGalleryImageBinding extends androidx.databinding.ViewDataBinding {

  public static final int NONE;

  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  static {
    NONE = 0;
  }

    public ItemViewGalleryImageBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
      , androidx.appcompat.widget.AppCompatImageView iconImage
      ) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
    }

}
