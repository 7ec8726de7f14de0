/*
 * Does the same name-to-id lookup as ResourceFinder, but returns getIdentifier's result directly.
 * A name that is not found yields 0 instead of an exception, and a null context throws
 * NullPointerException. Callers must therefore check for 0 themselves before using an id.
 */
package com.sdk.utils;

import android.content.Context;

public final class ResourceIds {
    public static int getLayoutId(Context context, String name)
    {
        // For example, a misspelled layout name returns 0 here without any error.
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
    
    public static int getIdId(Context context, String name)
    {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
    
    private static int getDimenId(Context context, String name)
    {
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }
    
    private static int getDrawableId(Context context, String name)
    {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
    
    private static int getAnimId(Context context, String name)
    {
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }
    
    private static int getStringId(Context context, String name)
    {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
    
    private static int getColorId(Context context , String name)
    {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }
    
    private static int getRawId(Context context , String name)
    {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }
}
