package app.screens;

/**
 * Marks the supervisor screens (objects, their details, audits and report): supervisor accent
 * colour, supervisor entry highlighted and its click ignored.
 */
public interface AuditScreen {
}
