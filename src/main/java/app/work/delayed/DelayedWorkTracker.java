/*
 * Holds the collaborators for delayed work, a processor, a scheduler and a logger, along with a
 * runnable map that starts empty; nothing beyond construction is defined.
 */
package app.work.delayed;

import app.work.LogTags;
import app.work.Logger;

import scheduler.AppContainer;

import java.util.HashMap;

public final class DelayedWorkTracker {

    /**
     * Computed once, when the class loads, through LogTags.
     */
    public static final String TAG = LogTags.tagFor("DelayedWorkTracker");
    public final AlertViewHolder processor;
    public final AppContainer runnableScheduler;
    public final Logger logger;
    public final HashMap runnables;

    public DelayedWorkTracker(AlertViewHolder alertViewHolder, AppContainer appContainer, Logger logger) {
        this.processor = alertViewHolder;
        this.runnableScheduler = appContainer;
        this.logger = logger;
        this.runnables = new HashMap();
    }
}
