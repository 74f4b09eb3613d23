package Q5;

import kotlin.jvm.internal.Lambda;

/** Stands for kotlin.jvm.internal.Lambda (kotlin-stdlib 1.8) under its renamed name. */
public abstract class j<R> extends Lambda<R> {
    public j(int arity) {
        super(arity);
    }
}
