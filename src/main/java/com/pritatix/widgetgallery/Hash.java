package com.pritatix.widgetgallery;

import java.util.LinkedHashMap;

/**
 * Map from String keys to Objects, kept in insertion order. getKeys and getValues return new
 * Arrays, so callers may change them or the Hash while walking them.
 */
public class Hash extends RootObject
{
    public LinkedHashMap<String, Object> hash;

    public void initialize()
    {
        hash = new LinkedHashMap<String, Object>();
    }

    public void set(String key, Object value)
    {
        hash.put(key, value);
    }

    public Object get(String key)
    {
        return hash.get(key);
    }

    public void remove(String key)
    {
        hash.remove(key);
    }

    public Array getKeys()
    {
        Array keys = new Array();
        keys.array.addAll(hash.keySet());
        return keys;
    }

    public Array getValues()
    {
        Array values = new Array();
        values.array.addAll(hash.values());
        return values;
    }
}
