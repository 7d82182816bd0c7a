package app.click

/**
 * The photo editor's listener, set as the editor's `h` by PhotoEditorActivity, its only
 * implementer. The activity overrides none of its members and nothing calls one through this type,
 * so it declares none. (photoeditor 3.0.2's OnPhotoEditorListener declares six abstract members
 * the activity does not have, so it is not that interface.)
 */
interface PhotoEditorListener
