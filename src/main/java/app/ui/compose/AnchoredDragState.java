package app.ui.compose;

public final class AnchoredDragState {
    public static final j9.s_2 animationSpec = g1.n_2.b(DataClickListener.g, AskQuestionClickListener.r);
    public p1.c_2 anchors;
    public final x0.f1_2 animatable;
    public final x0.b1_2 offset;
    public final x0.b1_2 size;
    public long lastPosition;

    public AnchoredDragState(d0.n0_2 orientation, float f) {
        this.offset = new x0.b1_2(f);
        this.size = new x0.b1_2(0.0f);
        this.anchors = p1.c_2.e;
        this.lastPosition = s2.l0_2.b;
        x0.t0 policy = x0.t0.f;
        this.animatable = new x0.f1_2(orientation, policy);
    }

    /**
     * Sets size to i2 - i. The offset is moved only when the rect's start coordinates change.
     */
    public final void updateAnchors(d0.n0_2 orientation, p1.c_2 rect, int i, int i2) {
        float f = (float) (i2 - i);
        this.size.h(f);
        float f2 = rect.a;
        float f3 = rect.b;
        p1.c_2 previous = this.anchors;
        if (f2 != previous.a || f3 != previous.b) {
            // In vertical orientation the start and end come from b and d instead of a and c.
            boolean z = orientation == d0.n0_2.Vertical;
            if (z) {
                f2 = f3;
            }
            float end = z ? rect.d : rect.c;
            float currentOffset = this.offset.g();
            float viewport = (float) i;
            float visibleEnd = currentOffset + viewport;
            // Scroll just enough to bring the rectangle into the visible range.
            float f4 = end > visibleEnd || f2 < currentOffset && end - f2 > viewport
                    ? end - visibleEnd
                    : f2 < currentOffset && end - f2 <= viewport ? f2 - currentOffset : 0.0f;
            this.offset.h(this.offset.g() + f4);
            this.anchors = rect;
        }
        // This runs on every call, even when the rect did not change.
        this.offset.h(com.bumptech.glide.c_2.i(this.offset.g(), 0.0f, f));
    }
}
