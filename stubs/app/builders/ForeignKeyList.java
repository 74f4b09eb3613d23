// Stand-in for Room's TableInfo foreign key list, named by app.util2.AppUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.builders;

public class ForeignKeyList extends java.util.ArrayList<Object> {
}
