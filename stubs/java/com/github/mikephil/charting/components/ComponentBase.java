// Stand-in for MPAndroidChart's ComponentBase, which the registry does not serve: whether a chart part (axis, legend, description) is drawn.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
