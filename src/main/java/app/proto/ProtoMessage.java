package app.proto;

import com.google.protobuf.d3_2;
import com.google.protobuf.k4_2;
import com.google.protobuf.w2_2;

public final class ProtoMessage extends w2_2 implements k4_2 {

    /**
     * All construction state comes from the builder through the superclass constructor.
     */
    public ProtoMessage(d3_2 builder) {
        super(builder);
    }
}
