/*
 * Holds the eight view references of a bottom-sheet layout: two card views, a dismiss icon, a
 * RecyclerView and four text views. Each is stored once, in a public final field, by the
 * constructor. Subclasses pass in views that are already resolved and add the dirty-flag handling.
 */
package app.databinding;

public abstract class BottomSheetPdpSizeBinding extends androidx.databinding.ViewDataBinding {

  /**
   * NONE is assigned 0 in the static block rather than at its declaration, so it is not a
   * compile-time constant; nothing shown here reads it.
   */
  public static final int NONE;

  public final androidx.cardview.widget.CardView cvCta;
  public final androidx.cardview.widget.CardView cvOutOfStock;
  public final androidx.recyclerview.widget.RecyclerView rvVariants;
  public final androidx.appcompat.widget.AppCompatImageView ivDismiss;
  public final android.widget.TextView tvCtaBuy;
  public final android.widget.TextView tvCtaOutOfStock;
  public final android.widget.TextView tvVariantType;
  public final android.widget.TextView tvViewSizeChart;

  static {
    NONE = 0;
  }

    /**
     * Parameter order differs from field order: iconImage comes before postList here. Callers must
     * follow this list, and swapping two of the four TextView arguments would compile and go
     * unnoticed.
     */
    public BottomSheetPdpSizeBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
      , androidx.cardview.widget.CardView cvCta
      , androidx.cardview.widget.CardView cvOutOfStock
      , androidx.appcompat.widget.AppCompatImageView ivDismiss
      , androidx.recyclerview.widget.RecyclerView rvVariants
      , android.widget.TextView tvCtaBuy
      , android.widget.TextView tvCtaOutOfStock
      , android.widget.TextView tvVariantType
      , android.widget.TextView tvViewSizeChart
      ) {
        // The 0 is the local observable field count given to ViewDataBinding, so this binding
        // tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.cvCta = cvCta;
        this.cvOutOfStock = cvOutOfStock;
        // rvVariants is assigned from the fourth view parameter, after ivDismiss, so assignment
        // order differs from parameter order while each field still gets its same-named argument.
        this.rvVariants = rvVariants;
        this.ivDismiss = ivDismiss;
        this.tvCtaBuy = tvCtaBuy;
        this.tvCtaOutOfStock = tvCtaOutOfStock;
        this.tvVariantType = tvVariantType;
        this.tvViewSizeChart = tvViewSizeChart;
    }

}
