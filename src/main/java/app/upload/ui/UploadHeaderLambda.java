/*
 * Captures the arguments of one MediaOptionItem call on an UploadMediaActivity and repeats that
 * call whenever it is invoked with a composer, returning Unit.
 */
package app.upload.ui;

import core.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import in.landeno.pregnancy.baby.app.mvvm.ui.composeview.UploadMediaActivity;

import runtime.ChangedFlags;
import runtime.Composer;

import ui.UiModifier;

import vector.ImageVector;

public final class UploadHeaderLambda implements Function2 {
   public final UploadMediaActivity activity;
   public final String title;
   public final UiModifier modifier;
   public final Function0 onClick;
   public final String subtitle;
   /**
    * This is the changed mask supplied by the creator; it is combined with 1 before every replay.
    */
   public final int changedFlags;
   public final ImageVector icon;

   public UploadHeaderLambda(UploadMediaActivity activity, ImageVector icon, String title, String subtitle, UiModifier modifier, Function0 onClick, int changedFlags) {
      this.activity = activity;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.modifier = modifier;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int flag = UploadMediaActivity.initialFlag;
      this.activity
         .MediaOptionItem(
            this.icon,
            this.title,
            this.subtitle,
            this.modifier,
            this.onClick,
            composer,
            ChangedFlags.update(1 | this.changedFlags)
         );
      return Unit.INSTANCE;
   }
}
