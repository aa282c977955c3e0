package state

import app.model.AppData

/**
 * The config stored in preferences under "qjjzjqqjjzjqDATA", parsed once per process and shared by
 * every page that reads it.
 */
object DataCache {
    /**
     * This stays null until first set, so readers must handle the unparsed state.
     */
    var appData: AppData? = null
}
