// Stand-in for firebase-components' ComponentFactory, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package s4;

import D4.d_2;

public interface e_2 {

    Object b(d_2 container);
}
