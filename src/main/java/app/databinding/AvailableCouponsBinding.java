package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class AvailableCouponsBinding extends WinnerListBinding {

	public static final SparseIntArray viewIndexes;

	/**
	 * Has no initializer, so this starts at 0 and M() returns false until O() sets it to 1.
	 */
	public long dirtyFlags;

	static {
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.tvAvailableCouponsHeading, 1);
		viewIndexes.put(R.id.rvAvailableCoupons, 2);
	}

	@Override
	public void I() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean M() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void O() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		S();
	}

	/**
	 * This constructor only forwards its arguments, so dirtyFlags is still 0 after construction.
	 */
	public AvailableCouponsBinding(p4.b_2 bindingComponent,
			View root,
			RecyclerView rvAvailableCoupons, TextView tvAvailableCouponsHeading) {
		super(bindingComponent, root, rvAvailableCoupons, tvAvailableCouponsHeading);
	}

}
