package org.veldador.echurch.feature.compose
