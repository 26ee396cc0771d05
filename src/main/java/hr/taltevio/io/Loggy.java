/*
 * Static wrappers over Log.d, each with a fixed tag, so one kind of message, such as network or
 * binding output, can be filtered alone. All of them log at debug level and differ only in the
 * tag.
 */
package hr.taltevio.io;

import android.util.Log;

/**
 * Debug log with one tag per kind of message.
 */
public class Loggy {

    public static void log(String message) {
        Log.d("Loggy", message);
    }

    public static void data(String message) {
        Log.d("Loggy.data", message);
    }

    public static void net(String message) {
        Log.d("Loggy.net", message);
    }

    public static void netData(String message) {
        Log.d("Loggy.netData", message);
    }

    public static void serData(String message) {
        Log.d("Loggy.serData", message);
    }

    public static void profiling(String message) {
        Log.d("Loggy.profiling", message);
    }

    public static void binding(String message) {
        Log.d("Loggy.binding", message);
    }
}
