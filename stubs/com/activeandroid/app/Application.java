// Stand-in for the ActiveAndroid ORM: only what this app calls.
package com.activeandroid.app;

import com.activeandroid.Model;

public class Application extends android.app.Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Model.database = openOrCreateDatabase("Application.db", MODE_PRIVATE, null);
	}
}
