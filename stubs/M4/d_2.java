// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder encoder, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package M4;

public class d_2 {
    public Object a;
    public Object b;
    public Object c;
    public boolean d;
}
