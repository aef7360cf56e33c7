package app.util;

/** What a resource written beside a page holds. */
public enum ResourceKind {
    /**
     * Ordinals follow this order, so add new kinds at the end if ordinals are stored.
     */
    IMAGE, FONT, STYLESHEET
}
