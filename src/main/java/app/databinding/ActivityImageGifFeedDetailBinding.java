/*
 * Abstract data-binding base that holds typed, public final references to the views and the two
 * included child bindings of one screen layout. A concrete subclass finds the views and passes
 * them to the constructor, which stores each one once in its matching field. The fields never
 * change after that. The child bindings, headerView and shareView, are bindings in their own
 * right, and the subclass keeps them in step with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;

public abstract class ActivityImageGifFeedDetailBinding extends androidx.databinding.ViewDataBinding {
   public final LinearLayout firstLayout;
   public final CommentBox commentBox;
   public final RecyclerView itemList;
   public final LayoutScrollButtonsBinding headerView;
   public final ConstraintLayout contentLayout;
   public final TextView titleView;
   public final RelativeLayout bottomLayout;
   public final LayoutDeletedPostBinding shareView;
   public final ConstraintLayout rootLayout;
   public final LinearLayout secondLayout;
   public final LinearLayout thirdLayout;
   public final SwipeRefreshLayout refreshLayout;
   public final AppBarLayout appBarLayout;
   public final ProductRepostNewView repostView;

   public ActivityImageGifFeedDetailBinding(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, CommentBox commentBox, LayoutDeletedPostBinding shareView, LayoutScrollButtonsBinding headerView, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, ProductRepostNewView repostView, RelativeLayout bottomLayout, RecyclerView itemList, SwipeRefreshLayout refreshLayout, TextView titleView, AppBarLayout appBarLayout) {
      // The 2 is the number of local observable fields for which ViewDataBinding reserves listener
      // slots; the views themselves are not part of that count.
      super(component, root, 2);
      // Parameters arrive in a different order from the field declarations, so each one is
      // assigned by name; swapping two of the same type, such as the three LinearLayouts, would
      // still compile but bind the wrong views.
      this.rootLayout = rootLayout;
      this.contentLayout = contentLayout;
      this.commentBox = commentBox;
      this.shareView = shareView;
      this.headerView = headerView;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.thirdLayout = thirdLayout;
      this.repostView = repostView;
      this.bottomLayout = bottomLayout;
      this.itemList = itemList;
      this.refreshLayout = refreshLayout;
      this.titleView = titleView;
      this.appBarLayout = appBarLayout;
   }
}
