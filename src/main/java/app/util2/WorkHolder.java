/*
 * Multi-purpose holder built from two untyped slots, primary and secondary, plus a kind tag fixed
 * by the constructor. Each method casts the slots to the types it needs, so a method works only on
 * an instance built by the matching constructor. Through its interfaces the holder acts as a
 * scroll listener, a view binding, a ViewModel factory and several callbacks, and forwards each
 * event to the objects in its slots. Static text helpers (indent, findWrapIndex, trimTrailing)
 * feed printHelp's wrapped option listing. toString output depends on kind.
 */
package app.util2;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import E6.S_2;

import android.animation.Animator;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.auth.request.ActivityRequestHandler;
import app.api.ApiConfig;
import altevik.ErrorDialogCallback;
import app.remittances.adapters.ValidationResponseCallback;
import app.repository.RemittanceRepository;
import app.request.RequestParams;
import app.stats.RemittanceCount;
import views.ViewFinder;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;
import com.norlerio.amb.database.entities.validation.RemittanceDao;
import com.norlerio.amb.supervisor.objectdetails.ObjectDetailsActivity;
import com.norlerio.amb.prinovex.preview.model.PrinoVex;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import n0.N_2;
import n0.p0_2;

import org.greenrobot.greendao.query.QueryBuilder;

import androidx.core.widget.NestedScrollView;

import app.backtotop.BackToTopAnimator;

public final class WorkHolder implements
        NestedScrollView.OnScrollChangeListener,
        E6.f_2,
        ViewBinding,
        F3.a_2,
        F3.c_2,
        ViewModelProvider.Factory {

    /**
     * Only getRoot and toString branch on this; the other methods go by what the slots hold.
     */
    public final int kind;
    /**
     * Set per constructor and read back through casts, so a wrong slot type surfaces as
     * ClassCastException at use.
     */
    public Object primary;
    public Object secondary;

    public WorkHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Argument order is secondary first, then primary, the reverse of the three-argument
     * constructor.
     */
    public WorkHolder(Object secondary, Object primary, int kind, boolean flag) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 15: addEntry fills the list with "key=value" strings, and toString wraps them in the
     * simple class name of secondary.
     */
    public WorkHolder(Object secondary) {
        kind = 15;
        this.secondary = secondary;
        primary = new ArrayList<>();
    }

    /**
     * Kind 0: getLongPreference and insertPreference run against this database, and the b_2 in
     * secondary performs the inserts.
     */
    public WorkHolder(WorkDatabase_Impl database) {
        kind = 0;
        this.primary = database;
        secondary = new b_2(database, 1);
    }

    /**
     * Kind 9: buildConstructor looks creators up in the map, and secondary is used to open up
     * non-accessible no-arg constructors.
     */
    public WorkHolder(Map map) {
        kind = 9;
        secondary = i5.b_2.a;
        this.primary = map;
    }

    /**
     * Kind 13: the p0_2 in secondary is one shared scratch object, refilled on every
     * findNextFocusable and isFocusCandidate call.
     */
    public WorkHolder(N_2 layout) {
        kind = 13;
        this.primary = layout;
        p0_2 holder = new p0_2();
        holder.a = 0;
        secondary = holder;
    }

    public WorkHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6 -> {
                ApiConfig config = ApiConfig.INSTANCE;
                config.getClass();
                primary = ApiConfig.ApiService;
                config.getClass();
                secondary = ApiConfig.defaults;
            }

            case 11 -> {
                primary = new ArrayList<>();
                secondary = new ArrayList<>();
            }

            // Kind 17 leaves both slots null.
            case 17 -> {
            }

            // Every kind other than 6, 11 and 17 gets immutable empty lists, unlike kind 11's
            // mutable ones.
            default -> {
                primary = Collections.emptyList();
                secondary = Collections.emptyList();
            }
        }
    }

    /**
     * Both this and the Animator constructor use kind 10; which slot is non-null tells them apart.
     */
    public WorkHolder(Animation animation) {
        kind = 10;
        this.primary = animation;
        secondary = null;
    }

    public WorkHolder(Animator animator) {
        kind = 10;
        primary = null;
        secondary = animator;
    }



    /**
     * Returns length spaces; zero or a negative length gives an empty string.
     */
    public static String indent(int length) {
        StringBuffer buffer = new StringBuffer(length);
        for (int i = 0; i < length; i++) {
            buffer.append(' ');
        }
        return buffer.toString();
    }

    /**
     * Picks where to break text for a 74-column wrap, or returns -1 when no break is needed or
     * none can be found. Example: an 80-character line whose last space before index 74 sits at 70
     * breaks at 70.
     */
    public static int findWrapIndex(String text) {
        int newline = text.indexOf('\n', 0);
        int end = 74;
        // A newline, or failing that a tab, at index 74 or earlier wins, and the break goes just
        // after it. For example, '\n' at index 10 gives 11.
        if (newline == -1 || newline > 74) {
            newline = text.indexOf('\t', 0);
            if (newline == -1 || newline > 74) {
                // Text of 74 characters or fewer that has no early newline or tab needs no break.
                if (74 >= text.length()) {
                    return -1;
                }
                newline = 74;
                while (newline >= 0) {
                    char current = text.charAt(newline);
                    if (current == ' ' || current == '\n' || current == '\r') {
                        break;
                    }
                    newline--;
                }

                // A space found at index 0 does not count, so the search moves forward past column
                // 74.
                if (newline > 0) {
                    return newline;
                }

                while (end < text.length()) {
                    char current = text.charAt(end);
                    if (current == ' '
                            || current == '\n'
                            || current == '\r') {
                        break;
                    }
                    end++;
                }


                // The text is one unbroken word longer than 74 characters; it breaks at the first
                // whitespace after column 74, or returns -1 if there is none.
                return end != text.length() ? end : -1;
            }
        }

        newline++;
        return newline;
    }

    /**
     * Direct and indirect counts are each taken from the repository counters on tablet or phone,
     * and otherwise from a greenDAO count query on the IsDirect flag. The long count is narrowed
     * to int.
     */
    public static RemittanceCount countRemittances() {
        int directCount;
        int indirectCount;
        if (ViewFinder.isTablet() || ViewFinder.isPhone()) {
            directCount = RemittanceRepository.getInstance().countDirectClic();
        } else {
            DaoSession dao = RemittanceRepository.getInstance().manager.session;
            QueryBuilder query = dao.getRemittanceDao().queryBuilder();
            query.where(RemittanceDao.Properties.IsDirect.eq(Boolean.TRUE));
            directCount = (int) query.count();
        }

        // Landscape forces the indirect count to 0 before any device check.
        if (ViewFinder.isLandscape()) {
            indirectCount = 0;
        } else if (ViewFinder.isTablet() || ViewFinder.isPhone()) {
            indirectCount = RemittanceRepository.getInstance().countIndirectClic();
        } else {
            DaoSession dao = RemittanceRepository.getInstance().manager.session;
            QueryBuilder query = dao.getRemittanceDao().queryBuilder();
            query.where(RemittanceDao.Properties.IsDirect.eq(Boolean.FALSE));
            indirectCount = (int) query.count();
        }

        return new RemittanceCount(directCount, indirectCount);
    }

    /**
     * Strips only trailing whitespace: "ab \n" becomes "ab", and an all-whitespace string becomes
     * "". Null and empty input come back unchanged.
     */
    public static String trimTrailing(String text) {
        if (text == null || text.length() == 0) {
            return text;
        }
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(0, end);
    }


    /**
     * Requires a public constructor taking (PrinoVex, String), fed from primary and secondary.
     * Any failure, including checked reflection exceptions, is rethrown unchanged.
     */
    @Override
    public ViewModel create(Class modelClass) {
        try {
            Constructor constructor = modelClass.getConstructor(PrinoVex.class, String.class);
            Object vm = constructor.newInstance((PrinoVex) primary, (String) secondary);
            Intrinsics.checkNotNullExpressionValue(vm, "modelClass.getConstructo\u2026er, prinoVexFileMode)");
            return (ViewModel) vm;

        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Kind 1: the back-to-top button of a detail screen's scroll view (primary holds its animator,
     * secondary the first card). As ScrollVisibilityListener does for lists, the button shows while
     * the user scrolls up with the card out of view, and hides otherwise.
     */
    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        BackToTopAnimator animator = (BackToTopAnimator) primary;
        View card = (View) secondary;
        View button = animator.button;
        // scrollY below oldScrollY means the user is scrolling up, and being past card.getBottom()
        // means the card has left the view.
        if (scrollY < oldScrollY && scrollY > card.getBottom()) {
            animator.shown = true;
            // shown is updated on every event, while show and hide start only when no animation is
            // running and the button is in the opposite visibility state.
            if (!animator.animating && button.getVisibility() == View.INVISIBLE) {
                animator.show();
            }
            return;
        }
        animator.shown = false;
        if (!animator.animating && button.getVisibility() == View.VISIBLE) {
            animator.hide();
        }
    }

    @Override
    public View getRoot() {
        // Every kind returns primary, which must hold a FrameLayout.
        switch (kind) {
            case 3 -> {
                return (FrameLayout) primary;
            }
            default -> {
                return (FrameLayout) primary;
            }
        }
    }

    /**
     * Failure path: the callback in primary is run on the executor e of secondary with the
     * throwable, and tag 1 marks it as a failure.
     */
    @Override
    public void c(E6.c_2 call, Throwable throwable) {
        ((E6.n_2) secondary).e.execute(new E6.m_2(this, (E6.f_2) primary, throwable, 1));
    }

    /**
     * Success path: same handoff as c, carrying the response with tag 0, so the callback runs on
     * that executor rather than the caller's thread.
     */
    @Override
    public void d(E6.c_2 call, S_2 response) {
        ((E6.n_2) secondary).e.execute(new E6.m_2(this, (E6.f_2) primary, response, 0));
    }

    /**
     * Takes the value first and the key second. Duplicate keys are appended again, not replaced.
     */
    public void addEntry(Object value, String key) {
        ((ArrayList<String>) primary).add(key + "=" + value);
    }

    /**
     * Creates an empty file named by primary inside the directory held in secondary's g. An
     * IOException is logged and not rethrown, and an already existing file is left as it is.
     */
    public void createMarkerFile() {
        String name = (String) primary;
        try {
            D4.d_2 holder = (D4.d_2) secondary;
            holder.getClass();
            new File((File) holder.g, name).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(name), e);
        }
    }

    /**
     * Walks child positions from "from" toward "to", excluding "to", stepping by plus or minus 1.
     * For example, from 5 to 2 visits 5, 4 and 3, and equal bounds visit nothing and return null.
     * A firstRule match returns at once, while secondRule matches are remembered and later ones
     * overwrite earlier ones. A rule of 0 is skipped.
     */
    public View findNextFocusable(int from, int to, int firstRule, int secondRule) {
        p0_2 helper;
        View candidate;
        N_2 layout = (N_2) primary;
        int parentStart = layout.d();
        int parentEnd = layout.c();
        int step = to > from ? 1 : -1;
        View view = null;
        for (int position = from; position != to; position += step) {
            switch (layout.a) {
                case 0 -> {
                    candidate = layout.b.u(position);
                }
                default -> {
                    candidate = layout.b.u(position);
                }
            }

            int childStart = layout.b(candidate);
            int childEnd = layout.a(candidate);
            // The shared helper gets the parent and child bounds for each candidate before a rule
            // is tested against them.
            helper = (p0_2) secondary;
            helper.b = parentStart;
            helper.c = parentEnd;
            helper.d = childStart;
            helper.e = childEnd;
            if (firstRule != 0) {
                helper.a = firstRule;
                if (helper.a()) {
                    return candidate;
                }
            }
            if (secondRule != 0) {
                helper.a = secondRule;
                if (helper.a()) {
                    view = candidate;
                }
            }
        }
        // Null when neither rule matched any visited child.
        return view;
    }

    /**
     * Chooses an ObjectConstructor for the token, whose b is the full type and a the raw class. A
     * map entry under either key ends in ClassCastException. Otherwise a declared no-arg
     * constructor is used, then default collection or map creators, and finally m_2.
     */
    public ObjectConstructor buildConstructor(j5.a_2 typeToken) {
        Map map = (Map) primary;
        Type type = typeToken.b;
        Object creator = map.get(type);
        if (creator != null) {
            throw new ClassCastException();
        }

        Class rawType = typeToken.a;
        creator = map.get(rawType);
        if (creator != null) {
            throw new ClassCastException();
        }

        ObjectConstructor adapter = null;
        try {
            // Interfaces and abstract collection types such as List normally have no declared
            // constructor, so NoSuchMethodException sends them on to the defaults below.
            AccessibleObject constructor = rawType.getDeclaredConstructor();
            if (!constructor.isAccessible()) {
                ((i5.b_2) secondary).a(constructor);
            }
            adapter = new app.screen.ScreenHandler(19, constructor);
        } catch (NoSuchMethodException ignored) {
        }

        creator = adapter;
        if (creator != null) {
            return (ObjectConstructor) creator;
        }
        if (Collection.class.isAssignableFrom(rawType)) {
            // Subtypes are tested before their supertypes, for example SortedSet before Set and
            // ConcurrentNavigableMap before ConcurrentMap, because a Set test would also match a
            // SortedSet.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                creator = new m3.g_2();
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                creator = new E6.h_2(2, type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                creator = new p3.f_2(0);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                creator = new w5.k_2();
            } else {
                creator = new w5.o_2();
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                creator = new w5.p_2(4);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                creator = new w5.p_2(3);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                creator = new F6.d_2(4);
            } else if (type instanceof ParameterizedType
                    && !String.class.isAssignableFrom(new j5.a_2<>(((ParameterizedType) type).getActualTypeArguments()[0]).a)) {
                // A parameterized map whose key type is not a String gets a LinkedHashMap, so
                // Map<Integer,X> gets LinkedHashMap, while Map<String,X> and raw maps get Gson's
                // LinkedTreeMap.
                creator = (ObjectConstructor) java.util.LinkedHashMap::new;
            } else {
                creator = (ObjectConstructor) com.google.gson.internal.LinkedTreeMap::new;
            }
        } else {
            creator = null;
        }

        // Non-collection, non-map types without a no-arg constructor fall through to m_2, built
        // from the raw class and full type.
        if (creator == null) {
            creator = new m_2(rawType, type);
        }

        return (ObjectConstructor) creator;
    }

    /**
     * Passes the task result on unchanged unless it succeeded with a bundle holding
     * "google.messenger". In that case a new request is built from the bundle in secondary and
     * chained through k.
     */
    @Override
    public Object l(F3.p_2 result) {
        l3.a_2 service = (l3.a_2) primary;
        service.getClass();
        boolean ok = result.j();
        if (ok) {
            BaseBundle bundle = (Bundle) result.h();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                result = service.a((Bundle) secondary).k(l3.m_2.e, l3.b_2.f);
            }
        }
        return result;
    }

    /**
     * Whatever the outcome, the key in primary is removed from the map held in secondary's g.
     */
    @Override
    public void m(F3.p_2 event) {
        ((Map) ((l_2) secondary).g).remove((F3.g_2) primary);
    }

    /**
     * Returns null both when no row has the key and when its long_value is NULL.
     */
    public Long getLongPreference(String key) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, key);
        WorkDatabase database = (WorkDatabase_Impl) primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        Long value;
        try {
            value = cursor.moveToFirst() && !cursor.isNull(0)
                    ? Long.valueOf(cursor.getLong(0))
                    : null;
        } finally {
            // Closing the cursor and releasing the pooled query in finally runs even when reading
            // throws.
            cursor.close();
            query.release();
        }
        return value;
    }

    /**
     * If s throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
     */
    public void insertPreference(d_2 preference) {
        WorkDatabase database = (WorkDatabase_Impl) primary;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            b_2 dao = (b_2) secondary;
            dao.s(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same bounds setup as findNextFocusable, but with one fixed rule; helper.a keeps that rule
     * value afterwards.
     */
    public boolean isFocusCandidate(View view) {
        N_2 layout = (N_2) primary;
        int parentStart = layout.d();
        int parentEnd = layout.c();
        int childStart = layout.b(view);
        int childEnd = layout.a(view);
        p0_2 helper = (p0_2) secondary;
        helper.b = parentStart;
        helper.c = parentEnd;
        helper.d = childStart;
        helper.e = childEnd;
        helper.a = 24579;
        return helper.a();
    }

    /**
     * Two passes over the entries, sorted by the comparator in secondary. The first builds each
     * option column and finds the widest. The second pads to that width, adds three spaces and the
     * description, then wraps at 74 columns. Lines are joined with the separator in primary.
     */
    public void printHelp(PrintWriter writer, x6.e_2 graph) {
        StringBuffer buffer = new StringBuffer();
        String indent1 = indent(1);
        String indent3 = indent(3);
        ArrayList lines = new ArrayList<>();
        graph.getClass();

        ArrayList entries = new ArrayList<>(graph.e.values());
        Collections.sort(entries, (n0.n_2) secondary);

        int maxWidth = 0;

        for (Iterator<x6.d_2> iterator = entries.iterator(); iterator.hasNext();) {
            x6.d_2 entry = iterator.next();
            StringBuffer line = new StringBuffer(8);
            String shortName = entry.e;
            String longName = entry.f;

            // Long-only options get three spaces before "--", so they line up with " -v," where
            // the short name is one character: " -v,--verbose" and "    --out" both reach "--" at
            // column 4.
            if (shortName == null) {
                line.append(indent1);
                line.append("   --");
                line.append(longName);
            } else {
                line.append(indent1);
                line.append("-");
                line.append(entry.e);
                if (entry.f != null) {
                    line.append(',');
                    line.append("--");
                    line.append(longName);
                }
            }

            int argCount = entry.h;
            // Only a positive count or -2 adds " <arg>".
            if (argCount > 0 || argCount == -2) {
                line.append(" <");
                line.append("arg");
                line.append(">");
            }

            lines.add(line);

            if (line.length() > maxWidth) {
                maxWidth = line.length();
            }
        }

        Iterator<x6.d_2> iterator = entries.iterator();
        for (int index = 0; iterator.hasNext(); index++) {
            x6.d_2 entry = iterator.next();

            // index matches lines because both loops walk the same sorted list.
            StringBuffer line = new StringBuffer(lines.get(index).toString());

            if (line.length() < maxWidth) {
                line.append(indent(maxWidth - line.length()));
            }

            line.append(indent3);

            // Continuation lines start under the description column. For example, a widest option
            // of 20 characters gives 23 spaces.
            int wrapIndent = maxWidth + 3; //Spaces for after long name
            String description = entry.g;
            if (description != null) {
                line.append(description);
            }

            String text = line.toString();
            int wrapAt = findWrapIndex(text);
            String separator = (String) primary;

            if (wrapAt != -1) {
                buffer.append(trimTrailing(text.substring(0, wrapAt)));
                buffer.append(separator);
                if (wrapIndent >= 74)
                    wrapIndent = 1; // too wide: continuation lines get a single space

                String prefix = indent(wrapIndent);

                while (true) {
                    // Each continuation takes the text after the break, trims it, and puts the
                    // prefix back in front.
                    text = new StringBuffer().append(prefix).append(text.substring(wrapAt).trim()).toString();
                    wrapAt = findWrapIndex(text);
                    if (wrapAt == -1) {
                        buffer.append(text);
                        break;
                    }
                    // Make sure that we always advance
                    if (text.length() > 74 && wrapAt == wrapIndent - 1)
                        wrapAt = 74;
                    // When the only space before column 74 is the last prefix space, breaking
                    // there would rebuild the same text forever; forcing 74 splits the long word
                    // instead.
                    buffer.append(trimTrailing(text.substring(0, wrapAt)));
                    buffer.append(separator);
                }
            } else {
                buffer.append(trimTrailing(text));
            }

            // The separator goes between entries but not after the last one, and println ends the
            // output.
            if (iterator.hasNext()) {
                buffer.append(separator);
            }
        }

        writer.println(buffer.toString());
    }

    /**
     * Sends a "ValidationObjectSubmission" request for the supervisor object in primary, marked
     * validate or reject. Success goes to ValidationResponseCallback with this holder and the
     * flag, and errors go to an error dialog on the activity in secondary.
     */
    public void submitValidation(boolean approve) {
        RequestParams params = new RequestParams("ValidationObjectSubmission");
        ObjectSupervisor supervisor = (ObjectSupervisor) primary;

        // addParam takes the value first and the key second.
        params.addParam(supervisor.getValidObjectId(), "Object[0][idObject]");
        params.addParam(supervisor.getObjectType(), "Object[0][typeObject]");
        params.addParam(supervisor.getAction(), "Object[0][action]");
        params.addParam(supervisor.getName(), "Object[0][name]");

        if (approve) {
            params.addParam("validate", "Object[0][validation]");
        } else {
            params.addParam("reject", "Object[0][validation]");
        }

        ObjectDetailsActivity activity = (ObjectDetailsActivity) secondary;
        m5.b_2 subscription = new ActivityRequestHandler(activity).fetchConfig(params);
        ValidationResponseCallback validationCallback = new ValidationResponseCallback(this, approve, 1);
        ErrorDialogCallback listener = new ErrorDialogCallback(activity, 2);
        subscription.c(new u5.d_2(validationCallback, listener));
    }

    /**
     * Kind 7 prints the two bounds, kind 9 the map, and kind 15 the entries. Other kinds use
     * Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 7 -> {
                return "Bounds{lower=" + (E.c_2) primary + " upper=" + (E.c_2) secondary + "}";
            }
            case 9 -> {
                return ((Map) primary).toString();
            }
            case 15 -> {
                StringBuilder builder = new StringBuilder(100);
                // Uses the runtime class of secondary. For example, a Foo holding entries a=1 and
                // b=2 prints "Foo{a=1, b=2}".
                builder.append(secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList records = (ArrayList) primary;
                int size = records.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) records.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default -> {
                return super.toString();
            }
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave without a throws
     * clause. The RuntimeException return type only lets callers write "throw rethrow(th)" so the
     * compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
