/*
 * A concrete binding for a task detail layout of forty mapped views. The public constructor has
 * mapBindings collect views into a 41-slot array, with the root in slot 0 and each id in viewIds
 * at its mapped slot. The private constructor passes 29 of them to ItemPsTaskDetailBinding in that
 * class's parameter order. After construction the binding is attached to the root and marked
 * dirty. The dirty flag is its only state, and executeBindings clears it without writing to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemPsTaskDetailBindingImpl extends ItemPsTaskDetailBinding  {

    /**
     * Maps layout ids to slots 1 to 40; slot 0 is the root, which is why the array size passed to
     * mapBindings is 41.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.viewLineDetail, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivTopCircleDetail, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llCreditCoin, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llCoinsDataDetail, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCoinsEarnDetail, 5);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCredited, 6);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvPending, 7);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvTaskSequence, 8);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvTaskTitleDetail, 9);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvTaskDesc, 10);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.childparentCl, 11);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvVideo, 12);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cl_video, 13);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.youTubePlayerView, 14);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivVideoThumbnail, 15);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvPlayCTA, 16);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.iconVideo, 17);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.pbVideo, 18);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivMuteUnmute, 19);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivFullScreen, 20);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.couponCodeCl, 21);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.codeLL, 22);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.couponCodelock, 23);
        // This id comes from a library's R class rather than the app's. mapBindings matches on the
        // id value, so slot 24 takes whichever view in the layout carries that value.
        viewIds.put(com.razorpay.R.id.icon, 24);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCodelock, 25);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.taptocopy, 26);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.couponCodeUnlock, 27);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.couponTv, 28);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.couponCodeTv, 29);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tapToCopyTv, 30);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.visitTv, 31);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llSmartLiner, 32);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvBuyPrd, 33);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvBuyPrd, 34);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.lottieAnimDetail1, 35);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llCtaDetail, 36);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvCtaDetail, 37);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCtaDetail, 38);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.lottieAnimDetail, 39);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvInstructionDetail, 40);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 1, and
     * either value counts as pending.
     */
    public long dirtyFlags = -1L;

    public ItemPsTaskDetailBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 41, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private ItemPsTaskDetailBindingImpl(View root, Object[] views) {
        // Argument order follows the base constructor's parameters, not slot order: for example,
        // the second argument is views[21] and the last is views[31]. Slots 11, 13, 14, 16, 17,
        // 18, 20, 22, 24, 35, 36 and 39 are mapped but not passed on, so their types are not
        // checked by these casts.
        super(null, root, (ConstraintLayout) views[0]
                , (LinearLayout) views[21]
                , (AppCompatTextView) views[29]
                , (ConstraintLayout) views[27]
                , (ConstraintLayout) views[23]
                , (TextView) views[28]
                , (androidx.cardview.widget.CardView) views[33]
                , (androidx.cardview.widget.CardView) views[37]
                , (CardView) views[12]
                , (ImageView) views[19]
                , (AppCompatImageView) views[2]
                , (AppCompatImageView) views[15]
                , (LinearLayout) views[4]
                , (LinearLayout) views[3]
                , (ShimmerFrameLayout) views[32]
                , (AppCompatTextView) views[30]
                , (AppCompatTextView) views[26]
                , (TextView) views[34]
                , (AppCompatTextView) views[25]
                , (TextView) views[5]
                , (TextView) views[6]
                , (TextView) views[38]
                , (TextView) views[40]
                , (TextView) views[7]
                , (TextView) views[10]
                , (TextView) views[8]
                , (TextView) views[9]
                , (View) views[1]
                , (AppCompatTextView) views[31]);
        // headerLayout is a base-class field; its tag is cleared before setRootTag attaches this
        // binding to the root.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Testing for zero and inverting gives the same result as a non-zero test: 1 or -1
            // returns true, and only 0 returns false.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is cleared and no view is written, so hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set inside the lock before this call, so it already reads as pending when
        // the rebind is scheduled.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no field change for any id, so observable changes never trigger a rebind through
        // this path.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId without storing anything.
        return true;
    }
}
