package app.protobuf.stream;

import com.google.protobuf.i2_2;

public abstract class ProtoRegistry {
    /**
     * Volatile, so a replaced registry is seen by every thread.
     */
    public static volatile i2_2 defaultRegistry = i2_2.b();
}
