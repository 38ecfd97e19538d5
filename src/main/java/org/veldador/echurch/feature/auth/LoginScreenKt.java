/*
 * Builds the login screen. It uses the two int masks to decide whether onBack and viewModel were
 * passed in or need defaults, and resolves a missing AuthViewModel from the current
 * ViewModelStoreOwner. It then reads the view model's uiState and renders LoginScreenContent
 * inside AmbientBackground. Afterwards it registers a variant-1 SwitchLambda on the scope from
 * composer.v(), so the same call can be re-run later through restartLoginScreen.
 */
package org.veldador.echurch.feature.auth;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.i0_2;

import b5.C6_2;
import b5.c6_2;

import c7.A_2;

import org.veldador.echurch.feature.attendance.SwitchLambda;

import w0.o0;

public abstract class LoginScreenKt {
    public static final void LoginScreen(p7.a_2 onBack, AuthViewModel viewModel, w0.m_2 m_, int i, int i1) {
        w0.p_2 composer = (w0.p_2) m_;
        composer.Z(-1627207737);
        // In i1, bit 1 marks onBack as defaulted and bit 2 marks viewModel as defaulted. A
        // defaulted onBack ORs 6 into the flags and is set to null further down.
        int defaultOnBack = i1 & 1;
        int i2;
        if (defaultOnBack != 0) {
            i2 = i | 6;
        } else if ((i & 6) == 0) {
            i2 = (composer.i(onBack) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Only bits 1, 2 and 16 survive the & 19 mask. Take i = 0, i1 = 0 and both composer.i
        // calls returning false: the flags are 2 | 16 = 18, so the body is skipped when E() is
        // true. A 32 from a true viewModel result clears bit 16 and breaks the match, and any set
        // bit 0 in i breaks it too.
        if ((((i & 48) == 0 ? i2 | ((i1 & 2) == 0 && composer.i(viewModel) ? 32 : 16) : i2) & 19) == 18
                && composer.E()) {
            composer.R();
        } else {
            composer.T();
            // When bit 0 of i is set and C() returns false, defaults are not applied and R() is
            // called instead, so onBack and viewModel stay as they were passed.
            if ((i & 1) != 0 && !composer.C()) {
                composer.R();
            } else {
                if (defaultOnBack != 0) {
                    onBack = null;
                }
                // Resolve the view model from the injector when none was passed in
                if ((i1 & 2) != 0) {
                    composer.Y(1890788296);
                    i0_2 owner = z2.b_2.a(composer);
                    // With no owner, the call fails with IllegalStateException before any view
                    // model lookup.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    W6.g_2 qualifier = c6_2.a(owner, composer);
                    composer.Y(1729797275);
                    // An owner that implements androidx.lifecycle.j_2 supplies its own default
                    // creation extras; any other owner falls back to y2.a_2.b.
                    y2.b_2 extras = owner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) owner).getDefaultViewModelCreationExtras() : y2.a_2.b;
                    c0_2 resolved = C6_2.c(AuthViewModel.class, owner, qualifier, extras, composer);
                    composer.r(false);
                    composer.r(false);
                    viewModel = (AuthViewModel) resolved;
                }
            }
            composer.s();
            LoginUiState uiState = viewModel.getUiState();

            org.veldador.echurch.core.designsystem.ComponentsKt.AmbientBackground(null,
                    E0.h_2.b(-435226902, new LoginScreenContent(onBack, viewModel, uiState), composer),
                    composer,
                    48,
                    1);
        }

        // The restart callback receives the values in effect after defaulting: a null onBack if it
        // was defaulted, and the view model resolved above.
        p7.a_2 finalOnBack = onBack;
        AuthViewModel finalViewModel = viewModel;
        o0 scope = composer.v();

        // The restart callback is registered only when v() returns a scope; a null scope leaves
        // nothing to re-run.
        if (scope != null) {
            scope.d = new SwitchLambda(finalOnBack, finalViewModel, i, i1, 1);
        }
    }

    private static final A_2 LoginScreen$lambda$0(p7.a_2 onBack, AuthViewModel viewModel, int i, int i1, w0.m_2 m_, int i2) {
        // Re-entry forces bit 0 on through c0(i | 1) and passes i1 unchanged, so defaulted
        // arguments keep their default bits; the i2 argument is ignored.
        LoginScreen(onBack, viewModel, m_, w0.d_2.c0(i | 1), i1);
        return A_2.a;
    }

    public static A_2 restartLoginScreen(p7.a_2 onBack, AuthViewModel viewModel, int i, int i1, w0.m_2 m_, int i2) {
        return LoginScreen$lambda$0(onBack, viewModel, i, i1, m_, i2);
    }
}
