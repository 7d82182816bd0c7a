/*
 * Implements the binding lifecycle for the login layout, with no variables or expressions bound.
 * Two static tables describe the layout: INCLUDES gives each included layout a slot, and
 * VIEWS_WITH_IDS gives each view id a slot. The constructor receives views that were already
 * resolved and passes them straight to the base class. The other overrides keep one dirty-flag
 * word under the instance lock and forward each call to includedBindingA and then
 * includedBindingB, so a rebind, a pending check or a lifecycle change reaches all three bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the login layout: one root, two includes (item_top_strip at 1, layout_loading_anim
 * at 2) and 75 views found by id.
 */
public final class ActivityLoginSeparatedNewBindingImpl extends ActivityLoginSeparatedNewBinding {

    /**
     * Filled once in the static block below and shared by every instance of this class.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each R.id value to its slot. SparseIntArray stores the int keys without boxing them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        // There are 78 slots: index 0 is the root, 1 and 2 are the includes, and 3 to 77 are the
        // ids below. The size is the highest index plus one (77 + 1).
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(78);
        // The three arrays are read in parallel, and entry i of each describes one include. For
        // example, "item_top_strip" goes to slot 1 with R.layout.item_top_strip. The arrays must
        // keep the same length and order.
        String[] includeNames = new String[]{"item_top_strip", "layout_loading_anim"};
        int[] includeIndexes = new int[]{1, 2};
        int[] includeLayouts = new int[]{R.layout.item_top_strip, R.layout.layout_loading_anim};
        // The first argument, 0, is the slot of the root view, which makes these includes its
        // direct children.
        INCLUDES.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        VIEWS_WITH_IDS = new SparseIntArray();
        // Indexes run without gaps from 3. Adding a view takes the next free index and needs the
        // slot count raised to match.
        VIEWS_WITH_IDS.put(R.id.clMainLogin, 3);
        VIEWS_WITH_IDS.put(R.id.topCl, 4);
        VIEWS_WITH_IDS.put(R.id.tvHeading, 5);
        VIEWS_WITH_IDS.put(R.id.tvSubHeading, 6);
        VIEWS_WITH_IDS.put(R.id.ivEditIcon, 7);
        VIEWS_WITH_IDS.put(R.id.tvWelcomeSkip, 8);
        VIEWS_WITH_IDS.put(R.id.ivCurve, 9);
        // Each id may appear only once, because a second put with the same key replaces the
        // earlier slot.
        VIEWS_WITH_IDS.put(R.id.clOtpLoginFlow, 10);
        VIEWS_WITH_IDS.put(R.id.clMobileNumber, 11);
        VIEWS_WITH_IDS.put(R.id.tvCode, 12);
        VIEWS_WITH_IDS.put(R.id.viewSeparation, 13);
        VIEWS_WITH_IDS.put(R.id.etMobile, 14);
        VIEWS_WITH_IDS.put(R.id.icTickMobile, 15);
        VIEWS_WITH_IDS.put(R.id.tvMobileHeading, 16);
        VIEWS_WITH_IDS.put(R.id.tvError, 17);
        VIEWS_WITH_IDS.put(R.id.llSmartLiner, 18);
        VIEWS_WITH_IDS.put(R.id.btnGetOtp, 19);
        VIEWS_WITH_IDS.put(R.id.btnPost, 20);
        VIEWS_WITH_IDS.put(R.id.pbGetOtp, 21);
        VIEWS_WITH_IDS.put(R.id.tvTerms, 22);
        VIEWS_WITH_IDS.put(R.id.clBottom, 23);
        VIEWS_WITH_IDS.put(R.id.tvLoginUsing, 24);
        VIEWS_WITH_IDS.put(R.id.viewSeparation1, 25);
        VIEWS_WITH_IDS.put(R.id.viewSeparation2, 26);
        VIEWS_WITH_IDS.put(R.id.clButtons, 27);
        VIEWS_WITH_IDS.put(R.id.cvGoogle, 28);
        VIEWS_WITH_IDS.put(R.id.tvGoogleLoginButton, 29);
        VIEWS_WITH_IDS.put(R.id.ivGoogleIcon, 30);
        VIEWS_WITH_IDS.put(R.id.cvTrueCaller, 31);
        VIEWS_WITH_IDS.put(R.id.btnTrueCaller, 32);
        VIEWS_WITH_IDS.put(R.id.ivTruecallerIcon, 33);
        VIEWS_WITH_IDS.put(R.id.infoIv, 34);
        VIEWS_WITH_IDS.put(R.id.tvLoginText, 35);
        VIEWS_WITH_IDS.put(R.id.clVerifyOTP, 36);
        VIEWS_WITH_IDS.put(R.id.clOtp, 37);
        VIEWS_WITH_IDS.put(R.id.etOtp, 38);
        VIEWS_WITH_IDS.put(R.id.tvOtpHeading, 39);
        VIEWS_WITH_IDS.put(R.id.clIconsOtp, 40);
        VIEWS_WITH_IDS.put(R.id.pbVerifyOtp, 41);
        VIEWS_WITH_IDS.put(R.id.icTickOtp, 42);
        VIEWS_WITH_IDS.put(R.id.tvVerifyOtp, 43);
        VIEWS_WITH_IDS.put(R.id.tvResendOtp, 44);
        VIEWS_WITH_IDS.put(R.id.clWhatsappOtp, 45);
        VIEWS_WITH_IDS.put(R.id.ivWhatsappOtp, 46);
        VIEWS_WITH_IDS.put(R.id.tvWhatsappOtp, 47);
        VIEWS_WITH_IDS.put(R.id.clSms, 48);
        VIEWS_WITH_IDS.put(R.id.ivSMS, 49);
        VIEWS_WITH_IDS.put(R.id.tvGetBySMS, 50);
        VIEWS_WITH_IDS.put(R.id.clCall, 51);
        VIEWS_WITH_IDS.put(R.id.ivCall, 52);
        VIEWS_WITH_IDS.put(R.id.tvGetByCall, 53);
        VIEWS_WITH_IDS.put(R.id.clWelcomeFlow, 54);
        VIEWS_WITH_IDS.put(R.id.clWelcome, 55);
        VIEWS_WITH_IDS.put(R.id.etEnterName, 56);
        VIEWS_WITH_IDS.put(R.id.tvEnterNameHeading, 57);
        VIEWS_WITH_IDS.put(R.id.tvErrorName, 58);
        VIEWS_WITH_IDS.put(R.id.llSmartLinerWelcome, 59);
        VIEWS_WITH_IDS.put(R.id.cvPostWelcome, 60);
        VIEWS_WITH_IDS.put(R.id.btnPostWelcome, 61);
        // These four ids, along with infoIv and tvLoginText, also appear in the OTP login table at
        // other slots, since each table numbers its own slots.
        VIEWS_WITH_IDS.put(R.id.progress_login, 62);
        VIEWS_WITH_IDS.put(R.id.rl_personalise, 63);
        VIEWS_WITH_IDS.put(R.id.tv_personalizeTxt1, 64);
        VIEWS_WITH_IDS.put(R.id.tvPersonalizeInfoText, 65);
        VIEWS_WITH_IDS.put(R.id.clMainSetup, 66);
        VIEWS_WITH_IDS.put(R.id.topClSetup, 67);
        VIEWS_WITH_IDS.put(R.id.tvHeadingSetup, 68);
        VIEWS_WITH_IDS.put(R.id.tvSubHeadingSetup, 69);
        VIEWS_WITH_IDS.put(R.id.ivCurveSetup, 70);
        VIEWS_WITH_IDS.put(R.id.tvFact1, 71);
        VIEWS_WITH_IDS.put(R.id.viewSeparationSetup, 72);
        VIEWS_WITH_IDS.put(R.id.tvFact2, 73);
        VIEWS_WITH_IDS.put(R.id.tvFact3, 74);
        VIEWS_WITH_IDS.put(R.id.tvFact4, 75);
        VIEWS_WITH_IDS.put(R.id.tvFact5, 76);
        VIEWS_WITH_IDS.put(R.id.tvTrustedBy, 77);
    }

    /**
     * Holds the pending-work bits. Every method below reads or writes it only inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Takes every view ready-made and hands them to the base in the same order. It sets no flags,
     * so mDirtyFlags starts at 0 until O runs.
     */
    public ActivityLoginSeparatedNewBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView, TextView textView, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, CardView cardView1, CardView cardView2, CardView cardView3, EditText editText1, EditText editText2, EditText editText3, AppCompatImageView imageView1, AppCompatImageView imageView2, TopStripBinding topStrip, ImageView imageView3, RelativeLayout relativeLayout, ProgressBar progressBar1, ProgressBar progressBar2, LayoutLoadingAnimBinding cardRow, LinearLayout linearLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view1, View view2, View view3, View view4) {
        // No view is looked up and no root tag is set here. The caller must pass views already
        // taken from the inflated layout.
        super(bindingComponent, root, cardView, textView, constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, cardView1, cardView2, cardView3, editText1, editText2, editText3, imageView1, imageView2, topStrip, imageView3, relativeLayout, progressBar1, progressBar2, cardRow, linearLayout, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, view1, view2, view3, view4);
    }

    @Override
    public final void executeBindings() {
        // Own flags are cleared under the lock before both includes get J, which runs outside it.
        synchronized(this) {
            // Clearing the flags before the includes run means an invalidateAll that arrives while
            // they execute leaves a new nonzero value, so that work stays pending.
            this.mDirtyFlags = 0L;
        }
        // includedBindingA is always processed before includedBindingB.
        executeBindingsOn(this.includedBindingA);
        executeBindingsOn(this.includedBindingB);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Short-circuits in order: own flags, then item_top_strip, then layout_loading_anim. The
        // includes are asked only when this binding has nothing pending.
        synchronized(this) {
            // Within this class, only invalidateAll makes this value nonzero.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The includes are queried outside the lock, so this monitor is not held while another
        // binding's method runs. Both includes must be non-null, because neither is checked.
        if (this.includedBindingA.hasPendingBindings()) {
            return true;
        } else if (this.includedBindingB.hasPendingBindings()) {
            return true;
        } else {
            // Reached only when neither this binding nor either include has pending work.
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4L sets only bit 2, and it replaces any earlier value rather than adding to it.
            this.mDirtyFlags = 4L;
        }
        // Both includes are handled after the own flags are set and before S, in the same order as
        // in I.
        this.includedBindingA.invalidateAll();
        // Each include marks itself dirty before the rebind request, so the next pass finds all
        // three pending.
        this.includedBindingB.invalidateAll();
        // Asks ViewDataBinding to schedule a later run of the pending bindings instead of
        // executing them right away.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        // The base call runs first, so this binding has its owner set before either include
        // receives the same one.
        this.includedBindingA.setLifecycleOwner(lifecycleOwner);
        this.includedBindingB.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any localFieldId, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variableId and value.
        return true;
    }
}
