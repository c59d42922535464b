// Mobile Ads stand-in: no video.
package com.google.android.gms.ads;
public class VideoController{
VideoLifecycleCallbacks c;public boolean hasVideoContent(){return false;}
public VideoLifecycleCallbacks getVideoLifecycleCallbacks(){return c;}public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks x){c=x;}
public abstract static class VideoLifecycleCallbacks{public void onVideoEnd(){}}}
