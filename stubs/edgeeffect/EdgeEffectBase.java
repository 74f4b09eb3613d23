// Stand-in for androidx.core's EdgeEffectCompat (before API 31), named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package edgeeffect;

import android.widget.EdgeEffect;

public final class EdgeEffectBase {

    private EdgeEffectBase() {
    }

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
