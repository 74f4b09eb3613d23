package appupdate;

import appupdate.d_2;

/**
 * Base implementation of the AppUpdate service.
 */
public abstract class AppUpdateServiceStub extends d_2 implements AppUpdateService {
  public static final int VERSION = 0;

  /**
   * Protected, so only subclasses that implement requestUpdateInfo can be created.
   */
  protected AppUpdateServiceStub() {
    super(0);
  }

}
