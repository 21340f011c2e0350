package com.renvera.galdera.enums;

/**
 * Task status as stored in the status column: 0 not begun, 1 completed, 3 a note, 5 ready (the
 * performer has done it and the customer has to accept), 7 cancelled, 8 rejected by the performer.
 */
public enum TaskStatus {
    NOT_BEGIN(0),
    COMPLETED(1),
    NOTE(3),
    READY(5),
    CANCELLED(7),
    REJECTED(8);

    /**
     * Codes 2, 4 and 6 have no constant; getTaskStatus turns them, like any other unknown code,
     * into NOT_BEGIN.
     */
    private final int code;

    TaskStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * An unknown code reads as NOT_BEGIN.
     */
    public static TaskStatus getTaskStatus(int code) {
        for (TaskStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return NOT_BEGIN;
    }
}
