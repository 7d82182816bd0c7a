package compose.lambda;

public final class MenuPositionProvider implements i3.o_2 {
    public final long offset;

    public MenuPositionProvider(long offset) {
        this.offset = offset;
    }

    /**
     * Only the horizontal call depends on layout direction. The vertical call always passes true.
     */
    @Override
    public final long a(e3.k_2 bounds, long windowSize, e3.m_2 direction, long contentSize) {
        // packed sizes and offsets keep x in the high 32 bits and y in the low 32 bits
        int windowWidth = (int) (windowSize >> 32);
        int left = bounds.a;
        boolean leftToRight = direction == e3.m_2.Ltr;
        long offset = this.offset;
        // For example, an offset packed from 10 and 20 adds 10 to bounds.a and 20 to bounds.b.
        return com.facebook.appevents.g_2.b(iz.b_2.e(leftToRight, left + ((int) (offset >> 32)), (int) (contentSize >> 32), windowWidth), iz.b_2.e(true, bounds.b + ((int) (offset & 4294967295L)), (int) (contentSize & 4294967295L), (int) (windowSize & 4294967295L)));
    }
}
