// Stand-in for a library class that the merged helpers in app.util.Helpers copy (newFrom); that
// library is not in the build and no app code reaches the copy. Only the copy constructor it names.
package holder;

public class Holder {

    public Holder(Holder source) {
    }
}
