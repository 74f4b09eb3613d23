/*
 * Checked exception whose only state is the message passed to super.
 */
package com.norlerio.amb.auth.biometric;

public class BiometricException extends Exception {
    public BiometricException(String message) {
        super(message);
    }
}
