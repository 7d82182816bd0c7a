/*
 * Builds the tracker card binding from an inflated root. mapBindings fills a 33-slot array with
 * the root and 32 id-mapped views. The private constructor passes five of those slots to the base
 * class, casts the rest to their view types, clears the root's tag and marks the binding dirty.
 * The dirty flag, read and written under the object's lock, is the only state: invalidateAll()
 * sets it and requests a rebind, executeBindings() clears it, and no variables or observed fields
 * are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemTrackerCardViewBindingImpl extends ItemTrackerCardViewBinding {

    /**
     * Slot numbers run from 1 to 32 with no gaps; slot 0 is the root, so the array passed to
     * mapBindings needs 33 entries.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.mainll, 1);
        VIEW_INDICES.put(R.id.cardsRv, 2);
        VIEW_INDICES.put(R.id.ll_page_indicator, 3);
        VIEW_INDICES.put(R.id.cvCardLoading, 4);
        VIEW_INDICES.put(R.id.llTrackerloading, 5);
        VIEW_INDICES.put(R.id.babyExpandClloading, 6);
        VIEW_INDICES.put(R.id.babyBgImgloading, 7);
        VIEW_INDICES.put(R.id.expandBabyImgloading, 8);
        VIEW_INDICES.put(R.id.cameraLlloading, 9);
        VIEW_INDICES.put(R.id.ivCameraloading, 10);
        VIEW_INDICES.put(R.id.editImgloading, 11);
        VIEW_INDICES.put(R.id.babyImageClloading, 12);
        VIEW_INDICES.put(R.id.dataClloading, 13);
        VIEW_INDICES.put(R.id.rlBabyDetailloading, 14);
        VIEW_INDICES.put(R.id.llbabySizeloading, 15);
        VIEW_INDICES.put(R.id.tvBabySizeloading, 16);
        VIEW_INDICES.put(R.id.tvBabySizeDataloading, 17);
        VIEW_INDICES.put(R.id.lineloading, 18);
        VIEW_INDICES.put(R.id.llBabyWeightloading, 19);
        VIEW_INDICES.put(R.id.tvBabyWeightloading, 20);
        VIEW_INDICES.put(R.id.tvBabyWeightDataloading, 21);

        VIEW_INDICES.put(R.id.babyNameloading, 22);
        VIEW_INDICES.put(R.id.weeksLLloading, 23);
        VIEW_INDICES.put(R.id.tvBabyData1loading, 24);
        VIEW_INDICES.put(R.id.llExpandedViewloading, 25);

        VIEW_INDICES.put(R.id.motherExpandloading, 26);

        VIEW_INDICES.put(R.id.tvKidSaysloading, 27);
        VIEW_INDICES.put(R.id.tvKidSaysDescloading, 28);

        VIEW_INDICES.put(R.id.tvWeeklyTrackerloading, 29);
        VIEW_INDICES.put(R.id.valueloading, 30);
        VIEW_INDICES.put(R.id.llTrackUploading, 31);
        VIEW_INDICES.put(R.id.ivUpDownloading, 32);
    }

    /**
     * All bits are set until the constructor's invalidateAll() replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public ItemTrackerCardViewBindingImpl(View root1) {
        // Looks up the layout's views by their index
        this(root1, androidx.databinding.ViewDataBinding.mapBindings(null, root1, 33, null, VIEW_INDICES));
    }

    private ItemTrackerCardViewBindingImpl(View root1, Object[] mBindings) {
        // Arguments follow the base constructor order, not slot order: slot 2 (cardsRv) is the
        // list, 4 (cvCardLoading) the card, 18 (lineloading) sectionOne, 3 (ll_page_indicator)
        // llPageIndicator, 1 (mainll) sectionThree, 26 (motherExpandloading) sectionFour, and 14
        // (rlBabyDetailloading) the root ConstraintLayout.
        super(null, root1, (RecyclerView) mBindings[2], (CardView) mBindings[4], (LinearLayout) mBindings[18],
                (LinearLayout) mBindings[3], (LinearLayout) mBindings[1], (LinearLayout) mBindings[26],
                (ConstraintLayout) mBindings[14]);

        // Each cast below checks that the mapped view has the expected class; a layout that puts a
        // different view type at that id makes construction throw ClassCastException.
        LoaderTextView babyBgImg = (LoaderTextView) mBindings[7];
        ConstraintLayout babyExpandCl = (ConstraintLayout) mBindings[6];
        ConstraintLayout babyImageCl = (ConstraintLayout) mBindings[12];
        LoaderTextView babyName = (LoaderTextView) mBindings[22];
        LinearLayout cameraLl = (LinearLayout) mBindings[9];
        RecyclerView cardsRv = (RecyclerView) mBindings[2];
        CardView cvCard = (CardView) mBindings[4];
        ConstraintLayout dataCl = (ConstraintLayout) mBindings[13];
        AppCompatImageView editImg = (AppCompatImageView) mBindings[11];
        AppCompatImageView editImg2 = (AppCompatImageView) mBindings[8];
        AppCompatImageView ivCamera = (AppCompatImageView) mBindings[10];
        AppCompatImageView ivUpDown = (AppCompatImageView) mBindings[32];
        LinearLayout line = (LinearLayout) mBindings[18];
        LinearLayout llBabyWeight = (LinearLayout) mBindings[19];
        LinearLayout llExpandedView = (LinearLayout) mBindings[25];
        LinearLayout llPageIndicator = (LinearLayout) mBindings[3];
        CardView llTrackUp = (CardView) mBindings[31];
        LinearLayout llTracker = (LinearLayout) mBindings[5];
        LinearLayout llbabySize = (LinearLayout) mBindings[15];
        LinearLayout mainll = (LinearLayout) mBindings[1];
        LinearLayout motherExpand = (LinearLayout) mBindings[26];
        ConstraintLayout rlBabyDetail = (ConstraintLayout) mBindings[14];
        LoaderTextView tvBabyData1 = (LoaderTextView) mBindings[24];
        LoaderTextView tvBabyDataSize = (LoaderTextView) mBindings[17];
        LoaderTextView tvBabySize = (LoaderTextView) mBindings[16];
        LoaderTextView tvBabyWeightData = (LoaderTextView) mBindings[21];
        LoaderTextView tvBabyWeightDataloading = (LoaderTextView) mBindings[20];
        LoaderTextView tvKidSaysDescLoading = (LoaderTextView) mBindings[28];
        LoaderTextView tvKidSaysloading = (LoaderTextView) mBindings[27];
        LoaderTextView tvTrackerloading = (LoaderTextView) mBindings[29];
        LoaderTextView valueloadingTV = (LoaderTextView) mBindings[30];
        LinearLayout weeksLLloadingLinear = (LinearLayout) mBindings[23];
        // Slot 0 is the layout's root, which must be a LinearLayout; its tag is cleared here, and
        // setRootTag then links the root back to this binding.
        LinearLayout mboundView0 = (LinearLayout) mBindings[0];
        mboundView0.setTag(null);

        setRootTag(root1);
        // Called last, so the rebind is requested only after every view has been resolved.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag ever set; any nonzero value makes hasPendingBindings() true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId without storing it.
        return true;
    }
}
