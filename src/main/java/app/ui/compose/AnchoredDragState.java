/*
 * Scroll state for content that can be longer than its container along one axis. offset is the
 * current scroll position, size holds the largest allowed offset, and anchors holds the last
 * rectangle that was scrolled to. Each updateAnchors call refreshes size, scrolls just far enough
 * to reveal a newly placed rectangle, and then passes offset through c_2.i with 0 and the new
 * maximum.
 */
package app.ui.compose;

public final class AnchoredDragState {
    public static final j9.s_2 animationSpec = g1.n_2.b(DataClickListener.g, AskQuestionClickListener.r);
    public p1.c_2 anchors;
    public final x0.f1_2 animatable;
    public final x0.b1_2 offset;
    public final x0.b1_2 size;
    public long lastPosition;

    public AnchoredDragState(d0.n0_2 orientation, float initialOffset) {
        this.offset = new x0.b1_2(initialOffset);
        this.size = new x0.b1_2(0.0f);
        this.anchors = p1.c_2.e;
        this.lastPosition = s2.l0_2.b;
        x0.t0 policy = x0.t0.f;
        this.animatable = new x0.f1_2(orientation, policy);
    }

    /**
     * Sets size to textFieldSize - containerSize. The offset is moved only when the rect's start coordinates change.
     */
    public final void updateAnchors(d0.n0_2 orientation, p1.c_2 rect, int containerSize, int textFieldSize) {
        // Example: textFieldSize 500 and containerSize 200 give 300. When the content is smaller
        // than the container the value is negative.
        float maxOffset = (float) (textFieldSize - containerSize);
        this.size.h(maxOffset);
        float start = rect.a;
        float top = rect.b;
        p1.c_2 previous = this.anchors;
        // Only a change in the rectangle's start corner (a, b) triggers scrolling. A rectangle
        // that changes only at its far edges leaves offset alone.
        if (start != previous.a || top != previous.b) {
            boolean vertical = orientation == d0.n0_2.Vertical;
            if (vertical) {
                // For a vertical orientation, b and d take the place of a and c, so the code below
                // works along one axis.
                start = top;
            }
            float end = vertical ? rect.d : rect.c;
            float currentOffset = this.offset.g();
            float viewport = (float) containerSize;
            float visibleEnd = currentOffset + viewport;
            // Scroll just enough to bring the rectangle into the visible range.
            float delta = end > visibleEnd || start < currentOffset && end - start > viewport
                    ? end - visibleEnd
                    : start < currentOffset && end - start <= viewport ? start - currentOffset : 0.0f;
            // Example: offset 100 and container 200 make the visible range 100..300. A rectangle
            // at 320..380 gives 380-300 = 80, so offset becomes 180. One at 50..120 gives 50-100 =
            // -50, so offset becomes 50. One already inside the range gives 0.
            this.offset.h(this.offset.g() + delta);
            // Once this rect is stored, passing it again does not scroll, even if the offset has
            // moved since.
            this.anchors = rect;
        }
        // This runs on every call, whether or not the rectangle moved.
        this.offset.h(com.bumptech.glide.c_2.i(this.offset.g(), 0.0f, maxOffset));
    }
}
