/*
 * Holds an immutable label and value pair with value equality: two instances are equal when both
 * labels and both values are equal, so they can be used as map keys or compared in lists.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PredefinedControllerSettings {

    @NotNull
    public final String label;
    @NotNull
    public final String value;

    public PredefinedControllerSettings(@NotNull String label, @NotNull String value) {
        super();
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PredefinedControllerSettings) {
                PredefinedControllerSettings settings = (PredefinedControllerSettings) other;
                if (Objects.equals(this.label, settings.label) && Objects.equals(this.value, settings.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the label hash times 31 with the value hash; this relies on both fields being
        // non-null as annotated, since neither is checked.
        int result = this.label.hashCode();
        return result * 31 + this.value.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "PredefinedUIControllerIDSettings(label=" + this.label + ", value=" + this.value + ")";
    }
}
