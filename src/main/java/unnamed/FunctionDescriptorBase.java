package unnamed;

import java.util.List;

/**
 * A function of the reflection model: its value parameters (ValueParameter).
 */
public interface FunctionDescriptorBase {
    List getValueParameters();
}
