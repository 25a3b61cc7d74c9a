package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's string resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class StringResources {
    public static int Registeration_future_date_error = R.string.Registeration_future_date_error;
    public static int currentSeason = R.string.currentSeason;
    public static int generic_error = R.string.generic_error;
    public static int generic_ok = R.string.generic_ok;
    public static int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;
    public static int mtrl_picker_invalid_format_example = R.string.mtrl_picker_invalid_format_example;
    public static int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;
    public static int registration_birthday_required = R.string.registration_birthday_required;
    public static int unexpected_error_retry = R.string.unexpected_error_retry;
}
