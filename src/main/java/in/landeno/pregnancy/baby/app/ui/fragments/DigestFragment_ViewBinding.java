/*
 * Connects DigestFragment's fields to views in its inflated layout, and routes clicks on seven
 * views to fragment methods. The constructor finds each required view and casts it to the field's
 * type. For each clickable view it installs a DebouncingOnClickListener that calls the matching
 * method on target. Those clickable views are also kept in this object's own fields, so unbind can
 * remove their listeners after nulling the fragment's fields. unbind can run only once, because a
 * second call throws.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DigestFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks this binding as already released.
     */
    public DigestFragment target;

    /**
     * Kept so unbind can detach the click listener from this view. The fragment's own field for
     * the same view is cleared separately.
     */
    public View viewPopUp;

    public View viewSearch;

    public View viewEditDate;

    public View viewCartHeader;

    public View viewOfferFab;

    /**
     * The drawer-toggle and notification views are held only here, since neither is assigned to a
     * fragment field.
     */
    public View viewToggleDrawer;

    public View viewNotification;

    /**
     * Lookups run in the order written. The first missing id or wrong type throws, leaving every
     * later field unset.
     */
    public DigestFragment_ViewBinding(DigestFragment target, View source) {
        this.target = target;

        // rvHomeCards is bound to the id recycler_view_home_cards, so searching the layout by the
        // field name will not find it.
        target.rvHomeCards = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_home_cards, "field 'rvHomeCards'"), R.id.recycler_view_home_cards, "field 'rvHomeCards'", RecyclerView.class);
        target.srlDigest = Utils.castView(Utils.findRequiredView(source, R.id.srlDigest, "field 'srlDigest'"), R.id.srlDigest, "field 'srlDigest'", SwipeRefreshLayout.class);
        target.rlDigestFailure = Utils.castView(Utils.findRequiredView(source, R.id.rlDigestFailure, "field 'rlDigestFailure'"), R.id.rlDigestFailure, "field 'rlDigestFailure'", ConstraintLayout.class);
        // One local is reused for every view that also gets a click listener, so a single lookup
        // serves both the field and the listener.
        View view;
        // The description names both the field and the method, so the error for a missing id lists
        // everything that depends on it.
        view = Utils.findRequiredView(source, R.id.ivPopUp, "field 'ivPopUp' and method 'popUp'");
        target.ivPopUp = Utils.castView(view, R.id.ivPopUp, "field 'ivPopUp'", AppCompatImageView.class);
        viewPopUp = view;
        // Clicks reach popUp only through this listener. The debouncing base class ignores clicks
        // that arrive before it re-enables, so a fast double tap calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.popUp();
            }
        });
        // ivPic is typed as CircleImageView, so the view at this id must be that class or the cast
        // fails.
        target.ivPic = Utils.castView(Utils.findRequiredView(source, R.id.ivPic, "field 'ivPic'"), R.id.ivPic, "field 'ivPic'", CircleImageView.class);
        target.tvToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'"), R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        // Field and id names differ here: flNotificationCenter is bound to notification_center.
        target.flNotificationCenter = Utils.castView(Utils.findRequiredView(source, R.id.notification_center, "field 'flNotificationCenter'"), R.id.notification_center, "field 'flNotificationCenter'", FrameLayout.class);
        // Search, date edit, cart header and offer button follow the same pattern as the pop-up:
        // bind the field, keep the view, then install the listener.
        view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onSearchClicked'");
        target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", AppCompatImageView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onSearchClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivEditDate, "field 'ivEditDate' and method 'changeDate'");
        target.ivEditDate = Utils.castView(view, R.id.ivEditDate, "field 'ivEditDate'", AppCompatImageView.class);
        viewEditDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.changeDate();
            }
        });
        target.ivHamburger = Utils.castView(Utils.findRequiredView(source, R.id.ivHamburger, "field 'ivHamburger'"), R.id.ivHamburger, "field 'ivHamburger'", AppCompatImageView.class);
        target.ivCircularHam = Utils.castView(Utils.findRequiredView(source, R.id.ivCircularHam, "field 'ivCircularHam'"), R.id.ivCircularHam, "field 'ivCircularHam'", AppCompatImageView.class);
        // toolbar is cast to RelativeLayout, so the view at this id must be one.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.llNewHeader = Utils.castView(Utils.findRequiredView(source, R.id.llNewHeader, "field 'llNewHeader'"), R.id.llNewHeader, "field 'llNewHeader'", LinearLayout.class);
        target.tvOnline = Utils.castView(Utils.findRequiredView(source, R.id.tvOnline, "field 'tvOnline'"), R.id.tvOnline, "field 'tvOnline'", TextView.class);
        view = Utils.findRequiredView(source, R.id.flCartHeader, "field 'flCartHeader' and method 'cartClick'");
        target.flCartHeader = Utils.castView(view, R.id.flCartHeader, "field 'flCartHeader'", FrameLayout.class);
        viewCartHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.cartClick();
            }
        });
        target.tvCartCount = Utils.castView(Utils.findRequiredView(source, R.id.tvCartCount, "field 'tvCartCount'"), R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cvOfferFab, "field 'cvOfferFab' and method 'onOfferFabClick'");
        // cvOfferFab is cast to ShapeableImageView despite its prefix, so the layout must hold
        // that class at this id.
        target.cvOfferFab = Utils.castView(view, R.id.cvOfferFab, "field 'cvOfferFab'", ShapeableImageView.class);
        viewOfferFab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onOfferFabClick();
            }
        });
        target.tvNotificationBadge = Utils.castView(Utils.findRequiredView(source, R.id.tvNotificationBadge, "field 'tvNotificationBadge'"), R.id.tvNotificationBadge, "field 'tvNotificationBadge'", TextView.class);
        // vNewNotifications is stored as a plain View with no cast, so any view type at this id is
        // accepted.
        target.vNewNotifications = Utils.findRequiredView(source, R.id.vNewNotifications, "field 'vNewNotifications'");
        // shimmerFrameLayout is bound to the id shimmerLayout.
        target.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmerLayout, "field 'shimmerFrameLayout'"), R.id.shimmerLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        target.shimmerLL = Utils.castView(Utils.findRequiredView(source, R.id.shimmerLL, "field 'shimmerLL'"), R.id.shimmerLL, "field 'shimmerLL'", LinearLayout.class);
        target.cvRetry = Utils.castView(Utils.findRequiredView(source, R.id.cvRetry, "field 'cvRetry'"), R.id.cvRetry, "field 'cvRetry'", CardView.class);
        // Each view in this P2M group is bound one by one, and each id must be present in the
        // layout or construction fails.
        target.rlP2M = Utils.castView(Utils.findRequiredView(source, R.id.rlP2M, "field 'rlP2M'"), R.id.rlP2M, "field 'rlP2M'", RelativeLayout.class);
        target.ivP2MImgTop = Utils.castView(Utils.findRequiredView(source, R.id.ivP2MImgTop, "field 'ivP2MImgTop'"), R.id.ivP2MImgTop, "field 'ivP2MImgTop'", AppCompatImageView.class);
        target.ivP2MBgImageTop = Utils.castView(Utils.findRequiredView(source, R.id.ivP2MBgImageTop, "field 'ivP2MBgImageTop'"), R.id.ivP2MBgImageTop, "field 'ivP2MBgImageTop'", AppCompatImageView.class);
        target.tvP2MTitleTop = Utils.castView(Utils.findRequiredView(source, R.id.tvP2MTitleTop, "field 'tvP2MTitleTop'"), R.id.tvP2MTitleTop, "field 'tvP2MTitleTop'", TextView.class);
        target.tvP2MSubtitleTop = Utils.castView(Utils.findRequiredView(source, R.id.tvP2MSubtitleTop, "field 'tvP2MSubtitleTop'"), R.id.tvP2MSubtitleTop, "field 'tvP2MSubtitleTop'", TextView.class);
        target.tvP2MBoyTop = Utils.castView(Utils.findRequiredView(source, R.id.tvP2MBoyTop, "field 'tvP2MBoyTop'"), R.id.tvP2MBoyTop, "field 'tvP2MBoyTop'", TextView.class);
        target.tvP2MGirlTop = Utils.castView(Utils.findRequiredView(source, R.id.tvP2MGirlTop, "field 'tvP2MGirlTop'"), R.id.tvP2MGirlTop, "field 'tvP2MGirlTop'", TextView.class);
        target.ivP2MBoyTop = Utils.castView(Utils.findRequiredView(source, R.id.ivP2MBoyTop, "field 'ivP2MBoyTop'"), R.id.ivP2MBoyTop, "field 'ivP2MBoyTop'", AppCompatImageView.class);
        target.ivP2MGirlTop = Utils.castView(Utils.findRequiredView(source, R.id.ivP2MGirlTop, "field 'ivP2MGirlTop'"), R.id.ivP2MGirlTop, "field 'ivP2MGirlTop'", AppCompatImageView.class);
        target.cvP2MBoyTop = Utils.castView(Utils.findRequiredView(source, R.id.cvP2MBoyTop, "field 'cvP2MBoyTop'"), R.id.cvP2MBoyTop, "field 'cvP2MBoyTop'", CardView.class);
        target.cvP2MGirlTop = Utils.castView(Utils.findRequiredView(source, R.id.cvP2MGirlTop, "field 'cvP2MGirlTop'"), R.id.cvP2MGirlTop, "field 'cvP2MGirlTop'", CardView.class);
        // The field name and id differ: ivCrossP2MTopNudge comes from ivCrossTopNudge.
        target.ivCrossP2MTopNudge = Utils.castView(Utils.findRequiredView(source, R.id.ivCrossTopNudge, "field 'ivCrossP2MTopNudge'"), R.id.ivCrossTopNudge, "field 'ivCrossP2MTopNudge'", ImageView.class);
        // toolbarHeader is a TextView bound to the id tvQuesAns.
        target.toolbarHeader = Utils.castView(Utils.findRequiredView(source, R.id.tvQuesAns, "field 'toolbarHeader'"), R.id.tvQuesAns, "field 'toolbarHeader'", TextView.class);
        // This view is found only for its click listener and has no fragment field, so the
        // description names the method alone.
        view = Utils.findRequiredView(source, R.id.hamburger_clicker, "method 'toggleDrawer'");
        viewToggleDrawer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.toggleDrawer();
            }
        });
        // Like the drawer clicker, the notification area is looked up only to route clicks to
        // notificationClicked.
        view = Utils.findRequiredView(source, R.id.notifications_layout, "method 'notificationClicked'");
        viewNotification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.notificationClicked();
            }
        });
    }

    @Override
    public final void unbind() {
        // target is read and cleared first, so a second call throws before any view is touched.
        DigestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields cleared here are the same set the constructor assigns. A field added in one
        // place must be added in the other.
        target.rvHomeCards = null;
        target.srlDigest = null;
        target.rlDigestFailure = null;
        target.ivPopUp = null;
        target.ivPic = null;
        target.tvToolbarTitle = null;
        target.flNotificationCenter = null;
        target.ivSearch = null;
        target.ivEditDate = null;
        target.ivHamburger = null;
        target.ivCircularHam = null;
        target.toolbar = null;
        target.llNewHeader = null;
        target.tvOnline = null;
        target.flCartHeader = null;
        target.tvCartCount = null;
        target.cvOfferFab = null;
        target.tvNotificationBadge = null;
        target.vNewNotifications = null;
        target.shimmerFrameLayout = null;
        target.shimmerLL = null;
        target.cvRetry = null;
        target.rlP2M = null;
        target.ivP2MImgTop = null;
        target.ivP2MBgImageTop = null;
        target.tvP2MTitleTop = null;
        target.tvP2MSubtitleTop = null;
        target.tvP2MBoyTop = null;
        target.tvP2MGirlTop = null;
        target.ivP2MBoyTop = null;
        target.ivP2MGirlTop = null;
        target.cvP2MBoyTop = null;
        target.cvP2MGirlTop = null;
        target.ivCrossP2MTopNudge = null;
        target.toolbarHeader = null;

        // Listeners are detached through the kept views, because the drawer toggle and
        // notification area have no fragment field to reach them by. Each kept view is then
        // dropped.
        viewPopUp.setOnClickListener(null);
        viewPopUp = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewEditDate.setOnClickListener(null);
        viewEditDate = null;
        viewCartHeader.setOnClickListener(null);
        viewCartHeader = null;
        viewOfferFab.setOnClickListener(null);
        viewOfferFab = null;
        viewToggleDrawer.setOnClickListener(null);
        viewToggleDrawer = null;
        viewNotification.setOnClickListener(null);
        viewNotification = null;
    }
}
