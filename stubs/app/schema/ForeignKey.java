// Stand-in for Room's TableInfo.ForeignKeyWithSequence, named by app.util2.AppUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.schema;

public class ForeignKey {

    public ForeignKey(String from, int id, String to, int sequence) {
    }
}
