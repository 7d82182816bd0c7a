/*
 * Empty interface with no methods; ColorPickerItemClickListener casts its instance to
 * MultiCallback to act on it.
 */
package in.landeno.pregnancy.baby.app.v2.ui.editor.adapter;

public interface ColorPickerClickListener {
}
