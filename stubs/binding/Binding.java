// Stand-in for a library type that the merged helpers in app.util.Helpers put in a map
// (singletonClassMap); that library is not in the build and no app code reaches the helper.
package binding;

public interface Binding {
}
