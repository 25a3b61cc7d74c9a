package unnamed;

/**
 * The result type of AppUtils.unexpectedTypeErrorPlaceholder (which gives none).
 */
public final class tg1Placeholder {
}
