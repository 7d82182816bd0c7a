package app.ui.compose;

/**
 * All fields start empty, and cacheKey starts at zero; callers fill them in.
 */
public final class LayoutResultHolder {
    public long cacheKey = 0;
    public e3.m_2 density = null;
    public e3.c_2 layoutDirection = null;
    public w2.i_2 fontFamilyResolver = null;
    public s2.m0_2 textStyle = null;
    public Object text = null;
}
