package app.measurement;

/**
 * Where a consent setting came from, with its character in the consent string.
 */
public enum ConsentStatus {
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    TCF('3'),
    INITIALIZATION('4');

    /**
     * One character per status, '0' for UNSET through '4' for INITIALIZATION.
     */
    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
