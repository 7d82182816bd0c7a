package proto;

import com.google.protobuf.d3_2;
import com.google.protobuf.k4_2;
import com.google.protobuf.w2_2;

public final class ProtoMessage extends w2_2 implements k4_2{
    public ProtoMessage(d3_2 holder) {
        super(holder);
    }
}
