package app.protobuf.stream;

import bg.g_2;

import com.google.protobuf.j4_2;
import com.google.protobuf.x4_2;

/**
 * Keeps a message's default instance and the parser taken from it once at construction.
 */
public final class ProtoParserHolder {
    public static final ThreadLocal threadLocalCache = new ThreadLocal();
    public final j4_2 defaultInstance;
    public final x4_2 parser;
    public final int serializedSize;

    public ProtoParserHolder(j4_2 defaultInstance) {
        // Rejects a null default instance with the given message.
        g_2.k(defaultInstance, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstance;
        this.parser = defaultInstance.getParserForType();
        this.serializedSize = -1;
    }
}
