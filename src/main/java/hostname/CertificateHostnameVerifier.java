/*
 * Checks, during TLS hostname verification, whether the peer's certificate names the host being
 * contacted. verify passes the first peer certificate to matchesCertificate, which sends IP
 * literals to IP-address alternative names and other hosts to DNS names through matchesHostname.
 * The common-name fallback is parsed by driving an X500NameParser's public buffer and cursor
 * fields directly, so both classes share that state within one call. A malformed subject name
 * surfaces as IllegalStateException, which verify does not catch.
 */
package hostname;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * Verifies a host name against the subject alternative names of the peer
 * certificate or, when it has no DNS names, against its first common name.
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * The class keeps no instance fields, so this one instance can be shared by every connection.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Alternative-name type codes from RFC 5280: 2 is dNSName and 7 is iPAddress, matched against
     * the first element of each entry.
     */
    private static final int ALT_DNS_NAME = 2;
    private static final int ALT_IPA_NAME = 7;

    /**
     * Matches IP address literals.
     */
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile(
            "([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /**
     * Returns {@code true} if {@code certificate} matches {@code hostname}.
     */
    public static boolean matchesCertificate(String hostname, X509Certificate certificate) {
        if (IP_ADDRESS_PATTERN.matcher(hostname).matches()) {
            // The hostname is an IP address literal.
            List<String> altNames = getSubjectAltNames(certificate, ALT_IPA_NAME);
            for (int i = 0, size = altNames.size(); i < size; i++) {
                if (hostname.equalsIgnoreCase(altNames.get(i))) {
                    return true;
                }
            }
            return false;
        }

        // Locale.US keeps case mapping independent of the device locale; matchesHostname
        // lowercases only the pattern, so the hostname is normalised here.
        String hostnameAscii = hostname.toLowerCase(Locale.US);
        boolean hasDns = false;
        List<String> altNames = getSubjectAltNames(certificate, ALT_DNS_NAME);
        for (int i = 0, size = altNames.size(); i < size; i++) {
            // hasDns is true exactly when at least one DNS name exists; the common name is then
            // ignored even if none matched.
            hasDns = true;
            if (matchesHostname(hostnameAscii, altNames.get(i))) {
                return true;
            }
        }

        if (!hasDns) {
            X500Principal principal = certificate.getSubjectX500Principal();
            // The constructor sets only dn and dnLength; chars and the cursors must be set before
            // nextKeyword, since every parser helper reads chars.
            X500NameParser parser = new X500NameParser(principal);
            parser.pos = 0;
            parser.beg = 0;
            parser.end = 0;
            parser.cur = 0;
            parser.chars = parser.dn.toCharArray();

            // Walk the attributes until the first "cn" one is found.
            String attType = parser.nextKeyword();
            String cn = null;
            if (attType != null) {
                // Each pass reads one value at pos, then stops at cn or steps over a separator to
                // the next keyword.
                while (parser.pos != parser.dnLength) {
                    String attValue;
                    char first = parser.chars[parser.pos];
                    if (first == '"') {
                        // Quoted value
                        parser.pos++;
                        // Unescaped characters are written at end, which trails pos when escapes
                        // shrink the text, so beg..end holds the decoded value in place; a missing
                        // closing quote throws.
                        parser.beg = parser.pos;
                        parser.end = parser.pos;
                        while (true) {
                            if (parser.pos == parser.dnLength) {
                                throw new IllegalStateException("Unexpected end of DN: " + parser.dn);
                            }
                            char ch = parser.chars[parser.pos];
                            if (ch == '"') {
                                parser.pos++;
                                while (parser.pos < parser.dnLength && parser.chars[parser.pos] == ' ') {
                                    parser.pos++;
                                }
                                attValue = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                break;
                            }
                            if (ch == '\\') {
                                // readEscapedChar leaves pos on the escape's last character; the
                                // pos++ below moves past it.
                                parser.chars[parser.end] = parser.readEscapedChar();
                            } else {
                                parser.chars[parser.end] = ch;
                            }
                            parser.pos++;
                            parser.end++;
                        }
                    } else if (first == '#') {
                        // Hex encoded value
                        if (parser.pos + 4 >= parser.dnLength) {
                            throw new IllegalStateException("Unexpected end of DN: " + parser.dn);
                        }
                        // The earlier check demands at least four characters after '#'; beg keeps
                        // the '#' so hexLength counts it.
                        parser.beg = parser.pos;
                        parser.pos++;
                        while (true) {
                            if (parser.pos == parser.dnLength) {
                                parser.end = parser.pos;
                                break;
                            }
                            char ch = parser.chars[parser.pos];
                            if (ch == '+' || ch == ',' || ch == ';') {
                                parser.end = parser.pos;
                                break;
                            }
                            if (ch == ' ') {
                                parser.end = parser.pos;
                                parser.pos++;
                                while (parser.pos < parser.dnLength && parser.chars[parser.pos] == ' ') {
                                    parser.pos++;
                                }
                                break;
                            }
                            if (ch >= 'A' && ch <= 'F') {
                                // A–F are lowercased in place, which also changes the text later
                                // taken as attValue.
                                parser.chars[parser.pos] = (char) (ch + 32);
                            }
                            parser.pos++;
                        }
                        int hexLength = parser.end - parser.beg;
                        // With '#' counted, a valid length is odd and at least 5: "#0403" gives 5,
                        // count 2, and pairs read from beg + 1 as bytes 0x04 and 0x03; the value
                        // kept is the hex text itself.
                        if (hexLength < 5 || (hexLength & 1) == 0) {
                            throw new IllegalStateException("Unexpected end of DN: " + parser.dn);
                        }
                        int count = hexLength / 2;
                        byte[] encoded = new byte[count];
                        int index = parser.beg + 1;
                        for (int n = 0; n < count; n++) {
                            encoded[n] = (byte) parser.hexPairToInt(index);
                            index += 2;
                        }
                        attValue = new String(parser.chars, parser.beg, hexLength);
                    } else if (first != '+' && first != ',' && first != ';') {
                        // Unquoted value with escapes; trailing spaces are dropped
                        parser.beg = parser.pos;
                        parser.end = parser.pos;
                        while (true) {
                            if (parser.pos >= parser.dnLength) {
                                attValue = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                break;
                            }
                            char ch = parser.chars[parser.pos];
                            if (ch == ' ') {
                                // cur marks where a space run began; if the run ends at a
                                // separator or the end, the value is cut there. For "a b ,", the
                                // first space sets cur to 1 but 'b' follows, the second sets it to
                                // 3, and ',' yields "a b".
                                parser.cur = parser.end;
                                parser.pos++;
                                parser.chars[parser.end++] = ' ';
                                while (parser.pos < parser.dnLength && parser.chars[parser.pos] == ' ') {
                                    parser.chars[parser.end++] = ' ';
                                    parser.pos++;
                                }
                                if (parser.pos == parser.dnLength
                                        || parser.chars[parser.pos] == ','
                                        || parser.chars[parser.pos] == '+'
                                        || parser.chars[parser.pos] == ';') {
                                    attValue = new String(parser.chars, parser.beg, parser.cur - parser.beg);
                                    break;
                                }
                            } else if (ch == '\\') {
                                parser.chars[parser.end++] = parser.readEscapedChar();
                                parser.pos++;
                            } else if (ch == '+' || ch == ',' || ch == ';') {
                                attValue = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                break;
                            } else {
                                parser.chars[parser.end++] = ch;
                                parser.pos++;
                            }
                        }
                    } else {
                        attValue = "";
                    }

                    // Only the first cn in the RFC 2253 string is used.
                    if ("cn".equalsIgnoreCase(attType)) {
                        cn = attValue;
                        break;
                    }

                    if (parser.pos >= parser.dnLength) {
                        break;
                    }

                    char separator = parser.chars[parser.pos];
                    // '+', ',' and ';' are treated alike since only type/value pairs matter; a
                    // trailing separator throws below because no keyword follows.
                    if (separator != ',' && separator != ';' && separator != '+') {
                        throw new IllegalStateException("Malformed DN: " + parser.dn);
                    }

                    parser.pos++;
                    attType = parser.nextKeyword();
                    if (attType == null) {
                        throw new IllegalStateException("Malformed DN: " + parser.dn);
                    }
                }
            }
            // The common name goes through the same wildcard rules as DNS names.
            return cn != null && matchesHostname(hostnameAscii, cn);
        }

        return false;
    }

    /**
     * Returns a new ArrayList of the String names with the given type code, skipping null, short
     * or untyped entries; with no extension or a parse failure it returns an immutable empty list.
     */
    public static List<String> getSubjectAltNames(
            X509Certificate certificate, int type) {
        List<String> result = new ArrayList<>();

        try {
            Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }

            for (Object subjectAltName : subjectAltNames) {
                List<?> entry = (List<?>) subjectAltName;
                if (entry == null || entry.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) entry.get(0);
                if (altNameType == null) {
                    continue;
                }
                if (altNameType == type) {
                    String altName = (String) entry.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }

            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    /**
     * Expects a lowercased hostname; appending '.' to both sides makes "example.com" and
     * "example.com." compare equal.
     */
    public static boolean matchesHostname(String hostname, String pattern) {
        // An empty name, a leading dot or a trailing empty label never matches.
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".")
                || hostname.endsWith("..")) {
            return false;
        }

        if (pattern == null || pattern.length() == 0 || pattern.startsWith(".")
                || pattern.endsWith("..")) {
            return false;
        }
        if (!hostname.endsWith(".")) {
            hostname += '.';
        }
        if (!pattern.endsWith(".")) {
            pattern += '.';
        }
        pattern = pattern.toLowerCase(Locale.US);

        if (!pattern.contains("*")) {
            return hostname.equals(pattern);
        }

        // Only a single wildcard forming the whole leftmost label is supported
        if (!pattern.startsWith("*.")
                || (pattern.indexOf('*', 1) != -1)
                || hostname.length() < pattern.length()
                || "*.".equals(pattern)) {
            // Rejects patterns such as "*.", "w*.example.com." or "*.*.com.", and hostnames
            // shorter than the pattern.
            return false;
        }

        // Take the pattern from the first dot (including it onwards)
        // Then compare it. So for example *.google.com, the first '.' is at index 1
        String suffix = pattern.substring(1);
        if (!hostname.endsWith(suffix)) {
            return false;
        }

        int suffixStartIndexInHostname = hostname.length() - suffix.length();

        // The wildcard covers exactly one label, so no dot may precede the suffix
        if ((suffixStartIndexInHostname <= 0)
                || (hostname.lastIndexOf('.', suffixStartIndexInHostname - 1) == -1)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // The peer's own certificate comes first; an unverified peer makes getPeerCertificates
            // throw SSLPeerUnverifiedException, an SSLException, which yields false.
            Certificate[] certificates = session.getPeerCertificates();
            return matchesCertificate(host, (X509Certificate) certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
