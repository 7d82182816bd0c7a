/*
 * Mutable holder for text-layout inputs: a cache key plus direction, density, font resolver, style
 * and text. The key starts at 0 and every other field starts as null.
 */
package app.ui.compose;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutResultHolder {
    public long cacheKey = 0;
    public LayoutDirection layoutDirection = null;
    public Density density = null;
    public FontFamily.Resolver fontFamilyResolver = null;
    public TextStyle textStyle = null;
    public Object text = null;
}
