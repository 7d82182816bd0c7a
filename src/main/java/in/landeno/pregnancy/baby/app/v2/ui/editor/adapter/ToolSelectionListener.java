/*
 * Declares an empty interface; EditingToolsAdapter keeps one passed to its constructor.
 */
package in.landeno.pregnancy.baby.app.v2.ui.editor.adapter;

public interface ToolSelectionListener {
}
