/*
 * Holds one int constant, VALUE, set to 0 in its static initializer.
 */
package app.binder;

public abstract class ConstantsHolder {

    public static final int VALUE;

    static {
        VALUE = 0;
        ConstantsHolder.class.getClassLoader();
    }

}
