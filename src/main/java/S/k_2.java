package S;

import androidx.core.widget.NestedScrollView;

/** androidx.core's NestedScrollView.OnScrollChangeListener under its renamed name. */
public interface k_2 extends NestedScrollView.OnScrollChangeListener {
}
