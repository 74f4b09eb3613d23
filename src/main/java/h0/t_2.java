package h0;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stands for the activity base of the fragment library (androidx.fragment.app.FragmentActivity,
 * reached through androidx.appcompat.app.AppCompatActivity) under its renamed name: m is
 * getSupportFragmentManager.
 */
public class t_2 extends AppCompatActivity {
    public final F_2 m() { return new F_2(getSupportFragmentManager()); }
}
