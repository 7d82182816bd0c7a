package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ContentBinding;

import com.bumptech.glide.c_2;

import in.landeno.pregnancy.baby.app.R;

import p4.f_2;

public final class QuestionDetailBinding3 extends SwitchListBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // The constructor casts slot 0 to CoordinatorLayout; slots 1 to 4 are fixed by these
      // entries.
      sViewsWithIds.put(R.id.fragBottom, 1);
      sViewsWithIds.put(R.id.toolbarQuesDetail, 2);
      sViewsWithIds.put(R.id.switchNotification, 3);
      sViewsWithIds.put(R.id.rvSigns, 4);
   }

   public QuestionDetailBinding3(View root) {
      // The constructor reads array indices 0 through 4, so the array must hold at least five
      // entries.
      this(root, f_2.Q(root, 5, null, sViewsWithIds));
   }

   // The views are mapped once and shared by all arguments of the super call.
   private QuestionDetailBinding3(View root, Object[] bindings) {
      // If slot 1 is null, contentOf returns null instead of throwing.
      super(null, root, contentOf(bindings[1]), (RecyclerView)bindings[4], (SwitchCompat)bindings[3]);
      // Set to all ones here; the O call below overwrites it with 1.
      this.mDirtyFlags = -1L;
      ((CoordinatorLayout)bindings[0]).setTag(null);
      // Runs after the root's tag is cleared and before O sets the dirty flags.
      this.U(root);
      this.O();
   }

   // Binds the included card layout; every child view is required.
   private static ContentBinding contentOf(Object root) {
      ContentBinding content;
      // A null root gives a null result; a non-null root must contain every child, checked in a
      // fixed order.
      if (root != null) {
         View view = (View)root;
         // The checks stop at the first missing child, so the exception names only that id.
         AppCompatImageView ivCollapse = (AppCompatImageView)c_2.s(R.id.ivCollapse, view);
         if (ivCollapse != null) {
            AppCompatImageView ivSignImage = (AppCompatImageView)c_2.s(R.id.ivSignImage, view);
            if (ivSignImage != null) {
               // The root itself is cast, not looked up; a root of any other type fails with
               // ClassCastException.
               RelativeLayout mainContent = (RelativeLayout)view;
               TextView tvBody = (TextView)c_2.s(R.id.tvBody, view);
               if (tvBody != null) {
                  TextView tvCurrentDate = (TextView)c_2.s(R.id.tvCurrentDate, view);
                  if (tvCurrentDate != null) {
                     // This id comes from a different R class than the other children.
                     TextView tvDate = (TextView)c_2.s(com.landeno.dalnolor.R.id.tvDate, view);
                     if (tvDate != null) {
                        TextView tvReadMore = (TextView)c_2.s(R.id.tv_read_more, view);
                        if (tvReadMore != null) {
                           TextView tvShare = (TextView)c_2.s(R.id.tvShare, view);
                           if (tvShare != null) {
                              TextView tvSignName = (TextView)c_2.s(R.id.tvSignName, view);
                              if (tvSignName != null) {
                                 content = new ContentBinding(ivCollapse, ivSignImage, mainContent, tvBody, tvCurrentDate, tvDate, tvReadMore, tvShare, tvSignName);
                                 return content;
                              }

                              String resourceName = view.getResources().getResourceName(R.id.tvSignName);
                              // The message is "Missing required view with ID: " followed by the
                              // full resource name in package:type/entry form.
                              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                           }

                           String resourceName = view.getResources().getResourceName(R.id.tvShare);
                           throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }

                        String resourceName = view.getResources().getResourceName(R.id.tv_read_more);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }

                     String resourceName = view.getResources().getResourceName(com.landeno.dalnolor.R.id.tvDate);
                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  }

                  String resourceName = view.getResources().getResourceName(R.id.tvCurrentDate);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }

               String resourceName = view.getResources().getResourceName(R.id.tvBody);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            String resourceName = view.getResources().getResourceName(R.id.ivSignImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         String resourceName = view.getResources().getResourceName(R.id.ivCollapse);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         content = null;
      }

      return content;
   }

   @Override
   public final void I() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean M() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void O() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.S();
   }
}
