/*
 * Concrete binding for the coupons section. It takes its heading and list views already resolved
 * and forwards them to the superclass. With no variables to bind, its methods only keep a single
 * dirty flag, guarded by the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutAvailableCouponsSectionBindingImpl extends LayoutAvailableCouponsSectionBinding {

	public static final SparseIntArray viewIndexes;

	/**
	 * Has no initializer, so this starts at 0 and hasPendingBindings() returns false until invalidateAll() sets it to 1.
	 */
	public long dirtyFlags;

	static {
		viewIndexes = new SparseIntArray();
		// The heading takes slot 1 and the list slot 2, while the constructor passes the list
		// before the heading.
		viewIndexes.put(R.id.tvAvailableCouponsHeading, 1);
		viewIndexes.put(R.id.rvAvailableCoupons, 2);
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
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
			dirtyFlags = 1;
		}
		// Called after the lock is released.
		requestRebind();
	}

	/**
	 * This constructor only forwards its arguments, so dirtyFlags is still 0 after construction.
	 */
	public LayoutAvailableCouponsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			RecyclerView rvAvailableCoupons, TextView tvAvailableCouponsHeading) {
		// The argument order matches the superclass: recyclerView first, then titleText.
		super(bindingComponent, root, rvAvailableCoupons, tvAvailableCouponsHeading);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never dirties this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and keeps nothing.
        return true;
    }
}
