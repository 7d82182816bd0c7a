/*
 * Single-method contract that turns a field key, a value, an index and a sub-text list into a
 * Pair.
 */
package app.text;

import java.util.List;

import kotlin.Pair;

public interface RangeResolver {
    Pair resolve(
            String fieldKey,
            CharSequence fieldValue,
            int index,
            List subText
    );
}
