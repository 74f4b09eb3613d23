// Stand-in for a renamed internal of material's date picker (material 1.4.0 has no public class of that name), named by ViewClickListener in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package com.google.android.material.datepicker;

public class l_2 {

    public void U() {
        throw new UnsupportedOperationException("not in this build");
    }
}
