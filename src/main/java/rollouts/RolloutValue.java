package rollouts;

import encoding.EncoderRegistry;

/** Base type of rollout assignments; registers the encoder for this type and its subclass. */
public abstract class RolloutValue {
  public static final int typeTag;

  static {
    typeTag = 0;
    // Runs once, on class initialization. Both types register the same INSTANCE.
    EncoderRegistry typeAdapterFactory = new EncoderRegistry();
    typeAdapterFactory.register(RolloutValue.class, RemoveCardRunnable.INSTANCE);
    typeAdapterFactory.register(
        RolloutAssignment.class, RemoveCardRunnable.INSTANCE);
  }
}
