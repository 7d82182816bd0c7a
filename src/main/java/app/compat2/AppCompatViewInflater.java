/*
 * Builds views during layout inflation. The newX factories return AppCompat variants of the
 * standard text widgets, and createView resolves any other tag name by reflection to a View
 * subclass with a (Context, AttributeSet) constructor. Resolved constructors go into a static map
 * shared by all instances, so later requests for the same name skip the class-loader lookup.
 */
package app.compat2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

import androidx.collection.SimpleArrayMap;

public class AppCompatViewInflater {
    /**
     * Parameter types every reflectively created view must accept. getConstructor fails for a
     * class without a public constructor of exactly these types, and createView then returns null.
     */
    public static final Class[] constructorSignature = {Context.class, AttributeSet.class};
    public static final int[] onClickAttrs = {android.R.attr.onClick};
    public static final int[] accessibilityHeadingAttrs = {android.R.attr.accessibilityHeading};
    public static final int[] accessibilityPaneTitleAttrs = {android.R.attr.accessibilityPaneTitle};
    public static final int[] screenReaderFocusableAttrs = {android.R.attr.screenReaderFocusable};
    /**
     * Framework package prefixes, each ending in a dot so it can be joined directly in front of a
     * bare tag name.
     */
    public static final String[] widgetPrefixes = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Static cache from tag name to constructor, shared by every inflater instance; an initial
     * capacity of 0 lets it grow on first use.
     */
    public static final SimpleArrayMap constructorMap = new SimpleArrayMap(0);
    /**
     * Argument array handed to the reflective constructor; its two slots line up with
     * constructorSignature.
     */
    public final Object[] constructorArgs = new Object[2];

    public AppCompatAutoCompleteTextView newAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        return new AppCompatAutoCompleteTextView(context, attributeSet);
    }

    public AppCompatButton newButton(Context context, AttributeSet attributeSet) {
        return new AppCompatButton(context, attributeSet);
    }

    public AppCompatCheckBox newCheckBox(Context context, AttributeSet attributeSet) {
        return new AppCompatCheckBox(context, attributeSet);
    }

    public AppCompatRadioButton newRadioButton(Context context, AttributeSet attributeSet) {
        return new AppCompatRadioButton(context, attributeSet);
    }

    public AppCompatTextView newTextView(Context context, AttributeSet attributeSet) {
        return new AppCompatTextView(context, attributeSet);
    }

    /**
     * name is the tag name and prefix an optional package prefix. Returns null on any failure: class
     * missing, not a View, no matching constructor, or the constructor throwing.
     */
    public final View createView(Context context, String name, String prefix) {
        Constructor constructor;
        SimpleArrayMap menuWrapperMap = constructorMap;
        Constructor constructor2 = (Constructor) menuWrapperMap.get(name);
        try {
            if (constructor2 == null) {
                // With prefix "android.widget." and name "Button", the class loaded is
                // android.widget.Button. A null prefix means the name is already fully qualified.
                String className = prefix != null ? prefix.concat(name) : name;
                // Passing false for initialize loads the class without running its static
                // initializer. asSubclass throws ClassCastException for a class that is not a
                // View, and the catch below turns that into null.
                constructor = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class).getConstructor(constructorSignature);
                // Cached under the short name that was looked up.
                menuWrapperMap.put(name, constructor);
            } else {
                constructor = constructor2;
            }
            // Lets the constructor be invoked even when its declaring class is not public.
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception unused) {
            return null;
        }
    }
}
