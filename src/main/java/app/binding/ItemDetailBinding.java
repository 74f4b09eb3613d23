/*
 * Combines holders for several inflated layouts with two non-view roles, all sharing one kind
 * field and seven mutable Object fields. The view kinds come from inflate, bind and two typed
 * constructors, and getRoot casts root according to kind. A kind-9 instance acts as a cache-backed
 * dispatcher: dispatch writes into the end tracker's cache entry and passes a task to the
 * EntryDispatcher kept in holder. get, the javax.inject Provider method, reads the fields as a
 * ContextSource and InstanceProviders to assemble a new ServiceClient, so it only works on an
 * instance whose fields were set that way.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;
import com.norlerio.amb.common.views.TitleWithAmountLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import androidx.viewbinding.ViewBinding;
import app.buffer.BufferPolicy;
import app.cache.CacheEntry;
import app.cache.CacheStore;
import androidx.work.Configuration;
import app.di.InstanceProvider;
import androidx.work.impl.foreground.ForegroundProcessor;
import app.log.LogSink;
import app.net.NetworkConfig;
import app.provider.ContextSource;
import javax.inject.Provider;
import storage.AnalyticsSink;
import storage.ReportStore;
import app.request.RequestFactory;
import transport.ServiceClient;
import app.schedule.ScheduleBuffer;
import app.storage.StorageSource;
import app.tasks.EntryTask;
import app.time.Clock;
import app.tasks.EntryDispatcher;
import app.tracking.EntryTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import app.util2.ViewModelProviderWrapper;
import androidx.work.impl.model.WorkSpec;
import app.util2.WorkHolder;
import views.ViewFinder;

public final class ItemDetailBinding implements ViewBinding, Provider {

    /**
     * Kinds in this class: 0 from inflate, 2 and 4 from the typed view constructors, 5 from bind,
     * 6 and 9 from the dependency constructors, and 7 from the no-argument constructor.
     */
    public final int kind;
    /**
     * Unlike the view-only bindings, these fields are not final, and the no-argument constructor
     * leaves every one of them null. A kind-7 instance therefore depends on later assignment
     * before getRoot or get can use it.
     */
    public Object root;
    public Object name;
    public Object holder;
    public Object startEntry;
    public Object endEntry;
    public Object clock;
    public Object pending;

    public ItemDetailBinding() {
        this.kind = 7;
    }

    @Override
    public View getRoot() {
        // Kinds 0 to 3 cast root to FrameLayout, and kind 4 casts it to
        // ClippedToOutlineLinearLayout. Every other kind, including 5 from bind, returns root as a
        // plain View.
        switch (kind) {
            case 0: return (FrameLayout) root;
            case 1: return (FrameLayout) root;
            case 2: return (FrameLayout) root;
            case 3: return (FrameLayout) root;
            case 4: return (ClippedToOutlineLinearLayout) root;
            default: return (View) root;
        }
    }

    /**
     * Stores the arguments as given. The views that inflate and bind pass in keep the types of
     * their lookups, so callers cast each field according to kind.
     */
    public ItemDetailBinding(Object root, Object holder, Object name, Object startEntry, Object endEntry, Object clock, Object pending, int kind) {
        this.kind = kind;
        this.root = root;
        this.holder = holder;
        this.name = name;
        this.startEntry = startEntry;
        this.endEntry = endEntry;
        this.clock = clock;
        this.pending = pending;
    }

    /**
     * Kind 2: name holds a nested BarBinding and pending a WorkHolder, while the remaining fields
     * hold widgets.
     */
    public ItemDetailBinding(FrameLayout root, Button holder, TextInputEditText startEntry, BarBinding name, WorkHolder pending, TextView endEntry, TextView clock) {
        this.kind = 2;
        this.root = root;
        this.holder = holder;
        this.startEntry = startEntry;
        this.name = name;
        this.pending = pending;
        this.endEntry = endEntry;
        this.clock = clock;
    }

    /**
     * Kind 4: holder, name and startEntry receive the three TitleWithAmountLayout rows, and
     * getRoot returns the ClippedToOutlineLinearLayout root.
     */
    public ItemDetailBinding(ClippedToOutlineLinearLayout root, TitleWithAmountLayout holder, TitleWithAmountLayout name, TitleWithAmountLayout startEntry, LinearLayout pending, TextView endEntry, TextView clock) {
        this.kind = 4;
        this.root = root;
        this.holder = holder;
        this.name = name;
        this.startEntry = startEntry;
        this.pending = pending;
        this.endEntry = endEntry;
        this.clock = clock;
    }

    /**
     * Kind 9 sets up the dispatch role. Two EntryTrackers are created with this instance as owner
     * and told apart by the boolean; dispatch uses endEntry, the one built with true. pending
     * starts unmarked with a null reference. root wraps storage in a CacheStore, and holder keeps
     * the EntryDispatcher that dispatch submits to.
     */
    public ItemDetailBinding(String name, StorageSource storage, EntryDispatcher entryDispatcher) {
        this.kind = 9;
        this.startEntry = new EntryTracker(this, false);
        this.endEntry = new EntryTracker(this, true);
        this.clock = new Clock();
        this.pending = new AtomicMarkableReference<>(null, false);
        this.name = name;
        this.root = new CacheStore(storage);
        this.holder = entryDispatcher;
    }

    /**
     * Kind 6 keeps the application context obtained from context rather than context itself. The
     * other dependencies are stored by reference: queue in name, executor in holder, settings in
     * startEntry, database in endEntry, entry in clock and items in pending.
     */
    public ItemDetailBinding(Context context, Configuration settings, TaskExecutor queue, ForegroundProcessor executor, WorkDatabase database, WorkSpec entry, ArrayList items) {
        this.kind = 6;
        new WorkHolder(5);
        this.root = context.getApplicationContext();
        this.name = queue;
        this.holder = executor;
        this.startEntry = settings;
        this.endEntry = database;
        this.clock = entry;
        this.pending = items;
    }

    /**
     * Inflates with a null parent, so the root is detached and gets no layout params from a
     * container. Six required children are checked in order, and the result is built through the
     * general constructor with kind 0.
     */
    public static ItemDetailBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(2131558433, null, false);
        int id = 2131361896;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildView(inflate, 2131361896);
        if (imageButton != null) {
            id = 2131362169;
            View barView = ViewFinder.findChildView(inflate, 2131362169);
            if (barView != null) {
                // The included bar is wrapped in its own BarBinding as soon as its view is found.
                // That nested binding, not the raw view, ends up in name.
                BarBinding bar = BarBinding.bind(barView);
                id = 2131362491;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(inflate, 2131362491);
                if (recyclerView != null) {
                    id = 2131362660;
                    TextView textView = (TextView) ViewFinder.findChildView(inflate, 2131362660);
                    if (textView != null) {
                        id = 2131362718;
                        TextView textView2 = (TextView) ViewFinder.findChildView(inflate, 2131362718);
                        if (textView2 != null) {
                            id = 2131362929;
                            TextView textView3 = (TextView) ViewFinder.findChildView(inflate, 2131362929);
                            if (textView3 != null) {
                                // Field mapping: the ImageButton goes to holder, the bar binding
                                // to name, the RecyclerView to startEntry, and the three TextViews
                                // to endEntry, clock and pending.
                                return new ItemDetailBinding((FrameLayout) inflate, imageButton, bar, recyclerView, textView, textView2, textView3, 0);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds an existing view instead of inflating one, so the given view becomes root and kind is
     * 5. Eleven children must exist. Only the three Groups, two TextViews and the final stored
     * View are kept. The Barrier, the other three TextViews and the last View are only checked for
     * presence, though their casts still throw if a found view has another type.
     */
    public static ItemDetailBinding bind(View view) {
        int id = 2131361882;
        if ((Barrier) ViewFinder.findChildView(view, 2131361882) != null) {
            id = 2131362078;
            Group group = (Group) ViewFinder.findChildView(view, 2131362078);
            if (group != null) {
                id = 2131362082;
                Group group2 = (Group) ViewFinder.findChildView(view, 2131362082);
                if (group2 != null) {
                    id = 2131362089;
                    Group group3 = (Group) ViewFinder.findChildView(view, 2131362089);
                    if (group3 != null) {
                        id = 2131362654;
                        if ((TextView) ViewFinder.findChildView(view, 2131362654) != null) {
                            id = 2131362734;
                            TextView textView = (TextView) ViewFinder.findChildView(view, 2131362734);
                            if (textView != null) {
                                id = 2131362748;
                                TextView textView2 = (TextView) ViewFinder.findChildView(view, 2131362748);
                                if (textView2 != null) {
                                    id = 2131362853;
                                    if ((TextView) ViewFinder.findChildView(view, 2131362853) != null) {
                                        id = 2131362926;
                                        if ((TextView) ViewFinder.findChildView(view, 2131362926) != null) {
                                            id = 2131362997;
                                            View childView = ViewFinder.findChildView(view, 2131362997);
                                            if (childView != null) {
                                                id = 2131363001;
                                                if (ViewFinder.findChildView(view, 2131363001) != null) {
                                                    // group, group2 and group3 go to holder, name and
                                                    // startEntry. The two TextViews go to endEntry and
                                                    // clock, and the untyped child to pending.
                                                    return new ItemDetailBinding(view, group, group2, group3, textView, textView2, childView, 5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed, and its resource name is put into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Meant for the kind-9 instance built from a StorageSource, whose endEntry is an EntryTracker.
     * Under the tracker's lock, the CacheEntry held in entryRef is updated with str; when update
     * returns false the method leaves without scheduling anything. Otherwise the same CacheEntry
     * is set back with its mark turned to true.
     */
    public void dispatch(String str) {
        EntryTracker tracker = (EntryTracker) this.endEntry;
        synchronized (tracker) {
            if (!((CacheEntry) ((AtomicMarkableReference) tracker.entryRef).getReference()).update(str)) {
                return;
            }
            AtomicMarkableReference entryRef = (AtomicMarkableReference) tracker.entryRef;
            entryRef.set((CacheEntry) entryRef.getReference(), true);
        }
        // The task is created after the lock is released, so the tracker's monitor is not held
        // while taskRef is contested or while submit runs.
        EntryTask entryTask = new EntryTask(6, tracker);
        AtomicReference taskRef = (AtomicReference) tracker.taskRef;
        // Only the caller that installs the task submits it; others leave once a task is pending.
        do {
            // If compareAndSet fails, the loop repeats only when taskRef has gone back to null in
            // between, so a slot freed at that moment is still claimed by this caller.
            if (taskRef.compareAndSet(null, entryTask)) {
                ((EntryDispatcher) ((ItemDetailBinding) tracker.owner).holder).submit(entryTask);
                break;
            }
        } while (taskRef.get() == null);
    }

    /**
     * Builds a new ServiceClient on every call. root must be a ContextSource whose instance is a
     * Context. holder, name, startEntry, endEntry, clock and pending must be InstanceProviders
     * yielding, in that order, the NetworkConfig, ReportStore, RequestFactory, Executor,
     * ScheduleBuffer and AnalyticsSink. A field of any other type fails its cast with
     * ClassCastException.
     */
    @Override
    public Object get() {
        Context appContext = (Context) ((ContextSource) this.root).instance;
        NetworkConfig request = (NetworkConfig) ((InstanceProvider) this.holder).get();
        ReportStore messageBuilder = (ReportStore) ((InstanceProvider) this.name).get();
        RequestFactory urlBuilder = (RequestFactory) ((InstanceProvider) this.startEntry).get();
        Executor executorService = (Executor) ((InstanceProvider) this.endEntry).get();
        ScheduleBuffer cookieStore = (ScheduleBuffer) ((InstanceProvider) this.clock).get();
        // LogSink and BufferPolicy do not come from fields; a fresh pair is created on each call,
        // BufferPolicy with the argument 7.
        LogSink httpLoggingInterceptor = new LogSink();
        BufferPolicy httpLoggerInReleaseInterceptor = new BufferPolicy(7);
        AnalyticsSink segmentService = (AnalyticsSink) ((InstanceProvider) this.pending).get();

        return new ServiceClient(
                appContext,
                request,
                messageBuilder,
                urlBuilder,
                executorService,
                cookieStore,
                httpLoggingInterceptor,
                httpLoggerInReleaseInterceptor,
                segmentService);
    }
}
