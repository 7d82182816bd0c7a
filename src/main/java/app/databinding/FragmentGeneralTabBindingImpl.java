/*
 * Holds the view references of one large layout and keeps four included layout bindings in step
 * with it. The public constructor has mapBindings walk the inflated tree into a 112-slot array,
 * using includedLayouts for include slots and viewsWithIds for views found by id. The private
 * constructor casts each slot to the type the parent expects and links the includes as contained
 * bindings. A dirty flag guarded by synchronized(this) is shared state. Invalidating, executing,
 * checking for pending work and setting a lifecycle owner each go from this binding on to tabBar,
 * spinnerImage, pagerView and toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import viewbinding.ViewPagerCardBinding;

/**
 * Being final keeps the flag handling and the fan-out to the includes below from being overridden.
 * The view fields themselves come from FragmentGeneralTabBinding, whose constructor takes them in
 * a fixed order.
 */
public final class FragmentGeneralTabBindingImpl extends FragmentGeneralTabBinding {

    /**
     * Tells mapBindings which slots are containers of include layouts, which layout names they
     * hold and which slots those includes fill.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id to its slot in the bindings array. Slots 4 and 9 to 111 come from here, slots
     * 5 to 8 come from includedLayouts, and slots 0 to 3 are not in this map.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() call
     * resets the flags to 16.
     */
    public long dirtyFlags = -1L;

    static {
        // 112 is one more than the highest slot, 111 (btnPost). Adding a slot means raising this
        // number and the count passed to mapBindings in the public constructor together.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(112);
        // Container slot 0 holds one item_top_strip include that fills slot 5. The constructor
        // casts that slot to TopStripBinding.
        includedLayouts.setIncludes(0, new String[]{"item_top_strip"}, new int[]{5},
                new int[]{in.landeno.pregnancy.baby.app.R.layout.item_top_strip});
        // Container slot 1 holds two includes. Index 0 goes to slot 6 (LayoutLoadingAnimBinding) and index 1
        // to slot 7 (NuxBottomStripBinding), so all three arrays must stay in the same order.
        includedLayouts.setIncludes(1, new String[]{"layout_loading_anim", "nux_bottom_strip"}, new int[]{6, 7},
                new int[]{in.landeno.pregnancy.baby.app.R.layout.layout_loading_anim,
                in.landeno.pregnancy.baby.app.R.layout.nux_bottom_strip});
        // The include in container slot 3 fills slot 8, which the constructor casts to
        // LayoutGeneralBottomSheetExpertBinding.
        includedLayouts.setIncludes(3, new String[]{"layout_general_bottom_sheet_expert"}, new int[]{8},
                new int[]{in.landeno.pregnancy.baby.app.R.layout.layout_general_bottom_sheet_expert});
        // Built once when the class loads. Each index here decides which constructor argument a
        // view becomes, so entries must stay in step with the casts in the private constructor.
        viewsWithIds = new SparseIntArray();
        // Slot 4 is not handed to the super constructor. The constructor only runs
        // ViewPagerCardBinding.bind on it when mapBindings found a view for it.
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvTrustCapsule, 4);
        // From here the slots run without gaps from 9 up to 111.
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlToolbar, 9);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llToolbarStart, 10);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBackStore, 11);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlHamburger, 12);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivHamburger, 13);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivPic, 14);
        // Slot 15 is passed as a plain View, so a view of any type with this id satisfies the
        // cast.
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.vNewNotifications, 15);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivCircularHam, 16);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvToolbarTitle, 17);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llNewHeader, 18);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llFestive, 19);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeader, 20);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.diwaliImage, 21);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvOnline, 22);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlToolbarOptions, 23);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivEditDate, 24);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivSearch, 25);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivShare, 26);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.flNotificationCenter, 27);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivNotification, 28);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvNotificationBadge, 29);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.flCartHeader, 30);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivCart, 31);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCartCount, 32);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivPopUp, 33);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clClinicToolbarOptions, 34);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivTalk, 35);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTalk, 36);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMyloCashBalance, 37);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMyloCashBalanceInner, 38);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMyloCashBalanceImageBox, 39);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvMyloCashBalanceAmount, 40);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvMyloCashBalanceText, 41);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvMarquee, 42);
        // Slot 43 is cast to SwipeRefreshLayout, so the view with this id in the layout must be
        // one.
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.srlGeneral, 43);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.nativeExpertScreen, 44);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlDigestFailure, 45);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivOwl, 46);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.locationRl, 47);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.locationLayout, 48);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mesgImg, 49);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mesgTv, 50);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mesgTry, 51);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.selectedLocationCl, 52);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.locationImg, 53);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.userSelectedLocTv, 54);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.loadingAnimRecycler, 55);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rv_animation_loading, 56);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvToolbar, 57);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivToolbarBack, 58);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llTitleOnline, 59);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTitle, 60);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvOnlineNew, 61);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llWinners, 62);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivSearchNew, 63);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.flCartHeaderNew, 64);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivCartNew, 65);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCartCountNew, 66);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvFilterCategory, 67);
        // Slot 68 is cast to RecyclerView and passed as the main list argument of the super
        // constructor.
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rVMainCards, 68);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.scrollToTop, 69);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvJumpBotton, 70);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvJumpText, 71);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pbTimer, 72);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.comingSoonLl, 73);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.comingSoonIv, 74);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.comingSoonTv, 75);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCopilotUI, 76);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.flFab, 77);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivFab, 78);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvfabCount, 79);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.flFabNew, 80);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivFabNew, 81);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivFabSpin, 82);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCTAGeneral, 83);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pdpBottomButton, 84);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pdpSingleBtCl, 85);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.addToCartTvSingle, 86);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.lottieAnimSingle, 87);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clServiceCTAS, 88);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clChatCTA, 89);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.chatIcon, 90);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clServiceCTA, 91);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvServiceCta, 92);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clPriceAddToCart, 93);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.newAddToCartUiVw, 94);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llPrice, 95);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPrice, 96);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvDiscount, 97);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTaxInfo, 98);
        // Slot 99 is cast to CardView. Giving this view another type in the layout makes the
        // constructor throw ClassCastException.
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.btnAddToCartNew, 99);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.lottieAnimSingleNewUI, 100);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvNewAddToCart, 101);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.layoutPremiumOffer, 102);
        // Slot 103 is the last argument of the super constructor, cast to TextView.
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.year, 103);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.price, 104);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.freetv, 105);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.strikePrice, 106);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.list, 107);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.stickyCta, 108);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llSmartLiner, 109);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvPost, 110);
        // Slot 111 is the highest index and is passed as the third super argument, cast to
        // TextView.
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.btnPost, 111);
    }

    /**
     * Receives the array mapBindings filled, one entry per slot. It must cast each slot to the
     * type the super constructor declares at that position. An entry stays null when mapBindings
     * found no view for its slot.
     */
    private FragmentGeneralTabBindingImpl(View root, Object[] bindings) {
        // Null is passed as the DataBindingComponent. Arguments follow the super constructor's
        // parameter order, not the slot numbers: the first is slot 86 and the second is slot 99.
        // Swapping two slots of the same type compiles and runs but wires the wrong view into a
        // field.
        super(null, root,
                (TextView) bindings[86],
                (CardView) bindings[99],
                (TextView) bindings[111],
                (ConstraintLayout) bindings[34],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[37],
                (ConstraintLayout) bindings[38],
                (ConstraintLayout) bindings[93],
                (AppCompatImageView) bindings[74],
                (LinearLayout) bindings[73],
                (TextView) bindings[75],
                (CardView) bindings[70],
                (CardView) bindings[110],
                (CardView) bindings[57],
                (ImageView) bindings[21],
                (FrameLayout) bindings[30],
                (FrameLayout) bindings[64],
                (CardView) bindings[77],
                (CardView) bindings[80],
                (FrameLayout) bindings[27],
                (TextView) bindings[105],
                (TopStripBinding) bindings[5],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[81],
                (ShapeableImageView) bindings[82],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[28],
                (CircleImageView) bindings[14],
                (AppCompatImageView) bindings[33],
                (AppCompatImageView) bindings[25],
                (AppCompatImageView) bindings[63],
                (AppCompatImageView) bindings[26],
                (AppCompatImageView) bindings[35],
                (AppCompatImageView) bindings[58],
                (LayoutGeneralBottomSheetExpertBinding) bindings[8],
                (RelativeLayout) bindings[102],
                (LinearLayout) bindings[107],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[18],
                (ShimmerFrameLayout) bindings[109],
                (LayoutLoadingAnimBinding) bindings[6],
                (LinearLayout) bindings[55],
                (ConstraintLayout) bindings[48],
                (LottieAnimationView) bindings[87],
                (LottieAnimationView) bindings[100],
                (LinearLayout) bindings[44],
                (View) bindings[94],
                (ProgressBar) bindings[72],
                (ConstraintLayout) bindings[84],
                (ConstraintLayout) bindings[85],
                (TextView) bindings[104],
                (RecyclerView) bindings[68],
                (NuxBottomStripBinding) bindings[7],
                (RelativeLayout) bindings[45],
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[23],
                (RecyclerView) bindings[56],
                (RecyclerView) bindings[67],
                (RecyclerView) bindings[42],
                (ConstraintLayout) bindings[69],
                (ConstraintLayout) bindings[52],
                (SwipeRefreshLayout) bindings[43],
                (RelativeLayout) bindings[108],
                (TextView) bindings[106],
                (TextView) bindings[83],
                (TextView) bindings[32],
                (TextView) bindings[66],
                (TextView) bindings[97],
                (TextView) bindings[20],
                (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[41],
                (TextView) bindings[101],
                (TextView) bindings[29],
                (TextView) bindings[22],
                (TextView) bindings[96],
                (TextView) bindings[36],
                (TextView) bindings[60],
                (TextView) bindings[17],
                (TextView) bindings[79],
                (TextView) bindings[54],
                (View) bindings[15],
                (TextView) bindings[103]
        );
        // plain included layout, bound only to check its views
        if (bindings[4] != null) {
            ViewPagerCardBinding.bind((View) bindings[4]);
        }
        // Clears the tag mapBindings matched this view by, as the lines below do for slots 0 to 2,
        // so the tag is free once mapping is done.
        this.middleLayout.setTag(null);
        // included bindings report back to this binding
        androidx.databinding.ViewDataBinding tabBar = this.tabBar;
        // Each include is null-checked before linking, since a slot mapBindings did not fill
        // leaves its field null.
        if (tabBar != null) {
            // setContainedBinding makes this binding the include's container, so the include's
            // rebind requests are forwarded up to this binding instead of being scheduled on their
            // own.
            setContainedBinding(tabBar);
        }
        androidx.databinding.ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        androidx.databinding.ViewDataBinding spinnerImage = this.spinnerImage;
        if (spinnerImage != null) {
            setContainedBinding(spinnerImage);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        androidx.databinding.ViewDataBinding pagerView = this.pagerView;
        if (pagerView != null) {
            setContainedBinding(pagerView);
        }

        // Runs after every field is assigned. invalidateAll() comes last so that the invalidation reaches
        // included bindings that are already linked.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Entry point for an already inflated root view. Mapping happens exactly once, here, before
     * the private constructor casts the results.
     */
    public FragmentGeneralTabBindingImpl(View root) {
        // Null is the DataBindingComponent. The 112 must equal the size given to includedLayouts,
        // or slots past the smaller count are never filled.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 112, includedLayouts, viewsWithIds));
    }

    /**
     * The flag is cleared under the lock before the include calls. An invalidateAll() that arrives
     * while they run therefore leaves the flag set for another pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs the include's pending bindings immediately as part of this pass.
        // Their views update in the order tabBar, spinnerImage, pagerView, toolbar.
        executeBindingsOn(this.tabBar);
        executeBindingsOn(this.spinnerImage);
        executeBindingsOn(this.pagerView);
        executeBindingsOn(this.toolbar);
    }

    /**
     * True when this binding's own flag is nonzero or any of the four includes reports pending
     * work. Its own flag is checked first and ends the search early.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts: -1 before the constructor finishes and 16 after
            // invalidateAll().
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The include checks run after the lock is released, so this binding's monitor is not held
        // while each include takes its own.
        if (this.tabBar.hasPendingBindings())
            return true;
        if (this.spinnerImage.hasPendingBindings())
            return true;
        if (this.pagerView.hasPendingBindings())
            return true;
        if (this.toolbar.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Marks this binding and every include as changed, then calls requestRebind() once for the whole tree.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only whether the value is nonzero matters to hasPendingBindings(). executeBindings()
            // sets it back to 0.
            dirtyFlags = 16L;
        }
        // Each include marks itself dirty too. Because they are contained bindings, their own
        // rebind requests go through this binding.
        this.tabBar.invalidateAll();
        this.spinnerImage.invalidateAll();
        this.pagerView.invalidateAll();
        this.toolbar.invalidateAll();

        requestRebind();
    }

    /**
     * Stores the owner on this binding first, then hands the same owner to each include. LiveData
     * observed inside them then follows the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.tabBar.setLifecycleOwner(owner);
        this.spinnerImage.setLifecycleOwner(owner);
        this.pagerView.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    /**
     * Returns false for every change, so no observable field ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as accepted while storing nothing, so setting a variable has no
     * effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
