/*
 * Connects EarnCoinWebFragment to its views. The constructor finds fifteen required views by id,
 * casts them and stores them in the fragment's fields. Only rlHamburger is made clickable, calling
 * toggleDrawer. unbind is allowed once: it nulls every field and detaches that single listener,
 * and a second call throws IllegalStateException.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EarnCoinWebFragment_ViewBinding implements Unbinder {
    public EarnCoinWebFragment target;

    /**
     * Only the hamburger container gets a listener, so it is the only view kept here.
     */
    public View rlHamburgerView;

    public EarnCoinWebFragment_ViewBinding(final EarnCoinWebFragment target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another class, makes binding fail here with the quoted field
        // name in the message.
        target.wv = Utils.castView(Utils.findRequiredView(source, R.id.wv, "field 'wv'"), R.id.wv, "field 'wv'", WebView.class);
        target.rlToolbar = Utils.castView(Utils.findRequiredView(source, R.id.rlToolbar, "field 'rlToolbar'"), R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
        // progress_bar is resolved from another package's R class rather than the app's own, and
        // must be a LinearLayout in this layout.
        target.progress_bar = Utils.castView(Utils.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'progress_bar'"), com.facebook.R.id.progress_bar, "field 'progress_bar'", LinearLayout.class);
        // ivBack is bound only as a field here; no click handler is attached to it, unlike on the
        // discovery screen.
        target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack'"), R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.rlHamburger, "field 'rlHamburger' and method 'toggleDrawer'");
        target.rlHamburger = Utils.castView(view, R.id.rlHamburger, "field 'rlHamburger'", RelativeLayout.class);
        this.rlHamburgerView = view;
        // The listener holds the final target, so it stays attached until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.toggleDrawer();
            }
        });
        target.ivPic = Utils.castView(Utils.findRequiredView(source, R.id.ivPic, "field 'ivPic'"), R.id.ivPic, "field 'ivPic'", CircleImageView.class);
        target.ivHamburger = Utils.castView(Utils.findRequiredView(source, R.id.iv_hamburger, "field 'ivHamburger'"), R.id.iv_hamburger, "field 'ivHamburger'", AppCompatImageView.class);
        target.ivCircularHam = Utils.castView(Utils.findRequiredView(source, R.id.ivCircularHam, "field 'ivCircularHam'"), R.id.ivCircularHam, "field 'ivCircularHam'", AppCompatImageView.class);
        // Kept as a plain View with no cast.
        target.vNewNotifications = Utils.findRequiredView(source, R.id.vNewNotifications, "field 'vNewNotifications'");
        target.tvToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'"), R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.llNewHeader = Utils.castView(Utils.findRequiredView(source, R.id.llNewHeader, "field 'llNewHeader'"), R.id.llNewHeader, "field 'llNewHeader'", LinearLayout.class);
        target.tvOnline = Utils.castView(Utils.findRequiredView(source, R.id.tvOnline, "field 'tvOnline'"), R.id.tvOnline, "field 'tvOnline'", TextView.class);
        target.tvHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_header, "field 'tvHeader'"), R.id.tv_header, "field 'tvHeader'", TextView.class);
        target.tvNotificationBadge = Utils.castView(Utils.findRequiredView(source, R.id.tvNotificationBadge, "field 'tvNotificationBadge'"), R.id.tvNotificationBadge, "field 'tvNotificationBadge'", TextView.class);
        target.flNotificationCenter = Utils.castView(Utils.findRequiredView(source, R.id.flNotificationCenter, "field 'flNotificationCenter'"), R.id.flNotificationCenter, "field 'flNotificationCenter'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        EarnCoinWebFragment target = this.target;
        // A repeat unbind is detected because target is nulled before the fields are cleared
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wv = null;
        target.rlToolbar = null;
        target.progress_bar = null;
        target.ivBack = null;
        target.rlHamburger = null;
        target.ivPic = null;
        target.ivHamburger = null;
        target.ivCircularHam = null;
        target.vNewNotifications = null;
        target.tvToolbarTitle = null;
        target.llNewHeader = null;
        target.tvOnline = null;
        target.tvHeader = null;
        target.tvNotificationBadge = null;
        target.flNotificationCenter = null;

        // Clearing the listener releases the fragment reference captured in the anonymous class.
        this.rlHamburgerView.setOnClickListener(null);
        this.rlHamburgerView = null;
    }
}
