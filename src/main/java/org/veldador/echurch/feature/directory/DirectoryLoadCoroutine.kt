package org.veldador.echurch.feature.directory

// Effect body: loads the view model's data
internal fun DirectoryViewModel.directoryLoad() {
    // Runs the view model's load each time this effect body runs.
    load()
}
