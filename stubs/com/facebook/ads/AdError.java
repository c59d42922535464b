// Facebook ads stand-in: ad error.
package com.facebook.ads;
public class AdError{String m;public AdError(String s){m=s;}public String getErrorMessage(){return m;}}
