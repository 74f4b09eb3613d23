/*
 * Reads the running processes from the ActivityManager, keeps those with this application's uid
 * and turns each into a ProcessInfo that marks whether it is this app's own process. It also holds
 * sessionIdKey, which SessionSaveAction writes the session id under.
 */
package app.session;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class ProcessSessionUtils {

    /**
     * The key named "session_id" that SessionSaveAction.m passes to b together with the session
     * id.
     */
    public static final a0.d_2 sessionIdKey = new a0.d_2("session_id");

    /**
     * Lists the running processes that share this application's uid.
     */
    public static ArrayList<ProcessInfo> findSameUidProcesses(Context context) {

        final int thisApplicationUid = context.getApplicationInfo().uid;
        final String thisProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        // A service that is missing or not an ActivityManager counts as absent instead of being
        // cast, which leads to an empty result.
        ActivityManager manager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;

        List<ActivityManager.RunningAppProcessInfo> runningProcesses = null;
        if (manager != null) {
            runningProcesses = manager.getRunningAppProcesses();
        }

        // With no manager or a null process list, an empty list is used, so the result is empty
        // and never null. Null entries are dropped.
        List processInfoList = CollectionsKt.filterNotNull(runningProcesses == null ? EmptyList.INSTANCE : runningProcesses);

        ArrayList<ActivityManager.RunningAppProcessInfo> sameUidProcessInfoList = new ArrayList<>();
        for (Object item : processInfoList) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) item;
            // Only the uid is compared, so every process running under this uid is kept, in the
            // order the system listed them.
            if (info.uid == thisApplicationUid) {
                sameUidProcessInfoList.add(info);
            }
        }

        ArrayList<ProcessInfo> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sameUidProcessInfoList, 10));
        for (ActivityManager.RunningAppProcessInfo info : sameUidProcessInfoList) {
            // The last argument is true only for an entry whose processName equals this
            // application's processName; under Objects.equals two nulls also count as equal.
            result.add(new ProcessInfo(
                    info.processName,
                    info.pid,
                    info.importance,
                    Objects.equals(info.processName, thisProcessName)
            ));
        }
        return result;
    }
}
