// Stand-in for the maker's desktop library (outside code): reads rows into objects, matching column
// labels to field names without regard to case; a missing row gives an empty object.
package com.peasx.desktop.db2.query;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DbObjects<T> {

    Class<T> type;
    Map<String, Field> fields = new HashMap<>();

    public DbObjects(Class<T> type) {
        this.type = type;
        for (Field f : type.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                fields.put(f.getName().toUpperCase(), f);
            }
        }
    }

    public T loadById(long id) {
        return first("SELECT * FROM " + type.getSimpleName() + " WHERE id = ?", id);
    }

    public T first(String sql, Object... args) {
        ArrayList<T> list = list(sql, args);
        return list.isEmpty() ? empty() : list.get(0);
    }

    public ArrayList<T> list(String sql, Object... args) {
        ArrayList<T> list = new ArrayList<>();
        synchronized (DbUpdater.class) {
            try (PreparedStatement ps = DbUpdater.connection().prepareStatement(sql)) {
                for (int i = 0; i < args.length; i++) {
                    ps.setObject(i + 1, args[i]);
                }
                try (ResultSet rs = ps.executeQuery()) {
                    ResultSetMetaData md = rs.getMetaData();
                    while (rs.next()) {
                        T o = empty();
                        for (int c = 1; c <= md.getColumnCount(); c++) {
                            Field f = fields.get(md.getColumnLabel(c).toUpperCase());
                            Object v = rs.getObject(c);
                            if (f != null && v != null) {
                                set(o, f, v);
                            }
                        }
                        list.add(o);
                    }
                }
            } catch (SQLException e) {
                throw new IllegalStateException(sql, e);
            }
        }
        return list;
    }

    private T empty() {
        try {
            var c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object o, Field f, Object v) {
        try {
            Class<?> t = f.getType();
            if (t == String.class) {
                f.set(o, v.toString());
            } else if (t == long.class) {
                f.setLong(o, ((Number) v).longValue());
            } else if (t == int.class) {
                f.setInt(o, ((Number) v).intValue());
            } else {
                f.setDouble(o, ((Number) v).doubleValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
