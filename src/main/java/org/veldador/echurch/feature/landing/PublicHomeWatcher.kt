package org.veldador.echurch.feature.landing
