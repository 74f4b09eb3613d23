/*
 * Builds a one-element U5.c_2 array once, at class load, holding a Q5.l_2 made from
 * ModuleRegistry.class.
 */
package app.session;

public final class ModuleRegistry {
    public static final U5.c_2[] modules;

    static {
        Q5.l_2 reference = new Q5.l_2(ModuleRegistry.class);
        Q5.p_2.a.getClass();
        modules = new U5.c_2[]{reference};
    }
}
