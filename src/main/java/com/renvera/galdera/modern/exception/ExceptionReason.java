package com.renvera.galdera.modern.exception;

/**
 * What a LeaderException came from.
 */
public enum ExceptionReason {
    /**
     * Failures of work on the SQLite database.
     */
    SQLITE
}
