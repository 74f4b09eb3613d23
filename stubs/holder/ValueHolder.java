// Stand-in for Dagger's InstanceFactory as shaded in a library, named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package holder;

public class ValueHolder {
    public Object value;
}
