package app.connect

import org.veldador.echurch.feature.shell.ShellTab

/** The tab a notification deep link opens: the shell's own tab enum. */
typealias DeepLinkTarget = ShellTab
