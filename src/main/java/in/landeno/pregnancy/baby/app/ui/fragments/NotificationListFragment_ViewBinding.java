/*
 * Binds five views of NotificationListFragment's layout (the list, a bottom loading row, an error
 * text, an empty-text label and an empty-state layout) to its fields, then releases them on
 * unbind. Each lookup is required, so the constructor throws if any id is missing from source or
 * maps to a view of another class.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;

public class NotificationListFragment_ViewBinding implements Unbinder {
    public NotificationListFragment target;

    public NotificationListFragment_ViewBinding(NotificationListFragment target, View source) {
        this.target = target;

        // Lookups run in the order written; the first failing one throws, leaving the fields after
        // it unassigned.
        target.rvNotification = Utils.castView(Utils.findRequiredView(source, R.id.rvNotification, "field 'rvNotification'"), R.id.rvNotification, "field 'rvNotification'", RecyclerView.class);
        target.llBottomLoading = Utils.castView(Utils.findRequiredView(source, R.id.llBottomLoading, "field 'llBottomLoading'"), R.id.llBottomLoading, "field 'llBottomLoading'", LinearLayout.class);
        target.tvErrorLoading = Utils.castView(Utils.findRequiredView(source, R.id.tvErrorLoading, "field 'tvErrorLoading'"), R.id.tvErrorLoading, "field 'tvErrorLoading'", TextView.class);
        target.tvNotificationEmpty = Utils.castView(Utils.findRequiredView(source, R.id.tvNotificationEmpty, "field 'tvNotificationEmpty'"), R.id.tvNotificationEmpty, "field 'tvNotificationEmpty'", TextView.class);
        target.llEmptyState = Utils.castView(Utils.findRequiredView(source, R.id.llEmptyState, "field 'llEmptyState'"), R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        NotificationListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the views, so a repeated unbind throws instead of silently
        // running again.
        this.target = null;

        target.rvNotification = null;
        target.llBottomLoading = null;
        target.tvErrorLoading = null;
        target.tvNotificationEmpty = null;
        target.llEmptyState = null;
    }
}
