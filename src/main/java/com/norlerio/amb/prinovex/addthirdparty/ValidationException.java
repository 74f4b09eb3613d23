/*
 * Checked exception that carries only an integer error code, with no message.
 */
package com.norlerio.amb.prinovex.addthirdparty;

public class ValidationException extends Exception {

    public final int errorCode;

    public ValidationException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }
}
