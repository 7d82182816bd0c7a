package imageheader;

import java.io.IOException;

/**
 * Reads an image header byte by byte from its source (for example a ByteBuffer): one unsigned
 * byte, a big-endian unsigned short, a run of bytes into an array, or a skip. Glide's own reader
 * interface of this shape is private to its header parser, so the app keeps this one;
 * ResponseDispatcher implements it over a ByteBuffer, app.dispatch8.CallbackDispatcher over an InputStream.
 */
public interface ByteReader {
    int readUnsignedShort() throws IOException;

    short readUnsignedByte() throws IOException;

    int readBytes(int length, byte[] bytes) throws IOException;

    long skip(long byteCount) throws IOException;
}
