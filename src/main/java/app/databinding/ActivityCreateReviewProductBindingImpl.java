/*
 * Maps the inflated layout into a 31-slot array and passes fifteen of the mapped views to the
 * parent binding. The other slots, such as the toolbar, rating stars 1 to 3 and the tag list, are
 * found but not kept in fields. The class declares no variables or observable fields, so its
 * binding methods only track whether a rebind is pending. Nothing is ever written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityCreateReviewProductBindingImpl extends ActivityCreateReviewProductBinding {

    /**
     * Slots 1 through 30 come from view ids; slot 0 is the root, which the constructor reads as a
     * RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_barTake, 1);
        sViewsWithIds.put(R.id.tvToolbarTitle, 2);
        sViewsWithIds.put(R.id.toolbarAsk, 3);
        sViewsWithIds.put(R.id.btn_post, 4);
        sViewsWithIds.put(R.id.llTop, 5);
        sViewsWithIds.put(R.id.newPrdCl, 6);
        sViewsWithIds.put(R.id.childprd, 7);
        sViewsWithIds.put(R.id.prdIv, 8);
        sViewsWithIds.put(R.id.prdName, 9);
        sViewsWithIds.put(R.id.rating1, 10);
        sViewsWithIds.put(R.id.ivStar1, 11);
        sViewsWithIds.put(R.id.ivStar2, 12);
        sViewsWithIds.put(R.id.ivStar3, 13);
        sViewsWithIds.put(R.id.ivStar4, 14);
        sViewsWithIds.put(R.id.ivStar5, 15);
        sViewsWithIds.put(R.id.productView, 16);
        sViewsWithIds.put(R.id.rvTags, 17);
        sViewsWithIds.put(R.id.ivImage, 18);
        sViewsWithIds.put(R.id.tvUsername, 19);
        sViewsWithIds.put(R.id.tvAge, 20);
        sViewsWithIds.put(R.id.etTitle, 21);
        sViewsWithIds.put(R.id.etBody, 22);
        sViewsWithIds.put(R.id.ll_photos, 23);
        sViewsWithIds.put(R.id.ll_container, 24);
        sViewsWithIds.put(R.id.ll_add_more, 25);
        sViewsWithIds.put(R.id.iv_add_more_icon, 26);
        sViewsWithIds.put(R.id.rl_add_photo_message, 27);
        sViewsWithIds.put(R.id.iv_arrow, 28);
        sViewsWithIds.put(R.id.tv_heading, 29);
        sViewsWithIds.put(R.id.imageText, 30);
    }
    /**
     * Starts at -1, which is nonzero, so a rebind already counts as pending before the
     * constructor's invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;
    public ActivityCreateReviewProductBindingImpl(View root) {
      // A size of 31 covers slots 0 through 30, the highest index in sViewsWithIds being 30
      // (imageText).
      this(root, mapBindings(null, root, 31, null, sViewsWithIds));
    }
    private ActivityCreateReviewProductBindingImpl(View root, Object[] bindings) {
      // Each field takes the view at a fixed slot, whatever its id name. sendButton gets btn_post
      // (4), commentInput gets etBody (22), mentionInput gets etTitle (21), counterText gets
      // imageText (30) and avatarImage gets ivImage (18). emojiButton and attachButton get ivStar4
      // and ivStar5 (14, 15). replyContainer gets ll_add_more (25), mentionContainer ll_container
      // (24), previewImage prdIv (8), previewTitle prdName (9) and productRepost productView (16).
      // bottomBar gets rl_add_photo_message (27), hintText tvAge (20) and errorText tvUsername
      // (19).
      super(null, root
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[22]
        , (in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView) bindings[21]
        , (android.widget.TextView) bindings[30]
        , (com.mikhaellopez.circularimageview.CircularImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[24]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostView) bindings[16]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        );
      ((android.widget.RelativeLayout) bindings[0]).setTag(null);
      // Tags the root with this binding so it can be recovered from the view later; the root's own
      // layout tag was cleared just above.
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no expressions to evaluate.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false, because this binding watches no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
