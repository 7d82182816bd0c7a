package app.payload;

/**
 * Posted on the EventBus when "Gallery" is picked in the memory options sheet; the memories screen
 * then opens the image chooser for the selected frame. No fields, so the type alone distinguishes
 * this value.
 */
public final class GalleryEvent {
}
