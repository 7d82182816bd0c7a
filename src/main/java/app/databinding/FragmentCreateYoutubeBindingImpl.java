/*
 * Concrete binding for the same screen, with no variables and no observed fields that trigger
 * rebinding. The static tables place the root, the included loading layout and thirteen id-mapped
 * views. executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() keep one
 * dirty-flag word under synchronized(this) and forward to includedState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView;

public final class FragmentCreateYoutubeBindingImpl extends FragmentCreateYoutubeBinding {

    /**
     * Starts at 0, and the constructor shown never calls invalidateAll().
     */
    public long dirtyFlags;

    /**
     * Initialized at its declaration, which runs before the static block below in textual order,
     * so setIncludes() there finds a non-null object.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
   public static final SparseIntArray viewIds;
   static
   {
      // Of the fifteen slots, the root takes 0 and the included loading layout takes 1, and
      // viewIds fills 2 through 14.
      includedLayouts.setIncludes(0, new String[]{"layout_loading_anim"},
      new int[]{1},
      new int[]{R.layout.layout_loading_anim});
      viewIds = new SparseIntArray();
      // Thirteen id-to-index pairs, numbered 2 through 14, so the highest index is one below the
      // table size of 15.
      viewIds.put(R.id.svQA, 2); viewIds.put(R.id.rvTags, 3); viewIds.put(R.id.ivImage, 4); viewIds.put(R.id.tvUsername, 5); viewIds.put(R.id.tvAge, 6); viewIds.put(R.id.etTitle, 7); viewIds.put(R.id.rlYoutubePreview, 8); viewIds.put(R.id.ivYoutubeImage, 9); viewIds.put(R.id.tvYoutubeTitle, 10); viewIds.put(R.id.tvYoutubeLink, 11); viewIds.put(R.id.rvPollOptions, 12); viewIds.put(R.id.customPost, 13); viewIds.put(R.id.llStory, 14);
   }

    @Override
    public final void invalidateAll() {
        synchronized(this) {

                // Uses 0x2 rather than 1; hasPendingBindings() only checks for nonzero.
                dirtyFlags = 0x2L;
        }
        // The nested loading binding is invalidated too, before requestRebind() runs.
        includedState.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if its own flag is nonzero or if includedState has pending work; the lock
     * covers only the flag read.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll() uses, before the child pass.
            dirtyFlags = 0L;
        }
        // This is the only bound content; the binding sets nothing on its own views.
        executeBindingsOn(includedState);
    }

    public FragmentCreateYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CustomPostView customPostView,
            SocialAutoCompleteTextView autoCompleteText, CircularImageView circularImage, AppCompatImageView image,
            RelativeLayout firstLayout, LinearLayout linearLayout, LayoutLoadingAnimBinding loading,
            RelativeLayout secondLayout, RecyclerView recyclerView, NestedScrollView scrollView, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText) {
        // Arguments are forwarded in their declared order, and the base constructor assigns them
        // to postView through label4.
        super(bindingComponent, root, customPostView, autoCompleteText, circularImage, image, firstLayout,
                linearLayout, loading, secondLayout, recyclerView, scrollView, firstText, secondText, thirdText,
                fourthText);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
