/*
 * Two shared resolvers chosen by kind: kind 0 computes a start and end around the offset from the
 * layout's raw text and packs them, while any other kind asks the TextLayout for its word range.
 * Both require the holder's data to be a TextLayout.
 */
package app.selection;

import app.compose.ArticleClickListener2;
import app.textlayout.TextLayout;
import app.textlayout.TextRangePacker;

public final class OffsetResolvers implements OffsetResolver {
    public final int kind;
    public static final OffsetResolvers charResolver = new OffsetResolvers(0);
    public static final OffsetResolvers wordResolver = new OffsetResolvers(1);
    /**
     * These adapters use kinds 0 to 3, none of which is a case label in MultiFunctionAdapter, so
     * each of their methods runs its default branch.
     */
    public static final MultiFunctionAdapter frontStatsAdapter = new MultiFunctionAdapter(0);
    public static final MultiFunctionAdapter writeFailureAdapter = new MultiFunctionAdapter(1);
    public static final MultiFunctionAdapter rateAdapter = new MultiFunctionAdapter(2);
    public static final MultiFunctionAdapter fetchAdapter = new MultiFunctionAdapter(3);

    public OffsetResolvers(int kind) {
        this.kind = kind;
    }

    @Override
    public long resolveOffset(ObjectHolder builder, int handler) {
        switch (this.kind) {
            case 0: {
                TextLayout layout = (TextLayout) builder.data;
                String text = layout.input.text.value;
                return TextRangePacker.pack(ArticleClickListener2.rangeStart(text, handler), ArticleClickListener2.rangeEnd(text, handler));
            }
            default:
                return ((TextLayout) builder.data).wordRangeAt(handler);
        }
    }
}
