/*
 * Builds the item binding from a view tree that is already inflated. The public constructor
 * collects views by id into an eight-slot array, and the private one hands chosen slots to the
 * base fields. A single dirty flag tracks whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemCartAddProductBindingImpl extends ItemCartAddProductBinding {

	public static final SparseIntArray viewIndexes;

	/**
	 * Starts nonzero. The constructor's invalidateAll() then sets it to 1, so hasPendingBindings() returns true until executeBindings() runs.
	 */
	public long dirtyFlags = -1;

	static {
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.tvHeading, 1);
		viewIndexes.put(R.id.tvSubHeading, 2);
		viewIndexes.put(R.id.llCta, 3);
		viewIndexes.put(R.id.tvCta, 4);
		viewIndexes.put(R.id.cvMainImage, 5);
		viewIndexes.put(R.id.ivMainImage, 6);
		viewIndexes.put(R.id.tvMainCardText, 7);
	}

	public ItemCartAddProductBindingImpl(View root) {
	  // Slot 0 is the tagged root and slots 1 to 7 come from viewIndexes; an id missing from the
	  // layout leaves its slot null.
	  this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8,
				null,
				viewIndexes));
	}

	private ItemCartAddProductBindingImpl(View root, Object[] objects) {
	  // Slots are not passed in order. titleText gets slot 4 (tvCta), subtitleText slot 1
	  // (tvHeading) and footerText slot 2 (tvSubHeading); slot 3 (llCta) is mapped but dropped.
	  super(null, root, ((ConstraintLayout) objects[0]), ((CardView) objects[5]), ((AppCompatImageView) objects[6]), ((TextView) objects[4]), ((TextView) objects[1]), ((TextView) objects[7]), ((TextView) objects[2]));
		// this.root is the field filled from slot 0, not the View parameter of the same name.
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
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
		requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means an observed field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
