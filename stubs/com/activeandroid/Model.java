// Stand-in for the ActiveAndroid ORM: only what this app calls.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;

public abstract class Model {

	// opened by app.Application
	public static SQLiteDatabase database;

	private Long id;

	public final Long save() {
		ContentValues values = new ContentValues();
		try {
			for (Field field : getClass().getFields()) {
				Column column = field.getAnnotation(Column.class);
				if (column != null) {
					values.putObject(column.name(), field.get(this)); // a Boolean is bound as 1 or 0
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		String table = table(getClass());
		if (id == null) {
			id = database.insertOrThrow(table, null, values);
		} else {
			database.update(table, values, "Id = ?", new String[] { id.toString() });
		}
		return id;
	}

	public final void delete() {
		database.delete(table(getClass()), "Id = ?", new String[] { String.valueOf(id) });
	}

	/** The table's name; the table is created if missing. */
	public static String table(Class<? extends Model> type) {
		String name = type.getAnnotation(Table.class).name();
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (Id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field field : type.getFields()) {
			Column column = field.getAnnotation(Column.class);
			if (column != null) {
				sql.append(", ").append(column.name()).append(field.getType() == boolean.class ? " INTEGER" : " TEXT");
			}
		}
		database.execSQL(sql.append(")").toString());
		return name;
	}

	public static <T extends Model> T load(Class<T> type, Cursor cursor) {
		try {
			T model = type.getConstructor().newInstance();
			((Model) model).id = cursor.getLong(0);
			for (Field field : type.getFields()) {
				Column column = field.getAnnotation(Column.class);
				if (column != null) {
					int index = cursor.getColumnIndexOrThrow(column.name());
					// Columns other than boolean are read back as strings, so a field of any other
					// type fails here, whereas ActiveAndroid converts Integer, Long, Date and
					// others through its type serializers.
					field.set(model, field.getType() == boolean.class ? cursor.getInt(index) != 0 : cursor.getString(index));
				}
			}
			return model;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
