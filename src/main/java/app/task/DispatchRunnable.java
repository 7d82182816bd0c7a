package app.task;

import vm.b_2;

import rollouts.d_2;

public final class DispatchRunnable implements Runnable {
  public final d_2 argument;
  public final int kind;
  public final b_2 target;

  /**
   * Stores the target, the argument and kind unchanged; run() reads them later.
   */
  public DispatchRunnable(b_2 target, d_2 argument, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    // Every kind value, 0 or any other, makes the same call on target with argument.
    switch (this.kind) {
      case 0:
        this.target.a(this.argument);
        return;
      default:
        this.target.a(this.argument);
        return;
    }
  }
}
