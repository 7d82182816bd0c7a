/*
 * Builds the care programs item binding from an inflated view. The public constructor maps the
 * view tree into 24 slots with viewIdMap. The private one casts them, passes twenty-two to the
 * superclass by position, tags the root and marks the binding dirty. The binding state is one
 * lock-guarded flag: invalidateAll() sets it to 1 and requests a rebind, executeBindings() resets
 * it to 0, and hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemCareProgramsBindingImpl extends ItemCareProgramsBinding {

    /**
     * The values run 1 to 23 without gaps; slot 0 is not in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.mainCl, 1);
        viewIdMap.put(R.id.imgCv, 2);
        viewIdMap.put(R.id.clinic_Image, 3);
        viewIdMap.put(R.id.planName, 4);
        viewIdMap.put(R.id.priceStartingCl, 5);
        viewIdMap.put(R.id.startingTv, 6);
        viewIdMap.put(R.id.perMonthPrice, 7);
        viewIdMap.put(R.id.strikePriceTv, 8);
        viewIdMap.put(R.id.rvCarePackageDescription, 9);
        viewIdMap.put(R.id.priceLl, 10);
        viewIdMap.put(R.id.startingTv1, 11);
        viewIdMap.put(R.id.priceSymbolTv, 12);
        viewIdMap.put(R.id.priceTv, 13);
        viewIdMap.put(R.id.priceMonthTv, 14);
        viewIdMap.put(R.id.strikePrice, 15);
        viewIdMap.put(R.id.helpfullLL, 16);
        viewIdMap.put(R.id.main_images, 17);
        viewIdMap.put(R.id.image1, 18);
        viewIdMap.put(R.id.image2, 19);
        viewIdMap.put(R.id.image3, 20);
        viewIdMap.put(R.id.helpfullText, 21);
        viewIdMap.put(R.id.cvKnowMore, 22);
        viewIdMap.put(R.id.knowMoreTv, 23);
    }

    /**
     * Set to -1 once the superclass constructor returns. invalidateAll() replaces it with 1 as the last
     * constructor step.
     */
    public long dirtyFlags = -1L;

    public ItemCareProgramsBindingImpl(View root) {
        // 24 is one more than the highest index, 23, so every mapped slot plus slot 0 fits.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 24, null, viewIdMap));
    }

    private ItemCareProgramsBindingImpl(View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 3 becomes
        // ivDegreeIcon, slot 16 becomes llContainer and slot 0 becomes cvSecondCard. Changing
        // either order without the other still compiles for views of the same type but wires the
        // wrong ones.
        super(null, root, (AppCompatImageView) bindings[3], (LinearLayout) bindings[16],
                (AppCompatTextView) bindings[21], (CircleImageView) bindings[18], (CircleImageView) bindings[19],
                (CircleImageView) bindings[20], (CardView) bindings[2], (AppCompatTextView) bindings[23],
                (CardView) bindings[0], (RelativeLayout) bindings[17], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4], (LinearLayout) bindings[10], (AppCompatTextView) bindings[14],
                (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13],
                (LinearLayout) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[8]);
        // Cast checks for views that are not passed to the superclass.
        CardView knowMoreCard = (CardView) bindings[22];
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[1];
        // cvSecondCard holds slot 0, so this clears that view's tag before setRootTag(root)
        // records the binding on the root.
        this.cvSecondCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
