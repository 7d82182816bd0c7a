package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding built only through the constructor below, which forwards every view to ItemSearchArticleBinding
 * unchanged.
 */
public final class ItemSearchArticleBindingImpl extends ItemSearchArticleBinding {

    public static final SparseIntArray sIdToIndex = new SparseIntArray();
    static {
        sIdToIndex.put(R.id.llExpertInfo, 1);
        sIdToIndex.put(R.id.ivDoctorImage, 2);
        sIdToIndex.put(R.id.tvVerifiedWrittenName, 3);
        sIdToIndex.put(R.id.tvTitle, 4);
        sIdToIndex.put(R.id.tvDescription, 5);
        sIdToIndex.put(R.id.rlMainImage, 6);
        sIdToIndex.put(R.id.cvArticleImage, 7);
        sIdToIndex.put(R.id.rlImage, 8);
        sIdToIndex.put(R.id.ivImage, 9);
        sIdToIndex.put(R.id.cvVideoArticleImage, 10);
        sIdToIndex.put(R.id.rlVideoImage, 11);
        sIdToIndex.put(R.id.ivVideoImage, 12);
        sIdToIndex.put(R.id.ivPlay, 13);
        sIdToIndex.put(R.id.viewSeperator, 14);
    }

    public ItemSearchArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout postContainer, CardView cvAvatarHolder, CardView cvBadgeHolder, CircleImageView postProfilePic, AppCompatImageView postOptionMenu, AppCompatImageView postShareSmall, AppCompatImageView ivVerifiedAnswer, LinearLayout postProfileInfo, TextView postUserName, TextView postTime, TextView postTextContent, View postSeparator) {
        // Nothing here sets mDirtyFlags, so it starts at Java's default of 0. hasPendingBindings() reports false
        // until invalidateAll() is called.
        super(bindingComponent, root, postContainer, cvAvatarHolder, cvBadgeHolder, postProfilePic, postOptionMenu, postShareSmall, ivVerifiedAnswer, postProfileInfo, postUserName, postTime, postTextContent, postSeparator);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0l;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means set. Only invalidateAll() makes it nonzero in this class.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so requestRebind() executes outside the synchronized block.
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
