package app.login;

/**
 * Receives the old and the new password typed in the password change form of UrlEditFragment.
 */
public interface PasswordListener {

    void changePassword(String oldPassword, String newPassword);
}
