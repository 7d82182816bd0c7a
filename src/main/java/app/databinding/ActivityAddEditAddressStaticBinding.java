/*
 * Base binding for a variant of the add/edit address layout. It has three included layout bindings
 * (address page items as the header, the loading animation as content, the shop title bar as
 * footer), plain views, and a CallbackAdapter title. The constructor only stores what its subclass
 * maps.
 */
package app.databinding;

import app.dispatch3.CallbackAdapter;

public abstract class ActivityAddEditAddressStaticBinding extends androidx.databinding.ViewDataBinding {

  public final ItemsOfAddressPageBinding headerBinding;
  public final androidx.appcompat.widget.AppCompatImageView backIcon;
  public final LayoutLoadingAnimBinding contentBinding;
  public final androidx.cardview.widget.CardView linee;
  public final android.widget.RelativeLayout rootLayout;
  public final androidx.recyclerview.widget.RecyclerView itemList;
  public final androidx.core.widget.NestedScrollView scrollView;
  /**
   * The subclass fills this from slot 2 through LayoutTimmerOfferStripBinding.bind, and leaves it
   * null when that slot is empty.
   */
  public final CallbackAdapter titleBinding;
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
  public final LayoutCommonShopTitleBarBinding footerBinding;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;


    /**
     * The subclass passes its slots by position. Reordering these parameters means reordering its
     * super call to match.
     */
    public ActivityAddEditAddressStaticBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
      , ItemsOfAddressPageBinding headerBinding
      , androidx.appcompat.widget.AppCompatImageView backIcon
      , LayoutLoadingAnimBinding contentBinding
      , androidx.cardview.widget.CardView linee
      , android.widget.RelativeLayout rootLayout
      , androidx.recyclerview.widget.RecyclerView itemList
      , androidx.core.widget.NestedScrollView scrollView
      , CallbackAdapter titleBinding
      , androidx.constraintlayout.widget.ConstraintLayout footerLayout
      , LayoutCommonShopTitleBarBinding footerBinding
      , android.widget.TextView titleText
      , android.widget.TextView subtitleText
      ) {
        // The 3 is the local field count given to ViewDataBinding.
        super(_bindingComponent, _root, 3);
        this.headerBinding = headerBinding;
        this.backIcon = backIcon;
        this.contentBinding = contentBinding;
        this.linee = linee;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.scrollView = scrollView;
        this.titleBinding = titleBinding;
        this.footerLayout = footerLayout;
        this.footerBinding = footerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
