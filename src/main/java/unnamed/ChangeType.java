package unnamed;

/**
 * What a photo upload intent asks the upload service to do; the service reads the name from the
 * "CHANGE_TYPE" extra.
 */
public enum ChangeType {
    UPLOAD,
    DELETE
}
