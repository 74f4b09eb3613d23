package app.addthirdparty;

/**
 * Marks the host of the third-party groups picker (ThirdPartyGroupsDialogFragment keeps it as
 * listener); the picked group goes to the host's view model.
 */
public interface ThirdPartyForm {
}
