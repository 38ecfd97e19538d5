package app.theme

/** The app's appearance: follow the system, or always light or dark (ThemeModeStore keeps it). */
enum class AppearanceMode { System, Light, Dark }
