package app.measurement;

/**
 * What a consent covers, in the order the consent string lists them.
 */
public enum ConsentPurpose {
    /**
     * The ordinal is the position in the consent string, so reordering changes encoded strings.
     */
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
