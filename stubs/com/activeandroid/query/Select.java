// Stand-in for the ActiveAndroid ORM: only what this app calls.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public class Select {

	private Class<? extends Model> type;
	private String where = "";
	private String[] arguments;

	public Select all() {
		return this;
	}

	public Select from(Class<? extends Model> type) {
		this.type = type;
		return this;
	}

	public Select where(String clause, Object... args) {
		where = " WHERE " + clause;
		arguments = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			arguments[i] = args[i] instanceof Boolean ? ((Boolean) args[i] ? "1" : "0") : String.valueOf(args[i]);
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		List<T> models = new ArrayList<>();
		Cursor cursor = Model.database.rawQuery("SELECT * FROM " + Model.table(type) + where, arguments);
		while (cursor.moveToNext()) {
			models.add((T) Model.load(type, cursor));
		}
		cursor.close();
		return models;
	}

	/**
	 * Loads every matching row and returns the first, or null when none match; ActiveAndroid's own
	 * executeSingle limits the query to one row.
	 */
	public <T extends Model> T executeSingle() {
		List<T> models = execute();
		return models.isEmpty() ? null : models.get(0);
	}
}
