// Stand-in for androidx.emoji2's EmojiEditableFactory (not served), named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package emoji;

import android.text.Editable;

public class EmojiEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static EmojiEditableFactory instance;
    public static Class watcherClass;
}
