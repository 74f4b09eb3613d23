// Stand-in for Dagger's Provider as shaded in datatransport and firebase-sessions, named by ItemDetailBinding and ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.di;

public interface InstanceProvider extends javax.inject.Provider<Object> {
}
