package app.supervisor.objects;

import app.binding.EditEntryBinding;

/**
 * Holds the edit entry binding and nothing else.
 */
public final class ObjectListState {
    public final EditEntryBinding viewModel;

    public ObjectListState(EditEntryBinding viewModel) {
        this.viewModel = viewModel;
    }
}
