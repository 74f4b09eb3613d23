// Stand-in for RecyclerView's ViewBoundsCheck.Callback (a LayoutManager's bounds), named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package n0;

import android.view.View;

public class N_2 {
    public int a;
    public Finder b;

    public int a(View child) {
        throw new UnsupportedOperationException("not in this build");
    }

    public int b(View child) {
        throw new UnsupportedOperationException("not in this build");
    }

    public int c() {
        throw new UnsupportedOperationException("not in this build");
    }

    public int d() {
        throw new UnsupportedOperationException("not in this build");
    }

    public static class Finder {

        public View u(int position) {
            throw new UnsupportedOperationException("not in this build");
        }
    }
}
