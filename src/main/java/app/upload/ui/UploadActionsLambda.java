/*
 * Holds the arguments of one MediaSourceSheet call on an UploadMediaActivity and replays that call
 * each time it is invoked with a composer, returning Unit. The six callbacks and the visibility
 * flag are passed through unchanged.
 */
package app.upload.ui;

import core.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import in.landeno.pregnancy.baby.app.mvvm.ui.composeview.UploadMediaActivity;

import runtime.ChangedFlags;
import runtime.Composer;

public final class UploadActionsLambda implements Function2 {
   public final UploadMediaActivity activity;
   public final Function0 onGalleryClick;
   public final Function0 onCameraClick;
   public final Function0 onVideoClick;
   public final Function0 onDismiss;
   public final Function0 onCancel;
   public final boolean isVisible;

   /**
    * onCameraClick comes before onGalleryClick in this parameter list, and the MediaSourceSheet
    * call keeps that same order.
    */
   public UploadActionsLambda(UploadMediaActivity activity, Function0 onCameraClick, Function0 onGalleryClick, Function0 onVideoClick, Function0 onDismiss, boolean isVisible, Function0 onCancel, int changedFlags) {
      this.activity = activity;
      this.onCameraClick = onCameraClick;
      this.onGalleryClick = onGalleryClick;
      this.onVideoClick = onVideoClick;
      this.onDismiss = onDismiss;
      this.isVisible = isVisible;
      this.onCancel = onCancel;
   }

   @Override
   public Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      int flag = UploadMediaActivity.initialFlag;
      this.activity
         .MediaSourceSheet(
            this.onCameraClick,
            this.onGalleryClick,
            this.onVideoClick,
            this.onDismiss,
            this.isVisible,
            this.onCancel,
            composer,
            ChangedFlags.update(7)
         );
      return Unit.INSTANCE;
   }
}
