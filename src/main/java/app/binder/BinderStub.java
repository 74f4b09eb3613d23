/*
 * Abstract base joining BinderBase, built with 0, to BinderInterface; subclasses supply the rest.
 */
package app.binder;

import appupdate.BinderBase;

public abstract class BinderStub extends BinderBase implements BinderInterface {

    public static final int ID;

    static {
        ID = 0;
    }

    protected BinderStub() {
        super(0);
    }

}
