/*
 * Measure policy whose measure step never reads its children. It builds the result from two values
 * read from the constraints through e3.a_2.h and g. All four intrinsic queries go to StaticHelpers
 * with this policy passed in.
 */
package app.ui.compose;

import com.google.protobuf.StaticHelpers;

import java.util.List;

/**
 * Stateless shared instance; the intrinsic sizes come from the StaticHelpers helpers, applied to this
 * policy.
 */
public final class EmptyLayoutMeasurePolicy implements f2.o0_2 {
    /**
     * The class has no fields, so this single instance can be shared by every caller.
     */
    public static final EmptyLayoutMeasurePolicy instance = new EmptyLayoutMeasurePolicy();

    @Override
    public final int maxIntrinsicHeight(f2.t_2 intrinsicScope, List measurables, int width) {
        return StaticHelpers.maxIntrinsicHeight(this, intrinsicScope, measurables, width);
    }

    @Override
    public final int maxIntrinsicWidth(f2.t_2 intrinsicScope, List measurables, int height) {
        return StaticHelpers.maxIntrinsicWidth(this, intrinsicScope, measurables, height);
    }

    /**
     * measurables is never read, so the result depends only on the constraints, however many
     * children are passed.
     */
    @Override
    public final f2.p0_2 measure_3p2s80s(f2.q0_2 measureScope, List measurables, long constraints) {
        return measureScope.H(e3.a_2.h(constraints), e3.a_2.g(constraints), i00.w_2.a, AskQuestionClickListener.j);
    }

    @Override
    public final int minIntrinsicHeight(f2.t_2 intrinsicScope, List measurables, int width) {
        return StaticHelpers.minIntrinsicHeight(this, intrinsicScope, measurables, width);
    }

    @Override
    public final int minIntrinsicWidth(f2.t_2 intrinsicScope, List measurables, int height) {
        return StaticHelpers.minIntrinsicWidth(this, intrinsicScope, measurables, height);
    }
}
