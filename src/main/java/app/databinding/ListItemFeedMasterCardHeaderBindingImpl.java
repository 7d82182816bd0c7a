/*
 * Concrete binding for the master card header layout, which holds only plain views and no included
 * layouts or variables. A static table gives each of 26 view ids a slot from 1 to 26, and the
 * constructor forwards views that are already resolved to the superclass. The binding's only state
 * is a dirty flag, set to 1 by invalidateAll and cleared by executeBindings, both under a lock on
 * this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public final class ListItemFeedMasterCardHeaderBindingImpl extends ListItemFeedMasterCardHeaderBinding {
   /**
    * Holds slots 1 to 26, each used once; slot 0 has no entry.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   /**
    * Starts at 0, and the constructor does not invalidate, so hasPendingBindings stays false until
    * invalidateAll runs.
    */
   public long dirtyFlags;

   static {
      idToIndex.put(R.id.tvUserCommentd, 1);
      idToIndex.put(R.id.viewCommented, 2);
      idToIndex.put(R.id.llcardPinned, 3);
      idToIndex.put(R.id.ivImagePin, 4);
      idToIndex.put(R.id.llStoryOfTheDay, 5);
      idToIndex.put(R.id.llLabel, 6);
      idToIndex.put(R.id.ivStoryOfTheDay, 7);
      idToIndex.put(R.id.tvStoryOfTheDay, 8);
      idToIndex.put(R.id.tvStoryDate, 9);
      idToIndex.put(R.id.ivStoryOfTheDayTail, 10);
      idToIndex.put(R.id.temp, 11);
      idToIndex.put(R.id.tvGroupName, 12);
      idToIndex.put(R.id.flUserImage, 13);
      idToIndex.put(R.id.ivUserimg, 14);
      idToIndex.put(R.id.ivUserBadge, 15);
      idToIndex.put(R.id.llUserProfileDetails, 16);
      idToIndex.put(R.id.clUserDetails, 17);
      idToIndex.put(R.id.tvUserName, 18);
      idToIndex.put(R.id.dotiv, 19);
      idToIndex.put(R.id.userLvlTv, 20);
      idToIndex.put(R.id.preg_time, 21);
      idToIndex.put(R.id.custom_rating_bar, 22);
      idToIndex.put(R.id.llGnameNTime, 23);
      idToIndex.put(R.id.timeComment, 24);
      idToIndex.put(R.id.llMoreOptions, 25);
      idToIndex.put(R.id.preg_time_v2, 26);
   }

   /**
    * Arguments go to the superclass unchanged and in order. Many share a type, so a swap compiles
    * but binds the wrong view.
    */
   public ListItemFeedMasterCardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout clCommentCard, CustomRatingBar customRatingBar, AppCompatImageView dotiv, FrameLayout flUserImage, AppCompatImageView ivAnswer, AppCompatImageView ivImagePin, AppCompatImageView ivStoryOfTheDay, AppCompatImageView ivStoryOfTheDayTail, CircleImageView ivUserimg, LinearLayout llGnameNTime, LinearLayout llLabel, AppCompatImageView ivUserBadge, LinearLayout llStoryOfTheDay, LinearLayout llUserProfileDetails, LinearLayout llcardPinned, LinearLayout lluserMain, TextView preg_time, TextView preg_time_v2, RelativeLayout temp, TextView timeComment, TextView tvGroupName, TextView tvStoryDate, TextView tvStoryOfTheDay, TextView tvUserCommentd, TextView tvUserName, TextView userLvlTv, View viewCommented) {
    super(bindingComponent, root, clCommentCard, customRatingBar, dotiv, flUserImage, ivAnswer, ivImagePin, ivStoryOfTheDay, ivStoryOfTheDayTail, ivUserimg, llGnameNTime, llLabel, ivUserBadge, llStoryOfTheDay, llUserProfileDetails, llcardPinned, lluserMain, preg_time, preg_time_v2, temp, timeComment, tvGroupName, tvStoryDate, tvStoryOfTheDay, tvUserCommentd, tvUserName, userLvlTv, viewCommented);
 }

   @Override
   public final void executeBindings() {
      synchronized(this){
        // Only clears the flag: this binding sets no view properties and has no child bindings to
        // execute.
        this.dirtyFlags = 0L;
    }
 }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         // The flag is read under the same lock that executeBindings and invalidateAll write it
         // under.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         // A value of 1 makes hasPendingBindings report true until executeBindings resets the flag
         // to 0.
         this.dirtyFlags = 1L;

      }
      // Called after the synchronized block, so the rebind request is made without holding the
      // lock.
      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
