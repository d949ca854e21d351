// Stand-in for the maker's desktop library (outside code): writes objects as rows, one table per class
// (named as the class, a column per field), over one JDBC connection.
package com.peasx.desktop.db2.query;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DbUpdater {

    private static Connection connection;

    public static synchronized void connect(String url) throws SQLException {
        connection = DriverManager.getConnection(url);
    }

    static Connection connection() {
        return connection;
    }

    // the stored fields: not static, not transient
    static List<Field> columns(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isTransient(m)) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    static String sqlType(Class<?> t) {
        return t == long.class ? "BIGINT" : t == int.class ? "INT" : t == double.class ? "DOUBLE PRECISION" : "VARCHAR";
    }

    // creates the class's table when it is missing; true when it was created
    public boolean createTable(Class<?> c) {
        List<Field> cols = columns(c);
        String defs = cols.stream().map(f -> f.getName() + " " + sqlType(f.getType())
                + (f.getName().equals("id") ? " PRIMARY KEY" : "")).collect(Collectors.joining(", "));
        String table = c.getSimpleName();
        synchronized (DbUpdater.class) {
            try (var rs = connection.getMetaData().getTables(null, null, table.toUpperCase(), null)) {
                if (rs.next()) {
                    return false;
                }
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
        execute("CREATE TABLE " + table + " (" + defs + ")");
        return true;
    }

    public int insert(Object o) {
        List<Field> cols = columns(o.getClass());
        String names = cols.stream().map(Field::getName).collect(Collectors.joining(", "));
        String marks = cols.stream().map(f -> "?").collect(Collectors.joining(", "));
        return execute("INSERT INTO " + o.getClass().getSimpleName() + " (" + names + ") VALUES (" + marks + ")",
                values(o, cols, false));
    }

    // by id
    public int update(Object o) {
        List<Field> cols = columns(o.getClass());
        String sets = cols.stream().map(f -> f.getName() + " = ?").collect(Collectors.joining(", "));
        return execute("UPDATE " + o.getClass().getSimpleName() + " SET " + sets + " WHERE id = ?", values(o, cols, true));
    }

    // updates the row of that id, or inserts it
    public synchronized int save(Object o) {
        int rows = update(o);
        return rows > 0 ? rows : insert(o);
    }

    public int execute(String sql, Object... args) {
        synchronized (DbUpdater.class) {
            try (PreparedStatement ps = connection.prepareStatement(sql)) {
                for (int i = 0; i < args.length; i++) {
                    ps.setObject(i + 1, args[i]);
                }
                return ps.executeUpdate();
            } catch (SQLException e) {
                throw new IllegalStateException(sql, e);
            }
        }
    }

    private static Object[] values(Object o, List<Field> cols, boolean withId) {
        try {
            List<Object> v = new ArrayList<>();
            for (Field f : cols) {
                v.add(f.get(o));
            }
            if (withId) {
                Field id = o.getClass().getDeclaredField("id");
                id.setAccessible(true);
                v.add(id.get(o));
            }
            return v.toArray();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
