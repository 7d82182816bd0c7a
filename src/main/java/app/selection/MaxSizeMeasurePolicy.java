/*
 * A stateless singleton measure policy: measure first measures every child with the same
 * constraints, then scans the results twice, once for the largest width and once for the largest
 * height, and hands the placeables to a PlacementBlock.
 */
package app.selection;

import com.google.protobuf.StaticHelpers;

import app.collections.AlignmentLines;
import app.layout.IntrinsicMeasureScope;
import app.layout.Measurable;
import app.layout.MeasurePolicy;
import app.layout.MeasureResult;
import app.layout.MeasureScope;
import app.layout.Placeable;
import app.layout.PlacementBlock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Sizes the layout to the largest child in each dimension. Intrinsic sizes are handed to StaticHelpers
 * unchanged.
 */
public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    /**
     * Shared instance; the policy has no fields, so one object serves every layout.
     */
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        return StaticHelpers.maxIntrinsicHeight(this, scope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        return StaticHelpers.maxIntrinsicWidth(this, scope, list, i);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List list, long constraints) {
        // Both maxima start at zero, so an empty child list yields a 0 by 0 layout; maxWidth
        // starts from the same zero below.
        Integer maxHeight = 0;
        List<Placeable> placeables = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Every child gets the parent constraints unchanged, so no child is offered more or
            // less room than the parent.
            placeables.add(((Measurable) list.get(i)).measure(constraints));
        }
        // The layout is as large as its widest and its tallest child.
        Iterator<Placeable> it = placeables.iterator();
        Integer maxWidth = maxHeight;
        while (it.hasNext()) {
            int width = it.next().width;
            if (maxWidth.intValue() < width) {
                maxWidth = Integer.valueOf(width);
            }
        }
        Iterator<Placeable> it2 = placeables.iterator();
        while (it2.hasNext()) {
            int height = it2.next().height;
            if (maxHeight.intValue() < height) {
                maxHeight = Integer.valueOf(height);
            }
        }
        // Example: children of 40x10 and 20x30 give a 40x30 layout.
        return measureScope.layout(maxWidth.intValue(), maxHeight.intValue(), AlignmentLines.EMPTY, new PlacementBlock(placeables, 2));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        return StaticHelpers.minIntrinsicHeight(this, scope, list, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        return StaticHelpers.minIntrinsicWidth(this, scope, list, i);
    }
}
