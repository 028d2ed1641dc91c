package com.pritatix.widgetgallery;

public class StringUtils extends RootObject
{
  /// Returns true if the two strings are the same, otherwise returns false.

  public static boolean equals (String string1, String string2)
  {
    // A null string1 throws NullPointerException; a null string2 just gives false.
    return string1.equals (string2);
  }

  /// Converts a string containing an integer (e.g. "123" or "-123") to the integer value, e.g. 123 or -123.

  public static int convertToInt (String intString)
  {
    // Throws NumberFormatException on empty, non-numeric or out-of-int-range text.
    return Integer.parseInt (intString);
  }
  
  /// Converts a boolean string value e.g. "true" into a boolean value i.e. true.

  public static boolean convertToBoolean (String bool)
  {
    // Case-sensitive: only exactly "true" gives true, so "TRUE" gives false and null throws.
    return equals (bool, "true");
  }
  
  /// Converts a true/false boolean into either the string "true" or the string "false".
  
  public static String convertBooleanToString (boolean b)
  {
    return (b ? "true" : "false");
  }

  public static String convertIntToString (int n)
  {
    return "" + n;
  }
  
  public StringUtils ()
  {
  }

  /// Called to initialize object after construction.

  public void initialize ()
  {
    super.initialize ();
  }
}
