// Stand-in for androidx.emoji2's EmojiTextViewHelper (not served), named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package emoji;

import android.widget.TextView;

public class TextViewHelper {

    public TextViewHelper(TextView textView) {
    }
}
