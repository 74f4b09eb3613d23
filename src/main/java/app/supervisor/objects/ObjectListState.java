/*
 * Holds the EditEntryBinding given at construction.
 */
package app.supervisor.objects;

public final class ObjectListState {
    public final EditEntryBinding viewModel;

    public ObjectListState(EditEntryBinding viewModel) {
        this.viewModel = viewModel;
    }
}
