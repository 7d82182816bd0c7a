package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;

import app.network.socket.MultiRoleHandler;

import p4.b_2;

/**
 * Wraps two included bindings, header and footer, and forwards each overridden call to both after
 * handling its own flags.
 */
public final class NoCommentsBinding extends BaseCategoryListBinding {
   public static final MultiRoleHandler INCLUDES = new MultiRoleHandler(3);
   public long dirtyFlags;

   static {
      // The three arrays are parallel: entry i of each describes one include, e.g.
      // layout_no_comment goes with index 1.
      INCLUDES.storeArrays(0, new String[]{"layout_no_comment", "layout_no_comments_new"}, new int[]{1, 2}, new int[]{R.layout.layout_no_comment, R.layout.layout_no_comments_new});
   }

   public NoCommentsBinding(b_2 component, View view, FeedPollBinding header, EmptyCommentSubtitleBinding footer) {
      super(component, view, header, footer);
   }

   @Override
   public final void I() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      this.header.J();
      this.footer.J();
   }

   /**
    * True if its own flags or either include is pending; only its own flag is read under the lock.
    */
   @Override
   public final boolean M() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.header.M()) {
         return true;
      }

      if(this.footer.M()) {
         return true;
      }

      return false;
   }

   @Override
   public final void O() {
      synchronized(this) {
         // 4L is 1 << 2. dirtyFlags starts at 0 and the constructor never calls O(), so nothing is
         // pending until this runs.
         this.dirtyFlags = 4L;
      }

      this.header.O();
      this.footer.O();
      this.S();
   }

   @Override
   public final void T(LifecycleOwner owner) {
      super.T(owner);
      this.header.T(owner);
      this.footer.T(owner);
   }
}
