package unnamed;

/**
 * Where an image builder takes its image from: the camera or the gallery.
 */
public enum ImageSource {
    CAMERA,
    GALLERY
}
