/*
 * Concrete binding for the story-editing screen, with no variables of its own. A static include
 * table and id map give the library the position of every view. The only bound content is the
 * nested loading-animation binding, and executeBindings(), hasPendingBindings(), invalidateAll()
 * and setLifecycleOwner() each pass through to it. Local state is a single dirty-flag word that is
 * read and written under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView;

import jp.wasabeef.richeditor.RichEditor;


public final class FragmentCreateStoryBindingImpl extends FragmentCreateStoryBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Twenty slots, indices 0 to 19: the root at 0, the included loading layout at 1, and the
    // eighteen id-mapped views at 2 through 19.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
    // Index 0 is the layout that contains the include, and the three arrays pair the include's
    // tag, its slot and its layout resource by position.
    sIncludes.setIncludes(0, new String[] {"layout_loading_anim"}, new int[] {1}, new int[] {R.layout.layout_loading_anim});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTop, 2);
    sViewsWithIds.put(R.id.rvTags, 3);
    sViewsWithIds.put(R.id.ivImage, 4);
    sViewsWithIds.put(R.id.tvUsername, 5);
    sViewsWithIds.put(R.id.tvAge, 6);
    sViewsWithIds.put(R.id.etTitle, 7);
    sViewsWithIds.put(R.id.editor, 8);
    sViewsWithIds.put(R.id.customPost, 9);
    sViewsWithIds.put(R.id.rlOptionBar, 10);
    sViewsWithIds.put(R.id.ivAttachImage, 11);
    sViewsWithIds.put(R.id.tbBold, 12);
    sViewsWithIds.put(R.id.tbItalics, 13);
    sViewsWithIds.put(R.id.tbBullets, 14);
    sViewsWithIds.put(R.id.tbNumberBullets, 15);
    sViewsWithIds.put(R.id.rbAlignLeft, 16);
    sViewsWithIds.put(R.id.rbAlignCenter, 17);
    sViewsWithIds.put(R.id.rbAlignRight, 18);
    sViewsWithIds.put(R.id.llVideo, 19);
  }

  /**
   * Has no initializer, so it starts at 0 until invalidateAll() sets it.
   */
  public long mDirtyFlags;

  /**
   * Parameter names differ from the base fields they fill; for example, etTitle becomes
   * mentionInput and ivAttachImage becomes closeImage. Arguments are matched by position only.
   */
  public FragmentCreateStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CustomPostView customPost
    , RichEditor editor, SocialAutoCompleteTextView etTitle, AppCompatImageView ivAttachImage, 
      CircularImageView ivImage, RelativeLayout rlOptionBar, AppCompatImageView 
      ivVideo, LayoutLoadingAnimBinding layoutLoadingAnim, RadioButton 
      rbAlignCenter, RadioButton rbAlignLeft, RadioButton rbAlignRight, RecyclerView 
      rvTags, ToggleButton tbBold, ToggleButton tbBullets, ToggleButton 
      tbItalics, ToggleButton tbNumberBullets, TextView 
      tvAge, TextView tvUsername) {
        super(bindingComponent, root, customPost
          , editor, etTitle, ivAttachImage, ivImage, rlOptionBar, ivVideo
          , layoutLoadingAnim, rbAlignCenter, rbAlignLeft, rbAlignRight, rvTags, tbBold
          , tbBullets, tbItalics, tbNumberBullets, tvAge, tvUsername
          );
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
            // Cleared before the child runs, so an invalidateAll() that arrives during the child
            // pass leaves a nonzero value for the next pass.
            mDirtyFlags = 0;
        }
    // Runs the nested binding's pending work as part of this pass.
    executeBindingsOn(contentState);
  }


  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in contentState count as pending here too, so hasPendingBindings() is true if either side
        // has any.
        if (contentState.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Sets 2 rather than 1. hasPendingBindings() only compares against 0, so any set bit counts as pending.
            mDirtyFlags = 2;
        }
        // contentState is marked before requestRebind(), so the child is already dirty when this binding's
        // rebind runs.
        contentState.invalidateAll();
        // Schedules a later executeBindings() pass instead of running it now.
        requestRebind();

  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Passing the owner down lets the nested loading binding observe with the same lifecycle as
    // this one.
    contentState.setLifecycleOwner(owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means that no observed field change triggers a rebind here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
