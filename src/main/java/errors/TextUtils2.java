package errors;

import com.norlerio.amb.R;

import container.AppContainer;

/**
 * Texts of the login dialogs.
 *
 * The server endpoints the login screen offers are the modes 1 to 16 (ErrorCodeSet.values(16)):
 * codeFor gives a mode's endpoint id, the id kept as the current one (format.BalanceFormatter) and
 * compared by the endpoint list, and labelFor the name shown for it. Id 6 is the endpoint reached
 * with a support index, id 11 the server whose address the user types (the "other_url" setting);
 * the list shows the modes 1 to 9.
 *
 * messageFor gives the message for a result of SharedUtils.checkPasswordStrength other than 1
 * (success).
 */
public final class TextUtils2 {

    private static final int[] ENDPOINT_IDS = {1, 2, 3, 4, 5, 6, 7, 8, 11, 9, 10, 12, 13, 14, 15, 16};

    private TextUtils2() {
    }

    public static int codeFor(int mode) {
        return ENDPOINT_IDS[mode - 1];
    }

    public static int labelFor(int mode) {
        switch (codeFor(mode)) {
            case 1:
                return R.string.endpoint_1;
            case 2:
                return R.string.endpoint_2;
            case 3:
                return R.string.endpoint_3;
            case 4:
                return R.string.endpoint_4;
            case 5:
                return R.string.endpoint_5;
            case 6:
                return R.string.endpoint_6;
            case 7:
                return R.string.endpoint_7;
            case 8:
                return R.string.endpoint_8;
            case 9:
                return R.string.endpoint_9;
            case 10:
                return R.string.endpoint_10;
            case 11:
                return R.string.endpoint_11;
            case 12:
                return R.string.endpoint_12;
            case 13:
                return R.string.endpoint_13;
            case 14:
                return R.string.endpoint_14;
            case 15:
                return R.string.endpoint_15;
            default:
                return R.string.endpoint_16;
        }
    }

    public static String messageFor(int result) {
        int messageId;
        switch (result) {
            case 2:
                messageId = R.string.message_empty_password;
                break;
            case 3:
                messageId = R.string.error_mismatch_passwords;
                break;
            case 4:
                messageId = R.string.error_invalid_password_length;
                break;
            case 5:
                messageId = R.string.error_mismatch_new_passwords;
                break;
            case 6:
                messageId = R.string.msg_password_requirement;
                break;
            default:
                messageId = R.string.error_password_not_different;
                break;
        }
        return AppContainer.context.getString(messageId);
    }
}
