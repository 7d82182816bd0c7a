/*
 * Final header and footer presence flags; the constructor takes the header flag first and the
 * footer flag second.
 */
package app.payload;

public final class FooterHeaderFlags {
    public final boolean hasFooter;
    public final boolean hasHeader;

    public FooterHeaderFlags(boolean hasHeader, boolean hasFooter) {
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
    }
}
