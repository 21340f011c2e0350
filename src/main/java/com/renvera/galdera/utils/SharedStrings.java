package com.renvera.galdera.utils;

/**
 * Strings shared across the app: how flags travel as text ("1" and "0").
 */
public interface SharedStrings {
    /**
     * A flag read as text is compared with these strings; it is not a boolean.
     */
    String ONE = "1";
    String ZERO = "0";
}
