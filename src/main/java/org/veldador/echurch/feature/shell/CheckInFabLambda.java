/*
 * Emits the check-in action only when showCheckInFab is true, passing P0_2.b a LambdaDispatcher
 * built from context, checkIn and cameraPermission and cached in the composer slot, with
 * ShellComposables lambda_1. startScanOrRequestCamera checks the CAMERA permission string through
 * S1.e_2.a: a result of 0 starts checkIn's scan, and any other result hands the string to
 * cameraPermission.a.
 */
package org.veldador.echurch.feature.shell;

import android.content.Context;

import org.veldador.echurch.feature.checkin.CheckInViewModel;

import s0.P0_2;

public final class CheckInFabLambda implements p7.e_2 {
    final boolean showCheckInFab;
    final Context context;
    final CheckInViewModel checkIn;
    final e.h_2 cameraPermission;

    public CheckInFabLambda(boolean showCheckInFab, Context context, CheckInViewModel checkInViewModel, e.h_2 cameraPermission) {
        this.showCheckInFab = showCheckInFab;
        this.context = context;
        this.checkIn = checkInViewModel;
        this.cameraPermission = cameraPermission;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // When false, no X, slot or r(false) call happens, so this branch adds nothing to the
        // composer.
        if (this.showCheckInFab) {
            w0.p_2 composerImpl2 = (w0.p_2) composer;
            // X before the slot access and r(false) after it bracket the cache block; keep them as
            // a pair.
            composerImpl2.X(-575143429);
            // The single | evaluates i and g for all three inputs every time instead of stopping
            // at the first true.
            boolean inputsChanged = (composerImpl2.i(this.context) | composerImpl2.g(this.checkIn)) | composerImpl2.i(this.cameraPermission);
            Object value = composerImpl2.N();
            // A new dispatcher is built and stored with h0 when any input changed or N() gives
            // w0.l.a; otherwise the cached one is reused.
            if (inputsChanged || value == w0.l.a) {
                value = new org.veldador.echurch.core.designsystem.LambdaDispatcher(this.context, this.checkIn, this.cameraPermission, 23);
                composerImpl2.h0(value);
            }
            composerImpl2.r(false);
            P0_2.b((p7.a_2) value, null, null, 0L, 0L, null, null, ShellComposables.INSTANCE.getLambda_1$app_release(), composer, 12582912, 126);
        }
    }

    public static c7.A_2 startScanOrRequestCamera(Context context, CheckInViewModel checkInViewModel, e.h_2 cameraPermission) {
        return startScanOrRequestCamera$lambda$1(context, checkInViewModel, cameraPermission);
    }

    private static final c7.A_2 startScanOrRequestCamera$lambda$1(Context context, CheckInViewModel checkInViewModel, e.h_2 cameraPermission) {
        // A result of 0 goes to startScan; any other value, such as -1, goes to the request
        // branch.
        if (S1.e_2.a(context, "android.permission.CAMERA") == 0) {
            checkInViewModel.startScan();
        } else {
            cameraPermission.a("android.permission.CAMERA");
        }
        return c7.A_2.a;
    }
}
