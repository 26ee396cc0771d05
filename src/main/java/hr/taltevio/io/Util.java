/*
 * Static helpers for Base64 text decoding, looking up Android resource ids and localized strings
 * by name in the app's own package, calling methods by reflection, and literal substring
 * replacement.
 */
package hr.taltevio.io;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Util {
    
    /**
     * Decodes a Base64 String and returns it as a String
     * 
     * @param base64
     * @return decoded String
     */
    public static String base64Decode(String base64) {
        // On IOException the stack trace is printed and null is returned instead of throwing.
        try {
            return new String(Base64.decode(base64));
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        return null;
    }
    
    /**
     * Returns 0, the same value getIdentifier gives for an unknown name, when the name is null or
     * empty, so callers need to check only one sentinel.
     */
    public static int getImageResource(Context context, String resourceName) {
        if (resourceName == null || resourceName.equals("")) {
            return 0;
        }
        
        return context.getResources().getIdentifier(resourceName, "drawable", getPackageName(context));
    }
    
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
    
    public static int getResourceId(Context context, String resourceName, String resourceType) {
        return context.getResources().getIdentifier(resourceName, resourceType, getPackageName (context));
    }
    
    /**
     * Falls back to the key itself when no string resource matches: getIdentifier then yields 0,
     * getString(0) throws a RuntimeException, and that is logged. Null or empty input returns
     * null.
     */
    public static String getTranslation(Context context, String translation) {
        if (translation != null && !translation.equals("")) {
            int resourceId = context.getResources().getIdentifier(translation, "string", getPackageName(context));
            
            try {
                return context.getString(resourceId);
            } catch (RuntimeException e) {
                Loggy.log("Not found " + translation);
            }
            
            return translation;
        }
        
        return null;
    }
    
    /**
     * Invokes a method on an object
     * 
     * @param object
     * @param methodName
     * @param parameters
     */
    public static Object invoke(Object object, String methodName, Object... parameters) throws Exception {
        // Parameter types come from the runtime classes of the arguments, so getMethod finds only
        // a public method declared with exactly those classes; for example an Integer argument
        // does not match an int parameter, and a null argument throws NullPointerException here.
        Class<?>[] parameterTypes = new Class[parameters.length];
        
        for (int i = 0; i < parameters.length; i++) {
            parameterTypes[i] = parameters[i].getClass();
        }
        
        // Every reflection failure caught below is printed and then replaced by this one generic
        // exception. Callers see only the method name, not the cause, even when the invoked method
        // itself threw.
        Exception invokeException = new Exception("Problem with dynamic invocation of method '" + methodName + "'");
        
        try {
            Method method = object.getClass().getMethod(methodName, parameterTypes);
            
            return method.invoke(object, parameters);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            Loggy.binding("java.lang.NoSuchMethodException for " + object.getClass().getSimpleName() + "." + methodName);
            
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        
        throw invokeException;
    }
    
    /**
     * Replaces every non-overlapping occurrence of key, resuming the scan just after each match;
     * for example replace("/a/{id}/{id}", "{id}", "7") gives "/a/7/7". Inserted values are never
     * scanned again.
     */
    public static String replace(String url, String key, String value) {
        StringBuffer buffer = new StringBuffer();
        
        int start = 0;
        int end;
        
        while ((end = url.indexOf(key, start)) >= 0) {
            buffer.append(url.substring(start, end));
            buffer.append(value);
            
            start = end + key.length();
        }
        
        buffer.append(url.substring(start));
        
        return buffer.toString();
    }
}
