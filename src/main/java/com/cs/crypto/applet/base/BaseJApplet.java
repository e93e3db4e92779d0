package com.cs.crypto.applet.base;

import java.util.HashMap;

import javax.swing.JApplet;

/**
 * <p> Базовый апплет: локальные параметры, прочитанные из параметров страницы при инициализации.
 */
public abstract class BaseJApplet extends JApplet {

    /** Локальные параметры апплета */
    public HashMap<String, Object> localParams = new HashMap<String, Object>();

    public void addLocalParam(String name, Object value) {
        localParams.put(name, value);
    }

    /** Логический параметр; не заданный параметр - false. */
    public boolean getBoolLocalParam(String name) {
        Object value = localParams.get(name);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && Boolean.parseBoolean(value.toString());
    }

    /** Целый параметр; null, если не задан. */
    public Integer getIntLocalParam(String name) {
        Object value = localParams.get(name);
        if (value == null || value instanceof Integer) {
            return (Integer) value;
        }
        return Integer.valueOf(value.toString().trim());
    }

    public Object getObjLocalParam(String name) {
        return localParams.get(name);
    }

    /** Строковый параметр; null, если не задан. */
    public String getStrLocalParam(String name) {
        Object value = localParams.get(name);
        return value == null ? null : value.toString();
    }

    /** Чтение входных параметров апплета в локальные параметры */
    public abstract void readInitParams() throws Exception;

    @Override
    public void destroy() {
        localParams.clear();
        super.destroy();
    }
}
