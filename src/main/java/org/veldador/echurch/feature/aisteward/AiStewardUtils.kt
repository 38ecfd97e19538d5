package org.veldador.echurch.feature.aisteward
