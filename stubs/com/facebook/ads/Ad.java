// Facebook Audience Network stand-in (not served here): ad.
package com.facebook.ads;
public interface Ad{}
