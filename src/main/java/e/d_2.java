/*
 * Ties one result key to a lifecycle. On start it stores the callback and contract under the key
 * in the registry's e map and delivers any result that arrived earlier. On stop it removes that
 * entry, and on destroy it passes the key to the registry's f. Earlier results come from two
 * stores: registry.f holds values already parsed, and the bundle registry.g holds raw a_2 results
 * that the contract turns into output through p.
 */
package e;

import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.l_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r_2;

import java.util.HashMap;

public final class d_2 implements p_2 {
    public final c.f_2 d;
    public final String a;
    public final ActivityResultCallback b;
    public final v3.a_2 c;

    public d_2(c.f_2 registry, String key, ActivityResultCallback callback, v3.a_2 contract) {
        this.d = registry;
        this.a = key;
        this.b = callback;
        this.c = contract;
    }

    @Override // androidx.lifecycle.p_2
    public final void a(r_2 owner, l_2 event) {
        boolean equals = l_2.ON_START.equals(event);
        String key = this.a;
        c.f_2 registry = this.d;
        if (equals) {
            ActivityResultCallback callback = this.b;
            v3.a_2 contract = this.c;
            // The entry is stored before the stored results are delivered, so e already holds the
            // key while the callback runs.
            registry.e.put(key, new f_2(callback, contract));
            HashMap parsedResults = registry.f;
            if (parsedResults.containsKey(key)) {
                Object value = parsedResults.get(key);
                // Each stored result is removed before delivery, so it reaches the callback once;
                // a key found in both stores delivers twice, parsed value first.
                parsedResults.remove(key);
                callback.d(value);
            }
            Bundle bundle = registry.g;
            a_2 activityResult = (a_2) bundle.getParcelable(key);
            if (activityResult != null) {
                bundle.remove(key);
                int resultCode = activityResult.e;
                Intent intent = activityResult.f;

                callback.d(contract.p(intent, resultCode));
                return;
            }
            return;
        }
        // Any other lifecycle event leaves the registry unchanged.
        if (l_2.ON_STOP.equals(event)) {
            registry.e.remove(key);
        } else if (l_2.ON_DESTROY.equals(event)) {
            registry.f(key);
        }
    }
}
