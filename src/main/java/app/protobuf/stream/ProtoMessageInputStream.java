/*
 * An InputStream that serializes a protobuf message only when it is first read. Until then the
 * message is held as is, and available reports its serialized size. The first read either writes
 * the whole message straight into a large enough buffer or converts it into a ByteArrayInputStream
 * that later reads drain. Once both fields are null, every read returns -1.
 */
package app.protobuf.stream;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.x_2;
import com.google.protobuf.z_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import vy.g0_2;

public final class ProtoMessageInputStream extends InputStream implements g0_2 {
    public final Parser parser;
    /**
     * Holds the unread message; it is set to null as soon as its bytes move into stream or into a
     * caller's buffer.
     */
    public MessageLite message;
    public ByteArrayInputStream stream;

    public ProtoMessageInputStream(MessageLite message, Parser parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override // java.io.InputStream
    public final int available() {
        // Before the first read this is the full serialized size; after conversion it is the bytes
        // left in the buffered stream.
        MessageLite message = this.message;
        if (message != null) {
            return message.getSerializedSize();
        }
        ByteArrayInputStream byteArrayInputStream = this.stream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    @Override // java.io.InputStream
    public final int read() {
        // A single-byte read always serializes the whole message into memory first.
        if (this.message != null) {
            this.stream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.stream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int off, int len) throws IOException {
        MessageLite message = this.message;
        if (message != null) {
            int serializedSize = message.getSerializedSize();
            // An empty message ends the stream at once, with no bytes produced.
            if (serializedSize == 0) {
                this.message = null;
                this.stream = null;
                return -1;
            }
            // the whole message fits, so it is written straight into the caller's buffer
            if (len >= serializedSize) {
                Logger logger = z_2.d;
                // The writer is bounded to exactly serializedSize bytes from off. A nonzero m0
                // result after writing makes it throw IllegalStateException.
                x_2 output = new x_2(buffer, off, serializedSize);
                this.message.writeTo(output);
                if (output.m0() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                this.message = null;
                this.stream = null;
                return serializedSize;
            }
            // For a message of 10 bytes and len 4, the bytes are buffered here, this call returns
            // 4, and the remaining 6 come from later reads.
            this.stream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.stream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read(buffer, off, len);
        }
        return -1;
    }
}
