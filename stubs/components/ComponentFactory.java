// Stand-in for firebase-components' ComponentFactory, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package components;

import binding.AuditErrorBinding;

public interface ComponentFactory {

    Object createValue(AuditErrorBinding container);
}
