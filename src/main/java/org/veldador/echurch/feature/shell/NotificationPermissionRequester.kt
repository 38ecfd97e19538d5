/*
 * Checks the SDK level and the current grant, then hands the permission to the caller's launcher,
 * whose registered callback receives the result.
 */
package org.veldador.echurch.feature.shell

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * Solicita el permiso POST_NOTIFICATIONS (requerido en Android 13+) si
 * aún no está concedido.
 */
suspend fun NotificationPermissionRequester(
    context: Context,
    notifPermission: ActivityResultLauncher<String>,
): Unit {
    // Below TIRAMISU the && short-circuits, so the grant is never checked there and nothing is
    // launched.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
        PackageManager.PERMISSION_GRANTED
    ) {
        notifPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
