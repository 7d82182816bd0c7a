package app.util5

import android.graphics.Path
import androidx.core.graphics.PathParser

/**
 * One command of SVG path data, as PathDataUtils.parsePathData splits it: the command letter
 * ([type], e.g. 'M', 'l', 'z') and its numbers ([params]).
 */
class PathSegment(
    @JvmField val type: Char,
    @JvmField val params: FloatArray
) {

    /** A copy with its own parameter array, so changing one does not change the other. */
    constructor(other: PathSegment) : this(other.type, other.params.copyOf())

    companion object {

        /**
         * Draws [segments] into [path], command after command, as androidx's PathParser draws
         * path data (relative commands, arcs and the smooth curves included).
         */
        @JvmStatic
        fun toPath(segments: Array<PathSegment>, path: Path) {
            val pathData = StringBuilder()
            for (segment in segments) {
                pathData.append(segment.type)
                segment.params.joinTo(pathData, separator = " ")
                pathData.append(' ')
            }
            PathParser.nodesToPath(PathParser.createNodesFromPathData(pathData.toString()), path)
        }
    }
}
