/*
 * Single-method source of an object; DoubleCheckProvider implements it to cache a factory's
 * result.
 */
package app.binder;

public interface Provider {

    Object get();

}
