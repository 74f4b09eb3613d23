/*
 * Contract for a remote session: state and capability queries, listener registration, setters for
 * callback, cache and user id, plus refresh and disconnect.
 */
package app.session2;

import app.ui2.Feature;
import caching.Cache;
import callbacks.Callback;
import sessions.Listener;

import java.util.Set;

public interface RemoteSession {
    Set getListeners();
    Feature[] getFeatures();
    int getState();
    boolean isSignedIn();
    boolean isConnected();
    boolean isReady();
    void setCallback(Callback callback);
    void setCache(Cache cache);
    void setUserId(String str);
    void register(Listener listener, Set set);
    String getSessionId();
    void refresh();
    void disconnect();
}
