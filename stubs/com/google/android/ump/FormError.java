// User Messaging Platform stand-in (not served here): form error.
package com.google.android.ump;
public class FormError{int c;String m;public FormError(int i,String s){c=i;m=s;}public int getErrorCode(){return c;}public String getMessage(){return m;}}
