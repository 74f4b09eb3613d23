// Stand-in for firebase-components' Component, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package components;

public class ComponentDefinition {
    public ComponentFactory factory;
}
