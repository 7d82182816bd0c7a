package listeners

/**
 * Implemented by the PDP gallery fragment, which hands itself to PdpGallerySubImageAdapter; a
 * thumbnail tap casts it back to PdpGalleryFragment and scrolls the main image list. It declares
 * no members of its own.
 */
interface SmoothScrollToPosListener
