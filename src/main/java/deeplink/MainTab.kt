package deeplink

import org.veldador.echurch.feature.shell.ShellTab

/** The tab a deep link asks for: the shell's own tab enum. */
typealias MainTab = ShellTab
