package graphics

import android.graphics.ColorSpace
import colorspace.ColorSpaces
import colorspace.ComposeColorSpace

/**
 * Maps a color space to the Android framework's equivalent, or null when there is none.
 */
internal object ColorSpaceMapper {

    fun toAndroidColorSpace(composeColorSpace: ComposeColorSpace): ColorSpace? {
        // Only BT.2020 HLG and PQ have a mapping; every other color space, sRGB included, yields
        // null.
        return when (composeColorSpace) {
            ColorSpaces.Bt2020Hlg -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
            ColorSpaces.Bt2020Pq ->  ColorSpace.get(ColorSpace.Named.BT2020_PQ)
            else -> null
        }
    }
}
