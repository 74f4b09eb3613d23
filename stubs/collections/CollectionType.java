// Stand-in for kotlin-stdlib's AbstractCollection (its toString lambda), named by CallbackHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package collections;

public class CollectionType {
}
