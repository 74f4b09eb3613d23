package Q5;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stands for kotlin.jvm.internal.FunctionReferenceImpl (kotlin-stdlib 1.8) under its renamed
 * name: f is the bound receiver.
 */
public class h_2 extends FunctionReferenceImpl {
    public final Object f;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = receiver;
    }
}
