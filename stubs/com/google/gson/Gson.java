// Stand-in for Gson (fromJson reads JSON with org.json into public fields, lists included, by reflection).
package com.google.gson;

import com.google.gson.internal.Excluder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class Gson {
    /**
     * All settings are ignored here, unlike Gson, which applies each of them.
     */
    public Gson(Excluder excluder, FieldNamingPolicy fieldNaming, Map<?, ?> instanceCreators, boolean serializeNulls,
                boolean complexMapKeys, boolean nonExecutable, boolean htmlSafe, boolean pretty, boolean lenient,
                boolean specialFloats, LongSerializationPolicy longPolicy, String datePattern, int dateStyle, int timeStyle,
                List<?> factories, List<?> builderFactories, List<?> hierarchyFactories) {
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Type type) throws Exception {
        return (T) read(new JSONTokener(json).nextValue(), type);
    }

    private static Object read(Object value, Type type) throws Exception {
        if (value == JSONObject.NULL) {
            return null;
        }
        Class<?> cls = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(read(array.get(i), ((ParameterizedType) type).getActualTypeArguments()[0]));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Object result = cls.getConstructor().newInstance();
            // Only public fields are filled, on an object from a public no-argument constructor;
            // Gson also fills private fields and needs no public constructor.
            for (Field field : cls.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && object.has(field.getName())) {
                    field.set(result, read(object.get(field.getName()), field.getGenericType()));
                }
            }
            return result;
        }
        if (cls == String.class) {
            return value.toString();
        }
        return value;
    }
}
