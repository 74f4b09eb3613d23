// Stand-in for kotlinx.coroutines' ContextScope, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package scopes;

public class ContextScope {
}
