/*
 * Captures the arguments of one UploadScreen call on an UploadMediaActivity and replays that call
 * on each invocation with a composer, returning Unit. The arguments are the media list, the
 * uploading and can-add-more flags, the source-sheet flag, and the callbacks for back, add,
 * upload, remove, camera and dismissing the sheet.
 */
package app.upload.ui;

import core.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import in.landeno.pregnancy.baby.app.mvvm.ui.composeview.UploadMediaActivity;

import java.util.List;

import runtime.ChangedFlags;
import runtime.Composer;

public final class UploadScreenLambda implements Function2 {
   public final UploadMediaActivity activity;
   public final List mediaItems;
   /**
    * isUploading and canAddMore are adjacent booleans, so, like the neighbouring Function0 fields,
    * they could be swapped without any compile error.
    */
   public final boolean isUploading;
   public final boolean canAddMore;
   public final Function0 onBackClick;
   public final Function0 onAddClick;
   public final Function0 onUploadClick;
   public final Function1 onRemoveItem;
   public final Function0 onCameraClick;
   public final boolean showSourceSheet;
   public final Function0 onDismissSheet;

   /**
    * The parameters are stored in the same order UploadScreen receives them, so each field maps
    * one-to-one onto the replayed call.
    */
   public UploadScreenLambda(
      UploadMediaActivity activity,
      List mediaItems,
      boolean isUploading,
      boolean canAddMore,
      Function0 onBackClick,
      Function0 onAddClick,
      Function0 onUploadClick,
      Function1 onRemoveItem,
      Function0 onCameraClick,
      boolean showSourceSheet,
      Function0 onDismissSheet,
      int changedFlags
   ) {
      this.activity = activity;
      this.mediaItems = mediaItems;
      this.isUploading = isUploading;
      this.canAddMore = canAddMore;
      this.onBackClick = onBackClick;
      this.onAddClick = onAddClick;
      this.onUploadClick = onUploadClick;
      this.onRemoveItem = onRemoveItem;
      this.onCameraClick = onCameraClick;
      this.showSourceSheet = showSourceSheet;
      this.onDismissSheet = onDismissSheet;
   }

   @Override
   public Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      int flag = UploadMediaActivity.initialFlag;
      // The argument order must match the UploadScreen parameter order exactly, because several
      // neighbours share a type. Swapping two Function0s would still compile.
      this.activity
         .UploadScreen(
            this.mediaItems,
            this.isUploading,
            this.canAddMore,
            this.onBackClick,
            this.onAddClick,
            this.onUploadClick,
            this.onRemoveItem,
            this.onCameraClick,
            this.showSourceSheet,
            this.onDismissSheet,
            composer,
            ChangedFlags.update(1)
         );
      return Unit.INSTANCE;
   }
}
