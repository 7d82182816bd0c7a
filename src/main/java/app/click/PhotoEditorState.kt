package app.click

/**
 * State of a photo-editing screen (ChooseImageActivity, PhotoEditorActivity): whether the edited
 * bitmap is saved with transparency, which both screens pass to the photo editor's
 * SaveSettings.Builder.isTransparencyEnabled. Both screens start it as false.
 */
class PhotoEditorState(val transparent: Boolean)
