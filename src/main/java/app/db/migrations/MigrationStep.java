package app.db.migrations;

/**
 * One step of AccountDatabaseHelper.onUpgrade, named by its index; onUpgrade maps each index to the
 * schema version the step produces.
 */
final class MigrationStep {

    final int index;

    MigrationStep(int index) {
        this.index = index;
    }
}
