/*
 * Only holds a shared Logger created with a fixed tag.
 */
package app.binder;

public abstract class VerificationUtils {
    public static final Logger logger = new Logger("PhoneskyVerificationUtils");
}
