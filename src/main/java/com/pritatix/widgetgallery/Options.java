/*
 * Reads and writes typed settings through the platform's string-based option storage, using
 * StringUtils to convert booleans and ints to and from strings.
 */
package com.pritatix.widgetgallery;

public class Options extends RootObject {

    public static boolean getBoolean(Platform currentPlatform, String setting) {
        return StringUtils.convertToBoolean(currentPlatform.loadOption(setting));
    }

    public static int getInt(Platform currentPlatform, String setting) {
        return StringUtils.convertToInt(currentPlatform.loadOption(setting));
    }

    public static void setBoolean(Platform currentPlatform, String setting, boolean value) {
        currentPlatform.saveOption(setting, StringUtils.convertBooleanToString(value));
    }

    public static void setInt(Platform currentPlatform, String setting, int value) {
        currentPlatform.saveOption(setting, StringUtils.convertIntToString(value));
    }

    @Override
    public void initialize() {
        super.initialize();
    }
}
