/*
 * Concrete binding for the weekly care layout. The public constructor maps the tree by id into an
 * 8-slot array without an include table, and the private constructor casts the slots into the
 * superclass fields. The header is mapped as a plain view, so bindHeader() looks up its two
 * children by id and builds a HeaderBinding from them. Having no variables or includes to pass
 * work on to, executeBindings() only clears the flag that invalidateAll() sets.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityWeeklyCareNewBindingImpl extends ActivityWeeklyCareNewBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Held here rather than in ActivityWeeklyCareNewBinding, and assigned after the superclass call.
     */
    public final FrameLayout container;

    public long dirtyFlags = -1L;

    static {
        // Ids map to slots 2 to 7; slots 0 and 1, the root and the FrameLayout container, are not
        // in this table.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.weeklyheader, 2);
        viewsWithIds.put(R.id.llCurentWeek, 3);
        viewsWithIds.put(R.id.tvCurrentWeek2, 4);
        viewsWithIds.put(R.id.tvCurrentWeek, 5);
        viewsWithIds.put(R.id.viewpagertab, 6);
        viewsWithIds.put(R.id.viewPagerWeeklyNew, 7);
        sViewsWithIds = viewsWithIds;
    }

    public ActivityWeeklyCareNewBindingImpl(View root) {
        // Passing null as the include table means slot 2 holds the header's root view rather than
        // a binding.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ActivityWeeklyCareNewBindingImpl(View root, Object[] bindings) {
        // Slot 5 (tvCurrentWeek) becomes titleView and slot 4 (tvCurrentWeek2) becomes
        // subtitleView.
        super(null, root, (CoordinatorLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4],
                (ViewPager2) bindings[7], bindHeader(bindings[2]));
        // Mapped views this binding does not keep; cast only to check their types.
        final LinearLayout bindingComponent1 = (LinearLayout) bindings[3];
        final TabLayout bindingComponent5 = (TabLayout) bindings[6];
        // Clears the layout tags that mapBindings() used to locate these views.
        coordinatorLayout.setTag(null);
        final FrameLayout bindingComponent6 = (FrameLayout) bindings[1];
        this.container = bindingComponent6;
        bindingComponent6.setTag(null);
        setRootTag(root);

        // Sets the dirty flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    // Binds the included header (slot 2) by hand; null when the slot is null.
    private static layouts.HeaderBinding bindHeader(final Object weeklyheader) {
        layouts.HeaderBinding headerBinding;
        // The labeled block lets the success path leave with break, while a failed lookup falls
        // through to the throw.
        bindHeader: {
            if (weeklyheader != null) {
                final View headerView = (View) weeklyheader;
                // missingId is updated before each lookup, so the exception names the first child
                // that was not found.
                int missingId = R.id.back_weekly;
                final AppCompatImageView backWeekly = (AppCompatImageView) ViewBindings.findChildViewById(headerView, R.id.back_weekly);
                if (backWeekly != null) {
                    missingId = R.id.tvWeeklyTrack;
                    final TextView tvWeeklyTrack = (TextView) ViewBindings.findChildViewById(headerView, R.id.tvWeeklyTrack);
                    if (tvWeeklyTrack != null) {
                        // The header root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        final LinearLayout headerRoot = (LinearLayout) headerView;
                        headerBinding = new layouts.HeaderBinding(headerRoot, backWeekly, tvWeeklyTrack);
                        break bindHeader;
                    }
                }
                // getResourceName() turns the id into its full resource name for the message.
                final String message = "Missing required view with ID: ".concat(headerView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Reached only when the header slot is null, so a missing header yields null rather
            // than an exception.
            headerBinding = null;
        }
        return headerBinding;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole execution.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings() true until executeBindings() runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
