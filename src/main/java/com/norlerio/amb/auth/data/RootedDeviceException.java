/*
 * Checked exception with no message or fields; only its type distinguishes it.
 */
package com.norlerio.amb.auth.data;

public final class RootedDeviceException extends Exception {
}
