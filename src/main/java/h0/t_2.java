package h0;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import app.activityresult.ResultLauncher;

/**
 * Stands for the activity base of the fragment library (androidx.fragment.app.FragmentActivity,
 * reached through androidx.appcompat.app.AppCompatActivity) under its renamed name: m is
 * getSupportFragmentManager, l is registerForActivityResult (its arguments the other way round).
 */
public class t_2 extends AppCompatActivity {
    public final F_2 m() { return new F_2(getSupportFragmentManager()); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ResultLauncher l(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }
}
