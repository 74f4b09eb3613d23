package styles;

import com.norlerio.amb.R;

/**
 * The attribute arrays of the app's own views, as aapt writes them in R.styleable. The views read
 * them by index: AppSwipeRefresh 0 its colour; NumberCircleView 0 the font, 1 the text size;
 * TitleWithAmountLayout 0 the arrow's and 1 the divider's visibility, 2 the title.
 */
public final class Styleables {

    private Styleables() {
    }

    public static final int[] appSwipeRefresh = R.styleable.AppSwipeRefresh;

    public static final int[] numberCircleView = R.styleable.NumberCircleView;

    public static final int[] titleWithAmountLayout = R.styleable.TitleWithAmountLayout;
}
