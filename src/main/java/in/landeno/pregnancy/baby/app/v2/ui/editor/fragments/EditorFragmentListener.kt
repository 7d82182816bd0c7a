package `in`.landeno.pregnancy.baby.app.v2.ui.editor.fragments

/**
 * The listener the editor's bottom sheets hold (EmojiBSFragment's `editorListener`), implemented by
 * PhotoEditorActivity, its only implementer. The activity overrides none of its members for it, and
 * the one reader, EmojiItemClickListener, casts the listener to PhotoEditorActivity and calls the
 * activity's own members, so it declares none (as app.click.PhotoEditorListener).
 */
interface EditorFragmentListener
