/*
 * Static helpers that map Java boolean, float and int onto SQLite's long and double bindings and
 * read them back, plus a helper that lists a statement's result column names in index order.
 */
package app.sqlite.binding;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public abstract class SQLiteStatementBinder {
    public static void bindBoolean(SQLiteStatement statement, int index, boolean value) {
        // Booleans are stored as 1 or 0; getBoolean treats any nonzero long as true.
        statement.bindLong(index, value ? 1L : 0L);
    }

    public static void bindFloat(SQLiteStatement statement, int index, float f) {
        statement.bindDouble(index, f);
    }

    public static void bindInt(SQLiteStatement statement, int index, int value) {
        statement.bindLong(index, value);
    }

    public static boolean getBoolean(SQLiteStatement statement, int index) {
        return statement.getLong(index) != 0;
    }

    public static List<String> getColumnNames(SQLiteStatement statement) {
        int columnCount = statement.getColumnCount();
        // The list is presized to the column count, and a statement with no columns gives an empty
        // list.
        ArrayList<String> arrayList = new ArrayList<>(columnCount);
        for (int index = 0; index < columnCount; index++) {
            arrayList.add(statement.getColumnName(index));
        }
        return arrayList;
    }

    public static float getFloat(SQLiteStatement statement, int index) {
        return (float) statement.getDouble(index);
    }

    public static int getInt(SQLiteStatement statement, int index) {
        // The cast keeps only the low 32 bits, so a stored 4294967297 reads back as 1.
        return (int) statement.getLong(index);
    }
}
