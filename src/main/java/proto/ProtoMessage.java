/*
 * A protobuf-lite builder subclass that only passes the given message to the
 * GeneratedMessageLite.Builder constructor.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder{
    public ProtoMessage(GeneratedMessageLite holder) {
        super(holder);
    }
}
