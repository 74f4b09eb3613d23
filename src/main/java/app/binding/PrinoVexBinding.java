package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norlerio.amb.common.views.AppSwipeRefresh;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class PrinoVexBinding implements ViewBinding {
    public final View root;
    public final Button actionButton;
    public final BarBinding bar;
    public final TextInputEditText fifthInput;
    public final ImageButton firstImageButton;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstInputLayout;
    public final TextView firstText;
    public final TextInputEditText fourthInput;
    public final FrameLayout rootLayout;
    public final ImageButton secondImageButton;
    public final TextInputEditText secondInput;
    public final AppSwipeRefresh swipeRefresh;

    public PrinoVexBinding(FrameLayout rootLayout, TextInputLayout firstInputLayout, TextInputLayout unused2, ImageButton firstImageButton, ImageButton secondImageButton, Button actionButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText unused8, TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputEditText unused11, BarBinding bar, ConstraintLayout unused13, TextInputLayout unused14, ConstraintLayout unused15, LinearLayout unused16, ConstraintLayout unused17, Object unused18, LinearLayout unused19, AppSwipeRefresh swipeRefresh, TextView firstText, TextView unused22, TextView unused23, TextView unused24, TextView unused25, TextView unused26, TextView unused27, TextView unused28, TextView unused29) {
        this.root = null;
        this.actionButton = actionButton;
        this.bar = bar;
        this.fifthInput = fifthInput;
        this.firstImageButton = firstImageButton;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.firstText = firstText;
        this.fourthInput = fourthInput;
        this.rootLayout = rootLayout;
        this.secondImageButton = secondImageButton;
        this.secondInput = secondInput;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
