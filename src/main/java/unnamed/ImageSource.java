package unnamed;

/**
 * Where an image builder takes its image from.
 */
public interface ImageSource {
}
