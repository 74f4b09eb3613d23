/*
 * Static helpers with no shared state. One group maps integer kinds to codes, labels, ids or
 * resource numbers. Another joins a few string parts, and a third throws NullPointerException or
 * ClassCastException on bad input. For an unknown kind, actionCode, stringResId and channelId
 * throw NullPointerException through throw null, fromStatusCode returns 1, and the two name
 * lookups return the text "null".
 */
package app.util;

import binding.Binding;
import checks.NullChecks;
import enums.EnumOrdinals;
import holder.Holder;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class Helpers {
    /** Returns the ordinal (1..10) whose status code matches, or 1 when none does. */
    public static int fromStatusCode(int code) {
        // Each ordinal maps to an HTTP status code; for example, 401 matches ordinal 7, while an
        // unmapped code such as 404 returns 1, the same as 100.
        for (int ordinal : EnumOrdinals.range(10)) {
            int mapped;
            switch (ordinal) {
                case 1:
                    mapped = 100;
                    break;
                case 2:
                    mapped = 301;
                    break;
                case 3:
                    mapped = 302;
                    break;
                case 4:
                    mapped = 303;
                    break;
                case 5:
                    mapped = 304;
                    break;
                case 6:
                    mapped = 305;
                    break;
                case 7:
                    mapped = 401;
                    break;
                case 8:
                    mapped = 400;
                    break;
                case 9:
                    mapped = 500;
                    break;
                case 10:
                    mapped = 503;
                    break;
                default:
                    // Never reached for ordinals 1 to 10; throw null raises NullPointerException.
                    throw null;
            }
            if (mapped == code) {
                return ordinal;
            }
        }
        return 1;
    }

    public static final boolean isKindThreeFourOrSix(int kind) {
        // For example, 3, 4 and 6 give true; 5 and 0 give false.
        return kind == 3 || kind == 4 || kind == 6;
    }

    public static String actionCode(int action) {
        // Maps 1, 2 and 3 to "CREER", "MODIF" and "DEL"; any other action throws
        // NullPointerException.
        if (action != 1) {
            if (action != 2) {
                if (action != 3) {
                    throw null;
                }
                return "DEL";
            }
            return "MODIF";
        }
        return "CREER";
    }

    public static int stringResId(int kind) {
        // Maps kinds 1 to 10 to Android string resource ids. Kind 8 returns 0, which is never a
        // valid resource id, and any other kind throws.
        switch (kind) {
            case 1:
                return 2131886372;
            case 2:
                return 2131886803;
            case 3:
                return 2131886373;
            case 4:
                return 2131886364;
            case 5:
                return 2131886366;
            case 6:
                return 2131886360;
            case 7:
                return 2131886369;
            case 8:
                return 0;
            case 9:
                return 2131886363;
            case 10:
                return 2131886368;
            default:
                throw null;
        }
    }

    public static String channelId(int kind) {
        // Groups kinds into three id strings: 1 to 4 give the alerts id, 5, 6, 21 and 22 the
        // remittances id, and 7 to 20 the supervisor id. Any other kind throws.
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
                return "com.norlerio.netcash.alerts";
            case 5:
            case 6:
                return "com.norlerio.netcash.remittances";
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                return "com.norlerio.netcash.supervisor";
            case 21:
            case 22:
                return "com.norlerio.netcash.remittances";
            default:
                throw null;
        }
    }

    public static int addSizes(int value, int first, int second, int third) {
        // Returns j.M(value) plus the three sizes; int addition wraps silently on overflow.
        return androidx.datastore.preferences.protobuf.j.M(value) + first + second + third;
    }

    public static Holder newFrom(Holder checked, Holder source) {
        // getClass() runs only to throw NullPointerException when checked is null; its result is
        // discarded.
        checked.getClass();
        return new Holder(source);
    }

    public static ClassCastException castErrorAt(ArrayList list, int index) {
        // Dereferences the element, so a null element throws NullPointerException. Otherwise the
        // exception is returned for the caller to throw, not thrown here.
        list.get(index).getClass();
        return new ClassCastException();
    }

    public static ClassCastException castErrorNext(Iterator iterator) {
        // Consumes one element from the iterator, throwing NullPointerException if it is null and
        // NoSuchElementException if none remains.
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static String joinWithInt(int value, String prefix, String suffix) {
        // For example, joinWithInt(5, "a", "b") gives "a5b".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String joinTwoInts(String prefix, int first, String middle, int second) {
        // For example, ("x", 1, "/", 2) gives "x1/2".
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String appendLong(StringBuilder builder, long value, String suffix) {
        // Writes into the caller's builder, which keeps the appended text after the call.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static HashMap singletonClassMap(Class key, Binding value) {
        // Returns a mutable map holding the one entry.
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static Map immutableCopy(HashMap map) {
        // Copies first, so later changes to map do not show through the returned read-only map.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void throwIfZero(int value) {
        // Zero is treated like a null reference: it raises NullPointerException after
        // NullChecks.sanitizeStackTrace processes it.
        if (value == 0) {
            NullPointerException e = new NullPointerException();
            NullChecks.sanitizeStackTrace(e, NullChecks.class.getName());
            throw e;
        }
    }

    public static void throwIfZero(int value, String parameterName) {
        // Same as the one-argument form, but the message names parameterName.
        if (value == 0) {
            NullPointerException e = new NullPointerException(NullChecks.parameterNullMessage(parameterName));
            NullChecks.sanitizeStackTrace(e, NullChecks.class.getName());
            throw e;
        }
    }

    public static void throwIfNotNull(Object o) {
        // Any non-null argument throws ClassCastException; only null returns normally.
        if (o != null) {
            throw new ClassCastException();
        }
    }

    public static void execConcatenated(String first, String second, String third, SupportSQLiteDatabase database) {
        // The parts are joined with no separator, so callers must supply any spaces the SQL needs.
        database.execSQL(new StringBuilder(first).append(second).append(third).toString());
    }

    public static void appendAndExec(StringBuilder builder, String first, String second, SupportSQLiteDatabase database) {
        // The caller's builder keeps the appended text after the statement runs.
        builder.append(first);
        builder.append(second);
        database.execSQL(builder.toString());
    }

    public static String networkTypeName(int type) {
        // Maps 1 to 6 to names; anything else yields the four-letter string "null", not a null
        // reference.
        switch (type) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    public static String workStateName(int state) {
        // Maps 1 to 6 to state names; as in networkTypeName, other values give the string "null".
        switch (state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }
}
