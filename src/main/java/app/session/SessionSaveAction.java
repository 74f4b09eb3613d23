/*
 * Two-argument function object. f gets a fresh copy from j that holds the first argument in L$0,
 * then runs m on it, and m writes sessionId under ProcessSessionUtils.sessionIdKey through that
 * argument's b.
 */
package app.session;

import kotlin.Unit;

public final class SessionSaveAction extends J5.i implements P5.p_2 {
    public Object L$0;
    public final String sessionId;

    public SessionSaveAction(String str, H5.d_2 continuation) {
        super(2, continuation);
        this.sessionId = str;
    }

    @Override
    public final Object f(Object sessionEditor, Object continuation) {
        SessionSaveAction sessionSaveAction = (SessionSaveAction) j((H5.d_2) continuation, sessionEditor);
        Unit unit = Unit.INSTANCE;
        sessionSaveAction.m(unit);
        return unit;
    }

    @Override
    public final H5.d_2 j(H5.d_2 completion, Object value) {
        // Each call builds a new instance rather than reusing this one, so L$0 is never shared
        // between invocations.
        SessionSaveAction sessionSaveAction = new SessionSaveAction(sessionId, completion);
        sessionSaveAction.L$0 = value;
        return sessionSaveAction;
    }

    @Override
    public final Object m(Object result) {
        q6.l_2.D(result);
        ((a0.b_2) L$0).b(ProcessSessionUtils.sessionIdKey, sessionId);
        return Unit.INSTANCE;
    }
}
