/*
 * Holds an RFC 2253 distinguished name as a mutable char buffer with public cursors, plus helpers
 * that read an attribute keyword, decode a hex pair and decode a backslash escape. The constructor
 * fills only dn and dnLength, so a caller must assign chars and reset the cursors before any
 * helper runs. The helpers advance pos in place, beg and end bound the current token, and callers
 * use cur to mark a trimmed end.
 */
package hostname;

import javax.security.auth.x500.X500Principal;

public final class X500NameParser {
    public final String dn;
    public final int dnLength;
    public char[] chars;
    public int pos;
    public int beg;
    public int end;
    public int cur;

    /**
     * Creates an <code>X500NameParser</code> for the given distinguished name.
     *
     * @param x500Name the distinguished name.
     */
    public X500NameParser(X500Principal x500Name) {
        // The RFC 2253 form joins attributes with commas, e.g. "CN=host,O=Org", and escapes
        // special characters with backslashes.
        this.dn = x500Name.getName(X500Principal.RFC2253);
        this.dnLength = dn.length();
    }

    /**
     * Reads chars[i] and chars[i + 1] as two hex digits of either case and returns 0 to 255, e.g.
     * "3f" gives 3 * 16 + 15 = 63; it never moves pos and throws if i + 1 reaches dnLength or a
     * digit is not hex.
     */
    public final int hexPairToInt(int i) {
        i++;

        if (i >= dnLength) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }

        int b0;
        if (chars[i - 1] >= '0' && chars[i - 1] <= '9') {
            b0 = chars[i - 1] - '0';
        } else if (chars[i - 1] >= 'a' && chars[i - 1] <= 'f') {
            b0 = chars[i - 1] - 'a' + 10;
        } else if (chars[i - 1] >= 'A' && chars[i - 1] <= 'F') {
            b0 = chars[i - 1] - 'A' + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }

        int b1;
        if (chars[i] >= '0' && chars[i] <= '9') {
            b1 = chars[i] - '0';
        } else if (chars[i] >= 'a' && chars[i] <= 'f') {
            b1 = chars[i] - 'a' + 10;
        } else if (chars[i] >= 'A' && chars[i] <= 'F') {
            b1 = chars[i] - 'A' + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }

        return (b0 << 4) + b1;
    }

    /**
     * Called with pos on a backslash; a listed special character is returned as itself, otherwise
     * hex pairs are decoded as UTF-8, and pos is left on the last character consumed.
     */
    public final char readEscapedChar() {
        pos++;

        if (pos == dnLength) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }

        switch (chars[pos]) {
            case ' ':
            case '%':
            case '\\':
            case '_':
            case '"':
            case '#':
            case '*':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>': {
                return chars[pos];
            }
            default: {
                int i = hexPairToInt(pos);
                pos++;

                // For "\c3\a9": 0xc3 is 195, so count is 1 and b = 195 & 31 = 3; 0xa9 is 169,
                // whose top bits are 10, so b = (3 << 6) + (169 & 63) = 233. A lead byte of
                // 128–191 or above 247, or a missing or malformed continuation, gives '?'.
                if (i < 128) {
                    // One byte UTF-8 encoded rune.
                    return (char) i;
                } else if (i >= 192 && i <= 247) {
                    // [11bbbbbb, 10bbbbbb(, 10bbbbbb(, 10bbbbbb))]
                    // 11bbbbbb
                    int b = i;
                    int count;

                    if (b <= 223) {
                        count = 1;
                        b &= 31;
                    } else if (b <= 239) {
                        count = 2;
                        b &= 15;
                    } else {
                        count = 3;
                        b &= 7;
                    }

                    for (int n = 0; n < count; n++) {
                        pos++;
                        if (pos == dnLength || chars[pos] != '\\') {
                            return '?';
                        }
                        pos++;

                        int nextByte = hexPairToInt(pos);
                        pos++;

                        if ((nextByte & 192) != 128) {
                            return '?';
                        }

                        b = (b << 6) + (nextByte & 63);
                    }

                    return (char) b;
                }

                return '?';
            }
        }
    }

    // Reads the next attribute type and moves past its '=', dropping an "OID." prefix.
    public final String nextKeyword() {
        while (pos < dnLength && chars[pos] == ' ') {
            pos++;
        }

        // Returns null only when nothing but spaces remain, which the caller takes as no further
        // attribute; a keyword with no '=' after it throws.
        if (pos == dnLength) {
            return null;
        }

        beg = pos;

        while (true) {
            pos++;
            if (pos >= dnLength || chars[pos] == '=' || chars[pos] == ' ') {
                break;
            }
        }

        if (pos >= dnLength) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        } else {
            end = pos;

            if (chars[pos] == ' ') {
                while (true) {
                    if (pos >= dnLength || chars[pos] == '=' || chars[pos] != ' ') {
                        break;
                    }
                    pos++;
                }

                if (chars[pos] != '=' || pos == dnLength) {
                    throw new IllegalStateException("Unexpected end of DN: " + dn);
                }
            }

            pos++;

            while (pos < dnLength && chars[pos] == ' ') {
                pos++;
            }

            if (end - beg > 4) {
                if (chars[beg + 3] == '.'
                        && (chars[beg] == 'O' || chars[beg] == 'o')
                        && (chars[beg + 1] == 'I' || chars[beg + 1] == 'i')
                        && (chars[beg + 2] == 'D' || chars[beg + 2] == 'd')) {
                    beg += 4;
                }
            }

            return new String(chars, beg, end - beg);
        }
    }
}
