/*
 * Pairs a protobuf message's default instance with its parser, taken at construction. Null is
 * rejected with the given message.
 */
package app.protobuf.stream;

import dagger.hilt.internal.Preconditions;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class ProtoParserHolder {
    public static final ThreadLocal threadLocalCache = new ThreadLocal();
    public final MessageLite defaultInstance;
    public final Parser parser;
    public final int serializedSize;

    public ProtoParserHolder(MessageLite defaultInstance) {
        Preconditions.checkNotNull(defaultInstance, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstance;
        this.parser = defaultInstance.getParserForType();
        // The size field is final and always fixed at -1 here.
        this.serializedSize = -1;
    }
}
