package items;

/**
 * One entry of the dashboard widget's list: validation, supervisor, alerts or treasury.
 */
public abstract class DashboardItem {
}
