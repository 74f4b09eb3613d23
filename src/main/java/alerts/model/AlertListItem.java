package alerts.model;

/**
 * One row of the alerts list: a date header or a balance, transaction or negative-receipt alert.
 */
public abstract class AlertListItem {
}
