package app.upload.ui;

import core.Unit;

import functions.IndexedTextConsumer;
import functions.ValueProducer;

import in.landeno.pregnancy.baby.app.mvvm.ui.composeview.UploadMediaActivity;

import runtime.ChangedFlags;
import runtime.Composer;

/**
 * Re-invokes MediaSourceSheet with the captured callbacks.
 */
public final class UploadActionsLambda implements IndexedTextConsumer {
   public final UploadMediaActivity activity;
   public final ValueProducer onGalleryClick;
   public final ValueProducer onCameraClick;
   public final ValueProducer onVideoClick;
   public final ValueProducer onDismiss;
   public final ValueProducer onCancel;
   public final boolean isVisible;

   /**
    * The constructor takes camera before gallery, which is not the field order. Callers must pass
    * them in this order.
    */
   public UploadActionsLambda(UploadMediaActivity activity, ValueProducer onCameraClick, ValueProducer onGalleryClick, ValueProducer onVideoClick, ValueProducer onDismiss, boolean isVisible, ValueProducer onCancel, int changedFlags) {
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
      // The order here is camera, gallery, video, dismiss, visible, cancel. It is checked only by
      // type, so swapped callbacks still compile.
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
