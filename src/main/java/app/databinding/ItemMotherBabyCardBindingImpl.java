/*
 * Concrete binding for this card layout. Its constructor forwards 40 views to
 * ItemMotherBabyCardBinding, a static table maps 78 layout ids to slots, and three methods run one
 * dirty flag. invalidateAll sets the flag to 1 under the instance lock and then requests a rebind,
 * hasPendingBindings reports whether the flag is nonzero, and executeBindings resets it to 0 and
 * writes no view. After invalidateAll, the library's rebind pass ends in executeBindings, and then
 * hasPendingBindings is false again. setVariable and onFieldChange hold no state, so the flag is
 * the only mutable member.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Final binding over the article-stats base. The constructor forwards every view unchanged to the
 * superclass. This class adds only the dirty-flag methods and the id-to-slot table.
 */
public final class ItemMotherBabyCardBindingImpl extends ItemMotherBabyCardBinding {
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 1 to 78 are used and slot
     * 0 is never assigned here. A repeated id would overwrite its earlier slot, so ids must stay
     * unique.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means pending work. It is only read or written inside synchronized blocks
     * on this instance.
     */
    public long mDirtyFlags;

    /**
     * Any earlier value is replaced by 1. The flag carries no per-field bits here, so one
     * invalidation marks the whole binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the library
        // schedules the rebind.
        requestRebind();
    }

    /**
     * Reports true for any nonzero flag: 1 after invalidateAll, 0 after executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole binding pass, so calling it with no pending work changes nothing
        // on screen.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Filled once in the static initializer, before any instance can read it. Slots 50 to 78
        // hold the ids whose names end in "loading".
        sViewsWithIds = new SparseIntArray();
        // put takes the view id first and the slot second. Slots rise by one per line, so each
        // slot names exactly one view.
        sViewsWithIds.put(R.id.llminBabyDetails, 1);
        sViewsWithIds.put(R.id.collapseBabyCl, 2);
        sViewsWithIds.put(R.id.babySmallBg, 3);
        sViewsWithIds.put(R.id.collapseBabyImg, 4);
        sViewsWithIds.put(R.id.ivCameraSmall, 5);
        sViewsWithIds.put(R.id.clCollapseBody, 6);
        sViewsWithIds.put(R.id.tvYourBaby, 7);
        sViewsWithIds.put(R.id.collapseBody, 8);
        sViewsWithIds.put(R.id.tvBabyData1Col, 9);
        sViewsWithIds.put(R.id.tvBabyData2Col, 10);
        sViewsWithIds.put(R.id.tvBabyData3Col, 11);
        sViewsWithIds.put(R.id.tvBabyData4Col, 12);
        sViewsWithIds.put(R.id.value3, 13);
        sViewsWithIds.put(R.id.ivUpcard, 14);
        sViewsWithIds.put(R.id.ivUpDownCV, 15);
        sViewsWithIds.put(R.id.llTracker, 16);
        sViewsWithIds.put(R.id.babyExpandCl, 17);
        sViewsWithIds.put(R.id.babyBgImg, 18);
        sViewsWithIds.put(R.id.expandBabyImg, 19);
        sViewsWithIds.put(R.id.cameraLl, 20);
        sViewsWithIds.put(R.id.ivCamera, 21);
        sViewsWithIds.put(R.id.editImg, 22);
        sViewsWithIds.put(R.id.babyImageCl, 23);
        sViewsWithIds.put(R.id.dataCl, 24);
        sViewsWithIds.put(R.id.rlBabyDetail, 25);
        sViewsWithIds.put(R.id.llbabySize, 26);
        sViewsWithIds.put(R.id.tvBabySize, 27);
        sViewsWithIds.put(R.id.tvBabySizeData, 28);
        sViewsWithIds.put(R.id.line, 29);
        sViewsWithIds.put(R.id.llBabyWeight, 30);
        sViewsWithIds.put(R.id.tvBabyWeight, 31);
        sViewsWithIds.put(R.id.tvBabyWeightData, 32);
        sViewsWithIds.put(R.id.babyName, 33);
        sViewsWithIds.put(R.id.weeksLL, 34);
        sViewsWithIds.put(R.id.tvBabyData1, 35);
        sViewsWithIds.put(R.id.tvBabyData2, 36);
        sViewsWithIds.put(R.id.tvBabyData3, 37);
        sViewsWithIds.put(R.id.tvBabyData4, 38);
        sViewsWithIds.put(R.id.tvBabyData5, 39);
        sViewsWithIds.put(R.id.llExpandedView, 40);
        sViewsWithIds.put(R.id.motherExpand, 41);
        sViewsWithIds.put(R.id.tvKidSays, 42);
        sViewsWithIds.put(R.id.tvKidSaysDesc, 43);
        sViewsWithIds.put(R.id.moreCl, 44);
        sViewsWithIds.put(R.id.tvWeeklyTracker, 45);
        sViewsWithIds.put(R.id.llTrackUp, 46);
        sViewsWithIds.put(R.id.ivUpDown, 47);
        sViewsWithIds.put(R.id.value, 48);
        sViewsWithIds.put(R.id.ll_page_indicator, 49);
        // Many earlier names come back here with a suffix, but the slot gap between the two forms
        // varies. For example, babyExpandCl is at 17 and babyExpandClloading at 52, a gap of 35,
        // while tvBabyData1 is at 35 and tvBabyData1loading at 71, a gap of 36. A loading slot
        // therefore cannot be computed by adding a constant.
        sViewsWithIds.put(R.id.rl_loading, 50);
        sViewsWithIds.put(R.id.llTrackerloading2, 51);
        sViewsWithIds.put(R.id.babyExpandClloading, 52);
        sViewsWithIds.put(R.id.babyBgImgloading, 53);
        sViewsWithIds.put(R.id.expandBabyImgloading, 54);
        sViewsWithIds.put(R.id.cameraLlloading, 55);
        sViewsWithIds.put(R.id.ivCameraloading, 56);
        sViewsWithIds.put(R.id.editImgloading, 57);
        sViewsWithIds.put(R.id.babyImageClloading, 58);
        sViewsWithIds.put(R.id.dataClloading, 59);
        sViewsWithIds.put(R.id.rlBabyDetailloading, 60);
        sViewsWithIds.put(R.id.llbabySizeloading, 61);
        sViewsWithIds.put(R.id.tvBabySizeloading, 62);
        sViewsWithIds.put(R.id.tvBabySizeDataloading, 63);
        sViewsWithIds.put(R.id.lineloading, 64);
        sViewsWithIds.put(R.id.llBabyWeightloading, 65);
        sViewsWithIds.put(R.id.tvBabyWeightloading, 66);
        sViewsWithIds.put(R.id.tvBabyWeightDataloading, 67);
        sViewsWithIds.put(R.id.babyNameloading, 68);
        sViewsWithIds.put(R.id.weeksLLloading2, 69);
        sViewsWithIds.put(R.id.llExpandedViewloading2, 70);
        // Only tvBabyData1 of the five tvBabyData ids gets a suffixed entry; tvBabyData2 to
        // tvBabyData5 have none.
        sViewsWithIds.put(R.id.tvBabyData1loading, 71);
        sViewsWithIds.put(R.id.motherExpandloading, 72);
        sViewsWithIds.put(R.id.tvKidSaysloading, 73);
        sViewsWithIds.put(R.id.tvKidSaysDescloading, 74);
        sViewsWithIds.put(R.id.tvWeeklyTrackerloading2, 75);
        sViewsWithIds.put(R.id.valueloading2, 76);
        sViewsWithIds.put(R.id.llTrackUploading2, 77);
        sViewsWithIds.put(R.id.ivUpDownloading2, 78);
    }

    /**
     * The parameter names do not match the base fields they fill, because position alone decides.
     * For example, ivReaction1 lands in reactionIcon3, ivDot in savesCard, tvSavesData in
     * likesText and tvReadTimeData in titleLabelG.
     */
    public ItemMotherBabyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView ivReaction1,
            ConstraintLayout clReaction4, ConstraintLayout clLikes, TextView tvReaction4Data, AppCompatImageView ivSavesIcon,
            LinearLayout ll_saves, ConstraintLayout cl_saves, ConstraintLayout likeReactionView, AppCompatImageView ivLikesIcon,
            LinearLayout ll_shadow_views, LinearLayout likeView, ConstraintLayout viewLikes, AppCompatImageView ivViewIcon,
            AppCompatImageView ivReaction2, AppCompatImageView ivReaction3, CardView reactionCard, LinearLayout llReadMin,
            LinearLayout reactionView, LinearLayout llLikesOnly, CardView ivDot, LinearLayout llReadSec,
            ConstraintLayout clCommon, ConstraintLayout constraintLayout, RelativeLayout rlReaction1, TextView tvSavesData,
            TextView tvViewsData, TextView tvLikesData, TextView tvLikesOnlyData, TextView tvSavesTitle,
            TextView tvSavesData2, TextView tvLikesData2, TextView tvReaction1Data, TextView tvDot, TextView tvReactionMin,
            TextView tvReactionSec, TextView tvViewDataText, TextView tvViewDataReaction, TextView tvDots, TextView tvNoData,
            TextView tvReadTimeData) {
        // Arguments go up in the superclass's declared order. Many neighbours share a type
        // (TextView, ConstraintLayout, AppCompatImageView), so a swap still compiles but wires the
        // wrong view.
        super(bindingComponent, root, ivReaction1, clReaction4, clLikes, tvReaction4Data, ivSavesIcon, ll_saves, cl_saves,
                likeReactionView, ivLikesIcon, ll_shadow_views, likeView, viewLikes, ivViewIcon, ivReaction2, ivReaction3,
                reactionCard, llReadMin, reactionView, llLikesOnly, ivDot, llReadSec, clCommon, constraintLayout, rlReaction1,
                tvSavesData, tvViewsData, tvLikesData, tvLikesOnlyData, tvSavesTitle, tvSavesData2, tvLikesData2,
                tvReaction1Data, tvDot, tvReactionMin, tvReactionSec, tvViewDataText, tvViewDataReaction, tvDots, tvNoData,
                tvReadTimeData);
    }

    /**
     * Returns false for every id. The superclass was built with 0 observed fields, so there is no
     * field for this method to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id while storing nothing, so setting a variable neither fails
     * nor changes mDirtyFlags.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
