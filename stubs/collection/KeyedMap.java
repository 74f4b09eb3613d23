// Stand-in for androidx.collection's ArrayMap as firebase-messaging uses it, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package collection;

public class KeyedMap extends java.util.HashMap<Object, Object> {
}
