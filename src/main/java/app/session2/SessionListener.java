/*
 * Callback interface that receives a Session through onSession.
 */
package app.session2;

import app.ui2.Session;

public interface SessionListener {

    void onSession(Session session);

}
