/*
 * Stores an image, a list and four text views of a bottom sheet in final fields assigned once by
 * the constructor, which calls ViewDataBinding with no observed fields.
 */
package app.databinding;

public abstract class BottomSheetTrackOrderStatusBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Fixed at 0 in the static block.
   */
  public static final int DEFAULT_VALUE;

  public final android.widget.ImageView summaryImage;

  public final androidx.recyclerview.widget.RecyclerView summaryList;

  public final android.widget.TextView summaryTitle;

  public final android.widget.TextView summarySubtitle;

  public final android.widget.TextView summaryLabel;

  public final android.widget.TextView summaryFooter;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Order matters: image, list, then title, subtitle, label and footer texts; each argument is
   * copied into the field of the same name.
   */
  public BottomSheetTrackOrderStatusBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root,
      android.widget.ImageView summaryImage,
      androidx.recyclerview.widget.RecyclerView summaryList,
      android.widget.TextView summaryTitle, android.widget.TextView summarySubtitle,
      android.widget.TextView summaryLabel, android.widget.TextView summaryFooter) {
    super(_bindingComponent, _root, 0);
    this.summaryImage = summaryImage;
    this.summaryList = summaryList;
    this.summaryTitle = summaryTitle;
    this.summarySubtitle = summarySubtitle;
    this.summaryLabel = summaryLabel;
    this.summaryFooter = summaryFooter;
  }
}
