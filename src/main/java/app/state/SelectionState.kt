package app.state

/**
 * The index of the chosen mod inside the chosen collection, saved in preferences under
 * "qjjzjqqjjzjqTHIS_MOD_INDEX"; -1 until it is set or read back from preferences.
 */
object SelectionState {
    /**
     * Shared by every reader in the process; a new process starts at -1 again.
     */
    var modIndex: Int = -1
}
