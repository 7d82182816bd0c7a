/*
 * Fills NotificationListFragmentMylo's two view fields from an inflated layout when constructed
 * and nulls them again on unbind. Utils.findRequiredView and castView throw when an id is missing
 * or the view is of another type, so a mismatched layout fails here rather than later.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;

public class NotificationListFragmentMylo_ViewBinding implements Unbinder {
    public NotificationListFragmentMylo target;

    public NotificationListFragmentMylo_ViewBinding(NotificationListFragmentMylo target, View source) {
        this.target = target;

        target.rvNotification = Utils.castView(Utils.findRequiredView(source, R.id.rvNotification, "field 'rvNotification'"), R.id.rvNotification, "field 'rvNotification'", RecyclerView.class);
        target.llEmptyState = Utils.castView(Utils.findRequiredView(source, R.id.llEmptyState, "field 'llEmptyState'"), R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        NotificationListFragmentMylo target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call hit the check above and throw.
        this.target = null;

        target.rvNotification = null;
        target.llEmptyState = null;
    }
}
