/*
 * Creates view models by reflection, passing the stored Intent to a public constructor that takes
 * exactly one Intent. Kind affects only construction: kind 1 rejects a null intent at once, while
 * other kinds keep null and pass it on. create behaves the same for every kind. A class without
 * such a constructor fails with NoSuchMethodException, and a constructor that throws fails with
 * InvocationTargetException, both rethrown unchanged.
 */
package app.common.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class IntentViewModelFactory implements ViewModelProvider.Factory {

    public final int kind;

    public final Intent intent;

    public IntentViewModelFactory(Intent intent, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(intent, "intent");
                this.intent = intent;
                return;
            default:
                this.intent = intent;
                return;
        }
    }

    @Override
    public final ViewModel create(Class cls) {
        try {
            int kind = this.kind;
            Intent intent = this.intent;
            switch (kind) {
                case 0:
                    Object newInstance = cls.getConstructor(Intent.class).newInstance(intent);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "modelClass.getConstructo\u2026     .newInstance(intent)");
                    return (ViewModel) newInstance;
                default:
                    Object newInstance2 = cls.getConstructor(Intent.class).newInstance(intent);
                    Intrinsics.checkNotNullExpressionValue(newInstance2, "modelClass.getConstructo\u2026     .newInstance(intent)");
                    return (ViewModel) newInstance2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows reflection exceptions unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
