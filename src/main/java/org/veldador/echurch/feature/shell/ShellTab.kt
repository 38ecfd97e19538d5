package org.veldador.echurch.feature.shell

/** The signed-in app's bottom-bar tabs, in bar order (TabSwitchMappings lists them). */
enum class ShellTab { Home, Live, Give, Events, Forum, Profile }
