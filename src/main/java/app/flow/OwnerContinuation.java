/*
 * m stores the resumed value in result, sets the top bit of label with Integer.MIN_VALUE, then
 * re-enters owner.invoke(null, this) and returns what it returns.
 */
package app.flow;

public final class OwnerContinuation extends J5.c_2 {
    public Object result;
    public int label;
    public final OwnerTask owner;

    public OwnerContinuation(OwnerTask $owner, H5.d_2 continuation) {
        super(continuation);
        this.owner = $owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
