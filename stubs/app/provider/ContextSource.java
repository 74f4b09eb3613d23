// Stand-in for Dagger's InstanceFactory as shaded in datatransport, named by ItemDetailBinding in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.provider;

public class ContextSource {
    public Object instance;
}
