package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where a choice over an enum's cases meets a case it has no branch for.
 */
public class IllegalCardTypeException extends NoWhenBranchMatchedException {
}
