/*
 * Wraps a no-argument action, tagged with a kind number, so it can be passed wherever a Function0
 * is expected. Whatever the kind, invoke runs the wrapped action exactly once.
 */
package app.upload.ui;

import core.Unit;

import kotlin.jvm.functions.Function0;

import in.landeno.pregnancy.baby.app.mvvm.ui.composeview.UploadMediaActivity;

public final class DelegatingAction implements Function0 {
   public final Function0 action;
   public final int kind;

   public DelegatingAction(Function0 action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public Object invoke() {
      switch(this.kind) {
         case 0:
            Function0 first = this.action;
            int flag = UploadMediaActivity.initialFlag;
            first.invoke();
            break;
         case 1:
            this.action.invoke();
            break;
         case 2:
            this.action.invoke();
            break;
         case 3:
            this.action.invoke();
            break;
         case 4:
            this.action.invoke();
            break;
         case 5:
            this.action.invoke();
            break;
         default:
            this.action.invoke();
      }

      // Unit is returned no matter what the wrapped action produced, so its own result is
      // discarded.
      return Unit.INSTANCE;
   }
}
