/*
 * Static helpers shared across the app: one loads the custom font from the assets, and the other
 * reads a value from the default SharedPreferences using a short type code.
 */
package com.obreto.sd.memo.card.commun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

public class Commun {

	// get the custom font of the application
	public static Typeface getFace(Context context){
		return Typeface.createFromAsset(context.getAssets(),  "fonts/poetsen/Poetsen.ttf");
	}

	/**
	 * The result is an Object that the caller must cast. "s" defaults to an empty string, "si" to
	 * the string "0", numeric codes to 0 and "b" to false. Any other code returns null, and a null
	 * type throws NullPointerException.
	 */
	public static Object getPreferenceValue(Context context, String key,
			String type) {

		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(context);

		if (type.equals("s")) {
			return sharedPrefs.getString(key, "");
		} else if (type.equals("si")) {
			return sharedPrefs.getString(key, "0");
		} else if (type.equals("i")) {
			return sharedPrefs.getInt(key, 0);
		} else if (type.equals("b")) {
			return sharedPrefs.getBoolean(key, false);
		} else if (type.equals("f")) {
			return sharedPrefs.getFloat(key, 0);
		} else if (type.equals("l")) {
			return sharedPrefs.getLong(key, 0);
		}

		return null;
	}
}
