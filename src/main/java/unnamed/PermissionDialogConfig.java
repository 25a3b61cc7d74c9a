package unnamed;

/**
 * Texts of the dialog that sends the user to the app settings when a permission is missing.
 */
public final class PermissionDialogConfig {
    public String settingsButtonText = "Settings";
    public String message;
    public String title;
}
