/*
 * Launches a request for a registered key. a looks up the key's request code in registry.b and
 * throws IllegalStateException when there is none. Otherwise it records the key in registry.d and
 * hands the code, contract and input to registry.b(...). Both kind values run exactly the same
 * steps. b passes the key to the registry's f.
 */
package e;

import java.util.HashMap;

public final class e_2 extends c_2 {
    /**
     * Kind chosen at construction; 0 and every other value lead to identical branches.
     */
    public final int a;
    public final c.f_2 d;
    public final String b;
    public final v3.a_2 c;

    public e_2(c.f_2 registry, String key, v3.a_2 contract, int kind) {
        this.a = kind;
        this.d = registry;
        this.b = key;
        this.c = contract;
    }

    @Override
    public final void a(Object o) {
        switch (this.a) {
            case 0:
                c.f_2 registry = this.d;
                HashMap requestCodes = registry.b;
                String key = this.b;
                Integer requestCode = (Integer) requestCodes.get(key);
                v3.a_2 contract = this.c;
                // A null code means the key has no entry in registry.b, and the message includes
                // both the contract and the input.
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + o + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }

                // The key is added before the launch call and removed again if that call throws,
                // so a failed launch leaves no trace in registry.d; the exception is rethrown
                // unchanged.
                registry.d.add(key);
                try {
                    registry.b(requestCode.intValue(), contract, o);
                    return;
                } catch (Exception e7) {
                    registry.d.remove(key);
                    throw e7;
                }
            default:
                c.f_2 registry2 = this.d;
                HashMap requestCodes2 = registry2.b;
                String key2 = this.b;
                Integer requestCode2 = (Integer) requestCodes2.get(key2);
                v3.a_2 contract2 = this.c;
                if (requestCode2 == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract2 + " and input " + o + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }

                registry2.d.add(key2);
                try {
                    registry2.b(requestCode2.intValue(), contract2, o);
                    return;
                } catch (Exception e8) {
                    registry2.d.remove(key2);
                    throw e8;
                }
        }
    }

    public void b() {
        this.d.f(this.b);
    }
}
