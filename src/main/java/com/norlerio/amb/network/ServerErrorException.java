/*
 * Checked exception holding a server error's message and code in public fields; getMessage()
 * returns null because nothing reaches the superclass.
 */
package com.norlerio.amb.network;

public class ServerErrorException extends Exception {

    public final String errorMessage;
    public final String errorCode;

    public ServerErrorException(String message, String code) {
        this.errorMessage = message;
        this.errorCode = code;
    }
}
