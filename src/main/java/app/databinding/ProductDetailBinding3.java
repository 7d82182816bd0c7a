/*
 * Binds the product detail screen layout through a 57-slot table: slots 3 and 4 hold two included
 * layout bindings and most other slots hold named views. mapBindings fills an array of those slots
 * from the root, and the private constructor casts the entries into the superclass's view fields.
 * It then passes the trust capsule card to CardViewBinder, registers both includes, clears tags
 * and calls invalidateAll. Invalidation, pending checks, execution and the lifecycle owner are
 * each handled for this binding's own flag and then forwarded to both includes. No variables or
 * observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks5.CardViewBinder;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

public final class ProductDetailBinding3 extends FragmentPdpBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1L, so every bit reads as set until the first invalidateAll() call narrows it to 4.
     */
    public long mDirtyFlags = -1L;

    static {

        // 57 is the slot count and must equal the size passed to mapBindings below. Slot numbers
        // used in the two tables must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);

        // The layout in slot 0 includes layout_loading_anim, whose binding lands in slot 4.
        sIncludes.setIncludes(0, new String[]{"layout_loading_anim"}, new int[]{4}, new int[] {R.layout.layout_loading_anim});

        // The view in slot 1 includes the expert bottom sheet layout, whose binding lands in slot
        // 3.
        sIncludes.setIncludes(1, new String[]{"layout_general_bottom_sheet_expert"}, new int[]{3}, new int[] {R.layout.layout_general_bottom_sheet_expert});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.cvTrustCapsule, 2);

        sViewsWithIds.put(R.id.rvPdpMain, 5);

        sViewsWithIds.put(R.id.flFab, 6);

        sViewsWithIds.put(R.id.clFab, 7);

        sViewsWithIds.put(R.id.ivChatIcon, 8);

        sViewsWithIds.put(R.id.tvChatText, 9);

        sViewsWithIds.put(R.id.tvFormSubmitSuccessfull, 10);

        sViewsWithIds.put(R.id.pdpBottomButton, 11);

        sViewsWithIds.put(R.id.clOfferApplicable, 12);

        sViewsWithIds.put(R.id.tvOfferApplied, 13);

        sViewsWithIds.put(R.id.pdpSingleBtCl, 14);

        sViewsWithIds.put(R.id.addToCartTvSingle, 15);

        sViewsWithIds.put(R.id.lottieAnimSingle, 16);

        sViewsWithIds.put(R.id.pdpAddCartLl, 17);

        sViewsWithIds.put(R.id.pdpAddCartBt, 18);

        sViewsWithIds.put(R.id.addToCartTv, 19);

        sViewsWithIds.put(R.id.lottieAnim, 20);

        sViewsWithIds.put(R.id.pdpBuyNowBt, 21);

        sViewsWithIds.put(R.id.buyNowTv, 22);

        sViewsWithIds.put(R.id.pdpOutStockRl, 23);

        sViewsWithIds.put(R.id.tvOutStock, 24);

        sViewsWithIds.put(R.id.clServiceCTAS, 25);

        sViewsWithIds.put(R.id.clChatCTA, 26);

        sViewsWithIds.put(R.id.chatIcon, 27);

        sViewsWithIds.put(R.id.clServiceCTA, 28);

        sViewsWithIds.put(R.id.tvServiceCta, 29);

        sViewsWithIds.put(R.id.pdpBottomCart, 30);

        sViewsWithIds.put(R.id.goToCartTv, 31);

        sViewsWithIds.put(R.id.customToolbar, 32);

        sViewsWithIds.put(R.id.rlPdpBack, 33);

        sViewsWithIds.put(R.id.rlPdpShare, 34);

        sViewsWithIds.put(R.id.rlPdpSearch, 35);

        sViewsWithIds.put(R.id.rlPdpCart, 36);

        sViewsWithIds.put(R.id.ivPdpCart, 37);

        sViewsWithIds.put(R.id.tvCartPdpCount, 38);

        sViewsWithIds.put(R.id.layout_pdp_toolbar, 39);

        sViewsWithIds.put(R.id.rlToolbar, 40);

        sViewsWithIds.put(R.id.rlToolbarPdpBack, 41);

        sViewsWithIds.put(R.id.llNewHeader, 42);

        sViewsWithIds.put(R.id.headerImage, 43);

        sViewsWithIds.put(R.id.clNewView, 44);

        sViewsWithIds.put(R.id.header_title_new, 45);

        sViewsWithIds.put(R.id.ratingCount, 46);

        sViewsWithIds.put(R.id.starImage, 47);

        sViewsWithIds.put(R.id.tvToolBarPrice, 48);

        sViewsWithIds.put(R.id.tvToolBarDiscount, 49);

        // This id is read from com.landeno.dalnolor.R, unlike every other entry, which uses the
        // app's own R.
        sViewsWithIds.put(com.landeno.dalnolor.R.id.header_title, 50);

        sViewsWithIds.put(R.id.llCartSearchHeader, 51);

        sViewsWithIds.put(R.id.rlToolbarPdpShare, 52);

        sViewsWithIds.put(R.id.rlToolbarPdpSearch, 53);

        sViewsWithIds.put(R.id.rlToolbarPdpCart, 54);

        sViewsWithIds.put(R.id.ivToolbarPdpCart, 55);

        sViewsWithIds.put(R.id.tvToolbarCartPdpCount, 56);

    }


    public ProductDetailBinding3(View root) {

        // Maps the root's views once, then hands them to the superclass.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 57, sIncludes, sViewsWithIds));

    }


    /**
     * The bindings array is indexed by the slot numbers set up in the static block. Any entry
     * mapBindings did not find is null.
     */
    private ProductDetailBinding3(View root, Object[] bindings) {

        // Argument order must match the superclass constructor parameter for parameter; a mismatch
        // is caught only by a failed cast at run time. Four parameters get null because this
        // layout has no slot for them. Slots 0 and 2 are not passed here and are handled below.
        super(null, root, (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[22],
                (ImageView) bindings[27], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[44], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[28],
                (ConstraintLayout) bindings[25], (RelativeLayout) bindings[32], null,
                (LayoutGeneralBottomSheetExpertBinding) bindings[3], (CardView) bindings[6], (TextView) bindings[31],
                (AppCompatImageView) bindings[43], (TextView) bindings[50], (TextView) bindings[45],
                (ImageView) bindings[8], (AppCompatImageView) bindings[37], (LayoutLoadingAnimBinding) bindings[4],
                (CardView) bindings[39], (LottieAnimationView) bindings[20], (LottieAnimationView) bindings[16],
                (ConstraintLayout) bindings[1], (RelativeLayout) bindings[18], (LinearLayout) bindings[17],
                (ConstraintLayout) bindings[11], (RelativeLayout) bindings[21], (RelativeLayout) bindings[23],
                (ConstraintLayout) bindings[14], null, (TextView) bindings[46], (RelativeLayout) bindings[33],
                (RelativeLayout) bindings[36], (RelativeLayout) bindings[35], (RelativeLayout) bindings[34],
                (RelativeLayout) bindings[41], (RelativeLayout) bindings[54], (RelativeLayout) bindings[53],
                (RelativeLayout) bindings[52], (RecyclerView) bindings[5], null, (TextView) bindings[38],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[24],
                (TextView) bindings[29], (TextView) bindings[49], (TextView) bindings[48], (TextView) bindings[56]);

        // Slot 2 is not a superclass field; it is read only to hand it to CardViewBinder.
        Object cvTrustCapsule = bindings[2];

        // Skips the call when the trust capsule card was not found in the root.
        if (cvTrustCapsule != null) {

            CardViewBinder.bind((View) cvTrustCapsule);

        }

        // The include fields were just set by the superclass from slots 3 and 4. Registering each
        // one makes it a contained binding of this one.
        if(this.bottomSheetInclude != null) {

            setContainedBinding(this.bottomSheetInclude);

        }

        if(this.loadingAnimInclude != null) {

            setContainedBinding(this.loadingAnimInclude);

        }

        // Clears the tags on the bottom sheet container and the root layout once their views have
        // been mapped.
        this.clBottomSheet.setTag(null);

        ((RelativeLayout) bindings[0]).setTag(null);

        // Associates this binding with the root view.
        setRootTag(root);

        // Runs last, so the rebind it requests sees every field and include already in place.
        invalidateAll();

    }


    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // Any nonzero value reads as pending. Starting from -1, this sets 4, and
            // executeBindings then sets 0.
            this.mDirtyFlags = 4;

        }

        // Both includes are invalidated before requestRebind, so the scheduled pass covers them
        // too. These calls assume both include fields are non-null.
        this.bottomSheetInclude.invalidateAll();

        this.loadingAnimInclude.invalidateAll();

        requestRebind();

    }


    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            // Only the flag read needs the lock; the includes are asked afterwards, outside it.
            if (this.mDirtyFlags != 0) return true;

        }

        // So the result is true if this binding or either include has work. For example, with the
        // own flag at 0 and the bottom sheet still dirty, it returns true.
        if(this.bottomSheetInclude.hasPendingBindings()) {

            return true;

        }


        if(this.loadingAnimInclude.hasPendingBindings()) {

            return true;

        }


        return false;

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {

            // Clearing the flag first means a new invalidation that arrives during the include
            // passes is not lost.
            this.mDirtyFlags = 0;

        }


        // Runs each include's pending bindings, bottom sheet first, then the loading animation.
        executeBindingsOn(this.bottomSheetInclude);

        executeBindingsOn(this.loadingAnimInclude);

    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // Hands the same owner to both includes, so their bindings follow this binding's
        // lifecycle.
        bottomSheetInclude.setLifecycleOwner(lifecycleOwner);

        loadingAnimInclude.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since this layout declares no
        // variables.
        return true;
    }
}
