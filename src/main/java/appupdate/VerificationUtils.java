/*
 * Holds one shared F4.a_2 instance, built once when the class loads.
 */
package appupdate;

public abstract class VerificationUtils {
  public static final F4.a_2 LOG = new F4.a_2("PhoneskyVerificationUtils", 2);
}
