package unnamed;

/** The outside pages the player profile form links to from its consent texts. */
public enum ExternalLinkType {
    PROMATEUR_LINK,
    PROMATEUR_PRIVACY
}
