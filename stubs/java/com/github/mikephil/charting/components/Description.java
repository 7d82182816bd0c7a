// Stand-in for MPAndroidChart's chart description, which the registry does not serve: the stand-in chart has no description text, only its enabled flag.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
