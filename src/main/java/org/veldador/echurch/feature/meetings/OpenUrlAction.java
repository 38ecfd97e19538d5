/*
 * Click handler that asks Android to view a URL: invoke calls openUrl, which wraps the string in
 * an ACTION_VIEW intent and starts it from the stored context.
 */
package org.veldador.echurch.feature.meetings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import results.CoroutineResultKt;

/** Opens the URL in an external app; a failure to start the activity is caught. */
public final class OpenUrlAction implements Function0 {
	final ColumnScope scope;
	final Context context;
	final String url;

	@Override
	public Object invoke() {
		this.openUrl();
		return Unit.INSTANCE;
	}

	public final void openUrl() {
		Context context = this.context;
		String url = this.url;

		try {
			context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
		} catch (Throwable e) {
			CoroutineResultKt.reportFailure(e);
		}

	}

	public OpenUrlAction(ColumnScope scope, Context context, String url) {
		this.scope = scope;
		this.context = context;
		this.url = url;
	}
}
