// Small replacement for uCrop's AspectRatio (not served here): a titled x:y ratio.
package com.yalantis.ucrop.model;
public class AspectRatio{
private final String t;private final float x,y;
public AspectRatio(String title,float x,float y){t=title;this.x=x;this.y=y;}
public String getAspectRatioTitle(){return t;}
public float getAspectRatioX(){return x;}
public float getAspectRatioY(){return y;}
}
