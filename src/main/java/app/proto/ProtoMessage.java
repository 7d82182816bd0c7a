/*
 * Protobuf-lite builder that passes the given message straight to the GeneratedMessageLite.Builder
 * constructor and adds no members.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProtoMessage(GeneratedMessageLite builder) {
        super(builder);
    }
}
