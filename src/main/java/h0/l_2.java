package h0;

/**
 * The build flavour the menu is laid out for (MenuActivity hides some entries in other
 * flavours). The code keeps no constant that names the current flavour: this is the plain build
 * (see views.ViewFinder), the only flavour here.
 */
public final class l_2 {

    private l_2() {
    }

    public enum Flavor {
        PLAIN
    }

    public static Flavor d() {
        return Flavor.PLAIN;
    }
}
