/*
 * Stopwatch: start records Time.millis, and stop prints the name and elapsed milliseconds without
 * resetting, so repeated stops all measure from the same start.
 */
package com.pritatix.widgetgallery;

public class Bench extends RootObject
{
    public String name;
    public long millis;

    public void initialize()
    {
        name = "BENCHMARK";
        millis = 0;
    }

    public void name(String _name)
    {
        name = _name;
    }

    public void start()
    {
        millis = Time.millis();
    }

    public void stop()
    {
        Console.print(name + ": " + (Time.millis() - millis) + "ms" + "\n");
    }
}
