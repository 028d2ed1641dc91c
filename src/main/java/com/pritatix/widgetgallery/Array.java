/*
 * Wrapper over an ArrayList of Objects with stack-style push and pop, indexed get and set,
 * reversal, insertion and copying.
 */
package com.pritatix.widgetgallery;

import java.util.ArrayList;
import java.util.Collections;

public class Array extends RootObject
{
    public ArrayList<Object> array;

    public void initialize()
    {
        array = new ArrayList<Object>();
    }

    public void pushIt(Object _object)
    {
        array.add(_object);
    }

    public Object popIt()
    {
        // On an empty array the index is -1, and ArrayList throws IndexOutOfBoundsException.
        return array.remove(array.size()-1);
    }

    public Object get(int _number)
    {
        return array.get(_number);
    }

    public void set(int _number, Object _value)
    {
        array.set(_number, _value);
    }

    public int length()
    {
        return array.size();
    }

    public void reverseIt()
    {
        Collections.reverse(array);
    }

    public void addBefore(int _index, Object _object)
    {
        array.add(_index, _object);
    }

    public Array duplicate()
    {
        Array newArray = new Array();
        // The copy holds the same element references, so pushes and pops on one Array do not
        // affect the other.
        newArray.array = new ArrayList<Object>(array);
        return newArray;
    }
}
