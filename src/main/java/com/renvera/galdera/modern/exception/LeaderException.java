package com.renvera.galdera.modern.exception;

/**
 * An unchecked failure of the app's own work, with its reason and cause.
 */
public class LeaderException extends RuntimeException {

    private final ExceptionReason reason;

    private LeaderException(ExceptionReason reason, Throwable cause) {
        // Example: reason SQLITE with no cause gives the message "SQLITE: ".
        super(reason + ": " + (cause == null ? "" : cause.getMessage()), cause);
        this.reason = reason;
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static LeaderException create(ExceptionReason reason, Throwable cause) {
        return new LeaderException(reason, cause);
    }

    public ExceptionReason getReason() {
        return reason;
    }
}
