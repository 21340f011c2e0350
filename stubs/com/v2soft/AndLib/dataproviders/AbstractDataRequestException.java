/*
 * Stand-in for AndLib's AbstractDataRequestException (com.v2soft.AndLib, not served by any
 * registry here): the app only names it in @Throws clauses.
 */
package com.v2soft.AndLib.dataproviders;

public class AbstractDataRequestException extends Exception {

    public AbstractDataRequestException(String message) {
        super(message);
    }
}
