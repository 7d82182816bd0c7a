/*
 * Holds the order-list screen's views as public final fields that code reads directly. The
 * constructor stores each argument and passes 1 to ViewDataBinding as its count of observable
 * local fields. Nothing is bound or observed here. Any concrete subclass has to supply
 * executeBindings and the other abstract hooks, and it decides which layout view goes into which
 * argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityOrderListBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final CardView topCard;
    public final CardView bottomCard;
    /**
     * Holds the title bar's binding, not a view, so the title bar's own views are reached through
     * it.
     */
    public final LayoutCommonShopTitleBarBinding includedBinding;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerList;
    public final ImageView logoImage;
    public final ImageView bannerImage;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView closeIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final LinearLayout listContainer;

    /**
     * Parameter order differs from field order: layouts and cards come first, then five
     * AppCompatImageViews, two ImageViews, the child binding, container, list, refresh layout and
     * three texts. Callers pass arguments by position, so two arguments of the same type, such as
     * two icons, can be swapped without a compile error.
     */
    public ActivityOrderListBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root,
                                      ConstraintLayout rootLayout,
                                      ConstraintLayout headerLayout,
                                      ConstraintLayout footerLayout,
                                      CardView topCard,
                                      CardView bottomCard,
                                      AppCompatImageView backIcon,
                                      AppCompatImageView searchIcon,
                                      AppCompatImageView menuIcon,
                                      AppCompatImageView shareIcon,
                                      AppCompatImageView closeIcon,
                                      ImageView logoImage,
                                      ImageView bannerImage,
                                      LayoutCommonShopTitleBarBinding includedBinding,
                                      LinearLayout listContainer,
                                      RecyclerView recyclerList,
                                      SwipeRefreshLayout refreshLayout,
                                      TextView titleText,
                                      TextView subtitleText,
                                      TextView footerText) {
        // The 1 reserves one local-field listener slot in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        // The five icons share one type, so only their position in the call tells them apart.
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        // includedBinding is an LayoutCommonShopTitleBarBinding, not a View, and must be passed in this slot,
        // between bannerImage and listContainer.
        this.includedBinding = includedBinding;
        this.listContainer = listContainer;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        // The three TextViews arrive last and in this order: title, subtitle, footer.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
