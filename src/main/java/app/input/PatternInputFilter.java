/*
 * Filters edits to an Android text field by a mode fixed at construction: mode 0 tests each
 * inserted chunk alone, and any other mode tests the whole text the edit would produce.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class PatternInputFilter implements InputFilter {

    public final int mode;
    public final Pattern pattern;

    public PatternInputFilter(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                // Matches empty text, or a lone 0 or up to 18 digits with no leading zero, then
                // optionally a point and up to five decimals.
                pattern = Pattern.compile("((0|([1-9][0-9]{0,17}))(\\.[0-9]{0,5})?)?");
                break;
            }
            default: {
                pattern = Pattern.compile("[a-zA-Z0-9]+");
                break;
            }
        }
    }

    @Override
    public CharSequence filter(CharSequence source,
                               int start,
                               int end,
                               Spanned dest,
                               int dstart,
                               int dend) {
        switch (mode) {
            case 0: {
                return source.equals("") || pattern.matcher(source.toString()).matches() ? source : "";
            }
            case 1:
            default: {
                StringBuilder builder = new StringBuilder(dest);
                builder.replace(dstart, dend, source.subSequence(start, end).toString());
                // Null keeps the edit. A rejected deletion returns the removed text, so deleting 0
                // from 0.5 (which leaves .5) puts the 0 back.
                return pattern.matcher(builder.toString()).matches() ? null : source.length() == 0 ? dest.subSequence(dstart, dend) : "";
            }
        }
    }


}
