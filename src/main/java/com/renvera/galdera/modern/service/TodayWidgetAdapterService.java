/*
 * Builds the widget's remote-views factory from the application context and the binding intent,
 * delegating item creation to MyFactory.
 */
package com.renvera.galdera.modern.service;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

public class TodayWidgetAdapterService extends RemoteViewsService{
	@Override
	public RemoteViewsFactory onGetViewFactory(Intent intent) {
		Context context = getApplicationContext();
		// The application context is used rather than the service itself, so the factory does not
		// hold a reference to the service.
		return (new MyFactory(context, intent));
	}
}
