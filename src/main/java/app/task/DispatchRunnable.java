/*
 * Packs one call of onRolloutsStateChanged, with its subscriber and state fixed at construction,
 * into a Runnable that can be handed to anything that runs Runnables.
 */
package app.task;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class DispatchRunnable implements Runnable {
  public final RolloutsState argument;
  public final int kind;
  public final RolloutsStateSubscriber target;

  public DispatchRunnable(RolloutsStateSubscriber target, RolloutsState argument, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    // Both branches make the same call, so the value of kind does not change what run does.
    switch (this.kind) {
      case 0:
        this.target.onRolloutsStateChanged(this.argument);
        return;
      default:
        this.target.onRolloutsStateChanged(this.argument);
        return;
    }
  }
}
